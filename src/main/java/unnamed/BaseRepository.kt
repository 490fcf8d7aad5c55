/*
 * Runs network calls for subclasses. Each launch signs the package name and app key, encrypts a
 * non-empty request body with a key derived from that signature, attaches signed headers and calls
 * the ApiService inside a flow in the given coroutine scope. The start callback runs before the
 * request, and a result goes to success or error. Any exception thrown upstream of catch,
 * including one from the success callback, is mapped by toErrorResult to a UiState. That state
 * goes to error, may be shown as a toast, and is posted to liveData when one was given.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.app.App
import com.melmerel.gamelauncher.base.application.BaseApplication
import com.melmerel.gamelauncher.http.param.RequestParam
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.HashMap
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.json.JSONException

open class BaseRepository(
    private val coroutineScope: CoroutineScope,
    private val liveData: MutableLiveData<UiState>?
) {

  /**
   * Open so subclasses can remap failures. Every branch yields code -100, except a UiState thrown
   * as an exception, which keeps its own code and message.
   */
  open fun toErrorResult(e: Throwable): UiState {
    return when (e) {
      is UnknownHostException -> UiState(
        -100,
        BaseApplication.instance.getString(R.string.common_network_anomaly)
      )

      is JSONException -> {
        UiState(
          -100,
          BaseApplication.instance.getString(R.string.common_no_data_toast)
        )
      }

      is SocketTimeoutException -> {
        UiState(
          -100,
          BaseApplication.instance.getString(R.string.common_server_busy)
        )
      }

      is ConnectException -> {
        UiState(
          -100,
          BaseApplication.instance.getString(R.string.common_network_anomaly)
        )
      }

      is HttpErrorException -> UiState(
        -100,
        "http code ${e.code}"
      )

      is UiState -> {
        UiState(e.code, e.errorMsg)
      }

      is CancellationException -> {
        // The empty message means the toast step in both launch methods skips cancellations.
        UiState(
          -100,
          ""
        )
      }

      is SSLHandshakeException -> {
        UiState(
          -100,
          "SSLHandshakeException"
        )
      }

      else -> UiState(-100, BaseApplication.instance.getString(R.string.common_unknown_error))
    }
  }

  private fun buildSignature(): String {
    return Signer.sign(
      App.instance.packageName,
      UserSettings.getAppKey()
    )
  }

  /**
   * The token header is added only when a token is stored, and reqID only when reqId is non-null.
   * The rct header carries the same millisecond timestamp that is encrypted into rcs as
   * "_<ts>_<package>".
   */
  private fun buildRequestHeaders(signature: String, reqId: String?): Map<String, String> {
    val ts = System.currentTimeMillis()
    val rcsPlain = "_${ts}_${App.instance.packageName}"
    val rcs = Crypto.encrypt(rcsPlain, Signer.secret())
    val headers = HashMap<String, String>()
    UserSettings.getToken()?.let { headers["token"] = it }
    headers["rct"] = ts.toString()
    headers["rcs"] = rcs
    if (reqId != null) {
      headers["reqID"] = reqId
    }
    headers["reqTag"] = Signer.reqTag(signature)
    headers["platform"] = "2"
    headers["version"] = AppUtils.getVersionName(App.instance)
    return headers
  }

  fun <T> launchRequest(
    request: suspend (ApiService, String, Map<String, String>) -> T,
    getRequest: (RequestParam.(RequestParam) -> RequestCall)? = null,
    start: (suspend (() -> Unit))? = null,
    success: (suspend ((T) -> Unit))? = null,
    error: (suspend ((UiState) -> Unit))? = null,
    globalFailToast: Boolean = true
  ): Job {
    return coroutineScope.launch {
      flow {
        val signature = buildSignature()
        // RequestParam is passed as both receiver and argument of the builder, and the serialized
        // text becomes the plain body that is signed and encrypted.
        val plain = RequestSerializer.serialize(getRequest?.invoke(RequestParam, RequestParam))
        // A non-empty body is encrypted with a key derived from the signature
        val encrypted = if (plain.isNotEmpty()) {
          Signer.encrypt(plain, Signer.keyFor(signature))
        } else null
        // reqId is computed over both the plain and the encrypted body, so both must be final
        // before the headers are built.
        val reqId = Signer.signParams(plain, encrypted)
        val headers = buildRequestHeaders(signature, reqId)
        // An empty body is sent as "" rather than null.
        emit(request.invoke(ApiClient.instance.createApi(), encrypted ?: "", headers))
      }.onStart {
        start?.invoke()
      }.onEach {
        // A null result goes to error with a default UiState, but it never shows a toast and is
        // never posted to liveData.
        if (it == null) {
          error?.invoke(UiState())
        } else {
          success?.invoke(it)
        }
      }.catch {
        // Because catch sits after onEach, an exception thrown by the success callback also lands
        // here. The error callback runs before the toast and the liveData post.
        val failUiResult = toErrorResult(it)
        Logger.log("get api exception ---> ${it.message}")
        error?.invoke(failUiResult)
        if (globalFailToast) {
          val msg = failUiResult.errorMsg
          // Example: a CancellationException maps to an empty message, so no toast is shown even
          // when globalFailToast is true.
          if (!msg.isNullOrEmpty()) {
            ToastUtils.show(msg)
          }
        }
        liveData?.postValue(failUiResult)
      }.collect()
    }
  }

  /**
   * Same pipeline as launchRequest, but the body is the raw string from getRequest. Without
   * getRequest the body is empty, so nothing is encrypted and the request receives "".
   */
  fun <T> launchStringRequest(
    request: suspend (ApiService, String, Map<String, String>) -> T,
    getRequest: (() -> String)? = null,
    start: (suspend (() -> Unit))? = null,
    success: (suspend ((T) -> Unit))? = null,
    error: (suspend ((UiState) -> Unit))? = null,
    globalFailToast: Boolean = true
  ): Job {
    return coroutineScope.launch {
      flow {
        val signature = buildSignature()
        val plain = getRequest?.invoke() ?: ""
        // A non-empty body is encrypted with a key derived from the signature
        val encrypted = if (plain.isNotEmpty()) {
          Signer.encrypt(plain, Signer.keyFor(signature))
        } else null
        val reqId = Signer.signParams(plain, encrypted)
        val headers = buildRequestHeaders(signature, reqId)
        emit(request.invoke(ApiClient.instance.createApi(), encrypted ?: "", headers))
      }.onStart {
        start?.invoke()
      }.onEach {
        if (it == null) {
          error?.invoke(UiState())
        } else {
          success?.invoke(it)
        }
      }.catch {
        val failUiResult = toErrorResult(it)
        Logger.log("get api exception resp ---> ${it.message}")
        error?.invoke(failUiResult)
        if (globalFailToast) {
          val msg = failUiResult.errorMsg
          if (!msg.isNullOrEmpty()) {
            ToastUtils.show(msg)
          }
        }
        // postValue rather than setValue lets the failure be delivered from whichever dispatcher
        // the scope runs on.
        liveData?.postValue(failUiResult)
      }.collect()
    }
  }
}
