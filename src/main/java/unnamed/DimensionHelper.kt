package unnamed

import androidx.annotation.DimenRes
import com.melmerel.gamelauncher.app.App

object DimensionHelper {

    /**
     * Both methods are identical. The dimension is converted to pixels, then truncated toward
     * zero.
     */
    fun getPixelOffset(@DimenRes dipRes: Int): Int {
        return App.instance.resources.getDimensionPixelOffset(dipRes)
    }

    fun getPixelOffsetInt(@DimenRes dipRes: Int): Int {
        return App.instance.resources.getDimensionPixelOffset(dipRes)
    }
}
