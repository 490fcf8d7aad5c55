/*
 * Shows a scrollable launcher catalogue of tools and website sections, and lets the user pin
 * entries to the home launcher or unlock tools. A fetch through the view model is started at
 * launch and again on each refresh tap, with the refresh icon spinning while it runs. When data
 * arrives, the scroller is rebuilt as sticky title plus list pairs, tools first. Pinning writes a
 * LauncherInfo row, capped at eight, then posts a launcher-changed event and refreshes the
 * widgets. Unlock requests show a busy view, and the unlocked id that comes back is applied both
 * to the tools list and to the cached data.
 */
package com.melmerel.gamelauncher.ui.launcher.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.RecyclerView
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.gyf.immersionbar.ImmersionBar
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.appwidget.bean.LauncherInfo
import com.melmerel.gamelauncher.base.activity.BaseActivity
import com.melmerel.gamelauncher.base.bean.launcher.LauncherUtil
import com.melmerel.gamelauncher.base.bean.launcher.SiteType
import com.melmerel.gamelauncher.databinding.ActivityUriLauncherBinding
import com.melmerel.gamelauncher.databinding.LayoutUrlLauncherListBinding
import com.melmerel.gamelauncher.databinding.LayoutUrlLauncherTitleBinding
import com.melmerel.gamelauncher.ui.launcher.adapter.MicroToolsAdapter
import com.melmerel.gamelauncher.ui.launcher.adapter.UrlLauncherAdapter
import com.melmerel.gamelauncher.ui.launcher.viewmodel.LauncherViewModel
import com.melmerel.gamelauncher.ui.microtools.activity.MarqueeActivity
import com.melmerel.gamelauncher.ui.microtools.activity.ScanCodeActivity
import org.litepal.LitePal
import unnamed.AppEvents
import unnamed.BitmapHelper
import unnamed.DbManager
import unnamed.LauncherWidgets
import unnamed.ToastUtils
import unnamed.ActivityViewBinding

class UriLauncherActivity : BaseActivity() {


    /**
     * Delegate that creates the view binding on first access of binding.
     */
    private val bindingDelegate = ActivityViewBinding(ActivityUriLauncherBinding::class.java, this)
    private val binding by bindingDelegate
    private lateinit var viewModel: LauncherViewModel
    /**
     * Runs the local setup and then starts the first fetch; the fetch itself runs in a posted
     * block that reads viewModel, so initViews must have assigned viewModel before that block runs
     * or the lateinit read throws.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initView()
        initData()
        setupClickListeners()
        startSpinner()
    }
    override fun initImmersionBar() {
       // Keeps content out from under the status bar and paints that bar with the main background
       // colour, with light status icons.
       ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.main_bg_color)
            .statusBarDarkFont(false)
            .init()
    }

    private fun initView() {
        // Accessing the binding creates it
        binding
    }
    private fun initData(){
    }

    /**
     * The view model supplies the site and tool data, load errors and unlock results that
     * initListeners observes.
     */
    override fun initViews() {
        viewModel = getViewModel(LauncherViewModel::class.java)
    }

    override fun initListeners() {
        // Each delivery replaces the whole list, so old sections and their adapters are discarded
        // rather than merged.
        viewModel.urlLiveData.observe(this) {
            // Swaps the infinite repeat for a bounded one, so the spinner winds down after a few
            // more 400 ms turns instead of stopping mid-turn.
            rotateAnimation.repeatCount = 3
            binding.scrollerLayout.removeAllViews()
            if (it.launcherUtil.isNotEmpty()) {
                addToolsSection(it.launcherUtil)
            }
            if (it.siteTypes.isNotEmpty()) {
                addSiteSections(it.siteTypes)
            }
        }
        viewModel.urlErrorLiveData.observe(this) {
            // A failed load stops the spinner the same way as a successful one but leaves the
            // existing sections on screen.
            rotateAnimation.repeatCount = 3
        }
        // Hides the busy view that the unlock button showed, then marks the matching tool as
        // unlocked.
        viewModel.unlockedIdLiveData.observe(this) { unlockedId ->
            binding.animationView.visibility = View.GONE
            // 更新微工具列表
            val recyclerView = binding.scrollerLayout.findViewWithTag<RecyclerView>(136)
            // Tag 136 is set only on the tools list in addToolsSection; if no tools section was
            // built, the lookup is null and only the cached data below is updated.
            val adapter = recyclerView?.adapter as? MicroToolsAdapter
            adapter?.let {
                // Every tool whose id matches is flagged and redrawn individually, so its click
                // action in addToolsSection becomes available.
                it.data.forEachIndexed { index, launcherUtil ->
                    if (launcherUtil.id == unlockedId) {
                        launcherUtil.isUnlock = true
                        adapter.notifyItemChanged(index)
                    }
                }
            }
            // 更新 urlLiveData 中的工具解锁状态
            viewModel.urlLiveData.value?.let {
                // The cached value is patched as well, so a later rebuild from it does not bring
                // back the locked state.
                it.launcherUtil.forEach { launcherUtil ->
                    if (launcherUtil.id == unlockedId) {
                        launcherUtil.isUnlock = true
                    }
                }
            }
        }
    }

