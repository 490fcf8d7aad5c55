/*
 * Wraps the exchange API calls. Each method starts a request through the inherited launchRequest
 * or launchStringRequest, passing a call lambda, an optional builder for the request body, and
 * callbacks that post the outcome to LiveData supplied by the caller. Read calls take a platformId
 * and post only the data field of the api result. Bind and exchange calls serialize a
 * caller-supplied map with ParamSerializer and work with the whole api result. The class holds no
 * fields of its own, so callers own the LiveData and observe it for every outcome.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.melmerel.gamelauncher.base.bean.exchange.ExchangeBean
import com.melmerel.gamelauncher.base.bean.exchange.ExchangeBindBean
import com.melmerel.gamelauncher.base.bean.exchange.ExchangeCardBean
import com.melmerel.gamelauncher.base.bean.exchange.ExchangeRecordBean
import com.melmerel.gamelauncher.base.result.ApiResult
import kotlinx.coroutines.CoroutineScope

/**
 * Both constructor arguments go straight to BaseRepository, and uiStateLiveData may be null.
 */
class ExchangeRepository(coroutineScope: CoroutineScope, uiStateLiveData: MutableLiveData<UiState>?) :
    BaseRepository(coroutineScope, uiStateLiveData) {

    /**
     * The failure toast is suppressed, and any failure reaches observers only as a Unit on
     * bindStatusErrorData.
     */
    fun getExchangeBindStatus(
        platformId: Int,
        bindStatusData: MutableLiveData<ExchangeBindBean>,
        bindStatusErrorData: MutableLiveData<Unit>
    ) {
        launchRequest({ apiService, body, headers ->
            apiService.getBindStatus(body, headers).apiResult().data
        }, {
            // Builds the request parameters from platformId; the request receives them, encrypted,
            // as body.
            requestQueryExchangeBindParam(platformId)
        }, success = {
            bindStatusData.postValue(it)
        }, error = {
            bindStatusErrorData.postValue(Unit)
        }, globalFailToast = false)
    }

    /**
     * Unlike the other calls, no body is sent and no parameter builder is given.
     */
    fun getExchangeGiftCardList(exchangeListData: MutableLiveData<ExchangeCardBean>) {
        // The body argument is ignored here, so only headers reach getGiftCardList.
        launchRequest({ apiService, body, headers ->
            apiService.getGiftCardList(headers).apiResult().data
        }, success = {
            exchangeListData.postValue(it)
        })
    }

    fun getExchangeRecordList(
        platformId: Int,
        exchangeRecordData: MutableLiveData<ExchangeRecordBean>
    ) {
        // Observers of exchangeRecordData get the unwrapped data field, never the ApiResult
        // wrapper.
        launchRequest({ apiService, body, headers ->
            apiService.getExchangeRecords(
                body,
                headers
            ).apiResult().data
        }, {
            requestExchangeRecordParam(platformId)
        }, success = {
            exchangeRecordData.postValue(it)
        })
    }

    /**
     * The bind outcome arrives as a UiState on bindError, and the failure toast is suppressed.
     */
    fun requestBindExchange(
        param: Map<String, Any>,
        bindSuccessData: UnPeekLiveData<Map<String, Any>>,
        bindError: UnPeekLiveData<UiState>
    ) {
        // On success the user is first marked bound in UserInfoStore, then the app-wide
        // getExchangeBound event fires, and finally the same param map is echoed back through
        // bindSuccessData.
        launchStringRequest({ apiService, body, headers ->
            apiService.bindExchange(
                body,
                headers
            ).apiResult()
        }, {
            ParamSerializer.serialize(param)
        }, success = {
            UserInfoStore.setBound()
            AppEvents.getInstance().getExchangeBound.postValue(Unit)
            bindSuccessData.postValue(param)
        }, error = {
            bindError.postValue(it)
        }, globalFailToast = false)
    }

    /**
     * This uses the same request shape as requestBindExchange but calls bindExchangeChange, and
     * success neither marks the user bound nor fires the app-wide event.
     */
    fun requestBindExchangeChange(
        param: Map<String, Any>,
        bindSuccessData: UnPeekLiveData<Map<String, Any>>,
        bindError: UnPeekLiveData<UiState>
    ) {
        launchStringRequest({ apiService, body, headers ->
            apiService.bindExchangeChange(
                body,
                headers
            ).apiResult()
        }, {
            ParamSerializer.serialize(param)
        }, success = {
            bindSuccessData.postValue(param)
        }, error = {
            bindError.postValue(it)
        }, globalFailToast = false)
    }

    /**
     * Errors collapse to Unit, so observers learn only that the exchange failed; globalFailToast keeps
     * its default here.
     */
    fun requestExchange(
        info: Map<String, Any>,
        exchangeSuccessData: MutableLiveData<ApiResult<ExchangeBean>>,
        exchangeError: UnPeekLiveData<Unit>
    ) {
        // The whole ApiResult is posted rather than its data field, so observers also see the
        // wrapper around ExchangeBean.
        launchStringRequest({ apiService, body, headers ->
            apiService.exchange(
                body,
                headers
            ).apiResult()
        }, {
            ParamSerializer.serialize(info)
        }, success = {
            exchangeSuccessData.postValue(it)
        }, error = {
            exchangeError.postValue(Unit)
        })
    }

}
