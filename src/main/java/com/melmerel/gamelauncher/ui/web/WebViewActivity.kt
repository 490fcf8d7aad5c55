/*
 * Shows a page in a WebView that is created in code and placed in the layout's container. start
 * packs the content and a URL-or-text flag into the intent, and initData reads them back. In URL
 * mode the address also becomes the header title; otherwise the content is shown as plain text and
 * no title is set.
 */
package com.melmerel.gamelauncher.ui.web

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.melmerel.gamelauncher.base.activity.BaseActivity
import com.melmerel.gamelauncher.databinding.ActivityWebViewBinding
import unnamed.ActivityViewBinding

/**
 * The in-app web page: loads a URL, or shows a text as it is when isUrl is false.
 */
class WebViewActivity : BaseActivity() {
    private val binding: ActivityWebViewBinding by ActivityViewBinding(ActivityWebViewBinding::class.java, this)
    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra becomes empty text rather than null.
        val content = intent.getStringExtra(EXTRA_CONTENT).orEmpty()
        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        // Links open in this page, not in another browser.
        webView.webViewClient = WebViewClient()
        binding.webContainer.addView(webView)
        binding.commonHeader.backButton.setOnClickListener { finish() }
        // Falls back to URL mode when the flag is absent, matching start's default.
        if (intent.getBooleanExtra(EXTRA_IS_URL, true)) {
            binding.commonHeader.setTitle(content)
            webView.loadUrl(content)
        } else {
            webView.loadDataWithBaseURL(null, content, "text/plain", "UTF-8", null)
        }
    }

    override fun onDestroy() {
        // initData may not have run, so the WebView is destroyed only if it was created.
        if (::webView.isInitialized) webView.destroy()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_CONTENT = "content"
        private const val EXTRA_IS_URL = "isUrl"

        fun start(context: Context, url: String, isUrl: Boolean = true) {
            val intent = Intent(context, WebViewActivity::class.java)
                .putExtra(EXTRA_CONTENT, url)
                .putExtra(EXTRA_IS_URL, isUrl)
            context.startActivity(intent)
        }
    }
}
