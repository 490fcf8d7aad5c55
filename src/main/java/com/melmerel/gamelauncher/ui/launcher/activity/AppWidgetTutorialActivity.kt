/*
 * Shows a three-page app widget tutorial in a non-looping banner pager, with a back button and
 * previous and next buttons under it. initData sets the button labels, builds and starts the
 * pager, and then attaches the click listeners. The page-change callback rewrites the finish
 * button's label and click listener and the start button's tint on each page. On the last page the
 * finish button therefore closes the activity instead of advancing. The nullable bannerPager field
 * is what every click handler reads and moves through currentItem.
 */
package com.melmerel.gamelauncher.ui.launcher.activity

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.activity.BaseActivity
import com.melmerel.gamelauncher.databinding.ActvitiyAppWidgetTutorialBinding
import com.melmerel.gamelauncher.ui.launcher.adapter.AppWidgetTutorialAdapter
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import unnamed.DimensionHelper
import unnamed.ActivityViewBinding

class AppWidgetTutorialActivity : BaseActivity() {
    private val binding: ActvitiyAppWidgetTutorialBinding by ActivityViewBinding(ActvitiyAppWidgetTutorialBinding::class.java, this)

    /**
     * Null until initLottieAnim assigns it; the handlers reach it through safe calls, so a click
     * before that does nothing.
     */
    private var bannerPager: BannerViewPager<List<String>>? = null

    override fun initData(savedInstanceState: Bundle?) {
        initView()
        initLottieAnim()
        initListener()
    }

    fun initView(){
        binding.startButton.text=getString(R.string.app_widget_previous)
        binding.finishButton.text=getString(R.string.app_widget_next)
    }

    /**
     * Bound to the back button, and to the finish button once the last page is selected.
     */
    private fun closeOnClick(activity: AppWidgetTutorialActivity, view: View) {
        activity.finish()
    }

    /**
     * Targets currentItem minus one with smooth scrolling; on page 0 the target is -1.
     */
    private fun previousPageClick(activity: AppWidgetTutorialActivity, view: View) {
        val bannerViewPager = activity.bannerPager
        bannerViewPager?.currentItem?.minus(1)?.let { activity.bannerPager?.setCurrentItem(it, true) }
    }

    /**
     * Targets currentItem plus one, so from item 1 it scrolls to item 2.
     */
    private fun nextPageClick(activity: AppWidgetTutorialActivity, view: View) {
        val bannerViewPager = activity.bannerPager
        bannerViewPager?.currentItem?.plus(1)?.let { activity.bannerPager?.setCurrentItem(it, true) }
    }

    private fun initListener() {
        binding.commonHeader.backButton.setOnClickListener { view ->
            closeOnClick(this, view)
        }
        binding.startButton.setOnClickListener { view ->
            previousPageClick(this, view)
        }
        binding.finishButton.setOnClickListener { view ->
            nextPageClick(this, view)
        }
    }


    private fun initLottieAnim() {
        // The cast is unchecked; it fixes the pager's item type to the string lists built below.
        bannerPager = binding.bannerPager as BannerViewPager<List<String>>
        // Each page: image folder of the animation, its json file and the step description
        val list: MutableList<List<String>> = ArrayList()
        list.add(
            listOf(
                "appwidgetstep1/%s/images",
                "appwidgetstep1/data.json",
                getString(R.string.app_widget_step_content_1)
            )
        )
        list.add(
            listOf(
                "appwidgetstep2/%s/images",
                "appwidgetstep2/data.json",
                getString(R.string.app_widget_step_content_2)
            )
        )
        list.add(
            listOf(
                "appwidgetstep3/%s/images",
                "appwidgetstep3/data.json",
                getString(R.string.app_widget_step_content_3)
            )
        )
        bannerPager?.apply {
            setAdapter(AppWidgetTutorialAdapter() as BaseBannerAdapter<List<String>>)
            setLifecycleRegistry(lifecycle)
            // With looping off, currentItem matches the position in list, so list.lastIndex (2)
            // marks the final page in onPageSelected.
            setCanLoop(false)
            setPageMargin(40)
            setIndicatorVisibility(View.GONE)
            setRoundCorner(DimensionHelper.dp2px(14.0f))
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // At position 2 the finish button changes its label and becomes a close
                    // button.
                    if (position == list.lastIndex) {
                        binding.finishButton.setText(context.getString(R.string.app_widget_tutorial_im_know))
                        binding.startButton.backgroundTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(this@AppWidgetTutorialActivity, R.color.color_lang_next_bg)
                        )
                        binding.finishButton.setOnClickListener { view -> closeOnClick(this@AppWidgetTutorialActivity, view) }
                    } else if (position == 0) {
                        binding.finishButton.setText(getString(R.string.app_widget_next))
                        binding.startButton.backgroundTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(this@AppWidgetTutorialActivity, R.color.color_proposal_remarkTxt)
                        )
                        binding.finishButton.setOnClickListener { view -> advancePage(this@AppWidgetTutorialActivity, view) }
                    } else {
                        binding.finishButton.setText(getString(R.string.app_widget_next))
                        binding.startButton.backgroundTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(this@AppWidgetTutorialActivity, R.color.color_lang_next_bg)
                        )
                        binding.finishButton.setOnClickListener { view -> advancePageOnClick(this@AppWidgetTutorialActivity, view) }
                    }
                }

                // Same step as nextPageClick: currentItem plus one, scrolled smoothly.
                private fun advancePage(activity: AppWidgetTutorialActivity, view: View) {
                    val bannerViewPager = activity.bannerPager
                    bannerViewPager?.currentItem?.plus(1)?.let { activity.bannerPager?.setCurrentItem(it, true) }
                }

                private fun advancePageOnClick(activity: AppWidgetTutorialActivity, view: View) {
                    val bannerViewPager = activity.bannerPager
                    bannerViewPager?.currentItem?.plus(1)?.let { activity.bannerPager?.setCurrentItem(it, true) }
                }

            })
            // The callback is registered before this call, so it is already attached when the
            // three page lists are handed to the pager.
            create(list)
        }
    }
}
