package unnamed

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/**
 * Loads an image URL or file path with Glide, showing [defaultImg] while loading and on failure.
 */
fun ImageView.loadImage(url: String?, @DrawableRes defaultImg: Int = 0, circle: Boolean = false) {
    val request = Glide.with(this).load(url).placeholder(defaultImg).error(defaultImg)
    (if (circle) request.circleCrop() else request).into(this)
}
