package com.melmerel.gamelauncher.ui.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import com.melmerel.gamelauncher.base.activity.BaseActivity
import com.melmerel.gamelauncher.databinding.ActivityWebViewBinding
import unnamed.ActivityViewBinding

/** The in-app web page: the URL of the intent in a WebView under the common header. */
class WebViewActivity : BaseActivity() {
    private val binding: ActivityWebViewBinding by ActivityViewBinding(ActivityWebViewBinding::class.java, this)

    override fun initData(savedInstanceState: Bundle?) {
        binding.commonHeader.backButton.setOnClickListener { finish() }
        val webView = WebView(this)
        binding.webContainer.addView(webView)
        webView.loadUrl(intent.getStringExtra(EXTRA_URL).orEmpty())
    }

    companion object {
        private const val EXTRA_URL = "url"

        fun start(context: Context, url: String) =
            context.startActivity(Intent(context, WebViewActivity::class.java).putExtra(EXTRA_URL, url))
    }
}
