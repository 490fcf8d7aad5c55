package com.melmerel.gamelauncher.ui.launcher

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.app.App
import com.melmerel.gamelauncher.appwidget.bean.LauncherInfo
import com.melmerel.gamelauncher.appwidget.service.UpdateService
import com.melmerel.gamelauncher.databinding.ActivityAppsLauncherBinding
import com.melmerel.gamelauncher.databinding.ActivityCustomLauncherBinding
import com.melmerel.gamelauncher.ui.launcher.activity.AppWidgetTutorialActivity
import com.melmerel.gamelauncher.ui.launcher.activity.AppsLauncherActivity
import com.melmerel.gamelauncher.ui.launcher.activity.CustomLauncherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.zhpan.bannerview.BannerViewPager
import unnamed.DbManager
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LauncherJobsTest {
    private val app = App.instance

    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun toast() = (ShadowToast.getLatestToast().view as TextView).text.toString()

    private fun root(activity: AppCompatActivity) = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)

    private fun widgetRefreshes() = shadowOf(app).broadcastIntents.count { it.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE }

    private fun installApp(pkg: String, label: String) = shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = pkg
        applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
    })

    private fun storeSite(id: Int, index: Int = id) =
        DbManager.saveAppInfo(LauncherInfo(uniqueId = "site$id", name = "Site $id", uri = "https://s$id.example", type = 2, index = index))

    @Test
    fun job7_installedAppIsSearchedAddedAndRemoved_ninthRefused() {
        installApp("com.example.space", "Space Game")
        installApp("com.example.notes", "Notes")
        val activity = Robolectric.buildActivity(AppsLauncherActivity::class.java).setup().get()
        val binding = ActivityAppsLauncherBinding.bind(root(activity))
        binding.searchView.setQuery("space", false)
        waitFor("the search result") { binding.appList.adapter?.itemCount == 1 && binding.appList.childCount == 1 }
        val row = binding.appList.getChildAt(0)
        assertEquals("Space Game", row.findViewById<TextView>(R.id.label)!!.text.toString())

        row.performClick()
        val stored = DbManager.getAllAppInfo().single()
        assertEquals("com.example.space" to 0, stored.packageName to stored.index)
        assertTrue(row.isSelected)
        assertEquals(app.getString(R.string.launcher_add_successfully), toast())
        assertEquals(1, widgetRefreshes())

        row.performClick()
        assertEquals(0, LitePal.count(LauncherInfo::class.java))
        assertFalse(row.isSelected)
        assertEquals(2, widgetRefreshes())

        (1..8).forEach { storeSite(it) }
        row.performClick()
        assertEquals(app.getString(R.string.launcher_beyond), toast())
        assertEquals(8, LitePal.count(LauncherInfo::class.java))
    }

    @Test
    fun job8_customTileIsSavedAndEdited_emptyNameOrUriRefused() {
        val add = Robolectric.buildActivity(CustomLauncherActivity::class.java).setup().get()
        val form = ActivityCustomLauncherBinding.bind(root(add))
        form.submitButton.performClick()
        assertEquals(app.getString(R.string.launcher_custom_name_empty), toast())
        form.nameInput.setText("Docs")
        form.submitButton.performClick()
        assertEquals(app.getString(R.string.launcher_custom_uri_empty), toast())
        form.packageInput.setText("myapp://docs")
        form.submitButton.performClick()
        assertTrue(add.isFinishing)
        val saved = DbManager.getAllAppInfo().single()
        assertEquals(listOf<Any?>(3, "Docs", "myapp://docs", 0), listOf(saved.type, saved.name, saved.uri, saved.index))
        assertEquals(1, widgetRefreshes())

        CustomLauncherActivity.startActivity(add, true, saved)
        val edit = Robolectric.buildActivity(CustomLauncherActivity::class.java, shadowOf(add).nextStartedActivity).setup().get()
        val editForm = ActivityCustomLauncherBinding.bind(root(edit))
        assertEquals("Docs", editForm.nameInput.text.toString())
        assertEquals(View.VISIBLE, editForm.iconImage.visibility)
        editForm.nameInput.setText("Team docs")
        editForm.iconImage.performClick()
        assertTrue(edit.isFinishing)
        assertEquals(app.getString(R.string.launcher_saved_successfully), toast())
        val edited = DbManager.getAllAppInfo().single()
        assertEquals("Team docs" to saved.uniqueId, edited.name to edited.uniqueId)
    }

    @Test
    fun job10_tutorialPagesStepForwardAndBackAndCloseOnTheLast() {
        val activity = Robolectric.buildActivity(AppWidgetTutorialActivity::class.java).setup().get()
        val tutorial = object {
            val startButton = activity.findViewById<View>(R.id.startButton)!!
            val finishButton = activity.findViewById<TextView>(R.id.finishButton)!!
            val bannerPager = activity.findViewById<BannerViewPager<*>>(R.id.bannerView)!!
        }
        shadowOf(Looper.getMainLooper()).idle()
        tutorial.finishButton.performClick()
        tutorial.finishButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, tutorial.bannerPager.currentItem)
        assertEquals(app.getString(R.string.app_widget_tutorial_im_know), tutorial.finishButton.text.toString())
        tutorial.startButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, tutorial.bannerPager.currentItem)
        assertEquals(app.getString(R.string.app_widget_next), tutorial.finishButton.text.toString())
        tutorial.finishButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        tutorial.finishButton.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun job11_widgetFactoryListsTheStoredTilesInOrder() {
        storeSite(1, index = 2)
        DbManager.saveAppInfo(LauncherInfo(type = 120, index = 0))
        DbManager.saveAppInfo(LauncherInfo(uniqueId = "c1", name = "Docs", uri = "myapp://docs", type = 3, index = 1))
        val factory = Robolectric.buildService(UpdateService::class.java).create().get().onGetViewFactory(Intent())
        factory.onDataSetChanged()
        val names = (0 until factory.count).map { i ->
            factory.getViewAt(i)!!.apply(app, FrameLayout(app)).findViewById<TextView>(R.id.mNameTv)!!.text.toString()
        }
        assertEquals(listOf(app.getString(R.string.micro_tools_scan_title), "Docs", "Site 1"), names)
    }
}
