package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.File

/** A stored tile icon as a bitmap: a file path (custom tiles) or Base64 image bytes (site tiles). */
object IconConverter {
    fun toBitmap(icon: String?): Bitmap? {
        if (icon.isNullOrEmpty()) return null
        if (File(icon).isFile) return BitmapFactory.decodeFile(icon)
        return try {
            val bytes = Base64.decode(icon, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
