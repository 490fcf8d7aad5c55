package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper

/**
 * One ad format over one SDK. A show started by show() gets a request code; the controller reports
 * shown/rewarded/error through reportEvent/reportError and calls closeCallback with that code when the
 * ad closes.
 */
abstract class AdControllerBase {
    var adFinishCallback: ((Int) -> Unit)? = null
    /** Hears showEvent(), rewardEvent() or ERROR_EVENT of the running show. */
    var eventCallback: ((String?) -> Unit)? = null
    var isReady = false
    private var code: Int? = null
    private var shows = 0
    private var retries = 0

    abstract fun showAd(activity: Activity)

    open fun loadAd(activity: Activity?) {}

    open fun initLoader(activity: Activity?) {}

    fun show(activity: Activity) {
        code = ++shows
        showAd(activity)
    }

    fun setOnFinishListener(listener: () -> Unit) {
        adFinishCallback = { listener() }
    }

    fun setAdReady(ready: Boolean) {
        isReady = ready
        if (ready) retries = 0
    }

    fun showEvent() = "ad_show"

    fun rewardEvent() = "ad_reward"

    fun reportEvent(event: String?, source: String) {
        Logger.log("$source $event")
        eventCallback?.invoke(event)
    }

    fun reportError(message: String?, source: String) {
        Logger.log("$source error $message")
        eventCallback?.invoke(ERROR_EVENT)
    }

    /** Null until a show is requested. */
    fun requestCode(): Int? = code

    fun closeCallback(): ((Int) -> Unit)? = adFinishCallback

    /** Three quick retries of load (2, 4, 6 s apart), then retry after a minute. */
    fun retryLoad(load: () -> Unit, retry: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        if (retries < 3) {
            retries++
            handler.postDelayed(load, retries * 2000L)
        } else {
            retries = 0
            handler.postDelayed(retry, 60_000L)
        }
    }

    companion object {
        const val ERROR_EVENT = "ad_error"
    }
}

/** Holds the type codes of the ad controllers that exist. */
abstract class AdManagerBase {
    val controllers = mutableListOf<Int>()

    fun registerController(controller: AdControllerBase?, type: Int) {
        if (controller != null) controllers += type
    }
}
