/*
 * Shows the paged exchange-record list with pull-to-refresh and load-more. A refresh asks the view
 * model for page 1 with mode 0, and a load-more asks for nextPage with mode 1. Each response
 * arrives through recordLiveData and either replaces or extends the list, depending on the view
 * model's selectedIndex, and its nextPage is kept for the next load-more. resultLiveData closes
 * paging in any case and shows an empty placeholder when the adapter holds nothing. initViews must
 * assign mViewModel before initData starts the first refresh.
 */
package com.melmerel.gamelauncher.ui.exchange.activity

import android.os.Bundle
import android.view.View
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.activity.BaseActivity
import com.melmerel.gamelauncher.base.bean.exchange.ExchangeRecordBean
import com.melmerel.gamelauncher.databinding.ActivityExchangeRecordListBinding
import com.melmerel.gamelauncher.ui.exchange.adapter.ExchangeRecordAdapter
import com.melmerel.gamelauncher.ui.exchange.viewmodel.ExchangeListViewModel
import com.melmerel.gamelauncher.ui.store.dialog.StoreDialog
import com.melmerel.gamelauncher.widget.decoration.RecyclerViewSpacesItemDecoration
import unnamed.UiState
import unnamed.DimensionHelper
import unnamed.showDialog
import unnamed.finishPaging
import unnamed.setRefreshListeners
import unnamed.showEmptyView
import unnamed.ActivityViewBinding

class ExchangeRecordActivity : BaseActivity() {

    private val binding by ActivityViewBinding(ActivityExchangeRecordListBinding::class.java, this)
    private lateinit var mViewModel: ExchangeListViewModel
    private val recordAdapter: ExchangeRecordAdapter by lazy { ExchangeRecordAdapter() }
    /**
     * Page 1 is always fetched by a refresh, so load-more starts from 2 until a response supplies
     * data.nextPage.
     */
    private var nextPage = 2

    override fun initData(savedInstanceState: Bundle?) {
        initView()
        setupRecycler()
        setupRefresh()
        bindClicks()
        autoRefresh()
    }

    /**
     * 初始化头部视图。
     */
    private fun initView() {
        binding.header.goldLayout.root.visibility = View.GONE
        binding.header.setTitle(getString(R.string.exchange_record))
    }

    /**
     * 初始化 ViewModel。
     */
    override fun initViews() {
        mViewModel = getViewModel(ExchangeListViewModel::class.java)
    }

    /**
     * 注册记录结果及状态监听。
     */
    override fun initListeners() {
        mViewModel.recordLiveData.observe(this) { onRecordsLoaded(it) }
        mViewModel.resultLiveData.observe(this) { onLoadingChanged(it) }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onShowStoreDialog(view: View) {
        StoreDialog.newInstance().showDialog(supportFragmentManager, "store")
    }

    /**
     * 更新兑换记录列表。
     */
    private fun onRecordsLoaded(data: ExchangeRecordBean) {
        // Index 0 is the refresh path: the rows are replaced, or a placeholder is shown when log
        // is empty. Tapping the placeholder runs autoRefresh, which fetches page 1 again.
        if (mViewModel.selectedIndex == 0) {
            binding.mRefreshLayout.finishPaging(mViewModel.selectedIndex, data.isLast)
            nextPage = data.nextPage
            if (data.log.isNotEmpty()) {
                recordAdapter.setList(data.log)
            } else {
                // 显示无数据占位
                recordAdapter.showEmptyView(this) {
                    // 点击时重新刷新
                    binding.mRefreshLayout.autoRefresh()
                }
            }
        } else {
            // Other indexes are the load-more path. For example, after a response with nextPage =
            // 3, the next pull-up calls fetchRecords(3, 1), and that response's log is handed to
            // finishPaging's block to be added below the current rows.
            nextPage = data.nextPage
            binding.mRefreshLayout.finishPaging(mViewModel.selectedIndex, data.isLast) {
                recordAdapter.addData(data.log)
            }
        }
    }

    /**
     * 状态回调时结束刷新，列表为空则显示占位。
     */
    private fun onLoadingChanged(state: UiState) {
        // An empty adapter passes true, as if the last page had been reached, and shows the
        // placeholder. A non-empty list passes false, so load-more stays available after a failed
        // or empty response.
        if (recordAdapter.data.isEmpty()) {
            binding.mRefreshLayout.finishPaging(mViewModel.selectedIndex, true)
            recordAdapter.showEmptyView(this) {
                // 点击时重新刷新
                binding.mRefreshLayout.autoRefresh()
            }
        } else {
            binding.mRefreshLayout.finishPaging(mViewModel.selectedIndex, false)
        }
    }

    /**
     * 绑定上拉/下拉加载回调。
     */
    private fun setupRefresh() {
        binding.mRefreshLayout.setRefreshListeners(
            onRefresh = { mViewModel.fetchRecords(1, 0) },
            onLoadMore = { mViewModel.fetchRecords(nextPage, 1) }
        )
    }

    /**
     * 初始化记录列表并设置间距与适配器。
     */
    private fun setupRecycler() {
        binding.recordList.run {
            // Checked so that running setup again adds the 12 dp spacing only once.
            if (itemDecorationCount == 0) {
                addItemDecoration(RecyclerViewSpacesItemDecoration(DimensionHelper.dp2px(12.0f)))
            }
            adapter = recordAdapter
        }
    }

    /**
     * 自动触发初次刷新。
     */
    private fun autoRefresh() {
        binding.mRefreshLayout.autoRefresh()
    }

    /**
     * 绑定标题按钮事件。
     */
    private fun bindClicks() {
        binding.header.backButton.setOnClickListener { onBackClick(it) }
        binding.header.goldLayout.root.setOnClickListener {onShowStoreDialog(it)}
    }
}
