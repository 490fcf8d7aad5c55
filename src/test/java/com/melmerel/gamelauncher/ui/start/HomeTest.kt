/*
 * Loads the home screen from startPagedBackend and checks the content lists and their paging, the
 * launcher tile grid kept through DbManager and LitePal, the pop-up ad, and the
 * virtual-environment block. openHome makes https VIEW intents resolve, opens MainActivity and
 * waits until the main layout is visible and the popular list has items. Tile tests save rows
 * before the activity opens, because the grid loads them on start. started() takes intents from
 * the shadow's queue one at a time.
 */
package com.melmerel.gamelauncher.ui.start

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.appwidget.bean.LauncherInfo
import com.melmerel.gamelauncher.databinding.ActivityMainBinding
import com.melmerel.gamelauncher.databinding.DialogAdBinding
import com.melmerel.gamelauncher.ui.article.activity.GameArticleDetailActivity
import com.melmerel.gamelauncher.ui.blockedAndRestarted
import com.melmerel.gamelauncher.ui.contentBinding
import com.melmerel.gamelauncher.ui.main.activity.MainActivity
import com.melmerel.gamelauncher.ui.splash.activity.SplashActivity
import com.melmerel.gamelauncher.ui.startPagedBackend
import com.melmerel.gamelauncher.ui.task.activity.TaskDetailActivity
import com.melmerel.gamelauncher.ui.task.activity.TaskListActivity
import com.melmerel.gamelauncher.ui.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AdDialog
import unnamed.DbManager
import unnamed.UserSettings

