/*
 * Shows a bottom sheet that lists saved scan-code records, opens one record's detail panel, and
 * deletes records one at a time or several at once. onResume loads the records from DbManager and
 * hands them to onRecordsLoaded, which fills the adapter. The adapter's isExpanded flag marks edit
 * mode, and selectedList holds the picked records only while that mode is on. Both enterEditMode
 * and exitEditMode swap the toolbar views and rebind every row. The list panel (mRecordCl) and the
 * detail panel (mRecordDetailCl) are shown one at a time by showRecordList and showRecordDetail.
 */
package com.melmerel.gamelauncher.ui.microtools.dialog

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.bean.microtools.ScanCodeRecordBean
import com.melmerel.gamelauncher.base.fragment.BaseBottomSheetDialogFragment
import com.melmerel.gamelauncher.databinding.DialogScanRecordBinding
import com.melmerel.gamelauncher.ui.microtools.adapter.ScanCodeRecordListAdapter
import com.melmerel.gamelauncher.ui.web.WebViewActivity
import unnamed.DbManager
import unnamed.DimensionHelper
import unnamed.DeleteScanDialog
import unnamed.ShareUtils
import unnamed.ToastUtils
import unnamed.ViewClickUtils
import unnamed.ViewBindingDelegate

/**
 * 扫码记录底部弹窗对话框。
 * 提供扫描二维码的历史记录管理功能，支持记录列表的查看和编辑，
 * 以及记录详情的展示和操作（复制、删除、分享、访问网页等）。
 *
 * @see BaseBottomSheetDialogFragment 基类，提供底部弹窗基础功能
 */
class ScanRecordDialog : BaseBottomSheetDialogFragment() {

    /**
     * 扫码记录列表适配器。
     * 展示所有扫码记录，支持编辑模式下的多选操作。
     */
    private val adapter by lazy { ScanCodeRecordListAdapter() }

    /** 编辑模式下被选中的记录列表。 */
    private val selectedList: MutableList<ScanCodeRecordBean> by lazy { ArrayList() }

    /** 删除前弹出的对话框，创建后复用同一实例。 */
    private var loadingDialog: DeleteScanDialog? = null

    /** ViewBinding 委托属性，管理对话框布局的视图绑定。 */
    private val binding: DialogScanRecordBinding by ViewBindingDelegate(DialogScanRecordBinding::class.java, this)

    override fun initViews() {
        initRecyclerView()
    }

