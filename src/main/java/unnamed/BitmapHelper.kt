/*
 * Encodes a bitmap as Base64 PNG text, through one lazily made shared instance.
 */
package unnamed

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream

class BitmapHelper {
    companion object {
        val instance by lazy { BitmapHelper() }
    }

    /** PNG bytes as Base64, the form IconConverter reads back. */
    fun bitmapToString(bitmap: Bitmap?): String? {
        if (bitmap == null) return null
        val out = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }
}
