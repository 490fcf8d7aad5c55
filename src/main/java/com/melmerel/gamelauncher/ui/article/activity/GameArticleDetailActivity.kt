/*
 * Shows one game article. The GameArticleInfo passed in the intent fills the title and author at
 * once, and its articleId is sent to GameArticleViewModel.requestArticle. The info that comes back
 * through infoLiveData refills those fields and, when it has content, the article body. The body
 * is cleaned, restyled HTML loaded into a WebView that is created at that moment and added to the
 * scroll layout. initViews must run before initListeners and initData, because both use the
 * lateinit mViewModel. The header's back button, gold layout and tip button close the page or open
 * the store or tip dialog.
 */
package com.melmerel.gamelauncher.ui.article.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Space
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.activity.BaseActivity
import com.melmerel.gamelauncher.base.bean.article.GameArticleInfo
import com.melmerel.gamelauncher.databinding.ActivityGameArticleDetailBinding
import com.melmerel.gamelauncher.ui.article.dialog.TipToGameArticleDialog
import com.melmerel.gamelauncher.ui.article.viewmodel.GameArticleViewModel
import com.melmerel.gamelauncher.ui.store.dialog.StoreDialog
import java.lang.ref.WeakReference
import org.jsoup.Jsoup
import org.jsoup.safety.Safelist
import unnamed.DimensionHelper
import unnamed.UserAssetsManager
import unnamed.showDialog
import unnamed.ActivityViewBinding

class GameArticleDetailActivity : BaseActivity() {

    /**
     * Requires a Parcelable GameArticleInfo under the key "PARAM_INFO", which infoLazy reads back.
     * NEW_TASK lets a non-Activity context start this screen. CLEAR_TOP removes the activities
     * above an existing instance in the task.
     */
    companion object Launcher {
        fun start(context: Context, info: GameArticleInfo) {
            val intent = Intent(context, GameArticleDetailActivity::class.java)
            intent.putExtra("PARAM_INFO", info)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }

    private val binding by ActivityViewBinding<ActivityGameArticleDetailBinding>(this, R.layout.activity_game_article_detail)

    private lateinit var mViewModel: GameArticleViewModel

    /**
     * The extra is read once, on first use of info, and gives null when there is no intent or no
     * extra.
     */
    private val infoLazy = lazy {
        intent?.getParcelableExtra<GameArticleInfo>("PARAM_INFO")
    }

    private val info get() = infoLazy.value

    /**
     * Stays null until setupWebView runs, which only happens once article content arrives.
     */
    private var webViewRef: WeakReference<WebView>? = null

    override fun initViews() {
        mViewModel = getViewModel(GameArticleViewModel::class.java)
    }

    /**
     * The WebView is destroyed before super.onDestroy so it is torn down while the activity still
     * exists; the reference is then dropped.
     */
    override fun onDestroy() {
        webViewRef?.get()?.destroy()
        super.onDestroy()
        webViewRef?.clear()
        webViewRef = null
    }

    // Restricts the article HTML to content markup and restyles it for display in the dark WebView
    private fun formatContent(data: String): String {
        // clean returns only the sanitized body markup, so parsing it again produces a full
        // document whose body() can be styled.
        val document = Jsoup.parse(Jsoup.clean(data, Safelist.relaxed()))
        document.body().attr("style", "background-color:black;color:#DFDFDF")
        // Only paragraphs that contain an image are centred and width-capped; text paragraphs keep
        // their default layout.
        val paragraphs = document.select("p:has(img)")
        for (p in paragraphs) {
            p.attr("style", "text-align:center")
            // The cap uses the screen width in pixels; for example, a 1080-pixel-wide screen gives
            // "1080px".
            p.attr("max-width", "${DimensionHelper.getScreenWidth(this)}px")
                .attr("height", "auto")
        }
        val imgs = document.select("img")
        for (img in imgs) {
            img.attr("max-width", "100%")
                .attr("height", "auto")
            // The inline style is the rule that scales each image down to its container's width;
            // the plain attributes are set alongside it.
            img.attr("style", "max-width:100%;height:auto")
        }
        return document.toString()
    }

    override fun initListeners() {
        mViewModel.apply {
            // Every emission with content runs the full display path, including building a
            // WebView.
            infoLiveData.observe(this@GameArticleDetailActivity) {
                showArticle(it)
            }
        }
    }

    private fun showArticle(info: GameArticleInfo) {
        binding.mTitleTv.text = info.title
        binding.mAnchorTv.text = info.author
        // When content is null, the veil stays and no WebView is built, but the title and author
        // are still updated.
        info.content?.let { content ->
            binding.mVeilLayout.hideVeil()
            binding.mVeilLayout.visibility = View.GONE
            setupWebView()
            // The HTML is passed as a string rather than a URL, so the formatted markup is exactly
            // what gets rendered.
            webViewRef?.get()?.loadDataWithBaseURL(null, formatContent(content), "text/html", "utf-8", null)
        }
    }

    private fun loadArticle() {
        val id = this.info?.articleId
        // With no articleId, no request is made and the page shows only the title and author from
        // the intent.
        if (id != null) {
            mViewModel.requestArticle(id)
        }
    }

    private fun bindClicks() {
        binding.apply {
            header.backButton.setOnClickListener {
                onBackClick(it)
            }
            header.goldLayout.root.setOnClickListener {
                onStoreClick(it)
            }
            mTipBtn.setOnClickListener {
                onTipClick(it)
            }
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onStoreClick(view: View) {
        val dialog = StoreDialog.newInstance()
        dialog.showDialog(supportFragmentManager, "store")
    }

    private fun onTipClick(view: View) {
        // The article id can be null here when the intent carried no info.
        val dialog = TipToGameArticleDialog.newInstance(info?.articleId)
        dialog.showDialog(supportFragmentManager, "tipArticle")
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.header.setAssetsViewModel(UserAssetsManager.instance)
        initView()
        bindClicks()
        loadArticle()
    }

    private fun initView() {
        binding.apply {
            mTitleTv.text = info?.title
            mAnchorTv.text = info?.author
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // The WebView is built in code with this activity as its context; only the weak reference
        // keeps hold of it afterwards.
        webViewRef = WeakReference(WebView(this))
        binding.mScrollerLayout.addView(
            webViewRef?.get(),
            ConsecutiveScrollerLayout.LayoutParams(
                ConsecutiveScrollerLayout.LayoutParams.MATCH_PARENT, ConsecutiveScrollerLayout.LayoutParams.MATCH_PARENT
            ).apply {
                // The common_margin dimension becomes equal left and right margins; there are none
                // at the top or bottom.
                val offset = DimensionHelper.getPixelOffset(R.dimen.common_margin)
                setMargins(offset, 0, offset, 0)
            })
        // A zero-width Space of dp_64 height after the WebView leaves blank room below the article
        // at the end of the scroll.
        binding.mScrollerLayout.addView(
            Space(this),
            ConsecutiveScrollerLayout.LayoutParams(
                0,
                DimensionHelper.getPixelOffset(R.dimen.dp_64)
            )
        )

        webViewRef?.get()?.apply {
            // JavaScript and DOM storage are on, so scripts in the article can run, while file
            // access is off.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.loadWithOverviewMode = true
            settings.allowFileAccess = false
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            setBackgroundColor(Color.BLACK)
        }
    }
}