/** Jobs 4, 5, 33 and 34: the home screen's lists, its shortcut grid, its pop-up ad and the virtual-environment block. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val backend: Backend = startPagedBackend()
    private lateinit var home: MainActivity
    /**
     * This reads the binding afresh on each use and works only after openHome has set home.
     */
    private val binding get() = home.contentBinding<ActivityMainBinding>()

    @After
    fun stop() = backend.stop()

    private fun openHome() {
        UserSettings.setPrivacyAgreed(true)
        // The device has a web browser.
        val browser = ComponentName("com.example.browser", "com.example.browser.Browser")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).run {
            addActivityIfNotPresent(browser)
            // With a default-category https VIEW filter, the app's links have an activity to
            // resolve to, so tests can read the VIEW intent.
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        }
        home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("home content") { binding.mMainRl.visibility == View.VISIBLE && binding.mPopularRv.adapter!!.itemCount > 0 }
    }

    /**
     * Only attached children are read, in layout order, and rows without the id are skipped, so
     * off-screen rows are not listed.
     */
    private fun RecyclerView.names(id: Int = R.id.tvName) = (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    private fun RecyclerView.item(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView
    private fun started() = shadowOf(home).nextStartedActivity

    @Test
    fun homeListsShowTheServersContentPageAndOpenTheirItems() {
        openHome()
        assertEquals(listOf("Star Quest", "Puzzle Road"), binding.mFeaturedLayout.mFeaturedRv.names())
        assertEquals(listOf("Five tips for Star Quest", "Puzzle Road walkthrough"), binding.mArticleRv.names())
        assertEquals(listOf("Install Star Quest", "Play Puzzle Road"), binding.mTaskLayout.mTaskRv.names())
        assertEquals(listOf("Sky Racer"), binding.mPopularRv.names())

        // The popular list pages one item at a time: one on the first page, two after a load-more,
        // then three when the no-more-data footer shows.
        binding.mRefreshLayout.autoLoadMore()
        waitUntil("page 2") { binding.mPopularRv.adapter!!.itemCount == 2 }
        assertEquals(listOf("Sky Racer", "Block Town"), binding.mPopularRv.names())
        // Each poll asks for another page until the footer appears.
        waitUntil("the last page, no more data") { binding.mRefreshLayout.autoLoadMore(); home.requireViewById<View>(R.id.mNoMoreDataTv).isShown }
        assertEquals(3, binding.mPopularRv.adapter!!.itemCount)

        binding.mTaskLayout.mTaskRv.item(0).performClick()
        assertEquals(TaskDetailActivity::class.java.name, started().component?.className)
        binding.mTaskLayout.mMoreTv.performClick()
        assertEquals(TaskListActivity::class.java.name, started().component?.className)
        binding.mArticleRv.item(0).performClick()
        assertEquals(GameArticleDetailActivity::class.java.name, started().component?.className)
        // The tip view inside an article row opens the tipArticle dialog instead of the article.
        binding.mArticleRv.item(0).requireViewById<View>(R.id.tv_tip).performClick()
        waitUntil("the tip dialog") { home.supportFragmentManager.findFragmentByTag("tipArticle") != null }
        binding.mPopularRv.item(1).performClick()
        // Popular row 1 opens its game link as a VIEW intent.
        started().let { assertEquals(Intent.ACTION_VIEW to "https://example.com/blocktown", it.action to it.dataString) }
    }

    /**
     * This saves a type 2 tile at the given index before the home screen opens.
     */
    private fun tile(name: String, index: Int) =
        LauncherInfo(uniqueId = name, name = name, uri = "https://example.com/$name", type = 2, index = index).also { DbManager.saveAppInfo(it) }

    @Suppress("UNCHECKED_CAST")
    private val grid get() = binding.mLauncherLayout.mLauncherRv
    /**
     * This is the adapter's live data list, so its size follows deletions.
     */
    private val tiles get() = (grid.adapter as BaseQuickAdapter<LauncherInfo, *>).data

    @Test
    fun theGridLaunchesEditsReordersAndOffersTheSelectorWhenEmpty() {
        tile("one", 0); tile("two", 1); tile("three", 2)
        openHome()
        waitUntil("the tiles") { tiles.size == 4 }
        // The grid puts one type -1 entry in front of the three saved tiles, so labels drop the
        // first, and item 1 is "one".
        assertEquals(listOf(-1, 2, 2, 2), tiles.map { it.type })
        assertEquals(listOf("one", "two", "three"), grid.names(R.id.tvLabel).drop(1))

        grid.item(1).performClick()
        assertEquals("https://example.com/one", started().dataString)

        // Edit mode shows a delete badge on each tile; deleting "one" removes it from both the
        // adapter and the database.
        binding.mLauncherLayout.mEditBtn.performClick()
        waitUntil("delete badges") { grid.item(1).requireViewById<View>(R.id.vDelete).visibility == View.VISIBLE }
        grid.item(1).requireViewById<View>(R.id.vDelete).performClick()
        waitUntil("one deleted") { tiles.size == 3 }
        assertEquals(listOf("two", "three"), DbManager.getAllAppInfo().sortedBy { it.index }.map { it.name })

        val module = (grid.adapter as BaseQuickAdapter<*, *>).draggableModule
        val from = grid.findViewHolderForAdapterPosition(2)!!
        // Dragging position 2 onto position 1 swaps "three" and "two" and rewrites their indexes.
        // The count stays at 2, so the move updates rows instead of adding them.
        module.onItemDragStart(from)
        module.onItemDragMoving(from, grid.findViewHolderForAdapterPosition(1)!!)
        module.onItemDragEnd(from)
        assertEquals(listOf("three", "two"), DbManager.getAllAppInfo().sortedBy { it.index }.map { it.name })
        assertEquals(2, LitePal.count(LauncherInfo::class.java))
    }

    @Test
    fun withNoTilesTheEmptyViewOffersTheSelector() {
        openHome()
        // The id is used as spelled in the layout; that view appears only when no tiles are saved.
        waitUntil("the empty view") { home.findViewById<View>(R.id.unlcok_btn) != null }
        home.requireViewById<View>(R.id.unlcok_btn).performClick()
        waitUntil("the selector") { home.supportFragmentManager.findFragmentByTag("launcherSelector") != null }
    }

    @Test
    fun thePopUpAdShowsAndItsButtonOpensTheLink() {
        openHome()
        waitUntil("the ad") { ShadowDialog.getShownDialogs().any { it is AdDialog && it.isShowing } }
        val ad = ShadowDialog.getShownDialogs().first { it is AdDialog }
        // The ad's layout is the first child of the dialog's content frame, which is what
        // DialogAdBinding binds to.
        val views = DialogAdBinding.bind((ad.findViewById<View>(android.R.id.content) as android.view.ViewGroup).getChildAt(0))
        assertEquals(View.VISIBLE, views.image.visibility)
        views.button.performClick()
        assertEquals("https://example.com/event", started().dataString)
    }

    @Test
    fun aVirtualEnvironmentIsBlockedAtProcessStartAndASecondBlockCountsDownAgain() {
        val app = RuntimeEnvironment.getApplication()
        // Android creates the manifest's startup provider as the process starts; this host is a virtual environment.
        app.contentResolver.acquireContentProviderClient("${app.packageName}.androidx-startup")
        Robolectric.buildActivity(SplashActivity::class.java).setup().get().blockedAndRestarted()
        // After the first block, turning on developer settings blocks the home screen too, and it
        // counts down again.
        Settings.Global.putInt(app.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1)
        openHome()
        home.blockedAndRestarted()
        // The process ends: the next test's app starts behind the gate again.
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).currentState = Lifecycle.State.DESTROYED
    }
}
