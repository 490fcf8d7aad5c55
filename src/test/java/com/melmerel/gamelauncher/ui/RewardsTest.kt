/*
 * Exercises the home screen's reward dialogs against a fresh Backend: the lucky wheel and its
 * daily limit, the once-a-day sign-in, the treasure cooldown, and the upgrade conditions that lead
 * to the exchange. Before each test a plain AppCompatActivity opens, its MainViewModel
 * authenticates the device, and the test waits for a rewarded ad to be ready. Server state is read
 * and changed through backend.store, under its lock where the test writes, because the backend
 * serves requests on other threads.
 */
package com.melmerel.gamelauncher.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import backend.Backend
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.databinding.ActivityMainBinding
import com.melmerel.gamelauncher.ui.common.dialog.SignInDialog
import com.melmerel.gamelauncher.ui.common.dialog.TreasureDialog
import com.melmerel.gamelauncher.ui.common.dialog.UpgradeConditionDialog
import com.melmerel.gamelauncher.ui.exchange.activity.ExchangeListActivity
import com.melmerel.gamelauncher.ui.luckydraw.dialog.LuckyDrawDialog
import com.melmerel.gamelauncher.ui.main.activity.MainActivity
import com.melmerel.gamelauncher.ui.main.viewmodel.MainViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.AdSdkManager
import unnamed.CountDownManager
import unnamed.UserInfoStore
import unnamed.UserSettings
import unnamed.await
import unnamed.showDialog
import java.time.Duration
import java.time.LocalDate

/** The reward dialogs as the home screen opens them, over the backend stand-in and the ad stand-ins. */
@RunWith(RobolectricTestRunner::class)
class RewardsTest {
    private val backend = Backend().start()
    /**
     * Controllers of every activity opened through open(), torn down in order by stop().
     */
    private val screens = mutableListOf<ActivityController<*>>()
    private lateinit var activity: AppCompatActivity
    private lateinit var viewModel: MainViewModel
    /**
     * Re-read on each use; fails unless the backend holds exactly one user, which device
     * authentication creates.
     */
    private val user get() = backend.store.users.single()
    private val fm get() = activity.supportFragmentManager

    @Before
    fun openHome() {
        UserSettings.setBaseUrl(backend.url)
        activity = open(AppCompatActivity::class.java)
        viewModel = ViewModelProvider(activity)[MainViewModel::class.java]
        viewModel.authDevice()
        // Code 1 is the success code that Backend.authenticateDevice also requires.
        assertEquals(1, viewModel.authResult.await().code)
        waitUntil("a rewarded ad") { AdSdkManager.instance.readyRewardAd() != null }
    }

    /** The activities are destroyed after each test, so the shared wheel dialog and its view model start afresh. */
    private fun <T : AppCompatActivity> open(screen: Class<T>): T = Robolectric.buildActivity(screen).also { screens += it }.setup().get()

    @After
    fun stop() {
        screens.forEach { it.pause().stop().destroy() }
        backend.stop()
    }

    private fun DialogFragment.text(id: Int) = view<TextView>(id).text.toString()

