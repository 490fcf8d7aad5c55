/*
 * Checks the gift card exchange flow against a local backend: the card list, binding an account,
 * spending gold on an amount, a refused amount, changing the account, and the exchange record
 * list. Before each test the repository authenticates the device against the backend URL. Each
 * screen is opened through open(), which keeps its controller so that stop() can tear every screen
 * down, and then the coroutine scope and backend are shut. Since requests answer on IO threads,
 * until() alternates running the main looper with short sleeps until a condition holds or ten
 * seconds pass. The helpers for rows, the bind dialog and form filling all wait through until().
 */
package com.melmerel.gamelauncher.ui.exchange

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.bean.exchange.Currency
import com.melmerel.gamelauncher.base.bean.exchange.GiftCard
import com.melmerel.gamelauncher.ui.exchange.activity.ExchangeDefaultActivity
import com.melmerel.gamelauncher.ui.exchange.activity.ExchangeListActivity
import com.melmerel.gamelauncher.ui.exchange.activity.ExchangeRecordActivity
import com.melmerel.gamelauncher.ui.exchange.dialog.ExchangeBindDialog
import com.melmerel.gamelauncher.ui.task.activity.TaskDetailActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.ExchangeBindMessageDialog
import unnamed.ExchangeConfirmDialog
import unnamed.ExchangeSuccessDialog
import unnamed.MainRepository
import unnamed.UiState
import unnamed.UserInfoStore
import unnamed.UserSettings
import unnamed.await
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ExchangeTest {
    private val backend = Backend().start()
    /**
     * Coroutine scope for MainRepository, whose network work runs on IO threads. It is cancelled
     * after each test.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * The backend holds exactly one user once authenticate() has run; single() fails otherwise.
     */
    private val user get() = backend.store.users.single()
    /**
     * Controllers of every screen opened through open(), kept so stop() can destroy them.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    /** Opens a screen as an intent starts it; every screen is destroyed after the test. */
    private fun <T : Activity> open(screen: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(screen, intent).also { screens += it }.setup().get()

    @Before
    fun authenticate() {
        // The base URL must point at this backend before the repository issues its first request.
        UserSettings.setBaseUrl(backend.url)
        val result = UnPeekLiveData<UiState>()
        // authDevice posts its outcome to the live data; await blocks for it, and code 1 is the
        // success asserted.
        MainRepository(scope, MutableLiveData()).authDevice(result)
        assertEquals(1, result.await().code)
    }

    @After
    fun stop() {
        // Takes each screen through pause, stop and destroy in that order, as the activity
        // lifecycle needs.
        screens.forEach { it.pause().stop().destroy() }
        scope.cancel()
        backend.stop()
    }

    /** Runs the main looper (and its clock) until [done] holds; requests answer on other threads. */
    private fun until(done: () -> Boolean) {
        // Ten-second deadline after which check throws "timed out".
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // idleFor also moves the main looper's clock 200 ms, so delayed posts such as
            // debounces and animations run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            // The short real sleep lets the IO threads finish requests before the next check.
            Thread.sleep(20)
        }
    }

    /**
     * Scrolls first so the row gets laid out, since only bound positions have a view holder.
     */
    private fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        until { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The list as the app opens it; tapping the first card gives the intent of its exchange screen. */
    private fun openFirstCard(): Pair<ExchangeListActivity, Intent> {
        val list = open(ExchangeListActivity::class.java)
        list.findViewById<RecyclerView>(R.id.item_list)!!.row(0).performClick()
        var started: Intent? = null
        // nextStartedActivity removes the intent it returns, so the first non-null one is kept in
        // started.
        until { shadowOf(list).nextStartedActivity?.also { started = it } != null }
        return list to started!!
    }

    private fun bindDialogOf(screen: ExchangeDefaultActivity): ExchangeBindDialog {
        // The bind dialog is a fragment tagged "exchangeBind"; its view exists only after the
        // fragment transaction has run.
        until { screen.supportFragmentManager.findFragmentByTag("exchangeBind")?.view != null }
        return screen.supportFragmentManager.findFragmentByTag("exchangeBind") as ExchangeBindDialog
    }

    /**
     * Fills the input rows in order with values, then presses the confirm-bind button and after it
     * the bind button.
     */
    private fun fillAndSubmit(dialog: ExchangeBindDialog, vararg values: String) {
        val rows = dialog.requireView().findViewById<RecyclerView>(R.id.mInputRecyclerView)!!
        values.forEachIndexed { i, v -> rows.row(i).findViewById<EditText>(R.id.mEditText)!!.setText(v) }
        dialog.requireView().findViewById<View>(R.id.mConfirmBindBtn)!!.performClick()
        dialog.requireView().findViewById<View>(R.id.mBindBtn)!!.performClick()
    }

    @Test
    fun job22ListShowsServerCardsAndOpensExchangeAndRecords() {
        val (list, intent) = openFirstCard()
        // The server serves two cards, and tapping the first opens ExchangeDefaultActivity with
        // card 1 as a parcelable extra.
        assertEquals(2, list.findViewById<RecyclerView>(R.id.item_list)!!.adapter!!.itemCount)
        assertEquals(ExchangeDefaultActivity::class.java.name, intent.component!!.className)
        assertEquals(1, intent.getParcelableExtra<GiftCard>("PARAM_CARD")!!.cardId)

        list.findViewById<View>(R.id.empty_text)!!.performClick()
        assertEquals(ExchangeRecordActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
    }

    @Test
    fun job23BindExchangeAndModifyAccount() {
        // 3000 gold covers the first amount but not the second.
        user.gold = 3000
        val detail = open(TaskDetailActivity::class.java) // open behind the exchange, it follows the binding
        val intent = openFirstCard().second
        // Opened with the list's intent, so the screen gets card 1 through the PARAM_CARD extra.
        val screen = open(ExchangeDefaultActivity::class.java, intent)

        // Unbound: the bind form opens; a value failing the card's regexp shows its tip.
        val bind = bindDialogOf(screen)
        val firstRow = bind.requireView().findViewById<RecyclerView>(R.id.mInputRecyclerView)!!.row(0)
        firstRow.findViewById<EditText>(R.id.mEditText)!!.setText("not an email")
        val tip = firstRow.findViewById<TextView>(R.id.mRegexpTv)!!
        assertEquals(View.VISIBLE, tip.visibility)
        assertEquals("Enter a valid email", tip.text.toString())

        fillAndSubmit(bind, "me@example.com", "Me")
        // Waits for both the server-side binding of card 1 and the dialog being removed, since
        // either may finish first.
        until { user.bindings[1] != null && !bind.isAdded }
        assertEquals(mapOf("email" to "me@example.com", "name" to "Me"), user.bindings[1])
        // The task detail screen opened earlier shows its arrow after the binding.
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.iv_detail_arrow)!!.visibility)
        val account = screen.findViewById<RecyclerView>(R.id.record_list)!!
        assertEquals("me@example.com", account.row(0).findViewById<TextView>(R.id.mKeyNameEt)!!.text.toString())

        // Currency and amount, confirm: gold is spent on the server and the balance follows.
        val amountText = screen.findViewById<TextView>(R.id.amount_text)!!
        amountText.performClick()
        // The currency choice shows as a popup window whose content is a ListView.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val currencies = popup.contentView as ListView
        // Picking index 0 picks the first currency, which holds because the popup keeps the
        // currency order.
        currencies.performItemClick(currencies.adapter.getView(0, null, currencies), 0, 0)
        assertTrue(amountText.text.endsWith("USD"))
        val amounts = screen.findViewById<RecyclerView>(R.id.item_list)!!
        // Row 0 costs 1000 gold: 3000 drops to 2000 on the server and in the stored user assets.
        amounts.row(0).performClick()
        screen.findViewById<View>(R.id.exchange_button)!!.performClick()
        val confirm = ShadowDialog.getLatestDialog() as ExchangeConfirmDialog
        confirm.findViewById<View>(R.id.mConfirmTv)!!.performClick()
        until { ShadowDialog.getLatestDialog() is ExchangeSuccessDialog }
        assertEquals(2000, user.gold)
        assertEquals(2000, UserInfoStore.assets())

        // An amount above the balance is refused with the server's message and spends nothing.
        Thread.sleep(1100) // the exchange button ignores taps within a second
        // Row 1 costs more than the 2000 left, so the server refuses it with "Not enough gold".
        amounts.row(1).performClick()
        screen.findViewById<View>(R.id.exchange_button)!!.performClick()
        (ShadowDialog.getLatestDialog() as ExchangeConfirmDialog).findViewById<View>(R.id.mConfirmTv)!!.performClick()
        until { ShadowToast.getLatestToast()?.view is TextView && (ShadowToast.getLatestToast().view as TextView).text == "Not enough gold" }
        assertEquals(2000, user.gold)

        // Modify account: the change request is stored, and the next visit shows its result.
        screen.findViewById<View>(R.id.mModifyAccountTv)!!.performClick()
        val modify = bindDialogOf(screen)
        fillAndSubmit(modify, "new@example.com", "New")
        until { ShadowDialog.getLatestDialog() is ExchangeBindMessageDialog }
        assertEquals("new@example.com", user.bindings[1]!!["email"])

        // Counting shown dialogs before reopening lets the wait spot the one the new visit shows.
        val shown = ShadowDialog.getShownDialogs().size
        val again = open(ExchangeDefaultActivity::class.java, intent)
        until { ShadowDialog.getShownDialogs().size > shown }
        val message = ShadowDialog.getLatestDialog() as ExchangeBindMessageDialog
        assertEquals(again.getString(R.string.exchange_commit_successfully), message.findViewById<TextView>(R.id.mMsgTitleTv)!!.text.toString())
        // The reopened screen shows the changed email as the bound account.
        assertEquals("new@example.com", again.findViewById<RecyclerView>(R.id.record_list)!!.row(0).findViewById<TextView>(R.id.mKeyNameEt)!!.text.toString())
    }

    @Test
    fun currencyPopupNamesKeepTheCurrenciesOrder() {
        // A currency without a name in the current language still holds its place, so the index
        // picked in the popup is the index of the same currency.
        val card = GiftCard(currencies = listOf(Currency(currencyZh = "美元"), Currency(currencyEn = "EUR")))
        // The Chinese-only first currency keeps index 0 and the English one keeps index 1.
        assertEquals(listOf("美元", "EUR"), card.getCurrencyStrList())
    }

    @Test
    fun job24RecordsPageAndShowStatusText() {
        // Twelve records with status i % 4 and rising times; the list shows the newest first.
        repeat(12) { i -> user.exchanges += mapOf("cardName" to "Card $i", "price" to "$1", "remark" to "", "status" to i % 4, "time" to "2026-01-01 00:00:0$i") }
        val records = open(ExchangeRecordActivity::class.java)
        val list = records.findViewById<RecyclerView>(R.id.mRecyclerView)!!
        // The first page holds ten of the twelve records.
        until { list.adapter!!.itemCount == 10 }
        // Newest first: Card 11 (status 3, invalid), Card 10 (status 2, failed), Card 9 (1, review), Card 8 (0, success).
        val statuses = (0..3).map { list.row(it).findViewById<TextView>(R.id.mStatusTv)!!.text.toString() }
        assertEquals(listOf("Invalid", "Failed", "Under review", "Succeeded"), statuses)

        // Walks up the parent chain to the nearest SmartRefreshLayout and asks it to load the next
        // page.
        generateSequence(list.parent) { it.parent }.filterIsInstance<SmartRefreshLayout>().first().autoLoadMore()
        until { list.adapter!!.itemCount == 12 }
        // The second page adds the two oldest records, so the last item is Card 0.
        assertEquals("Card 0", (list.adapter as com.melmerel.gamelauncher.ui.exchange.adapter.ExchangeRecordAdapter).data.last().cardName)
    }
}
