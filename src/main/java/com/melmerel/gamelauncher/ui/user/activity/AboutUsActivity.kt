/*
 * Shows the About screen: the header title, the app name, the version name, and a text that opens
 * a web page. initData fills in these texts first and then wires the back button and the link.
 */
package com.melmerel.gamelauncher.ui.user.activity

import android.os.Bundle
import android.view.View
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.activity.BaseActivity
import com.melmerel.gamelauncher.databinding.ActivityAboutUsBinding
import com.melmerel.gamelauncher.ui.web.WebViewActivity
import unnamed.AppUtils
import unnamed.UrlConfig
import unnamed.ActivityViewBinding

class AboutUsActivity : BaseActivity() {

    private val binding: ActivityAboutUsBinding by ActivityViewBinding(
        ActivityAboutUsBinding ::class.java, this
    )

    override fun initData(savedInstanceState: Bundle?) {
        initView()
        bindClicks()
    }

    private fun initView() {
        binding.header.setTitle(getString(R.string.user_about_us))
        binding.titleText.text=AppUtils.getAppName(this)
        binding.versionText.text=AppUtils.getVersionName(this)
    }

    private fun bindClicks() {
        binding.header.backButton.setOnClickListener { onBackClick(it) }
        binding.contentText.setOnClickListener { onLinkClick(it) }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onLinkClick(view: View) {
        // The tapped text opens WebViewActivity on the address that UrlConfig.getLinkUrl returns;
        // the view argument is not used here.
        WebViewActivity.start(this,UrlConfig.getLinkUrl())
    }
}
