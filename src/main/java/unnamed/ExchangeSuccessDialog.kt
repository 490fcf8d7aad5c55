/*
 * A confirmation dialog built from dialog_exchange_success with a fixed width; its one button
 * closes it. Callers get it only through create, since the constructor is private.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.melmerel.gamelauncher.R

/** Tells that an exchange was submitted; its record is then under review. */
class ExchangeSuccessDialog private constructor(activity: Activity) : BaseDialog(activity) {

    companion object {
        fun create(activity: Activity) = ExchangeSuccessDialog(activity)
    }

    override fun initViews() {
        setContentView(R.layout.dialog_exchange_success)
        // Width is the dp_310 dimension in pixels, and height follows the content.
        window?.setLayout(DimensionHelper.getPixelOffset(R.dimen.dp_310), ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setWindowAnimations(R.style.DialogAnimation)
        findViewById<android.view.View>(R.id.mSetBtn)!!.setOnClickListener { dismiss() }
    }
}
