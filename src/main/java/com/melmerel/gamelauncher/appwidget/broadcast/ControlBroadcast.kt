/*
 * Handles taps on the launcher widget's items by reading the "LauncherData" bundle, the same keys
 * UpdateService's getViewAt writes, and acting on its PARAM_TYPE. Type 1 opens an app by package
 * name, types 2 and 3 open a URI through LauncherHelper, and 121 and 120 start MarqueeActivity and
 * ScanCodeActivity.
 */
package com.melmerel.gamelauncher.appwidget.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.melmerel.gamelauncher.ui.microtools.activity.MarqueeActivity
import com.melmerel.gamelauncher.ui.microtools.activity.ScanCodeActivity

import unnamed.LauncherHelper

class ControlBroadcast : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val extras = intent.extras
        val data = extras?.getBundle("LauncherData")
        data?.let {
            // getInt returns 0 when the key is absent, and 0 matches no branch, so such a tap does
            // nothing.
            val type = it.getInt("PARAM_TYPE")
            when (type) {
                1 -> {
                    val packageName = it.getString("PARAM_PACKAGE_NAME")
                    packageName?.let {
                        LauncherHelper.openApp(context, it)
                    }
                }
                2, 3 -> {
                    val uri = it.getString("PARAM_URI")
                    uri?.let {
                        LauncherHelper.openUri(context, it)
                    }
                }
                121 -> {
                    val intent = Intent(context, MarqueeActivity::class.java)
                    // A receiver's context is not an activity, so NEW_TASK is required to start
                    // one.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    context.startActivity(intent)
                }

                120 -> {
                    val intent = Intent(context, ScanCodeActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    context.startActivity(intent)
                }
            }
        }
    }
}
