/*
 * Shows a result dialog for an exchange submission that back presses and outside touches cannot
 * close. Type 1 shows fixed success texts, and any other type shows a failure title with the given
 * content as the hint. Confirm dismisses it and, on success, also finishes the host activity.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.databinding.DialogExchangeBindMessagesBinding

class ExchangeBindMessageDialog(
    private val activity: Activity,
    private val type: Int, //1为成功，其他为失败
    private val content: String
) : BaseDialog(activity) {

    private val binding by DialogBindingDelegate(DialogExchangeBindMessagesBinding::class.java)

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // Removes the decor view's padding before setLayout fixes the width to the dp_310 resource
        // and lets the height wrap its content.
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.setLayout(
            DimensionHelper.getPixelOffset(R.dimen.dp_310),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setWindowAnimations(R.style.DialogAnimation)
        window?.setDimAmount(0.78f)
        if (type == 1){
            binding.tvType.text = context.getString(R.string.exchange_commit_successfully)
            binding.tvHint.text = context.getString(R.string.exchange_under_review_content)
        }else{
            binding.tvType.text = context.getString(R.string.exchange_review_failure)
            binding.tvHint.text = content
        }
        binding.cardViewConfirm.setOnClickListener {
            // The success path finishes the activity before dismissing, and the failure path
            // leaves the activity open.
            if (type == 1) {
                activity.finish()
                dismiss()
            } else {
                dismiss()
            }
        }
    }
}
