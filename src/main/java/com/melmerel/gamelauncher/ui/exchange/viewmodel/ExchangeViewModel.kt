/*
 * Passes bind-status queries, bind and unbind requests and exchange requests to a lazily built
 * ExchangeRepository. Each call hands the repository the LiveData it should publish its outcome
 * into. Bind and unbind each have their own UnPeekLiveData event, but both also receive
 * exchangeEvent. An exchange request gets exchangeResult, which wraps the bean in ApiResult,
 * together with errorEvent. Query state such as bindResult is kept in plain MutableLiveData, while
 * request events use UnPeekLiveData, which does not replay a stored value to observers that
 * subscribe later.
 */
package com.melmerel.gamelauncher.ui.exchange.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.melmerel.gamelauncher.base.bean.exchange.ExchangeBean
import com.melmerel.gamelauncher.base.bean.exchange.ExchangeBindBean
import com.melmerel.gamelauncher.base.result.ApiResult
import com.melmerel.gamelauncher.base.viewmodel.BaseViewModel
import unnamed.ExchangeRepository
import unnamed.UiState

class ExchangeViewModel : BaseViewModel() {

    val repository: ExchangeRepository by lazy {
        ExchangeRepository(viewModelScope, resultLiveData)
    }

    val exchangeResult: MutableLiveData<ApiResult<ExchangeBean>> by lazy {
        MutableLiveData()
    }

    val bindResult: MutableLiveData<ExchangeBindBean> by lazy {
        MutableLiveData()
    }

    val exchangeStatus: MutableLiveData<Unit> by lazy {
        MutableLiveData()
    }

    val unbindEvent: UnPeekLiveData<Map<String, Any>> by lazy {
        UnPeekLiveData()
    }

    val exchangeEvent: UnPeekLiveData<UiState> by lazy {
        UnPeekLiveData()
    }

    val bindEvent: UnPeekLiveData<Map<String, Any>> by lazy {
        UnPeekLiveData()
    }

    val errorEvent: UnPeekLiveData<Unit> by lazy {
        UnPeekLiveData()
    }


    /**
     * isUnbind is passed through unchanged, along with two targets: bindResult and exchangeStatus,
     * a Unit-valued signal.
     */
    fun query(isUnbind: Int) {
        repository.getExchangeBindStatus(
            isUnbind,
            bindResult,
            exchangeStatus
        )
    }

    fun bindCard(info: Map<String, Any>) {
        repository.requestBindExchange(
            info, bindEvent, exchangeEvent
        )
    }

    /**
     * exchangeEvent is shared with bindCard, so its observer cannot tell from the value
     * alone which of the two requests produced it.
     */
    fun unbindCard(info: Map<String, Any>) {
        repository.requestBindExchangeChange(
            info, unbindEvent, exchangeEvent
        )
    }

    /**
     * info is forwarded as given; this view model builds and checks no request fields itself.
     */
    fun exchange(info: Map<String, Any>) {
        repository.requestExchange(info, exchangeResult, errorEvent)
    }


}
