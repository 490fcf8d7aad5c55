package com.melmerel.gamelauncher.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import backend.Backend
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.ui.common.dialog.SignInDialog
import com.melmerel.gamelauncher.ui.common.dialog.TreasureDialog
import com.melmerel.gamelauncher.ui.luckydraw.dialog.LuckyDrawDialog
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
    private lateinit var activity: AppCompatActivity
    private lateinit var viewModel: MainViewModel
    private val user get() = backend.store.users.single()
    private val fm get() = activity.supportFragmentManager

    @Before
    fun openHome() {
        UserSettings.setBaseUrl(backend.url)
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        viewModel = ViewModelProvider(activity)[MainViewModel::class.java]
        viewModel.authDevice()
        assertEquals(1, viewModel.authResult.await().code)
        until { AdSdkManager.instance.readyRewardAd() != null }
    }

    @After
    fun stop() = backend.stop()

    /** Runs the main looper 100 ms at a time until the check holds (requests answer on other threads). */
    private fun until(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }

    private fun DialogFragment.text(id: Int) = requireView().findViewById<TextView>(id)!!.text.toString()

    private fun DialogFragment.v(id: Int): View = requireView().findViewById(id)!!

    private fun latestToast() = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    @Test
    fun luckyWheelDrawsTheServersItemAndStopsAtTheDailyLimit() {
        val wheel = LuckyDrawDialog.getInstance()
        wheel.show(fm, "luckyDraw")
        until { wheel.isAdded && wheel.text(R.id.mLuckyDrawBtn) == "0/6" }
        assertEquals(View.VISIBLE, wheel.v(R.id.mLuckyDraw).visibility)

        wheel.v(R.id.mLuckyDrawBtn).performClick()
        until { fm.findFragmentByTag("success")?.view != null }
        val won = user.gold
        assertEquals(1, user.drawsToday)
        assertTrue(won > 0)
        assertEquals("+$won", (fm.findFragmentByTag("success") as DialogFragment).text(R.id.mNumTv))
        assertEquals(won, UserInfoStore.assets())

        synchronized(backend.store) { user.drawsToday = 6 }
        (fm.findFragmentByTag("success") as DialogFragment).dismiss()
        wheel.dismiss()
        until { !wheel.isAdded }
        wheel.show(fm, "luckyDraw")
        until { wheel.isAdded && wheel.text(R.id.mLuckyDrawBtn) == "6/6" }
        wheel.v(R.id.mLuckyDrawBtn).performClick()
        assertEquals(activity.getString(R.string.lucky_wheel_out_of_time), latestToast())
        assertEquals(won, user.gold)
    }

    @Test
    fun signInIsClaimedOncePerDay() {
        val dialog = SignInDialog.create()
        dialog.showDialog(fm, "signIn")
        until { dialog.view != null && dialog.text(R.id.mNumTv) == "+20" }
        assertEquals(activity.getString(R.string.str_signed), dialog.text(R.id.mActionTv))

        dialog.v(R.id.mActionLl).performClick()
        until { user.signDay == LocalDate.now() && dialog.text(R.id.mActionTv) == activity.getString(R.string.str_rewards) }
        assertEquals(20, user.gold)

        dialog.v(R.id.mActionLl).performClick()
        until { !dialog.isAdded }
        viewModel.requestSignIn()
        viewModel.signInErrorLiveData.await()
        assertEquals("Already signed in today", latestToast())
        assertEquals(20, user.gold)
    }

    @Test
    fun treasureCountsDownThenPaysAndRestartsTheCooldown() {
        synchronized(backend.store) { user.treasureNext = System.currentTimeMillis() + 60_000 }
        val dialog = TreasureDialog.create()
        dialog.showDialog(fm, "TreasureDialog")
        // The home screen hands the server's remaining time to the countdown (MainActivity.updateTreasure).
        CountDownManager.getInstance().setRemainTime(viewModel.treasureLiveData.await().remainTime)
        until { dialog.view != null && dialog.text(R.id.mTreasureTx).startsWith("0:00:5") }
        assertFalse(dialog.v(R.id.mTreasureBtn).isEnabled)

        viewModel.requestTreasureReward()
        assertEquals(22, viewModel.rewardActionLiveData.await().code)
        assertEquals(0, user.gold)

        synchronized(backend.store) { user.treasureNext = 0 } // the cooldown has passed on the server
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertFalse(CountDownManager.getInstance().isRun())
        until { dialog.v(R.id.mTreasureBtn).isEnabled }
        assertEquals(activity.getString(R.string.treasure_open), dialog.text(R.id.mTreasureTx))

        dialog.v(R.id.mTreasureBtn).performClick()
        val reward = viewModel.treasureRewardLiveData.await()
        CountDownManager.getInstance().setRemainTime(reward.remainTime)
        assertEquals(10, user.gold)
        assertEquals(10, UserInfoStore.assets())
        until { !dialog.v(R.id.mTreasureBtn).isEnabled }
        until { dialog.text(R.id.mTreasureTx).startsWith("0:09:5") }
    }
}
