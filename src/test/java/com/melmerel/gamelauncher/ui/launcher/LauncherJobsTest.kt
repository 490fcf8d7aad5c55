/*
 * Checks the launcher features: the launcher selector with its gold and upgrade unlocks, the
 * installed app picker, custom URI tiles, the widget tutorial, the site and tool catalogue, and
 * the home screen widget. Tiles are stored through DbManager, and each add or remove is expected
 * to send one ACTION_APPWIDGET_UPDATE broadcast, which widgetRefreshes counts. Tests that need the
 * server call serve() first, which starts a backend, points UserSettings at it and saves a user
 * token; stopBackend shuts that backend down afterwards. Packages and launchable activities are
 * faked through Robolectric's package manager shadow, and the widget tap is driven by calling
 * ControlBroadcast directly with the extras bundle it reads.
 */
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
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.zhpan.bannerview.BannerViewPager
import com.airbnb.lottie.LottieAnimationView
import unnamed.DbManager
import unnamed.showDialog
import androidx.fragment.app.FragmentActivity
import com.melmerel.gamelauncher.ui.common.dialog.UpgradeConditionDialog
import com.melmerel.gamelauncher.ui.launcher.dialog.LauncherSelectorDialog
import com.melmerel.gamelauncher.ui.waitUntil
import unnamed.LauncherWidgets
import com.melmerel.gamelauncher.appwidget.LauncherAppWidget
import unnamed.UserInfoStore
import unnamed.UserSettings
import backend.Backend
import backend.Store
import android.content.ComponentName
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import com.melmerel.gamelauncher.appwidget.broadcast.ControlBroadcast
import com.melmerel.gamelauncher.databinding.ActivityUriLauncherBinding
import com.melmerel.gamelauncher.ui.launcher.activity.UriLauncherActivity
import com.melmerel.gamelauncher.ui.microtools.activity.ScanCodeActivity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LauncherJobsTest {
    private val app = App.instance
    /**
     * Null unless the test called serve(), since only some tests need a server.
     */
    private var backend: Backend? = null

    @After
    fun stopBackend() {
        backend?.stop()
    }

    /** The backend serving, with a signed-in user holding the given gold. */
    private fun serve(gold: Int): Store.User {
        // Keeps the started backend so stopBackend can shut it down even if the test fails.
        val server = Backend().start().also { backend = it }
        UserSettings.setBaseUrl(server.url)
        // The user is added to the store with a known token, and the app is given the same token,
        // so no device sign-in is needed.
        val user = Store.User(10001, "device-1", gold).apply { token = "token-1" }
        server.store.users += user
        UserSettings.saveToken(user.token)
        return user
    }

    private fun RecyclerView.row(position: Int): View {
        // Waits rather than scrolls; callers ask only for rows that are on screen.
        waitUntil("row $position") { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }


    private fun toast() = (ShadowToast.getLatestToast().view as TextView).text.toString()

    /**
     * The first child of the content frame is the inflated layout root, which the generated
     * bindings can bind to.
     */
    private fun root(activity: AppCompatActivity) = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)

    /**
     * Counts every ACTION_APPWIDGET_UPDATE broadcast the app has sent during the test, so asserts
     * compare running totals.
     */
    private fun widgetRefreshes() = shadowOf(app).broadcastIntents.count { it.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE }

    /**
     * Installs a package whose label is set as a non-localized label, so it shows without a string
     * resource.
     */
    private fun installApp(pkg: String, label: String) = shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = pkg
        applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
    })

    /**
     * Saves a type 2 site tile; the index defaults to the id, so storeSite(1..8) gives indexes 1
     * to 8.
     */
    private fun storeSite(id: Int, index: Int = id) =
        DbManager.saveAppInfo(LauncherInfo(uniqueId = "site$id", name = "Site $id", uri = "https://s$id.example", type = 2, index = index))

    @Test
    fun job6_selectorUnlocksTheUriLauncherWithGoldAndOpensEachLauncher() {
        // 600 gold covers the 500 price of the URI launcher unlock.
        val user = serve(gold = 600)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Each open() shows a new selector dialog, idling the main looper before and after so the
        // fragment is attached and its views bound.
        fun open() = LauncherSelectorDialog.newInstance().also {
            shadowOf(Looper.getMainLooper()).idle()
            it.showDialog(host.supportFragmentManager, "launcher")
            shadowOf(Looper.getMainLooper()).idle()
        }
        var dialog = open()
        waitUntil("the launcher list") { dialog.binding.mUriLauncherLl.visibility == View.VISIBLE }
        assertFalse(dialog.binding.mUriLauncherLl.isEnabled)
        // The unlock button shows the price as a negative number.
        assertEquals("-500", dialog.binding.mUriLauncherUnlockBtn.text.toString())

        dialog.binding.mUriLauncherUnlockBtn.performClick()
        waitUntil("the unlock") { dialog.binding.mUriLauncherLl.isEnabled }
        // 600 − 500 = 100 left on the server, and the unlock button hides once the row is enabled.
        assertEquals(100, user.gold)
        assertEquals(View.GONE, dialog.binding.mUriLauncherUnlockBtn.visibility)
        dialog.binding.mUriLauncherLl.performClick()
        assertEquals(UriLauncherActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        dialog = open()
        dialog.binding.vApp.performClick()
        assertEquals(AppsLauncherActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        dialog = open()
        // The custom launcher is locked behind an upgrade, not gold; the tap shows an
        // UpgradeConditionDialog in the child fragment manager.
        assertEquals(View.VISIBLE, dialog.binding.mCustomLauncherUnlockBtn.visibility)
        dialog.binding.mCustomLauncherUnlockBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.childFragmentManager.findFragmentByTag("upgrade") is UpgradeConditionDialog)
        // Once upgraded, a new dialog enables the custom launcher entry.
        UserSettings.setUpgraded(true)
        dialog.dismiss()
        dialog = open()
        assertTrue(dialog.binding.tvCustom.isEnabled)
        dialog.binding.tvCustom.performClick()
        assertEquals(CustomLauncherActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun job7_installedAppIsSearchedAddedAndRemoved_ninthRefused() {
        installApp("com.example.space", "Space Game")
        installApp("com.example.notes", "Notes")
        val activity = Robolectric.buildActivity(AppsLauncherActivity::class.java).setup().get()
        val binding = ActivityAppsLauncherBinding.bind(root(activity))
        binding.searchView.setQuery("space", false)
        // Searching "space" leaves one match; the wait also needs the row laid out, so
        // getChildAt(0) is that match.
        waitUntil("the search result") { binding.appList.adapter?.itemCount == 1 && binding.appList.childCount == 1 }
        val row = binding.appList.getChildAt(0)
        assertEquals("Space Game", row.findViewById<TextView>(R.id.label)!!.text.toString())

        row.performClick()
        val stored = DbManager.getAllAppInfo().single()
        // The first stored tile gets index 0.
        assertEquals("com.example.space" to 0, stored.packageName to stored.index)
        assertTrue(row.isSelected)
        assertEquals(app.getString(R.string.launcher_add_successfully), toast())
        assertEquals(1, widgetRefreshes())

        // A second tap on the same row removes the tile and sends a second refresh.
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
        // An empty name is checked before an empty URI, so the two toasts come in that order.
        form.submitButton.performClick()
        assertEquals(app.getString(R.string.launcher_custom_name_empty), toast())
        form.nameInput.setText("Docs")
        form.submitButton.performClick()
        assertEquals(app.getString(R.string.launcher_custom_uri_empty), toast())
        form.packageInput.setText("myapp://docs")
        form.submitButton.performClick()
        assertTrue(add.isFinishing)
        val saved = DbManager.getAllAppInfo().single()
        // Custom tiles are stored with type 3 and take index 0 as the first tile.
        assertEquals(listOf<Any?>(3, "Docs", "myapp://docs", 0), listOf(saved.type, saved.name, saved.uri, saved.index))
        assertEquals(1, widgetRefreshes())

        // The true flag opens the form in edit mode for the saved tile, which shows the icon
        // button used to save.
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
        // The edit keeps the tile's uniqueId, so the same row is updated rather than a new one
        // added.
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
        // The first page's Lottie animation loads asynchronously; the wait stops once it has
        // layers.
        waitUntil("the first page's animation") { activity.findViewById<LottieAnimationView>(R.id.lottie_animation)?.composition?.layers?.isNotEmpty() == true }
        tutorial.finishButton.performClick()
        tutorial.finishButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, tutorial.bannerPager.currentItem)
        assertEquals(app.getString(R.string.app_widget_tutorial_im_know), tutorial.finishButton.text.toString())
        // The start button steps back one page, and the finish button becomes "next" again.
        tutorial.startButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, tutorial.bannerPager.currentItem)
        assertEquals(app.getString(R.string.app_widget_next), tutorial.finishButton.text.toString())
        // From page 1 the finish button only moves forward; the screen finishes only on the tap
        // made on the last page.
        tutorial.finishButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        tutorial.finishButton.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun job9_catalogueListsSitesAndTools_siteAddedAndRemoved_lockedToolUnlockedAndAdded() {
        // 300 gold covers the 200 price of the scan tool.
        val user = serve(gold = 300)
        val activity = Robolectric.buildActivity(UriLauncherActivity::class.java).setup().get()
        val screen = ActivityUriLauncherBinding.bind(root(activity))
        // The catalogue builds its lists with view tags: 136 marks the tools list and 1 the first
        // site group.
        waitUntil("the catalogue") { screen.scrollerLayout.findViewWithTag<RecyclerView>(136) != null }
        val tools = screen.scrollerLayout.findViewWithTag<RecyclerView>(136)
        val scan = tools.row(0)
        assertEquals(app.getString(R.string.micro_tools_scan_title), scan.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals("-200", scan.findViewById<TextView>(R.id.price)!!.text.toString())
        assertEquals(View.GONE, scan.findViewById<View>(R.id.checkbox_micro_tools)!!.visibility)

        scan.findViewById<View>(R.id.unlock_btn)!!.performClick()
        waitUntil("the unlock") { tools.row(0).findViewById<View>(R.id.checkbox_micro_tools)!!.visibility == View.VISIBLE }
        // 300 − 200 = 100, both on the server and in the stored user assets.
        assertEquals(100, user.gold)
        assertEquals(100, UserInfoStore.assets())
        tools.row(0).findViewById<View>(R.id.add_desk)!!.performClick()
        // Adding the unlocked scan tool stores a tile of type 120.
        assertTrue(DbManager.existsByType(120))

        val games = screen.scrollerLayout.findViewWithTag<RecyclerView>(1)
        val steam = games.row(0).findViewById<View>(R.id.bg_image)!!
        steam.performClick()
        val site = DbManager.getAllAppInfo().single { it.type == 2 }
        // The first site is stored as a type 2 tile with index 1, after the tool tile at 0, and
        // with an icon.
        assertEquals(listOf<Any?>("101", "Steam", "https://store.steampowered.com", 1), listOf(site.uniqueId, site.name, site.uri, site.index))
        assertTrue(site.icon!!.isNotEmpty())
        steam.performClick()
        assertFalse(DbManager.existsByUniqueId("101"))
        // Three refreshes: the tool added, the site added, and the site removed.
        assertEquals(3, widgetRefreshes())
    }

    @Test
    fun job11_widgetListsTheStoredTilesInOrder_aTapOpensTheAppTheUriOrTheTool() {
        // Tiles are saved out of order (site 2, tool 0, custom 1) so the widget has to sort by
        // index.
        storeSite(1, index = 2)
        DbManager.saveAppInfo(LauncherInfo(type = 120, index = 0))
        DbManager.saveAppInfo(LauncherInfo(uniqueId = "c1", name = "Docs", uri = "myapp://docs", type = 3, index = 1))
        // The widget's list comes from UpdateService's RemoteViewsFactory; onDataSetChanged loads
        // the stored tiles.
        val factory = Robolectric.buildService(UpdateService::class.java).create().get().onGetViewFactory(Intent())
        factory.onDataSetChanged()
        val names = (0 until factory.count).map { i ->
            factory.getViewAt(i)!!.apply(app, FrameLayout(app)).findViewById<TextView>(R.id.mNameTv)!!.text.toString()
        }
        assertEquals(listOf(app.getString(R.string.micro_tools_scan_title), "Docs", "Site 1"), names)
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val widgetId = widgets.createWidget(LauncherAppWidget::class.java, R.layout.launcher_app_widget)
        // refresh broadcasts a widget update, which only LauncherAppWidget receives, and the
        // widget then shows its grid.
        LauncherWidgets.refresh(app)
        shadowOf(Looper.getMainLooper()).idle()
        val refresh = shadowOf(app).broadcastIntents.last()
        assertTrue(shadowOf(app).getReceiversForIntent(refresh).single() is LauncherAppWidget)
        assertTrue(widgets.getViewFor(widgetId).findViewById<View>(R.id.launcherGrid) is android.widget.GridView)

        val pm = shadowOf(app.packageManager)
        installApp("com.example.space", "Space Game")
        // The package gets a launcher activity so a type 1 tap can resolve a launch intent for it.
        pm.addActivityIfNotPresent(ComponentName("com.example.space", "com.example.space.Main"))
        pm.addIntentFilterForActivity(ComponentName("com.example.space", "com.example.space.Main"),
            android.content.IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        // A resolver for VIEW on the site lets the type 2 tap find an activity to start.
        pm.addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://itch.io")), ResolveInfo())
        // Builds the intent ControlBroadcast reads: a "LauncherData" bundle, with Int values as
        // ints and the rest as strings.
        fun tap(vararg extras: Pair<String, Any>) = ControlBroadcast().onReceive(app, Intent().putExtra("LauncherData", Bundle().apply {
            extras.forEach { (k, v) -> if (v is Int) putInt(k, v) else putString(k, v as String) }
        }))

        // Type 1 launches the package, type 2 views the URI, and type 120 opens the scan tool.
        tap("PARAM_TYPE" to 1, "PARAM_PACKAGE_NAME" to "com.example.space")
        assertEquals("com.example.space", shadowOf(app).nextStartedActivity.component!!.packageName)
        tap("PARAM_TYPE" to 2, "PARAM_URI" to "https://itch.io")
        assertEquals("https://itch.io", shadowOf(app).nextStartedActivity.dataString)
        tap("PARAM_TYPE" to 120)
        assertEquals(ScanCodeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
