package unnamed

import com.melmerel.gamelauncher.ui.store.viewmodel.StoreViewModel
import org.json.JSONObject

/** The app-scoped store: one StoreViewModel outlives the store dialog, so a list loaded earlier shows at once. */
class StoreComponent private constructor() {
    val viewModel = StoreViewModel()

    fun reload() = viewModel.loadSkus()

    /** The server checks the purchase JSON; the purchase token inside it is what the verified result carries. */
    fun verifyPurchase(json: String, signature: String) =
        viewModel.verifyPayment(json, JSONObject(json).getString("purchaseToken"))

    companion object {
        val instance by lazy { StoreComponent() }
    }
}
