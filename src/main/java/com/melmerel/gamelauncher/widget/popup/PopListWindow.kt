/*
 * Shows a list of texts in a popup below an anchor view; clicking an entry closes the popup and
 * reports its index and text. The listeners are stored and called later: the selection one from
 * the list's click handler, the show one right after the popup appears.
 */
package com.melmerel.gamelauncher.widget.popup

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.PopupWindow
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.databinding.PopupListBinding

/** A drop-down list of texts under an anchor view; picking one closes it. */
class PopListWindow(activity: Activity) {
    private val binding = PopupListBinding.inflate(activity.layoutInflater)
    /**
     * The popup holds the inflated list view, wraps its content until setSize is called, and is
     * focusable.
     */
    private val popup = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    private var onItemSelected: ((Int, String) -> Unit)? = null
    private var onShow: (() -> Unit)? = null

    fun setSize(width: Int, height: Int) {
        popup.width = width
        popup.height = height
    }

    fun setItems(context: Context, items: Array<String>) {
        binding.popupList.adapter = ArrayAdapter(context, R.layout.popup_list_item, items)
        binding.popupList.setOnItemClickListener { _, _, position, _ ->
            popup.dismiss()
            // items is the array given to setItems, so position indexes the same entries the
            // adapter shows.
            onItemSelected?.invoke(position, items[position])
        }
    }

    fun setOnDismissListener(listener: () -> Unit) = popup.setOnDismissListener(listener)

    fun setOnItemSelectedListener(listener: (index: Int, text: String) -> Unit) {
        onItemSelected = listener
    }

    fun setOnShowListener(listener: () -> Unit) {
        onShow = listener
    }

    fun show(anchor: View) {
        popup.showAsDropDown(anchor)
        onShow?.invoke()
    }
}
