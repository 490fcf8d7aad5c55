/*
 * Checks the user centre screen end to end against a local test backend. It seeds the signed-in
 * user's gold history and avatar, opens UserActivity, and checks the ID, balance and avatar. It
 * then follows three taps: the about page and its web view, the feedback mail chooser, and the
 * gold record list, which pages in ten records and then the last two. Each next screen is built by
 * Robolectric from the intent the previous screen started, so the test relies only on the
 * component names the app chose.
 */
package com.melmerel.gamelauncher.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import backend.Backend
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.databinding.ActivityTaskListBinding
import com.melmerel.gamelauncher.databinding.ActivityUserBinding
import com.melmerel.gamelauncher.ui.user.activity.UserActivity
import com.melmerel.gamelauncher.ui.user.adapter.GoldRecordAdapter
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserCentreTest {
    private val backend = Backend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun userCentreShowsTheUserAndOpensAboutFeedbackAndGoldRecord() {
        backend.authenticateDevice()
        val user = backend.store.users.single()
        // Every third change is a tip of -5 (i = 3, 6, 9, 12) and the other eight are +10
        // sign-ins, so the history nets 8 × 10 − 4 × 5 = 60, the balance asserted below.
        for (i in 1..12) backend.store.changeGold(user, if (i % 3 == 0) -5 else 10, if (i % 3 == 0) "Article tip" else "Daily sign-in")
        // Points the avatar at a page the backend serves, so the image load gets an answer and the
        // avatar ends up with a drawable.
        user.icon = backend.url + "pages/about"
        // Authenticates again only after gold and icon are set, before the screen opens.
        backend.authenticateDevice()

        // setup() runs create, start and resume, so the first bind of the user data has happened
        // when the assertions run.
        val activity = Robolectric.buildActivity(UserActivity::class.java).setup().get()
        val binding = activity.contentBinding<ActivityUserBinding>()
        assertEquals("User ID: ${user.uid}", binding.nameText.text.toString())
        assertEquals("60", (binding.commonHeader.goldLayout.root as TextView).text.toString())
        assertNotNull(binding.avatarImage.drawable)

        binding.rootContainer.performClick()
        // The about screen's class is read from the started intent's component, so the test does
        // not name that activity.
        val about = Robolectric.buildActivity(Class.forName(shadowOf(activity).nextStartedActivity.component!!.className) as Class<android.app.Activity>).setup().get()
        assertEquals(activity.getString(R.string.app_name), about.requireViewById<TextView>(R.id.about_title).text.toString())
        assertEquals("1.0", about.requireViewById<TextView>(R.id.version_text).text.toString())
        about.requireViewById<View>(R.id.content_text).performClick()
        val page = shadowOf(about).nextStartedActivity
        // Unlike the about screen, the web screen is built with the started intent, because the
        // page address travels in its extras.
        val web = Robolectric.buildActivity(Class.forName(page.component!!.className) as Class<android.app.Activity>, page).setup().get()
        val webView = web.requireViewById<FrameLayout>(R.id.webContainer).getChildAt(0) as WebView
        assertEquals(backend.url + "pages/about", shadowOf(webView).lastLoadedUrl)

        binding.infoLayout.performClick()
        // The feedback tap starts a chooser; the mail intent itself is the chooser's EXTRA_INTENT
        // extra.
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@melmerel.com"), "Game Launcher feedback"),
            listOf(mail.action, mail.data, mail.getStringExtra(Intent.EXTRA_SUBJECT)))

        binding.actionLayout.performClick()
        val record = Robolectric.buildActivity(Class.forName(shadowOf(activity).nextStartedActivity.component!!.className) as Class<android.app.Activity>).setup().get()
        val list = record.contentBinding<ActivityTaskListBinding>()
        val adapter = list.taskRecycler.adapter as GoldRecordAdapter
        // Twelve records exist and a page holds ten, so the first load stops at 10.
        waitUntil("first page") { adapter.data.size == 10 }
        // The list is newest first: record 12 is a -5 tip and record 11 a +10 sign-in.
        assertEquals(listOf("Article tip" to -5, "Daily sign-in" to 10), adapter.data.take(2).map { it.description to it.number })
        // SmartRefreshLayout only starts a load-more from the idle state, so the initial refresh
        // must finish first.
        waitUntil("refresh finished") { list.mRefreshLayout.state == RefreshState.None }
        list.mRefreshLayout.autoLoadMore()
        waitUntil("second page") { adapter.data.size == 12 }
        // The backend stores records oldest first, so its list reversed must match all twelve
        // adapter ids in order.
        assertEquals(user.goldRecords.reversed().map { it["id"] }, adapter.data.map { it.id })
    }
}
