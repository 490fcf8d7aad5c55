/*
 * Bottom sheet that lists purchasable SKUs in a horizontal RecyclerView and buys the one selected.
 * onCreated subscribes to the store view model, and onLayoutReady shows any cached SKUs and then
 * asks StoreComponent to reload. curIndex is the only selection state: item clicks move it and
 * flip isSelected on the old and new row views, and the buy button launches billing for the SKU at
 * that index. Purchase data goes to StoreComponent.verifyPurchase, and every observed result hides
 * the loading overlay.
 */
package com.melmerel.gamelauncher.ui.store.dialog

import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.bean.store.PaymentVerifyBean
import com.melmerel.gamelauncher.base.bean.store.SkuItem
import com.melmerel.gamelauncher.base.fragment.BaseBottomSheetDialogFragment
import com.melmerel.gamelauncher.databinding.DialogStoreBinding
import com.melmerel.gamelauncher.ui.store.adapter.StoreItemAdapter
import unnamed.BillingManager
import unnamed.StoreComponent
import unnamed.UiState
import unnamed.ViewBindingDelegate
import unnamed.hideLoading
import unnamed.showLoading

class StoreDialog : BaseBottomSheetDialogFragment() {
    companion object {
        fun newInstance(): StoreDialog {
            return StoreDialog()
        }
    }

    private val binding: DialogStoreBinding by ViewBindingDelegate(DialogStoreBinding::class.java, this)

    private val adapter: StoreItemAdapter by lazy { StoreItemAdapter() }
    /**
     * Starts at the first item and is not reset when the list reloads. If a shorter list leaves it
     * out of range, getOrNull makes buying do nothing.
     */
    private var curIndex: Int = 0
    override fun getContentView(): View = getRootView()

    override fun initViews() {
        setupRecyclerView()
    }

    override fun bindEvents() {
        binding.mCancelBtn.setOnClickListener(::onCloseClick)
        binding.mBuyBtn.setOnClickListener(::onBuyClick)
    }

    override fun onCreated() {
        val viewModel = StoreComponent.instance.viewModel
        // 监听 SKU 列表变化
        viewModel.skuList.observe(viewLifecycleOwner, ::onSkusLoaded)
        // 监听 服务端校验成功
        viewModel.paymentVerifyData.observe(viewLifecycleOwner, ::onPaymentVerified)
        // 监听支付状态变化
        viewModel.resultLiveData.observe(viewLifecycleOwner, ::onPaymentStateChanged)
    }

    /**
     * With cached SKUs the rows appear at once; otherwise the overlay stays until onSkusLoaded
     * hides it. The reload runs in both cases.
     */
    override fun onLayoutReady() {
        val currentList = StoreComponent.instance.viewModel.skuList.value
        if (currentList.isNullOrEmpty()) {
            binding.root.showLoading()
        } else {
            setRecyclerViewData(currentList)
            // Posted so the selection is applied after the RecyclerView has created the rows,
            // because getViewByPosition returns null for rows that do not exist yet.
            binding.mRecyclerView.post {
                restoreSelectedItem()
            }
        }
        // 查询sku列表
        StoreComponent.instance.reload()
    }

    /**
     * Runtime.gc and System.gc only request collection, and the runtime may ignore them.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Runtime.getRuntime().gc()
        System.gc()
    }

    private fun getRootView(): View {
        return binding.root
    }

    private fun onBuyClick(view: View) {
        // Returns without feedback when curIndex has no row or the SKU has no skuDetails.
        val skuDetails = adapter.data.getOrNull(curIndex)?.skuDetails ?: return
        binding.root.showLoading()
        // The overlay shown above is cleared by onComplete, or earlier by any observer callback
        // that fires first.
        BillingManager.instance.launchBilling(requireActivity(), skuDetails)
            .withVerifier(PurchaseCallback)
            .onComplete { binding.root.hideLoading() }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    // ========== 私有方法 ==========
    // 获取订阅列表回调 或者 查询订阅缓存
    private fun onSkusLoaded(skus: List<SkuItem>) {
        // The overlay is hidden even for an empty list, and the rows already shown stay in place.
        binding.root.hideLoading()
        if (skus.isNotEmpty()) {
            setRecyclerViewData(skus)
            // 在RecyclerView准备完成后执行选中状态标记
            binding.mRecyclerView.post {
                markSelectedItem()
            }
        }
    }

    private fun markSelectedItem() {
        // Only marks the new selection; if that row has no view yet, nothing is marked.
        val itemView: View? = adapter.getViewByPosition(curIndex, R.id.mStoreItem)
        itemView?.isSelected = true
    }

    private fun onPaymentVerified(data: PaymentVerifyBean) {
        binding.root.hideLoading()
    }


    private fun onPaymentStateChanged(state: UiState) {
        binding.root.hideLoading()
    }

    private val PurchaseCallback = { purchaseJson: String, signature: String ->
        StoreComponent.instance.verifyPurchase(purchaseJson, signature)
    }
    /**
     * Clicking the already selected row does nothing. Otherwise the clicked view is marked first,
     * and the old view is looked up by curIndex before curIndex moves. Reversing those steps would
     * clear the new selection instead of the old one.
     */
    private val onItemClick =
        { baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (position != curIndex) {
                view.isSelected = true
                val itemView: View? = adapter.getViewByPosition(curIndex, R.id.mStoreItem)
                itemView?.isSelected = false
                curIndex = position
            }
        }

    private fun restoreSelectedItem() {
        adapter.getViewByPosition(curIndex, R.id.mStoreItem)?.isSelected = true
    }

    private fun setupRecyclerView() {
        binding.mRecyclerView.apply {
            layoutManager =
                LinearLayoutManager(this@StoreDialog.context, LinearLayoutManager.HORIZONTAL, false)
            // Inside apply, a bare adapter means the RecyclerView's own property, so the dialog's
            // adapter has to be qualified.
            adapter = this@StoreDialog.adapter
            this@StoreDialog.adapter.setOnItemClickListener(onItemClick)
        }
    }

    private fun setRecyclerViewData(skus: List<SkuItem>?) {
        adapter.setList(skus)
    }
}
