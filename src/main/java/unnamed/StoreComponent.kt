package unnamed

import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.melmerel.gamelauncher.app.App
import com.melmerel.gamelauncher.base.bean.store.PurchaseBean
import com.melmerel.gamelauncher.ui.store.viewmodel.StoreViewModel
import org.json.JSONObject

/** The store's data for the whole app: one StoreViewModel scoped to the App instance. */
class StoreComponent private constructor() {
    val viewModel: StoreViewModel by lazy {
        ViewModelProvider(App.instance, ViewModelProvider.NewInstanceFactory())[StoreViewModel::class.java]
    }

    fun reload() = viewModel.loadSkus()

    /** The backend gets the purchase and Play's signature; the purchase token comes back on the result. */
    fun verifyPurchase(purchaseJson: String, signature: String) = viewModel.verifyPayment(
        Gson().toJson(PurchaseBean(purchaseJson, signature)), JSONObject(purchaseJson).optString("purchaseToken")
    )

    companion object {
        val instance by lazy { StoreComponent() }
    }
}
