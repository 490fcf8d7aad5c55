/*
 * Lists the user's gold records in pages inside a pull-to-refresh layout. The refresh and
 * load-more callbacks ask UserViewModel for a page. The goldRecordLiveData observer then replaces
 * the list or appends to it, choosing by the view model's loadType. The page field carries the
 * next page number between these steps. A resultLiveData event only closes the refresh or
 * load-more state, and it shows the empty view when nothing is listed yet.
 */
package com.melmerel.gamelauncher.ui.user.activity

import android.os.Bundle
import android.view.View
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.activity.BaseActivity
import com.melmerel.gamelauncher.databinding.ActivityTaskListBinding
import com.melmerel.gamelauncher.ui.store.dialog.StoreDialog
import com.melmerel.gamelauncher.ui.user.adapter.GoldRecordAdapter
import com.melmerel.gamelauncher.ui.user.viewmodel.UserViewModel
import com.melmerel.gamelauncher.widget.decoration.RecyclerViewSpacesItemDecoration
import unnamed.showEmptyView
import unnamed.UserAssetsManager
import unnamed.DimensionHelper
import unnamed.showDialog
import unnamed.finishPaging
import unnamed.setRefreshListeners
import unnamed.ActivityViewBinding

class GoldRecordActivity : BaseActivity() {
    private val binding: ActivityTaskListBinding by ActivityViewBinding(
        this, R.layout.activity_task_list
    )
    private lateinit var mViewModel: UserViewModel
    private val adapter by lazy { GoldRecordAdapter() }
    /**
     * Next page for load-more. A refresh loads page 1 and resets this to 2, and each load-more
     * result adds one, so after a refresh the load-more calls ask for page 2, then page 3.
     */
    private var page = 2

    override fun initData(savedInstanceState: Bundle?) {
        initView()
        setupRecycler()
        initRefresh()
        bindClicks()
        autoRefresh()
    }

    private fun initView() {
        binding.commonHeader.setAssetsViewModel(UserAssetsManager.instance)
        binding.commonHeader.setTitle(getString(R.string.user_gold_record))
    }

    override fun initViews() {
        // mViewModel is lateinit, so the observers and refresh callbacks that read it need this
        // call to have run first.
        mViewModel = getViewModel(UserViewModel::class.java)
    }

    override fun initListeners() {
        mViewModel.goldRecordLiveData.observe(this) {
            // load type 0 is a refresh, anything else a load-more
            if (mViewModel.loadType == 0) {
                binding.mRefreshLayout.finishPaging(mViewModel.loadType, it.isLast)
                page = 2
                if (it.list.isNotEmpty()) {
                    adapter.setList(it.list)
                } else {
                    // An empty first page shows the empty view, and its action starts a new
                    // refresh.
                    adapter.showEmptyView(this) { binding.mRefreshLayout.autoRefresh() }
                }
            } else {
                page++
                binding.mRefreshLayout.finishPaging(mViewModel.loadType, it.isLast) {
                    adapter.addData(it.list)
                }
            }
        }
        mViewModel.resultLiveData.observe(this) {
            if (adapter.data.isEmpty()) {
                binding.mRefreshLayout.finishPaging(mViewModel.loadType, true)
                adapter.showEmptyView(this) { binding.mRefreshLayout.autoRefresh() }
            } else {
                binding.mRefreshLayout.finishPaging(mViewModel.loadType, false)
            }
        }
    }

    private fun setupRecycler() {
        // This check keeps the 11dp spacing decoration from being added twice.
        if (binding.taskRecycler.itemDecorationCount == 0) {
            binding.taskRecycler.addItemDecoration(RecyclerViewSpacesItemDecoration(DimensionHelper.dp2px(11f)))
        }
        binding.taskRecycler.adapter = adapter
    }

    private fun autoRefresh() {
        binding.mRefreshLayout.autoRefresh()
    }

    private fun bindClicks() {
        binding.commonHeader.backButton.setOnClickListener { onBackClick(it) }
        binding.commonHeader.goldLayout.root.setOnClickListener { onStoreClick(it) }
    }

    private fun initRefresh() {
        binding.mRefreshLayout.setRefreshListeners({
            // A refresh always asks for page 1 with 0, and a load-more asks for the current page
            // with 1; these are the values the observer branches on.
            mViewModel.loadGoldRecord(1, 0)
        }, {
            mViewModel.loadGoldRecord(page, 1)
        })
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onStoreClick(view: View) {
        val dialog = StoreDialog.newInstance()
        dialog.showDialog(supportFragmentManager, "store")
    }
}
