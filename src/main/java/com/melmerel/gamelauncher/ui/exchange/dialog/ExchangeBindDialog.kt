/*
 * Shows a dialog where the user fills in a card's form fields, reviews a summary, and then sends
 * the values to bind the card or, in modify mode, to unbind it. The card id, name, forms and mode
 * come in through the arguments bundle and are read by lazy properties. The rows are edited
 * through ExchangeBindItemAdapter, and collectInput validates them before showConfirmation stores
 * them in valueMap and switches to confirm mode. Submitting calls the activity's
 * ExchangeViewModel, and its bind, unbind and exchange events close this dialog or open another. A
 * bind dialog cannot be cancelled by back press or an outside touch, and its close area finishes
 * the host activity.
 */
package com.melmerel.gamelauncher.ui.exchange.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.bean.exchange.FormsItem
import com.melmerel.gamelauncher.base.dialog.BaseDialogFragment
import com.melmerel.gamelauncher.databinding.DialogExchangeBindBinding
import com.melmerel.gamelauncher.ui.common.dialog.AuthDeviceErrorDialog
import com.melmerel.gamelauncher.ui.exchange.adapter.ExchangeBindItemAdapter
import com.melmerel.gamelauncher.ui.exchange.viewmodel.ExchangeViewModel
import unnamed.DimensionHelper
import unnamed.ExchangeBindMessageDialog
import unnamed.RegexpChecker
import unnamed.ToastUtils
import unnamed.UiState
import unnamed.ViewBindingDelegate
import unnamed.hideLoading
import unnamed.showDialog
import unnamed.showLoading

/**
 * 兑换绑定对话框
 *
 */
class ExchangeBindDialog : BaseDialogFragment() {

    companion object {

        /**
         * 创建新实例
         */
        fun newInstance(
            cardId: Int,
            cardName: String,
            forms: List<FormsItem>,
            isModify: Boolean,
        ): ExchangeBindDialog {
            val bundle = Bundle()
            bundle.putInt(PARAM_CARD_ID, cardId)
            bundle.putString(PARAM_CARD_NAME, cardName)
            // putParcelableArrayList requires an ArrayList of Parcelable items, so the forms are
            // copied into one.
            val arrayList = ArrayList<FormsItem>()
            arrayList.addAll(forms)
            bundle.putParcelableArrayList(PARAM_FORMS, arrayList)
            bundle.putBoolean(PARAM_IS_MODIFY, isModify)
            val dialog = ExchangeBindDialog()
            dialog.arguments = bundle
            return dialog
        }

        /**
         * 参数卡片ID
         */
        private const val PARAM_CARD_ID = "PARAM_CARD_ID"

        /**
         * 参数卡片名称
         */
        private const val PARAM_CARD_NAME = "PARAM_CARD_NAME"

        /**
         * 参数表单项集合
         */
        private const val PARAM_FORMS = "PARAM_FORMS"

        /**
         * 参数是否为修改对话框
         */
        private const val PARAM_IS_MODIFY = "PARAM_IS_MODIFY"

    } // 伴生对象

    /**
     * 视图绑定
     */
    private val binding by ViewBindingDelegate(DialogExchangeBindBinding::class.java, this)

    /**
     * 兑换视图模型
     */
    private lateinit var mViewModel: ExchangeViewModel

    /**
     * 是否处于确认状态
     */
    private var confirmed = false

    /**
     * 是否为修改对话框
     */
    val isModify by lazy { arguments?.getBoolean(PARAM_IS_MODIFY, false) ?: false }

    /**
     * 参数卡片ID
     */
    private val cardId by lazy { arguments?.getInt(PARAM_CARD_ID) }

    /**
     * 参数卡片名称
     */
    private val cardName by lazy { arguments?.getString(PARAM_CARD_NAME) }

    /**
     * 参数表单项集合
     */
    private val forms by lazy { arguments?.getParcelableArrayList<FormsItem>(PARAM_FORMS) }

    /**
     * 输入项适配器
     */
    private val adapter by lazy { ExchangeBindItemAdapter() }

    /**
     * 值集合
     */
    private val valueMap by lazy { mutableMapOf<String, Any>() }

