package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.melmerel.gamelauncher.R

object FeedbackUtils {
    /** Opens the user's mail app on a message to the feedback address with the given subject. */
    fun sendFeedback(context: Context, subject: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.feedback_email)))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
        context.startActivity(Intent.createChooser(intent, subject).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
