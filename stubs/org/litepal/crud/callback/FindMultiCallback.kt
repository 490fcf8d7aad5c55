// Stand-in for LitePal's FindMultiCallback (org.litepal, not served).
package org.litepal.crud.callback

fun interface FindMultiCallback<T> {
    fun onFinish(list: List<T>)
}
