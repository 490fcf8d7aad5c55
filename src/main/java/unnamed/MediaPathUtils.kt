package unnamed

import android.net.Uri
import android.provider.MediaStore
import com.melmerel.gamelauncher.app.App

object MediaPathUtils {
    /** The file path behind a content:// URI from the media store; any other path as it is. */
    fun getPath(path: String?): String? {
        if (path == null || !path.startsWith("content://")) return path
        App.instance.contentResolver.query(Uri.parse(path), arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
            if (it.moveToFirst()) return it.getString(0)
        }
        return null
    }
}
