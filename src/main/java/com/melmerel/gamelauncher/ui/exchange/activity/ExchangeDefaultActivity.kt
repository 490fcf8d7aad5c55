/*
 * Shows one gift card's exchange screen, loads the user's bound account fields for that card, and
 * submits an exchange for the chosen amount. After `initData` sets up views and lists,
 * `queryGiftCard` starts a query. The view-model observers in `initListeners` then fill
 * `formsList`, `formValues` and `accountText` from bind results or from `bindEvent`. The debounced
 * exchange button calls `submitExchange`, which passes those values to the reused confirm dialog.
 * Loading state and `isSubmitting` are cleared by whichever of `errorEvent` or `exchangeResult`
 * arrives.
 */
package com.melmerel.gamelauncher.ui.exchange.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.bean.exchange.FormsItem
import com.melmerel.gamelauncher.databinding.ActivityExchangeDefaultBinding
import com.melmerel.gamelauncher.ui.exchange.adapter.ExchangeAccountItemAdapter
import com.melmerel.gamelauncher.ui.exchange.dialog.ExchangeBindDialog
import com.melmerel.gamelauncher.ui.store.dialog.StoreDialog
import unnamed.CoinManager
import unnamed.ExchangeBindMessageDialog
import unnamed.ExchangeConfirmDialog
import unnamed.ExchangeSuccessDialog
import unnamed.ToastUtils
import unnamed.UserAssetsManager
import unnamed.ViewClickUtils
import unnamed.showDialog
import unnamed.showLoading
import unnamed.hideLoading
import unnamed.ActivityViewBinding

/**
 * 默认兑换界面
 */
class ExchangeDefaultActivity : ExchangeBaseActivity() {

    private val binding: ActivityExchangeDefaultBinding by ActivityViewBinding(this, R.layout.activity_exchange_default)

    /**
     * Created on the first submit and reused after that; `errorEvent` and `exchangeResult` both
     * dismiss it.
     */
    private var loadingDialog: ExchangeConfirmDialog? = null
    /**
     * Set to true only when the user confirms, and reset by both result observers; its current
     * value is handed to the dialog through `bind`.
     */
    private var isSubmitting = false

    private val accountAdapter by lazy { ExchangeAccountItemAdapter() }

    // 表单值存储
    private val formValues: MutableMap<String, Any> by lazy { mutableMapOf() }
    /**
     * Filled only from `bindResult` and handed to the modify dialog, so that dialog opens with the
     * last received bound fields.
     */
    private val formsList: MutableList<FormsItem> by lazy { mutableListOf() }
    /**
     * Built as one "label: value" line per field, joined with newlines (for example "Id:
     * 42\nRegion: EU"), and shown in the confirm dialog.
     */
    private var accountText = ""

