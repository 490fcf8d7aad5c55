/*
 * Converts dimension resources, dp and sp values to pixels using the application's resources, and
 * reads the screen size from a given context.
 */
package unnamed

import android.content.Context
import android.util.TypedValue
import androidx.annotation.DimenRes
import com.melmerel.gamelauncher.app.App

object DimensionHelper {

    fun getPixelOffset(@DimenRes dipRes: Int): Int {
        return App.instance.resources.getDimensionPixelOffset(dipRes)
    }

    /**
     * Makes the same call as getPixelOffset.
     */
    fun getPixelOffsetInt(@DimenRes dipRes: Int): Int {
        return App.instance.resources.getDimensionPixelOffset(dipRes)
    }

    fun dpToPx(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, App.instance.resources.displayMetrics)

    /**
     * Adds 0.5 before truncating, so positive values round to nearest: 2.4 becomes 2 and 2.6
     * becomes 3.
     */
    fun dp2px(dp: Float): Int = (dpToPx(dp) + 0.5f).toInt()

    fun sp2px(sp: Float): Int =
        (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, App.instance.resources.displayMetrics) + 0.5f).toInt()

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
