/*
 * Forwards store product loading and payment verification from the UI to a
 * StoreProductsRepository. Each call passes along the LiveData that should carry its outcome. The
 * repository is built on first use and is given viewModelScope and this view model's
 * resultLiveData.
 */
package com.melmerel.gamelauncher.ui.store.viewmodel

import androidx.lifecycle.viewModelScope
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.melmerel.gamelauncher.base.bean.store.PaymentVerifyBean
import com.melmerel.gamelauncher.base.bean.store.SkuItem
import com.melmerel.gamelauncher.base.viewmodel.BaseViewModel
import unnamed.StoreProductsRepository

class StoreViewModel : BaseViewModel() {

    private val paymentHelper: StoreProductsRepository by lazy {
        StoreProductsRepository(viewModelScope, resultLiveData)
    }

    val skuList: UnPeekLiveData<List<SkuItem>> by lazy {
        UnPeekLiveData()
    }

    val paymentVerifyData: UnPeekLiveData<PaymentVerifyBean> by lazy {
        UnPeekLiveData()
    }

    fun loadSkus() {
        paymentHelper.getStoreProductsList(skuList)
    }

    /**
     * payload and token are passed through unchanged, and paymentVerifyData is named as the
     * destination, so callers observe that LiveData instead of getting a return value.
     */
    fun verifyPayment(payload: String, token: String) {
        paymentHelper.requestPaymentVerify(payload, token, paymentVerifyData)
    }
}