    override fun createContentView(): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        updateViews()
        bindRecycler()
        // confirmed starts false, so the form footer shows first and the summary row stays hidden.
        setConfirmMode(confirmed)
        bindClickListeners()
    }

    override fun onAttached() {
        // mViewModel is lateinit and set only here, so this hook has to run before onViewReady
        // reads it.
        mViewModel = getActivityViewModel(ExchangeViewModel::class.java)
    }

    override fun onViewReady() {
        // Each event is observed with the view's lifecycle, so its callbacks stop once the
        // dialog's view is destroyed.
        mViewModel.bindEvent.observe(viewLifecycleOwner, ::onBindSuccess)
        mViewModel.unbindEvent.observe(viewLifecycleOwner, ::onShowMessage)
        mViewModel.exchangeEvent.observe(viewLifecycleOwner, ::onAuthError)
    }

    override fun beforeCreateView() {
        // Only a modify dialog can be dismissed by back press or an outside touch. A bind dialog
        // closes only through its own controls or the events.
        requireDialog().setCancelable(isModify)
        requireDialog().setCanceledOnTouchOutside(isModify)
        requireDialog().window?.run {
            decorView?.setPadding(0, 0, 0, 0)
            // Width is fixed to the dp_310 dimension and height wraps the content. The decor
            // padding is cleared first so it does not eat into that width.
            setLayout(DimensionHelper.getPixelOffset(R.dimen.dp_310), ViewGroup.LayoutParams.WRAP_CONTENT)
            setWindowAnimations(R.style.DialogAnimation)
            setDimAmount(0.78f)
        }
    }

    /**
     * 绑定适配器
     */
    private fun bindRecycler() {
        binding.recyclerView.adapter = adapter
        adapter.setList(forms)
    }

    /**
     * 绑定事件监听器
     */
    private fun bindClickListeners() {
        binding.confirmButton.setOnClickListener { onConfirmClick(it) }
        binding.mConfirmTv.setOnClickListener { onEditClick(it) }
        // mBindBtn submits the confirmed values, not the dialog's cancel.
        binding.mBindBtn.setOnClickListener { onSubmitClick(it) }
        binding.mDismissRl.setOnClickListener { onCancelClick(it) }
    }

    /**
     * 确认按钮点击
     */
    private fun onConfirmClick(view: View) {
        // A failed check stops at a toast. Only a fully valid form switches to confirm mode.
        collectInput()
    }

    /**
     * 修改按钮点击
     */
    private fun onEditClick(view: View) {
        // Returning to edit leaves valueMap as it was until the next confirm replaces it. Typed
        // text stays in the rows because each form item keeps its value.
        confirmed = false
        setConfirmMode(confirmed)
    }

    /**
     * 提交按钮点击
     */
    private fun onSubmitClick(view: View) {
        // Nothing is sent while cardId is null or before a confirm has filled valueMap. The id is
        // stored under the cardId key next to the field values, so a form key named cardId is
        // overwritten.
        cardId?.takeIf { valueMap.isNotEmpty() }?.let { id ->
            valueMap["cardId"] = id

            // Each of the three view-model events hides this loading overlay.
            binding.root.showLoading()

            if (isModify) {
                mViewModel.unbindCard(valueMap)
            } else {
                mViewModel.bindCard(valueMap)
            }
        }
    }

    /**
     * 关闭区域点击
     */
    private fun onCancelClick(view: View) {
        // Closing finishes the host activity as well, so cancelling a bind leaves that activity
        // entirely.
        requireActivity().finish()
        dismiss()
    }

    /**
     * 更新视图
     */
    private fun updateViews() {
        // 标题设置，卡片ID为3时使用固定名称
        when (cardId) {
            // Card id 3 puts the bind-phone text into the title in place of the card name. Any
            // other id, or a null id, uses cardName.
            3 -> {
                binding.titleText.text = String.format(
                    getString(if (isModify) R.string.exchange_bind_change_title else R.string.exchange_confirm_title),
                    getString(R.string.txt_bind_phone)
                )
            }
            else -> {
                binding.titleText.text = String.format(
                    getString(if (isModify) R.string.exchange_bind_change_title else R.string.exchange_confirm_title),
                    cardName
                )
            }
        }

        // 底部按钮设置
        binding.footerText.setText(if (isModify) R.string.exchange_new_account_tip else R.string.exchange_bind_tip)
        // In modify mode the hint keeps its space (INVISIBLE), the close area is removed, and the
        // spacer and new-account tip show instead.
        binding.hintText.visibility = if (isModify) View.INVISIBLE else View.VISIBLE
        binding.mDismissRl.visibility = if (isModify) View.GONE else View.VISIBLE
        binding.spacer.visibility = if (isModify) View.VISIBLE else View.GONE
        binding.mNewAccountTipTv.visibility = if (isModify) View.VISIBLE else View.GONE
        binding.confirmButton.setText(if (isModify) R.string.exchange_confirm_change_bind else R.string.exchange_confirm_bind)
        binding.mBindBtn.setText(if (isModify) R.string.exchange_change_bind_now else R.string.exchange_bind_now)
    }

    /**
     * 绑定成功
     *
     * @param data 绑定信息
     */
    private fun onBindSuccess(data: Map<String, Any>) {
        binding.root.hideLoading()
        // The bind event's data is not used; a successful bind just closes the dialog.
        dismiss()
    }

    /**
     * 显示信息
     *
     * @param data 信息
     */
    private fun onShowMessage(data: Map<String, Any>) {
        binding.root.hideLoading()
        // The unbind event's data is ignored. The message dialog is built on the activity and
        // shown before this dialog is dismissed.
        ExchangeBindMessageDialog(requireActivity(), 1, "").show()
        dismiss()
    }

    /**
     * 认证错误
     *
     */
    private fun onAuthError(state: UiState) {
        binding.root.hideLoading()
        // This dialog stays open underneath, and the error dialog is shown through
        // childFragmentManager, so this dialog is its owner.
        AuthDeviceErrorDialog.newInstance(
            153,
            state.message
        ).showDialog(childFragmentManager, "error")
    }

    /**
     * 设置确认模式
     *
     * @param confirmedMode 是否为确认模式
     */
    private fun setConfirmMode(confirmedMode: Boolean) {
        // Confirm mode swaps the input footer for the summary row, so the two are never visible
        // together.
        binding.footerLayout.visibility = if (confirmedMode) View.GONE else View.VISIBLE
        binding.rowLayout.visibility = if (confirmedMode) View.VISIBLE else View.GONE
    }

    /**
     * 采集输入信息
     *
     */
    private fun collectInput() {
        val confirmMap = mutableMapOf<String, Any>()
        var confirmMessage = ""

        // Fields are checked in list order. The first empty or mismatched field stops collection,
        // leaving the mode and valueMap unchanged.
        adapter.data.forEachIndexed { index, item ->
            // 编辑框
            // The adapter keeps each field's text in its form item, so rows off screen count too.
            item.value.orEmpty().let {
                // Values are trimmed before the checks, so whitespace-only input counts as empty,
                // and the trimmed text is what is shown and sent.
                val value = it.trim()
                if (value.isEmpty()) {
                    ToastUtils.show(getString(R.string.toast_bind_form_error, item.label))
                    // Because forEachIndexed is inline, this return exits collectInput itself, not
                    // only the lambda.
                    return
                }
                if (!item.regexps.isNullOrEmpty()) {
                    if (!RegexpChecker(item.regexps).matches(value)) {
                        // A field with no tip of its own falls back to the generic form-error
                        // toast naming its label.
                        val tips = item.regexpsTips ?: getString(R.string.toast_bind_form_error, item.label)
                        ToastUtils.show(tips)
                        return
                    }
                }

                if (confirmMessage.isNotEmpty()) {
                    // Entries are separated by a blank line: label A with value x and label B with
                    // value y give "A: x", an empty line, then "B: y".
                    confirmMessage += "\n\n"
                }
                confirmMessage += "${item.label}: $value"
                // An item without a keyName still appears in the summary but is not submitted.
                item.keyName?.let { keyName -> confirmMap[keyName] = value }
            }
        }

        showConfirmation(confirmMessage, confirmMap)
    }

    /**
     * 显示确认信息
     *
     * @param msg 信息
     * @param data 数据
     */
    private fun showConfirmation(msg: String, data: Map<String, Any>) {
        confirmed = true
        binding.valueText.text = msg
        // Clearing first drops keys from an earlier confirm, including a cardId added by a
        // previous submit.
        valueMap.clear()
        valueMap.putAll(data)
        setConfirmMode(confirmed)
    }

} // ExchangeBindDialog
