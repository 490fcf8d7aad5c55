package unnamed

import android.app.Activity
import android.content.Context
import android.os.Looper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melmerel.gamelauncher.app.App
import com.melmerel.gamelauncher.base.bean.launcher.AppLauncher
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SharedStateTest {

    private class PagedLayout(context: Context) : SmartRefreshLayout(context) {
        val noMoreData get() = mFooterNoMoreData
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    @Test
    fun goldIsSetToServerTotalsAndRewardsAddToIt() {
        CoinManager.setGold(100)
        CoinManager.addGold(25)
        idle()
        assertEquals(125, UserInfoStore.assets())
        assertEquals(125, UserAssetsManager.instance.assetsLiveData.value)

        CoinManager.setGold(40)
        idle()
        assertEquals(40, UserAssetsManager.instance.assetsLiveData.value)
    }

    @Test
    fun pagingMarksTheLastPageAndAppendsOnlyOnLoadMore() {
        val layout = PagedLayout(App.instance)
        var appended = 0

        layout.finishPaging(1, false) { appended++ }
        idle()
        assertEquals(1, appended)
        assertFalse(layout.noMoreData)

        layout.finishPaging(1, true) { appended++ }
        idle()
        assertEquals(2, appended)
        assertTrue("the last page stops load-more", layout.noMoreData)

        layout.finishPaging(0, false) { appended++ }
        idle()
        assertEquals("a refresh appends nothing", 2, appended)
        assertFalse("a refresh with more pages opens load-more again", layout.noMoreData)
    }

    @Test
    fun anEmptyListShowsTheEmptyViewWhichRetries() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
            override fun convert(holder: BaseViewHolder, item: String) {}
        }
        var retries = 0
        adapter.showEmptyView(activity) { retries++ }
        assertTrue(adapter.hasEmptyView())

        adapter.emptyLayout!!.getChildAt(0).performClick()
        assertEquals(1, retries)
    }

    @Test
    fun launcherUnlocksAndUpgradeConditionSurviveARestart() {
        UserSettings.saveAppLauncherList(listOf(AppLauncher(7, true, null, "URI", 3, 500), AppLauncher(8)))
        UserSettings.setUpgradeCondition(com.melmerel.gamelauncher.base.bean.upgrade.UpgradeConditionBean(2, 6, true, false, false))
        MMKV.initialize(App.instance)

        assertEquals(listOf(AppLauncher(7, true, null, "URI", 3, 500), AppLauncher(8)), UserSettings.getAppLauncherList())
        assertEquals(2, UserSettings.getUpgradeCondition()!!.bigTurntableRealCount)
    }
}
