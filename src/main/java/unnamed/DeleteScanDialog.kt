package unnamed

import android.content.Context
import com.melmerel.gamelauncher.databinding.DialogDeleteScanBinding

/**
 * The confirmation before scan records are deleted (dialog_delete_scan): cancel closes it, confirm
 * closes it and runs the listener set last.
 */
class DeleteScanDialog(context: Context) : BaseDialog(context) {
    private val binding by DialogBindingDelegate(DialogDeleteScanBinding::class.java)
    private var onConfirm: (() -> Unit)? = null

    override fun initViews() {
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.mCancelTv.setOnClickListener { dismiss() }
        binding.mConfirmTv.setOnClickListener {
            dismiss()
            onConfirm?.invoke()
        }
    }

    fun setOnConfirmListener(listener: () -> Unit) {
        onConfirm = listener
    }
}
