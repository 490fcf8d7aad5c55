/*
 * Shows the confirm step of an exchange. The host calls bind with the values, and calls it again
 * to switch the submitting flag. The values are kept in fields and written to the views in
 * onStart, or at once if the dialog is already showing. A tap on confirm disables the button and
 * runs the listener. Only a later bind with submitting false enables it again.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import com.melmerel.gamelauncher.R

/**
 * Asks to confirm an exchange: the bound account, the gold it costs and the card value. Confirm
 * is disabled while the exchange is being submitted; the host dismisses the dialog on the result.
 */
class ExchangeConfirmDialog private constructor(activity: Activity) : BaseDialog(activity) {

    companion object {
        fun create(activity: Activity) = ExchangeConfirmDialog(activity)
    }

    private var onConfirm: (() -> Unit)? = null
    private var account = ""
    private var gold = 0
    private var currency = ""
    private var submitting = false

    fun bind(account: String, gold: Int, currency: String, submitting: Boolean) {
        this.account = account
        this.gold = gold
        this.currency = currency
        this.submitting = submitting
        // The views exist only once the dialog is showing; otherwise onStart writes these values
        // later.
        if (isShowing) showValues()
    }

    fun setOnConfirm(onConfirm: () -> Unit) {
        this.onConfirm = onConfirm
    }

    override fun initViews() {
        // The content view is set here directly, so the lookups below find the layout's views.
        setContentView(R.layout.dialog_exchange_confirm)
        window?.setLayout(DimensionHelper.getPixelOffset(R.dimen.dp_310), ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setWindowAnimations(R.style.DialogAnimation)
        // The !! operator throws if these ids are missing from dialog_exchange_confirm.
        findViewById<TextView>(R.id.mCancelBtn)!!.setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.mConfirmTv)!!.setOnClickListener {
            // The button is disabled at once, so a second tap cannot submit again before the host
            // answers.
            it.isEnabled = false
            onConfirm?.invoke()
        }
    }

    /**
     * Runs on every show, so a dialog shown again after a dismiss gets the latest bound values.
     */
    override fun onStart() {
        super.onStart()
        showValues()
    }

    private fun showValues() {
        findViewById<TextView>(R.id.mAccountTv)!!.text = account
        findViewById<TextView>(R.id.mGoldTv)!!.text = gold.toString()
        findViewById<TextView>(R.id.mCurrencyTv)!!.text = currency
        findViewById<TextView>(R.id.mConfirmTv)!!.isEnabled = !submitting
    }
}
