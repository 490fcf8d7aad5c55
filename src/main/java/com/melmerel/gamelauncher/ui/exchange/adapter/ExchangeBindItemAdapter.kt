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
class ExchangeBindItemAdapter : BaseQuickAdapter<FormsItem, BaseViewHolder>(R.layout.rv_exchange_bind_item) {

    /**
     * 规则监听
     *
     * @property item 表单项, whose value follows the text
     * @property checker 规则检查器
     * @property editText 输入框
     * @property holder 条目视图容器
     */
    private class RegexpTextWatcher(
        private val item: FormsItem,
        private val checker: RegexpChecker?,
        private val editText: EditText,
        private val holder: BaseViewHolder
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        /**
         * Each change stores the text and rechecks it. A mismatch marks the field selected and
         * shows the tip; a match or an empty field clears both.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            item.value = s.toString()
            val isMatch = s.isNullOrEmpty() || checker?.matches(s.toString()) ?: true
            editText.isSelected = !isMatch
            holder.setVisible(R.id.mRegexpTv, !isMatch)
        }

        override fun afterTextChanged(s: Editable?) {
        }

    }

    override fun convert(holder: BaseViewHolder, item: FormsItem) {
        holder.setText(R.id.mEditTitle, item.label)
        item.regexpsTips?.let {
            holder.setText(R.id.mRegexpTv, it)
        }
        val editText = holder.getView<EditText>(R.id.mEditText)
        editText.hint = item.placeholder
        // A recycled row drops the watcher of the item it showed before. Fields without patterns
        // never toggle the tip or the selected state.
        (editText.tag as? TextWatcher)?.let { editText.removeTextChangedListener(it) }
        editText.tag = RegexpTextWatcher(
            item,
            item.regexps.takeIf { !it.isNullOrEmpty() }?.let { RegexpChecker(it) },
            editText,
            holder
        ).also { editText.addTextChangedListener(it) }
        // This runs after the watcher is added, so a preset value is checked right away and the
        // tip reflects it; a row without a value is emptied.
        editText.setText(item.value)
    }

}
