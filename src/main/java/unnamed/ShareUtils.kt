package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.melmerel.gamelauncher.R

object ShareUtils {

    /** Puts [text] on the clipboard under [label] and tells the user through [toastContext]'s string. */
    fun copy(context: Context, toastContext: Context, text: String, label: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
        ToastUtils.show(toastContext.getString(R.string.common_copy_success))
    }

    /** Offers [text] to the apps that take plain text. */
    fun share(context: Context, text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(send, context.getString(R.string.share_to)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
