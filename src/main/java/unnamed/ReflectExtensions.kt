package unnamed

import android.view.LayoutInflater
import android.view.View
import java.lang.reflect.Method

/** A binding class's static inflate(LayoutInflater). */
fun <T> Class<T>.inflateMethod(): Method = getMethod("inflate", LayoutInflater::class.java)

/** A binding class's static bind(View). */
fun <T> Class<T>.bindMethod(): Method = getMethod("bind", View::class.java)
