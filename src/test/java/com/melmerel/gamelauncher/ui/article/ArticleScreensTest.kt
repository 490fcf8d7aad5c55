/*
 * Checks the article list, the article detail page and tipping, against a backend from
 * startPagedBackend with a signed-in device. The list test loads one article per page and follows
 * paging until the list reports that no more data exists. The detail tests open the first article
 * the way a tap on the list does, then read the title, the author and the HTML handed to the web
 * view, or tip through the tip dialog. The tip test tracks gold both on the backend and in the
 * balance text the screen shows.
 */
package com.melmerel.gamelauncher.ui.article

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.bean.article.GameArticleInfo
import com.melmerel.gamelauncher.ui.article.activity.GameArticleDetailActivity
import com.melmerel.gamelauncher.ui.article.activity.GameArticleMoreListActivity
import com.melmerel.gamelauncher.ui.article.dialog.TipToGameArticleDialog
import com.melmerel.gamelauncher.ui.authenticateDevice
import com.melmerel.gamelauncher.ui.startPagedBackend
import com.melmerel.gamelauncher.ui.waitUntil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ArticleScreensTest {
    private lateinit var backend: Backend

    /**
     * Each test gets a new backend and a new signed-in device, so gold and articles start from the
     * same state.
     */
    @Before
    fun start() { backend = startPagedBackend().apply { authenticateDevice() } }

    @After
    fun stop() = backend.stop()

    /**
     * Returns the list screen only once row 0 has a bound view holder, so callers can click it or
     * read the adapter right away.
     */
    private fun openList(): Pair<GameArticleMoreListActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(GameArticleMoreListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.task_recycler)!!
        waitUntil("first article") { list.findViewHolderForAdapterPosition(0) != null }
        return activity to list
    }

    /** The list's first article opened by a tap, as the list starts it. */
    private fun openDetail(): GameArticleDetailActivity {
        val (activity, list) = openList()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return Robolectric.buildActivity(GameArticleDetailActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
    }

    @Test
    fun listPagesToTheLast() {
        val list = openList().second
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        // The paged backend serves one article per page, so the first load holds only "a1".
        assertEquals(listOf("a1"), adapter.data.map { (it as GameArticleInfo).articleId })
        val refresh = list.parent as SmartRefreshLayout
        // mFooterNoMoreData is private in SmartRefreshLayout, so reflection reads the flag that
        // turns on when the last page arrives.
        val noMoreData = SmartRefreshLayout::class.java.getDeclaredField("mFooterNoMoreData").apply { isAccessible = true }
        assertFalse(noMoreData.getBoolean(refresh))
        // autoLoadMore does nothing unless the layout is idle, so the first refresh must have
        // ended.
        waitUntil("refresh finished") { refresh.state == RefreshState.None }
        refresh.autoLoadMore()
        waitUntil("second page") { adapter.data.size == 2 }
        assertEquals("a2", (adapter.data[1] as GameArticleInfo).articleId)
        // The flag turns on only after the second page has been added, hence a wait rather than an
        // assert.
        waitUntil("the second page is the last") { noMoreData.getBoolean(refresh) }
    }

    @Test
    fun detailShowsTitleAuthorAndCleanedHtml() {
        val detail = openDetail()
        assertEquals("Five tips for Star Quest", detail.findViewById<TextView>(R.id.mTitleTv)!!.text)
        assertEquals("Editor", detail.findViewById<TextView>(R.id.mAnchorTv)!!.text)
        val scroller = detail.findViewById<View>(R.id.mScrollerLayout) as android.view.ViewGroup
        // The web view is added to the scroller after the content loads, so its presence is
        // polled.
        waitUntil("web view") { (0 until scroller.childCount).any { scroller.getChildAt(it) is WebView } }
        val web = (0 until scroller.childCount).map { scroller.getChildAt(it) }.first { it is WebView } as WebView
        // The article body goes in through loadDataWithBaseURL, so the shadow's last call holds
        // the final HTML.
        val html = shadowOf(web).lastLoadDataWithBaseURL.data
        assertTrue(html, html.contains("<p>Collect stars early.</p>"))
        // The body is wrapped in a dark style, and any script is dropped before loading.
        assertTrue(html, html.contains("<body style=\"background-color:black;color:#DFDFDF\">"))
        assertFalse("scripts are cleaned out", html.contains("script"))
    }

    @Test
    fun tipMovesGoldOrIsRefusedBeyondTheBalance() {
        val detail = openDetail()
        // The balance has no id here; it is the third child of the container that holds the back
        // icon.
        val balance = detail.findViewById<View>(R.id.mBackIv)!!.parent.let { it as android.view.ViewGroup }.getChildAt(2) as TextView
        // The signed-in user starts with 150 gold.
        waitUntil("balance 150") { balance.text.toString() == "150" }
        // Opens the tip dialog, waits until option 5 is bound (so all six options exist), picks
        // the option at position, and presses the action button.
        fun tip(position: Int): TipToGameArticleDialog {
            detail.findViewById<View>(R.id.mTipBtn)!!.performClick()
            waitUntil("tip dialog") { detail.supportFragmentManager.findFragmentByTag("tipArticle")?.view?.findViewById<RecyclerView>(R.id.mRecyclerView)?.findViewHolderForAdapterPosition(5) != null }
            val dialog = detail.supportFragmentManager.findFragmentByTag("tipArticle") as TipToGameArticleDialog
            dialog.requireView().findViewById<RecyclerView>(R.id.mRecyclerView)!!.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            dialog.requireView().findViewById<View>(R.id.mActionBtn)!!.performClick()
            return dialog
        }

        // 150 − 20 leaves 130, on the server and then in the screen's balance text.
        val first = tip(2) // 20 gold
        waitUntil("success view") { first.requireView().findViewById<View>(R.id.mSuccessLl)!!.visibility == View.VISIBLE }
        assertEquals(130, backend.store.users.single().gold)
        waitUntil("balance 130") { balance.text.toString() == "130" }
        first.requireView().findViewById<View>(R.id.mExitBtn)!!.performClick()
        // The dialog must be gone before the second tip, or the tag lookup in tip would find the
        // old instance.
        waitUntil("tip dialog closed") { detail.supportFragmentManager.findFragmentByTag("tipArticle") == null }

        // 200 is more than the 130 left, so the server refuses it and neither the gold nor the
        // shown balance changes.
        val second = tip(5) // 200 gold
        waitUntil("refusal toast") { ShadowToast.getLatestToast() != null }
        assertEquals("Not enough gold", (ShadowToast.getLatestToast().view as TextView).text.toString())
        assertEquals(View.GONE, second.requireView().findViewById<View>(R.id.mSuccessLl)!!.visibility)
        assertEquals(130, backend.store.users.single().gold)
        assertEquals("130", balance.text.toString())
    }
}