    // 防抖点击监听器类
    private class DebouncedClickListener(
        private val target: View,
        private val interval: Long,
        private val activity: ExchangeDefaultActivity
    ) : View.OnClickListener {
        /**
         * The last click time is stored per view through `ViewClickUtils`, so the interval is
         * measured against this button's own previous accepted tap.
         */
        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            // Clicks within the interval of the last recorded click are ignored. With 1000 ms, a
            // second tap 400 ms after the first does nothing.
            if (currentTime - ViewClickUtils.getLastClickTime(target) > interval) {
                ViewClickUtils.setLastClickTime(target, currentTime)
                activity.submitExchange()
            }
        }
    }

    /**
     * `queryGiftCard` runs last and shows the loading overlay, which stays until `bindResult` or
     * `errorEvent` hides it.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initView()
        setupAdapter()
        setupRecyclerView(binding.itemList)
        setupClicks()
        queryGiftCard()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding.apply {
            header.apply {
                setTitle(giftCard?.name)
                setAssetsViewModel(UserAssetsManager.instance)
            }
            balanceText.text = giftCard?.remarks
            mModifyAccountTv.paint.flags = 8
            mModifyAccountTv.paint.isAntiAlias = true
            // The modify-account link only appears when the card defines form fields.
            mModifyAccountTv.visibility = if (giftCard?.forms.isNullOrEmpty()) View.GONE else View.VISIBLE
            amountText.text = "${getString(R.string.exchange_currency)} ${giftCard?.getCurrencyStrList()?.getOrNull(0) ?: "null"}"
            giftCard
        }
    }

    private fun setupAdapter() {
        binding.apply {
            recordList.adapter = accountAdapter

            // The card's form definitions are shown until `bindResult` or `bindEvent` replaces the
            // list.
            accountAdapter.setList(giftCard?.forms)
        }
    }

    private fun queryGiftCard() {
        binding.mRootFl.showLoading()
        giftCard?.let {
            mViewModel.query(it.cardId)
        }
    }

    private fun setupClicks() {
        binding.apply {
            amountText.setOnClickListener { showListPopup(it) }
            header.backButton.setOnClickListener { finish() }
            header.goldLayout.root.setOnClickListener {
                val dialog = StoreDialog.newInstance()
                dialog.showDialog(supportFragmentManager, "store")
            }
            exchangeButton.setOnClickListener(DebouncedClickListener(exchangeButton, 1000, this@ExchangeDefaultActivity))
            mModifyAccountTv.setOnClickListener {
                giftCard?.run {
                    // The modify dialog gets the bound `formsList` with `true`, while the unbound
                    // case in `bindResult` passes the card's own forms with `false`.
                    val dialog = ExchangeBindDialog.newInstance(cardId, name ?: "", formsList, true)
                    dialog.showDialog(supportFragmentManager, "exchangeBind")
                }
            }
        }
    }

    override fun initListeners() {
        mViewModel.apply {
            // Any error clears loading, resubmission blocking and the confirm dialog, so the user
            // can try again.
            errorEvent.observe(this@ExchangeDefaultActivity) {
                binding.mRootFl.hideLoading()
                isSubmitting = false
                loadingDialog?.dismiss()
            }

            exchangeResult.observe(this@ExchangeDefaultActivity) { result ->
                binding.mRootFl.hideLoading()
                isSubmitting = false
                loadingDialog?.dismiss()
                if (result.data != null) {
                    // The gold value from a successful result is written straight into
                    // `CoinManager`.
                    CoinManager.setGold(result.data!!.gold)
                    ExchangeSuccessDialog.create(this@ExchangeDefaultActivity).show()
                } else {
                    ToastUtils.show(getString(R.string.exchange_error))
                }
            }

            // The loading overlay is only hidden when `giftCard` is present. When `notBind` is
            // false, only fields that have both a key and a value go into `formValues` and
            // `accountText`. An update log with status 1 or 3 also opens a message dialog.
            bindResult.observe(this@ExchangeDefaultActivity) { data ->
                giftCard?.let {
                    binding.mRootFl.hideLoading()
                    formsList.clear()
                    formsList.addAll(data.forms)

                    if (!data.notBind) {
                        accountAdapter.setList(formsList)

                        // 更新表单值
                        val map = mutableMapOf<String, Any>()
                        accountText = ""
                        data.forms.forEach {
                            if (it.keyName != null && it.value != null) {
                                map[it.keyName!!] = it.value!!
                                if (accountText.isNotEmpty()) {
                                    accountText += "\n"
                                }
                                accountText += "${it.label}: ${it.value}"
                            }
                        }

                        formValues.clear()
                        formValues.putAll(map)
                        if(data.updateLog != null){
                            if (data.updateLog!!.status == 1 || data.updateLog!!.status == 3 ){
                                val dialog =
                                    ExchangeBindMessageDialog(this@ExchangeDefaultActivity,data.updateLog!!.status,data.updateLog!!.msg ?: "")
                                dialog.show()
                            }
                        }
                    } else {
                        // With no binding yet, the bind dialog opens at once with the card's form
                        // definitions.
                        val dialog = ExchangeBindDialog.newInstance(it.cardId, it.name ?: "", it.forms, false)
                        dialog.showDialog(supportFragmentManager, "exchangeBind")
                    }
                }
            }

            // Any value on this event closes the screen after the toast.
            exchangeStatus.observe(this@ExchangeDefaultActivity) {
                ToastUtils.show(getString(R.string.exchange_bind_status_error))
                finish()
            }

            // Rows follow the order of the card's forms. A key missing from `data` gives null,
            // which `toString()` turns into the text "null" in both the row and `accountText`.
            bindEvent.observe(this@ExchangeDefaultActivity) { data ->
                // 将表单数据（标签和对应值）显示在列表中，替换原来的表单列表
                val formsFromBind = mutableListOf<FormsItem>()
                accountText = ""
                giftCard?.forms?.forEach {
                    val value = data[it.keyName]
                    formsFromBind.add(
                        FormsItem(
                            label = it.label,
                            value = value.toString()
                        )
                    )
                    if (accountText.isNotEmpty()) {
                        accountText += "\n"
                    }
                    accountText += "${it.label}: $value"
                }

                formValues.clear()
                // The whole received map is stored, including keys that match no form field, and
                // all of it is sent on exchange.
                formValues.putAll(data)
                accountAdapter.setList(formsFromBind)
            }
        }
    }

    /**
     * Nothing happens when there is no gift card. It stops with a toast when no amount is
     * selected, and it silently does nothing when `formValues` is empty.
     */
    private fun submitExchange() {
        giftCard?.let { card ->
            if (selectedPosition == RecyclerView.NO_POSITION) {
                ToastUtils.show(getString(R.string.exchange_choose_currency_to_exchange))
                return
            }

            val amount = adapter.data[selectedPosition]
            
            if (formValues.isNotEmpty()) {
                // The amount's `goldValue` is passed as the currency text, and missing strings
                // become empty.
                showSubmitDialog(formValues, amount.goldValue ?: "", amount.gold, amount.itemId ?: "")
            }
        }
    }

    private fun showSubmitDialog(data: Map<String, Any>, currency: String, gold: Int, itemId: String) {
        if (loadingDialog == null) {
            loadingDialog = ExchangeConfirmDialog.create(this)
        }
        // A new confirm callback is set on every call, so the reused dialog always submits the
        // latest data and `itemId`.
        loadingDialog?.run {
            bind(accountText, gold, currency, isSubmitting)
            setOnConfirm {
                binding.mRootFl.showLoading()
                isSubmitting = true
                // The values are copied into a new map so that adding `itemId` does not change
                // `formValues`.
                val map = mutableMapOf<String, Any>()
                map.putAll(data)
                map["itemId"] = itemId
                mViewModel.exchange(map)
            }
            show()
        }
    }
}
