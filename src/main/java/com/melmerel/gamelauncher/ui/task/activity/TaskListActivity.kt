/*
 * Lists tasks in pages, using mRefreshLayout for pull-to-refresh and load-more. initData ends by
 * triggering an auto refresh. That runs the refresh listener, which loads page 1 with request type
 * 0; load-more asks for page with type 1. listLiveData results either replace or extend the list.
 * resultLiveData closes paging and, if nothing is shown, puts up an empty view whose retry
 * refreshes again. Tapping a task opens TaskDetailActivity for it.
 */
package com.melmerel.gamelauncher.ui.task.activity

import android.os.Bundle
import android.view.View
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.activity.BaseActivity
import com.melmerel.gamelauncher.databinding.ActivityTaskListBinding
import com.melmerel.gamelauncher.ui.store.dialog.StoreDialog
import com.melmerel.gamelauncher.ui.task.adapter.TaskListAdapter
import com.melmerel.gamelauncher.ui.task.viewmodel.TaskViewModel
import com.melmerel.gamelauncher.widget.decoration.RecyclerViewSpacesItemDecoration
import unnamed.UserAssetsManager
import unnamed.setRefreshListeners
import unnamed.DimensionHelper
import unnamed.showDialog
import unnamed.finishPaging
import unnamed.showEmptyView
import unnamed.ActivityViewBinding

class TaskListActivity : BaseActivity() {

    private val binding: ActivityTaskListBinding by ActivityViewBinding(this, R.layout.activity_task_list)
    private lateinit var mViewModel: TaskViewModel

    private val adapter: TaskListAdapter by lazy {
        TaskListAdapter()
    }

    /**
     * The next page for load-more, since refresh always fetches page 1. After a refresh it is 2;
     * one load-more requests 2 and then moves it to 3.
     */
    private var page = 2

    override fun initData(savedInstanceState: Bundle?) {
        initView()
        setupRecycler()
        setupRefresh()
        bindClicks()
        // Despite its name, finishRefresh calls autoRefresh, so this call performs the first load
        // through the refresh listener.
        finishRefresh()
    }

    private fun initView() {
        binding.commonHeader.apply {
            setTitle(getString(R.string.main_task_title))
            setAssetsViewModel(UserAssetsManager.instance)
        }
    }

    override fun initViews() {
        mViewModel = getViewModel(TaskViewModel::class.java)
    }

    override fun initListeners() {
        with(mViewModel) {
            listLiveData.observe(this@TaskListActivity) { result ->
                // requestType 为 0 表示刷新，为 1 表示加载更多
                if (requestType == 0) {
                    // 刷新：整页数据走 setList，无数据给个空视图
                    binding.mRefreshLayout.finishPaging(requestType, result.isLast)
                    // Page 1 was just loaded, so the next load-more starts again from page 2.
                    page = 2
                    if (result.list.isNotEmpty()) adapter.setList(result.list)
                    else adapter.showEmptyView(this@TaskListActivity) { finishRefresh() }
                } else {
                    // Moved forward once the requested page has arrived, so the next load-more
                    // asks for the following page.
                    page++
                    binding.mRefreshLayout.finishPaging(requestType, result.isLast) {
                        // 加载更多：追加到已有数据之后
                        adapter.addData(result.list)
                    }
                }
            }

            resultLiveData.observe(this@TaskListActivity) {
                // If no rows are shown yet, paging is closed as the last page and the empty view's
                // retry refreshes again. If rows exist they are kept and paging stays open.
                if (adapter.data.isEmpty()) {
                    binding.mRefreshLayout.finishPaging(requestType, true)
                    adapter.showEmptyView(this@TaskListActivity) { finishRefresh() }
                } else {
                    binding.mRefreshLayout.finishPaging(requestType, false)
                }
            }
        }
    }


    fun finishRefresh() {
        binding.mRefreshLayout.autoRefresh()
    }

    private fun setupRecycler() {
        with(binding) {
            // The check keeps a repeated setup from stacking a second 12dp spacing decoration on
            // the list.
            if (taskRecycler.itemDecorationCount == 0) {
                taskRecycler.addItemDecoration(
                    RecyclerViewSpacesItemDecoration(DimensionHelper.dp2px(12f))
                )
            }
            taskRecycler.adapter = adapter

            adapter.setOnItemClickListener { _, _, position ->
                val taskInfo = adapter.data[position]
                TaskDetailActivity.start(this@TaskListActivity, taskInfo)
            }
        }
    }

    private fun setupRefresh() {
        // The first lambda handles refresh and always asks for page 1; the second handles
        // load-more with the current page.
        binding.mRefreshLayout.setRefreshListeners(
            { mViewModel.loadTaskList(1, 0) },
            { mViewModel.loadTaskList(page, 1) }
        )
    }

    private fun bindClicks() {
        with(binding) {
            commonHeader.backButton.setOnClickListener { onBackClick(it) }
            // Tapping the header's gold area opens the store dialog.
            commonHeader.goldLayout.root.setOnClickListener { onStoreClick(it) }
        }
    }

    private fun onBackClick(v: View) {
        finish()
    }

    private fun onStoreClick(v: View) {
        StoreDialog.newInstance().showDialog(supportFragmentManager, "store")
    }
}