    private fun latestToast() = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    @Test
    fun luckyWheelDrawsTheServersItemAndStopsAtTheDailyLimit() {
        val wheel = LuckyDrawDialog.getInstance()
        wheel.show(fm, "luckyDraw")
        // The button reads draws today over the daily limit, so 0/6 means none of six used.
        waitUntil("") { wheel.isAdded && wheel.text(R.id.mLuckyDrawBtn) == "0/6" }
        assertEquals(View.VISIBLE, wheel.view<View>(R.id.mLuckyDraw).visibility)

        wheel.view<View>(R.id.mLuckyDrawBtn).performClick()
        waitUntil("the wheel spins") { user.drawsToday == 1 && wheel.view<View>(R.id.mOverlay).visibility == View.GONE }
        // Advances the main looper's clock five seconds so the spin can finish and the result
        // dialog can show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        waitUntil("the success dialog") { fm.findFragmentByTag("success")?.view != null }
        // The new user starts with no gold, so the balance after one draw is the amount won, e.g.
        // 30 gold shows as +30.
        val won = user.gold
        assertEquals(1, user.drawsToday)
        assertTrue(won > 0)
        assertEquals("+$won", (fm.findFragmentByTag("success") as DialogFragment).text(R.id.mNumTv))
        assertEquals(won, UserInfoStore.assets())

        // Moves the server straight to the limit; the lock keeps this write from racing a request
        // the backend is serving.
        synchronized(backend.store) { user.drawsToday = 6 }
        (fm.findFragmentByTag("success") as DialogFragment).dismiss()
        wheel.dismiss()
        // Waits for removal before showing the same instance again, because showing a fragment
        // that is still added fails.
        waitUntil("") { !wheel.isAdded }
        wheel.show(fm, "luckyDraw")
        waitUntil("") { wheel.isAdded && wheel.text(R.id.mLuckyDrawBtn) == "6/6" }
        wheel.view<View>(R.id.mLuckyDrawBtn).performClick()
        // At 6/6 the tap is refused with the out-of-time toast, and the server's gold stays as it
        // was.
        assertEquals(activity.getString(R.string.lucky_wheel_out_of_time), latestToast())
        assertEquals(won, user.gold)
    }

    @Test
    fun signInIsClaimedOncePerDay() {
        val dialog = SignInDialog.create()
        dialog.showDialog(fm, "signIn")
        // Before claiming, the dialog shows the +20 reward and the str_signed label on its action.
        waitUntil("") { dialog.view != null && dialog.text(R.id.mNumTv) == "+20" }
        assertEquals(activity.getString(R.string.str_signed), dialog.text(R.id.mActionTv))

        dialog.view<View>(R.id.mActionLl).performClick()
        waitUntil("") { user.signDay == LocalDate.now() && dialog.text(R.id.mActionTv) == activity.getString(R.string.str_rewards) }
        assertEquals(20, user.gold)

        dialog.view<View>(R.id.mActionLl).performClick()
        waitUntil("") { !dialog.isAdded }
        // A second claim through the view model is refused by the server with an error, so the
        // gold stays at 20.
        viewModel.requestSignIn()
        viewModel.signInErrorLiveData.await()
        assertEquals("Already signed in today", latestToast())
        assertEquals(20, user.gold)
    }

    @Test
    fun treasureCountsDownThenPaysAndRestartsTheCooldown() {
        // Puts the next treasure 60 seconds away on the server.
        synchronized(backend.store) { user.treasureNext = System.currentTimeMillis() + 60_000 }
        val dialog = TreasureDialog.create()
        dialog.showDialog(fm, "TreasureDialog")
        // The home screen hands the server's remaining time to the countdown (MainActivity.updateTreasure).
        CountDownManager.getInstance().setRemainTime(viewModel.treasureLiveData.await().remainTime)
        // 0:00:5 matches 50 to 59 seconds left of the 60, which shows the countdown took the
        // server's remaining time.
        waitUntil("") { dialog.view != null && dialog.text(R.id.mTreasureTx).startsWith("0:00:5") }
        assertFalse(dialog.view<View>(R.id.mTreasureBtn).isEnabled)

        viewModel.requestTreasureReward()
        // Asking before the cooldown ends is refused with code 22 and pays nothing.
        assertEquals(22, viewModel.rewardActionLiveData.await().code)
        assertEquals(0, user.gold)

        synchronized(backend.store) { user.treasureNext = 0 } // the cooldown has passed on the server
        // Sixty seconds of looper time run the countdown to its end, which stops the manager and
        // enables the button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertFalse(CountDownManager.getInstance().isRun())
        waitUntil("") { dialog.view<View>(R.id.mTreasureBtn).isEnabled }
        assertEquals(activity.getString(R.string.treasure_open), dialog.text(R.id.mTreasureTx))

        dialog.view<View>(R.id.mTreasureBtn).performClick()
        val reward = viewModel.treasureRewardLiveData.await()
        // The test passes the new remaining time to the countdown itself, as the home screen
        // would.
        CountDownManager.getInstance().setRemainTime(reward.remainTime)
        assertEquals(10, user.gold)
        assertEquals(10, UserInfoStore.assets())
        waitUntil("") { !dialog.view<View>(R.id.mTreasureBtn).isEnabled }
        // 0:09:5 means 9:50 to 9:59 left, so the reward restarted a cooldown of about ten minutes.
        waitUntil("") { dialog.text(R.id.mTreasureTx).startsWith("0:09:5") }
    }

