/*
 * Fetches store data through launchRequest. The product call collects product ids, asks
 * BillingManager for their SKU details and posts the items sorted by price. The payment verify
 * call records the purchase token on the server's result, adds any granted gold and posts it.
 * Results are posted to the LiveData passed in.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.SkuDetails
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.melmerel.gamelauncher.base.bean.store.PaymentVerifyBean
import com.melmerel.gamelauncher.base.bean.store.SkuItem
import kotlinx.coroutines.CoroutineScope

class StoreProductsRepository(
    coroutineScope: CoroutineScope,
    errorLiveData: MutableLiveData<UiState>
) : BaseRepository(coroutineScope, errorLiveData) {


    /**
     * 获取商店可用商品
     */
    fun getStoreProductsList(skuItemListData: UnPeekLiveData<List<SkuItem>>) {
        // Items without a productId are skipped, and the posted list is built only from the
        // details that billing returns.
        launchRequest(
            request = { apiService, _, headers -> apiService.getProductList(headers).apiResult().data },
            success = { data ->
                val skuItemList = mutableListOf<SkuItem>()
                val skuIdList = mutableListOf<String>()
                data?.items?.forEach { it.productId?.let { id -> skuIdList.add(id) } }

                BillingManager.instance.queryProductDetails(skuIdList)
                    .onResult { skuDetailsList: List<SkuDetails> ->
                        if (skuDetailsList.isEmpty()) return@onResult
                        // Clearing first means a second callback replaces the list instead of
                        // appending to it.
                        skuItemList.clear()
                        skuDetailsList.forEach {
                            // The icon URL is StoreConfig.skuPrefix() joined directly before
                            // the SKU id.
                            skuItemList.add(SkuItem(StoreConfig.skuPrefix() + it.sku, it))
                        }
                        if (skuItemList.size > 1) {
                            // Sorts ascending by price, and null keys sort first. A single item
                            // needs no sort.
                            skuItemList.sortBy { it.skuDetails?.priceAmountMicros }
                        }
                        // postValue lets this callback run off the main thread.
                        skuItemListData.postValue(skuItemList)
                    }
            },
        )
    }


    /**
     * 支付完成 上报信息校验
     */
    fun requestPaymentVerify(payload: String, token: String, paymentVerifyData: UnPeekLiveData<PaymentVerifyBean>) {
        // The token is written onto the returned bean before it is posted, and gold is added only
        // when the response carries it.
        launchRequest(
            request = { apiService, body, headers ->
                apiService.paymentVerify(body, headers).apiResult().data
            },
            getRequest = {
                requestPaymentVerifyParam(payload)
            },
            success = { data ->
                data?.purchaseToken = token
                data?.gold?.let { CoinManager.addGold(it) }
                paymentVerifyData.postValue(data)
            },
        )
    }
}