    private fun setupClickListeners() {
        binding.apply {
            closeImage.setOnClickListener {
                finish()
            }
            // Restarts the spinner and issues a new fetch; the response rebuilds all sections.
            refreshImage.setOnClickListener {
                startSpinner()
            }
        }
    }
    /**
     * Pins a tool of the given launcher type, returning true only when the row was saved. The new
     * row's index is the current row count, so with 5 rows stored it gets index 5; at 8 rows
     * nothing is written and the limit message is shown.
     */
    private fun addLauncherInfo(id:Int):Boolean{
        val count = LitePal.count(LauncherInfo::class.java)
        if (count < 8) {
            return if(DbManager.saveAppInfo(LauncherInfo(type = id, index = count))) {
                AppEvents.getInstance().getLauncherChanged.postValue(Unit)
                LauncherWidgets.refresh(this)
                ToastUtils.show(getString(R.string.launcher_add_successfully))
                true
            } else {
                ToastUtils.show(getString(R.string.launcher_add_failed))
                false
            }
        }else{
            ToastUtils.show(getString(R.string.launcher_beyond))
        }
        return false
    }
    /**
     * Appends a sticky tools title and a tools list to the scroller; the list's tag 136 is what
     * the unlock observer uses to find it.
     */
    private fun addToolsSection(launcherUtil: List<LauncherUtil>) {
        val listBinding = LayoutUrlLauncherListBinding.inflate(layoutInflater)
        val titleBinding = LayoutUrlLauncherTitleBinding.inflate(layoutInflater)
        titleBinding.root.text = getString(R.string.launcher_tools)
        val adapter = MicroToolsAdapter()
        listBinding.root.adapter = adapter
        adapter.addChildClickViewIds(R.id.unlock_btn,R.id.add_desk)
        // Item taps open a tool only once it is unlocked: id 3 opens ScanCodeActivity and id 4
        // opens MarqueeActivity, and any other id does nothing.
        adapter.setOnItemClickListener { _, view, position ->
            val item = adapter.data[position]
            if(item.isUnlock) {
                when (item.id) {
                    3 -> {
                        val intent = Intent(this, ScanCodeActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(intent)
                    }
                    4 -> {
                        val intent = Intent(this, MarqueeActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(intent)
                    }
                }
            }
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.add_desk -> {
                    // The selected state of the add button stands for "already pinned", so a tap
                    // on a selected button removes the pin instead of adding one.
                    if (view.isSelected) {
                        if (DbManager.deleteByType(adapter.data[position].id)) {
                            view.isSelected = false
                            AppEvents.getInstance().getLauncherChanged.postValue(Unit)
                            LauncherWidgets.refresh(this)
                        }
                    } else {
                        // Tool id 3 is pinned as launcher type 120 and id 4 as type 121; the
                        // button is selected only if the save succeeded.
                        when (adapter.data[position].id) {
                            3 -> {
                                if(addLauncherInfo(120)){
                                    view.isSelected = true
                                }
                            }
                            4 -> {
                                if(addLauncherInfo(121)){
                                    view.isSelected = true
                                }
                            }
                        }
                    }
                }
                R.id.unlock_btn -> {
                    val item = adapter.data[position]
                    // The busy view stays visible until unlockedIdLiveData reports an id.
                    binding.animationView.visibility = View.VISIBLE
                    viewModel.unlockLauncher(item.id)
                }
            }
        }
        adapter.setList(launcherUtil)
        // Must be set to the same value the unlock observer searches for.
        listBinding.root.tag = 136
        // Inserting at childCount appends, so sections keep the order in which they are added; the
        // sticky flag keeps the title pinned while its list scrolls.
        binding.scrollerLayout.addView(
            titleBinding.root,
            binding.scrollerLayout.childCount,
            ConsecutiveScrollerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .also { it.isSticky = true })

        binding.scrollerLayout.addView(
            listBinding.root,
            binding.scrollerLayout.childCount,
            ConsecutiveScrollerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }

    /**
     * Builds one sticky title and one list per site type, in list order, each list tagged with its
     * site type id.
     */
    private fun addSiteSections(siteTypes: List<SiteType>) {
        for (data in siteTypes) {
            val listBinding = LayoutUrlLauncherListBinding.inflate(layoutInflater)
            val titleBinding = LayoutUrlLauncherTitleBinding.inflate(layoutInflater)
            titleBinding.root.text = data.name
            val adapter = UrlLauncherAdapter()
            listBinding.root.adapter = adapter
            adapter.addChildClickViewIds(R.id.bg_image)
            adapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.bg_image -> {
                        // As with tools, the selected state marks a site already on the launcher;
                        // a tap on it deletes that entry and clears the state only if the delete
                        // succeeded.
                        if (view.isSelected) {
                            if (DbManager.deleteByUniqueId(adapter.data[position])) {
                                view.isSelected = false
                                AppEvents.getInstance().getLauncherChanged.postValue(Unit)
                                LauncherWidgets.refresh(this)
                            }
                        } else {
                            // The same limit of eight launcher rows applies to sites, and the
                            // current count becomes the new row's index.
                            val count = LitePal.count(LauncherInfo::class.java)
                            if (count < 8) {
                                val item = adapter.data[position]
                                // The icon is copied from the view currently showing it, rendered
                                // at the drawable's intrinsic size; if that view or its drawable
                                // cannot be found, a null bitmap is passed on to the string
                                // conversion.
                                val bgDrawable = adapter.getViewByPosition(position,R.id.icon) as? ImageView
                                val bitmap = bgDrawable?.drawable?.toBitmap(bgDrawable.drawable.intrinsicWidth,
                                    bgDrawable.drawable.intrinsicHeight,
                                    null)
                                // Stores the site id as a string along with its title, encoded
                                // icon and url, with type 2 and the next free index.
                                val launcher = LauncherInfo(item.id.toString(),item.title,BitmapHelper.instance.bitmapToString(bitmap),null,item.url,2, count)
                                if(DbManager.saveAppInfo(launcher)) {
                                    view.isSelected = true
                                    AppEvents.getInstance().getLauncherChanged.postValue(Unit)
                                    LauncherWidgets.refresh(this)
                                    ToastUtils.show(getString(R.string.launcher_add_successfully))
                                }else{
                                    ToastUtils.show(getString(R.string.launcher_add_failed))
                                }
                            }else{
                                ToastUtils.show(getString(R.string.launcher_beyond))
                            }
                        }
                    }
                }
            }
            adapter.setList(data.sites)
            listBinding.root.tag = data.id
            binding.scrollerLayout.addView(
                titleBinding.root,
                binding.scrollerLayout.childCount,
                ConsecutiveScrollerLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).also { it.isSticky = true })

            binding.scrollerLayout.addView(
                listBinding.root,
                binding.scrollerLayout.childCount,
                ConsecutiveScrollerLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        }
    }

    /**
     * One full turn around the view's centre every 400 ms; the same instance is reused for every
     * refresh, so its repeatCount is the only thing that starts or stops the spinning.
     */
    private val rotateAnimation: RotateAnimation by lazy {
        RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            duration = 400
            fillAfter = true
            fillBefore = true
        }
    }

    private fun startSpinner() {
        // Posting defers the work until the view's message queue runs it, so the animation starts
        // on an attached view.
        binding.refreshImage.post {
            rotateAnimation.repeatCount = Animation.INFINITE
            // Clearing first lets a second tap restart the spin from zero rather than stack on the
            // running one.
            binding.refreshImage.clearAnimation()
            binding.refreshImage.startAnimation(rotateAnimation)
            // Triggers the load whose result or error arrives through urlLiveData or
            // urlErrorLiveData and bounds the spin.
            viewModel.unlockUri()
        }
    }
}