    @Test
    fun aSignedInUserWhoDrewTheWheelUpgradesAndVipThenOpensTheExchange() {
        UserSettings.setPrivacyAgreed(true)
        val home = open(MainActivity::class.java)
        val vip = home.contentBinding<ActivityMainBinding>().mVipBtn
        // Taps VIP and waits for the upgrade dialog whose draw count matches, so each opening is
        // checked against the expected progress.
        fun openDialog(draws: String): UpgradeConditionDialog {
            vip.performClick()
            lateinit var dialog: UpgradeConditionDialog
            waitUntil("the conditions") {
                dialog = home.supportFragmentManager.findFragmentByTag("upgrade") as? UpgradeConditionDialog ?: return@waitUntil false
                dialog.view != null && dialog.text(R.id.mLuckyDrawTv) == draws
            }
            return dialog
        }
        var dialog = openDialog("0/6")
        assertTrue(dialog.view<View>(R.id.mUpgradeBtn).width > 0) // the button shows and takes taps
        dialog.view<View>(R.id.mUpgradeBtn).performClick()
        waitUntil("the refusal") { latestToast() == "The upgrade conditions are not met yet" }
        // Neither the local flag nor the server's record changed.
        assertFalse(UserSettings.isUpgraded() || user.upgraded)

        System.setProperty("facebook.account", "fb-7|Uma|uma@example.com")
        dialog.view<View>(R.id.mLoginTv).performClick()
        // The login dialog is a child of the upgrade dialog, so it is looked up in that dialog's
        // child fragment manager.
        waitUntil("the login dialog") { dialog.childFragmentManager.findFragmentByTag("login")?.view != null }
        dialog.childFragmentManager.findFragmentByTag("login")!!.view<View>(R.id.mFacebookCl).performClick()
        // The login row turns selected once the user is logged in.
        waitUntil("signed in") { dialog.view<View>(R.id.mLoginTv).isSelected }
        System.clearProperty("facebook.account")

        dialog.view<View>(R.id.mLuckyDrawLl).performClick()
        val wheel = LuckyDrawDialog.getInstance()
        for (n in 1..6) {
            // Each round waits for an enabled button and a loaded rewarded ad before tapping.
            waitUntil("draw $n") { wheel.view?.findViewById<View>(R.id.mLuckyDrawBtn)?.isEnabled == true && AdSdkManager.instance.readyRewardAd() != null }
            wheel.view<View>(R.id.mLuckyDrawBtn).performClick()
            waitUntil("the wheel spins $n") { user.drawsTotal == n && wheel.view<View>(R.id.mOverlay).visibility == View.GONE }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            waitUntil("the reward $n") { home.supportFragmentManager.findFragmentByTag("success")?.view != null }
            (home.supportFragmentManager.findFragmentByTag("success") as DialogFragment).view<View>(R.id.mActionLl).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21)) // the countdown to the next draw
            Thread.sleep(1_000) // the button ignores a tap within a second of the last
        }
        wheel.dismiss()

        dialog = openDialog("6/6")
        // Both conditions, the login and the six draws, now show as met.
        assertTrue(dialog.view<View>(R.id.mLoginTv).isSelected && dialog.view<View>(R.id.mLuckyDrawLl).isSelected)
        dialog.view<View>(R.id.mUpgradeBtn).performClick()
        waitUntil("the upgrade") { dialog.view<View>(R.id.mUpgradeBtn).isSelected }
        assertTrue(user.upgraded && UserSettings.isUpgraded())
        // The upgraded user no longer sees the level icon on home.
        assertEquals(View.GONE, home.contentBinding<ActivityMainBinding>().mLevelIv.visibility)
        dialog.dismiss()
        // With the user upgraded, the VIP button opens the exchange list instead of the conditions
        // dialog.
        vip.performClick()
        assertEquals(ExchangeListActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }
}
