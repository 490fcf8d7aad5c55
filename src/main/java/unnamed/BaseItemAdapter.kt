package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Per-item-type delegate that supplies the layout, binds items, and receives click and lifecycle
 * hooks, which default to no-ops.
 */
abstract class BaseItemAdapter<T> {
    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so first access must not race across
     * threads.
     */
    private val firstIds: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList()
    }

    private val secondIds: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList()
    }

    /**
     * Returns the live list rather than a copy, so callers change the adapter's own ids.
     */
    fun getFirstList(): ArrayList<Int> = firstIds

    fun getSecondList(): ArrayList<Int> = secondIds

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Implement this method and use the helper to adapt the view to the given item.
     *
     * @param helper A fully initialized helper.
     * @param item   The item that needs to be displayed.
     */
    abstract fun convert(helper: BaseViewHolder, item: T)

    /**
     * By default payloads are ignored. Override this to do partial rebinds.
     */
    open fun convertPayloads(helper: BaseViewHolder, item: T, payloads: List<Any?>) {}

    open fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(parent.inflateItemView(getLayoutId()))
    }

    open fun onItemClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}
    /**
     * Returning false leaves the long click unconsumed.
     */
    open fun onItemLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean = false
    open fun onItemChildClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}
    open fun onItemChildLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean = false
    open fun onViewRecycled(viewHolder: BaseViewHolder, position: Int) {}
    open fun onViewAttachedToWindow(holder: BaseViewHolder) {}
    open fun onViewDetachedFromWindow(holder: BaseViewHolder) {}

    /**
     * Must be assigned before it is read, or lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
}
