/*
 * Decides the first screen the user sees. If the privacy policy has not been agreed, it shows
 * PrivacyPolicyDialog, and only when the dialog's callback fires does it submit the grant to
 * UMConfigure, start Umeng and open MainActivity. If the policy was already agreed, it goes
 * straight to MainActivity. Both paths finish this activity, so Back does not return to the
 * splash.
 */
package com.melmerel.gamelauncher.ui.splash.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import com.melmerel.gamelauncher.app.App
import com.melmerel.gamelauncher.base.activity.BaseActivity
import com.melmerel.gamelauncher.ui.common.dialog.PrivacyPolicyDialog
import com.melmerel.gamelauncher.ui.main.activity.MainActivity
import com.umeng.commonsdk.UMConfigure
import unnamed.UserSettings

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity() {

    override fun initData(savedInstanceState: Bundle?) {
        val agreed = UserSettings.isPolicyAgreed()
        if (!agreed) {
            val privacyDialog = PrivacyPolicyDialog()
            privacyDialog.setCallback {
                // The grant result is submitted before initUmeng runs.
                UMConfigure.submitPolicyGrantResult(App.instance.applicationContext, true)
                App.instance.initUmeng()
                startActivity(Intent(this, MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                })
                finish()
            }
            privacyDialog.show(supportFragmentManager, "PrivacyPolicy")
        } else {
            startActivity(Intent(this, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            })
            finish()
        }
    }

}