    override fun bindEvents() {
        // 以下点击均在 1 秒内防重复触发（Checkable 视图除外）
        // 进入编辑模式
        binding.mEditTv.setOnClickListener { view ->
            val currentTimeMillis = System.currentTimeMillis()
            // A click runs only if more than 1000 ms have passed since the last accepted click on
            // this view, or if the view is Checkable. For example, an accepted click at t=0
            // followed by clicks at 800 and 1200 ignores the one at 800 and accepts the one at
            // 1200, because only accepted clicks update the stored time.
            if (currentTimeMillis - ViewClickUtils.getLastClickTime(view) > 1000L || view is Checkable) {
                ViewClickUtils.setLastClickTime(view, currentTimeMillis)
                enterEditMode()
            }
        }
        // 取消编辑模式
        binding.mCancelTv.setOnClickListener { view ->
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ViewClickUtils.getLastClickTime(view) > 1000L || view is Checkable) {
                ViewClickUtils.setLastClickTime(view, currentTimeMillis)
                exitEditMode()
            }
        }
        // 关闭对话框
        binding.mCloseIv.setOnClickListener { view ->
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ViewClickUtils.getLastClickTime(view) > 1000L || view is Checkable) {
                ViewClickUtils.setLastClickTime(view, currentTimeMillis)
                dismiss()
            }
        }
        // 批量删除记录
        binding.mDeleteTv.setOnClickListener { view ->
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ViewClickUtils.getLastClickTime(view) > 1000L || view is Checkable) {
                ViewClickUtils.setLastClickTime(view, currentTimeMillis)
                deleteRecords(false, null)
            }
        }
        // 返回记录列表
        binding.mRecordDetailCl.ibScanRecord.setOnClickListener { view ->
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ViewClickUtils.getLastClickTime(view) > 1000L || view is Checkable) {
                ViewClickUtils.setLastClickTime(view, currentTimeMillis)
                showRecordList()
            }
        }
    }

    /**
     * The sheet's content height is the screen height minus the pixel size of R.dimen.dp_396, so
     * it shrinks as that dimension grows.
     */
    override fun getContentHeight(): Int {
        // 内容高度 = 屏幕高度 - 底部偏移量
        return DimensionHelper.getScreenHeight(requireContext()) -
            DimensionHelper.getPixelOffset(R.dimen.dp_396)
    }

    override fun getContentView(): View {
        return binding.root
    }

    override fun onDestroy() {
        // Dropping the reference means deleteRecords builds a new DeleteScanDialog if it is called
        // again.
        loadingDialog = null
        super.onDestroy()
    }

    override fun onPause() {
        // 离开时退出编辑模式
        if (adapter.isExpanded) {
            exitEditMode()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // 加载扫码记录数据
        DbManager.findAllScanRecordsAsync({ list ->
            onRecordsLoaded(list)
        })
    }

    /**
     * 扫码记录数据加载完成后刷新列表。
     * 使用 lifecycleScope 在 UI 线程中执行列表更新。
     *
     * @param list 查询到的扫码记录列表
     */
    private fun onRecordsLoaded(list: List<ScanCodeRecordBean>) {
        // launchWhenResumed holds the update until the lifecycle is RESUMED before touching
        // binding and adapter.
        lifecycleScope.launchWhenResumed {
            // The item view cache is sized to the record count, so RecyclerView keeps off-screen
            // row views instead of recycling them.
            binding.recordList.setItemViewCacheSize(list.size)
            // The list is copied into a new mutable list, so later removals through adapter.data
            // do not change the list passed in.
            adapter.setList(list.toMutableList())
        }
    }

    /**
     * 初始化扫码记录列表的 RecyclerView。
     * 配置线性布局管理器，绑定适配器，并设置列表项点击事件。
     */
    private fun initRecyclerView() {
        binding.recordList.layoutManager = LinearLayoutManager(requireContext())
        binding.recordList.adapter = adapter
        // 列表项点击监听：根据编辑模式状态执行不同操作
        adapter.setOnItemClickListener { adapter, _, position ->
            if (this.adapter.isExpanded) {
                // 编辑模式：切换选中状态
                val imageView = adapter.getViewByPosition(position, R.id.img_select) as ImageView
                // The select icon's selected state is the visible record of the choice, and
                // selectedList is kept in step with it.
                imageView.isSelected = !imageView.isSelected
                // contains() keeps a record from being added twice when its icon turns selected.
                if (imageView.isSelected && !selectedList.contains(this.adapter.data[position])) {
                    selectedList.add(this.adapter.data[position])
                } else {
                    selectedList.remove(this.adapter.data[position])
                }
            } else {
                // 正常模式：显示记录详情
                showRecordDetail(this.adapter.data[position])
            }
        }
    }

    /**
     * 进入编辑模式，显示批量删除相关UI。
     */
    private fun enterEditMode() {
        binding.mCloseIv.isVisible = false
        binding.mDeleteTv.isVisible = true
        binding.mCancelTv.isVisible = true
        binding.mEditTv.isVisible = false
        adapter.isExpanded = true
        // The value 100 is passed as the change payload for every row, so the adapter can redraw
        // rows for edit mode through its payload path.
        adapter.notifyItemRangeChanged(0, adapter.itemCount, 100)
    }

    /**
     * 退出编辑模式，恢复正常UI。
     */
    private fun exitEditMode() {
        binding.mCloseIv.isVisible = true
        binding.mDeleteTv.isVisible = false
        binding.mCancelTv.isVisible = false
        binding.mEditTv.isVisible = true
        // The selection is cleared before rows rebind with payload 200, so no record stays
        // selected after edit mode ends.
        selectedList.clear()
        adapter.isExpanded = false
        adapter.notifyItemRangeChanged(0, adapter.itemCount, 200)
    }

    override fun onLayoutReady() {
    }

    /**
     * 批量删除或单个删除扫码记录。
     *
     * @param radio 是否为单个记录删除（true=单个删除，false=批量删除）
     * @param item  要删除的单个记录；批量删除时可为 null
     */
    private fun deleteRecords(radio: Boolean, item: ScanCodeRecordBean?) {
        // 批量删除但未选择任何记录时提示用户
        if (!radio && selectedList.isEmpty()) {
            // A batch delete with nothing selected shows a toast and returns before any dialog
            // opens.
            ToastUtils.show(getString(R.string.scan_record_please_select_which_to_delete))
            return
        }
        // 创建或复用对话框
        if (loadingDialog == null) {
            // The dialog is created lazily on the first delete and reused after that until
            // onDestroy clears it.
            loadingDialog = DeleteScanDialog(requireContext())
        }
        loadingDialog?.run {
            show()
            // The confirm listener is set on every call, so it acts on this call's radio and item
            // values.
            setOnConfirmListener {
                if (radio) {
                    // 单个删除：从数据库和列表中移除指定记录
                    item?.let {
                        it.delete()
                        // 移除前先记下位置
                        val index = adapter.data.indexOf(it)
                        adapter.data.remove(it)
                        adapter.notifyItemRemoved(index)
                        // A single delete starts from the detail panel, so the user is sent back
                        // to the list afterwards.
                        showRecordList()
                    }
                } else {
                    // 批量删除：删除所有选中的记录
                    for (selected in selectedList) {
                        selected.delete()
                    }
                    // Removed rows can be anywhere in the list, so the whole adapter is refreshed
                    // instead of notifying single positions.
                    adapter.data.removeAll(selectedList)
                    adapter.notifyDataSetChanged()
                    // exitEditMode also clears selectedList, which is safe to do here because the
                    // for loop above has already finished.
                    exitEditMode()
                }
            }
        }
    }

    /**
     * 显示扫码记录列表视图，隐藏详情视图。
     * 用于从详情视图返回列表视图。
     */
    private fun showRecordList() {
        binding.mRecordCl.isVisible = true
        binding.mRecordDetailCl.root.isVisible = false
    }

    /**
     * 显示指定扫码记录的详情视图。
     * 根据记录类型展示不同的图标和标题，
     * 并绑定复制、删除、分享、用浏览器打开等操作按钮。
     *
     * @param item 要展示详情的扫码记录
     */
    private fun showRecordDetail(item: ScanCodeRecordBean) {
        // The list panel is hidden so that only the detail panel is visible.
        binding.mRecordCl.isVisible = false
        binding.mRecordDetailCl.root.isVisible = true
        binding.mRecordDetailCl.tvValueScanRecord.text = item.content
        // 根据扫码记录类型设置不同的图标、标题和可见性
        when (item.type) {
            0 -> {
                binding.mRecordDetailCl.tvScanRecord.setImageResource(R.drawable.icon_scan_record_str)
                binding.mRecordDetailCl.tv1scanRecord.text = getString(R.string.scan_record_str)
                // Plain text has nothing to open in a browser, so the web button is hidden.
                binding.mRecordDetailCl.mRecordDetailOpenWebTv.isVisible = false
            }
            1 -> {
                binding.mRecordDetailCl.tvScanRecord.setImageResource(R.drawable.icon_scan_record_link)
                binding.mRecordDetailCl.tv1scanRecord.text = getString(R.string.scan_record_link)
                binding.mRecordDetailCl.mRecordDetailOpenWebTv.text = getString(R.string.scan_open_web)
                binding.mRecordDetailCl.mRecordDetailOpenWebTv.isVisible = true
            }
        }
        // 删除按钮：删除当前记录
        binding.mRecordDetailCl.tv5scanRecord.setOnClickListener { view ->
            val currentTimeMillis = System.currentTimeMillis()
            // Tapping delete here starts a single delete of this record through the same confirm
            // dialog that batch deletes use.
            if (currentTimeMillis - ViewClickUtils.getLastClickTime(view) > 1000L || view is Checkable) {
                ViewClickUtils.setLastClickTime(view, currentTimeMillis)
                deleteRecords(true, item)
            }
        }
        // 复制按钮：复制内容
        binding.mRecordDetailCl.tv2scanRecord.setOnClickListener { view ->
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ViewClickUtils.getLastClickTime(view) > 1000L || view is Checkable) {
                ViewClickUtils.setLastClickTime(view, currentTimeMillis)
                // Copy, open and share do nothing when the record's content is null.
                item.content?.let {
                    ShareUtils.copy(requireContext(), requireContext(), it, "")
                }
            }
        }
        // 用浏览器打开按钮：打开内置 WebView
        binding.mRecordDetailCl.mRecordDetailOpenWebTv.setOnClickListener { view ->
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ViewClickUtils.getLastClickTime(view) > 1000L || view is Checkable) {
                ViewClickUtils.setLastClickTime(view, currentTimeMillis)
                item.content?.let { WebViewActivity.start(requireContext(), it) }
            }
        }
        // 分享按钮：分享内容
        binding.mRecordDetailCl.tv3scanRecord.setOnClickListener { view ->
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ViewClickUtils.getLastClickTime(view) > 1000L || view is Checkable) {
                ViewClickUtils.setLastClickTime(view, currentTimeMillis)
                item.content?.let { ShareUtils.share(requireContext(), it) }
            }
        }
    }

    companion object {

        /**
         * 创建 ScanRecordDialog 的新实例。
         *
         * @return 新的对话框实例
         */
        fun newInstance(): ScanRecordDialog {
            // Takes no arguments, so the dialog needs no state before it is shown.
            return ScanRecordDialog()
        }
    }
}
