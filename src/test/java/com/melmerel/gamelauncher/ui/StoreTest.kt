/*
 * Opens the store from the user screen's gold balance, checks the two listed products, and follows
 * one purchase. Unapproved, the purchase credits nothing; approved, it adds 1000 gold once with
 * one record. Verifying the same purchase token again is refused with code 23 and leaves the gold
 * at 1000.
 */
package com.melmerel.gamelauncher.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.android.billingclient.api.BillingClient
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.databinding.ActivityUserBinding
import com.melmerel.gamelauncher.ui.store.dialog.StoreDialog
import com.melmerel.gamelauncher.ui.user.activity.UserActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.StoreComponent

@RunWith(RobolectricTestRunner::class)
class StoreTest {
    private val backend = Backend().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun storeListsProductsAndCreditsAPaidPurchaseOnce() {
        backend.authenticateDevice()
        val user = backend.store.users.single()
        val activity = Robolectric.buildActivity(UserActivity::class.java).setup().get()
        // The header's gold balance opens the store and also shows the credited amount.
        val balance = activity.contentBinding<ActivityUserBinding>().commonHeader.goldLayout.root as TextView
        balance.performClick()
        waitUntil("store open") { activity.supportFragmentManager.findFragmentByTag("store") != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("store") as StoreDialog
        val list = dialog.requireView().requireViewById<RecyclerView>(R.id.mRecyclerView)
        waitUntil("products listed") { list.childCount == 2 }
        val shown = (0..1).map { i -> listOf(R.id.mDescriptionTv, R.id.mPriceTv).map { list.getChildAt(i).requireViewById<TextView>(it).text.toString() } }
        assertEquals(listOf(listOf("1000 gold", "$0.99"), listOf("5000 gold", "$4.49")), shown)

        val buy = dialog.requireView().requireViewById<View>(R.id.mBuyBtn)
        // Without BillingClient.approveNextPurchase first, the purchase does not go through: after
        // the looper idles there is no gold and no record.
        buy.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, user.gold)
        assertEquals(0, user.goldRecords.size)

        BillingClient.approveNextPurchase()
        buy.performClick()
        // Both sides must agree: the server's gold and the balance text the app refreshes after
        // verifying.
        waitUntil("gold credited") { user.gold == 1000 && balance.text.toString() == "1000" }
        assertEquals("Store purchase", user.goldRecords.single()["description"])

        // Takes the token of the purchase just credited, so the call below replays a purchase that
        // was already verified.
        val token = StoreComponent.instance.viewModel.paymentVerifyData.value!!.purchaseToken
        StoreComponent.instance.verifyPurchase(JSONObject().put("productId", "gold_1000").put("purchaseToken", token).toString(), "")
        waitUntil("second verification refused") { StoreComponent.instance.viewModel.resultLiveData.value?.code == 23 }
        assertEquals(1000, user.gold)
    }
}
