/*
 * Shared base for the exchange screens: it reads a gift card from the launching intent, lists one
 * currency's items, and lets the user switch currency through a popup anchored to a view.
 * setupRecyclerView fills the shared adapter with the first currency and tracks the tapped row in
 * selectedPosition. showListPopup swaps the adapter's list when a currency is picked and clears
 * that selection. Subclasses must call initViews before touching mViewModel.
 */
package com.melmerel.gamelauncher.ui.exchange.activity

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.activity.BaseActivity
import com.melmerel.gamelauncher.base.bean.exchange.GiftCard
import com.melmerel.gamelauncher.ui.exchange.adapter.ExchangeCurrencyAdapter
import com.melmerel.gamelauncher.ui.exchange.viewmodel.ExchangeViewModel
import com.melmerel.gamelauncher.widget.decoration.RecyclerViewSpacesItemDecoration
import com.melmerel.gamelauncher.widget.popup.PopListWindow
import unnamed.DimensionHelper

abstract class ExchangeBaseActivity: BaseActivity() {

    companion object {
        const val PARAM_CARD = "PARAM_CARD"
        const val VALUE_CARD = 0
    }

    /**
     * Read once, on first access; when the extra is missing it stays null and both the popup and
     * the default list do nothing.
     */
    val giftCard: GiftCard? by lazy { intent?.getParcelableExtra(PARAM_CARD) }
    lateinit var mViewModel: ExchangeViewModel

    val adapter: ExchangeCurrencyAdapter by lazy { ExchangeCurrencyAdapter() }

    /**
     * Reset to NO_POSITION whenever the currency changes, so an index from the old list is never
     * repainted.
     */
    var selectedPosition: Int = RecyclerView.NO_POSITION
    private var popupWindow: PopListWindow? = null

    override fun initViews() {
        mViewModel = getViewModel(ExchangeViewModel::class.java)
    }

    fun setCompoundDrawableRes(view: View, @DrawableRes drawableRes: Int) {
        // Bounds are required because setCompoundDrawables, unlike the WithIntrinsicBounds
        // variant, draws nothing without them.
        val drawable = ResourcesCompat.getDrawable(resources, drawableRes, null)?.apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }
        if (view is TextView) {
            view.setCompoundDrawables(null, null, drawable, null)
        }
    }

    @SuppressLint("SetTextI18n")
    fun showListPopup(targetView: View) {
        val card = giftCard
        if (card == null || card.getCurrencyStrList().isEmpty()) return

        // One popup is reused; its size, items and listeners are set again on every call so they
        // capture the current targetView and card.
        if (popupWindow == null) {
            popupWindow = PopListWindow(this)
        }
        popupWindow?.run {
            setSize(targetView.width, ViewGroup.LayoutParams.WRAP_CONTENT)
            setItems(this@ExchangeBaseActivity, card.getCurrencyStrList().toTypedArray())
            setOnDismissListener { setCompoundDrawableRes(targetView, R.drawable.icon_currency_arrow) }
            // The picked index goes straight into currencies, so names must be listed in the same
            // order; picking index 1 shows currencies[1].items.
            setOnItemSelectedListener { index, text ->
                // Reset the current selected position
                selectedPosition = RecyclerView.NO_POSITION
                // Show the items of the chosen currency
                adapter.setList(card.currencies!![index].items)
                if (targetView is TextView) {
                    targetView.text = "${getString(R.string.exchange_currency)} $text"
                }
            }
            setOnShowListener { setCompoundDrawableRes(targetView, R.drawable.icon_currency_arrow_up) }
            show(targetView)
        }
    }

    fun setupRecyclerView(recyclerView: RecyclerView) {
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft)
        adapter.isAnimationFirstOnly = true
        recyclerView.adapter = adapter
        // set item decoration
        if (recyclerView.itemDecorationCount == 0) {
            // The count check keeps repeated calls from stacking extra spacing.
            recyclerView.addItemDecoration(
                RecyclerViewSpacesItemDecoration(
                    DimensionHelper.getPixelOffset(R.dimen.gap_style_tertiary)
                )
            )
        }
        // set data of the card's first currency by default
        giftCard?.currencies?.getOrNull(VALUE_CARD)?.items?.let {
            adapter.setList(it)
        }
        adapter.setOnItemClickListener { _, _, position ->
            adapter.notifyItemChanged(position, ExchangeCurrencyAdapter.PAYLOAD_SELECTED_ITEM)
            // With row 2 selected, tapping row 5 repaints 5 as selected and 2 as normal; tapping
            // row 5 again only re-sends the selected payload.
            if (selectedPosition != RecyclerView.NO_POSITION && selectedPosition != position) {
                adapter.notifyItemChanged(selectedPosition, ExchangeCurrencyAdapter.PAYLOAD_NORMAL_ITEM)
            }
            selectedPosition = position
        }
    }
}
