package com.melmerel.gamelauncher.ui.exchange.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.bean.exchange.FormsItem
import unnamed.RegexpChecker

/**
 * 绑定实卡条目适配器
 *
 */
class ExchangeBindItemAdapter : BaseQuickAdapter<FormsItem, BaseViewHolder>(R.layout.item_exchange_bind) {

    /**
     * 规则监听
     *
     * @property checker 规则检查器
     * @property editText 输入框
     * @property holder 条目视图容器
     */
    private class RegexpTextWatcher(
        private val checker: RegexpChecker,
        private val editText: EditText,
        private val holder: BaseViewHolder
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        /**
         * Each change rechecks the whole text. A mismatch marks the field selected and shows the
         * tip, and a match clears both.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val isMatch = checker.matches(s.toString())
            editText.isSelected = !isMatch
            holder.setVisible(R.id.tvMsg, !isMatch)
        }

        override fun afterTextChanged(s: Editable?) {
        }

    }

    override fun convert(holder: BaseViewHolder, item: FormsItem) {
        holder.setText(R.id.tvTitle, item.label)
        item.regexpsTips?.let {
            holder.setText(R.id.tvMsg, it)
        }
        val editText = holder.getView<EditText>(R.id.etInput)
        editText.hint = item.placeholder
        // The watcher is attached only when patterns exist, so fields without patterns never
        // toggle the tip or the selected state.
        item.regexps.takeIf { !it.isNullOrEmpty() }?.run {
            editText.addTextChangedListener(
                RegexpTextWatcher(
                    RegexpChecker(this),
                    editText,
                    holder
                )
            )
        }
        // This runs after the watcher is added, so a preset value is checked right away and the
        // tip reflects it.
        item.value?.let { editText.setText(it) }
    }

}
