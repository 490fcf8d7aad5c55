/*
 * Lists game articles a page at a time in a refreshable list. initData wires the list, the refresh
 * and load-more handlers and the header, then calls autoRefresh, which triggers the first request
 * for page 1. Loaded pages come back through beanLiveData into handleArticles, which replaces or
 * appends list data and tracks the next page number. resultLiveData drives handleLoadState, which
 * only looks at whether the list is empty. Tapping an item opens GameArticleDetailActivity, and
 * tapping its tip button opens a tip dialog for that article.
 */
package com.melmerel.gamelauncher.ui.article.activity

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.activity.BaseActivity
import com.melmerel.gamelauncher.base.bean.article.GameArticleBean
import com.melmerel.gamelauncher.base.bean.article.GameArticleInfo
import com.melmerel.gamelauncher.databinding.ActivityTaskListBinding
import com.melmerel.gamelauncher.ui.article.adapter.GameArticleAdapter
import com.melmerel.gamelauncher.ui.article.dialog.TipToGameArticleDialog
import com.melmerel.gamelauncher.ui.article.viewmodel.GameArticleViewModel
import com.melmerel.gamelauncher.ui.store.dialog.StoreDialog
import com.melmerel.gamelauncher.widget.decoration.RecyclerViewSpacesItemDecoration
import unnamed.UiState
import unnamed.UserAssetsManager
import unnamed.DimensionHelper
import unnamed.showDialog
import unnamed.finishPaging
import unnamed.setRefreshListeners
import unnamed.showEmptyView
import unnamed.ActivityViewBinding

class GameArticleMoreListActivity : BaseActivity() {

    private val binding by ActivityViewBinding<ActivityTaskListBinding>(this, R.layout.activity_task_list)

    private val adapterLazy = lazy {
        GameArticleAdapter()
    }

    private val adapter get() = adapterLazy.value

    private lateinit var mViewModel: GameArticleViewModel

    /**
     * The next page for load-more to request: refresh loads page 1, so this resets to 2. Each
     * appended page then adds one, for example a refresh followed by two load-mores requests pages
     * 1, 2 and 3 and leaves this at 4.
     */
    var pageIndex = 2

    override fun initViews() {
        mViewModel = getViewModel(GameArticleViewModel::class.java)
    }

    override fun initListeners() {
        mViewModel.apply {
            beanLiveData.observe(this@GameArticleMoreListActivity) { bean ->
                handleArticles(this, bean)
            }
            resultLiveData.observe(this@GameArticleMoreListActivity) {
                handleLoadState(this, it)
            }
        }
    }

    private fun handleArticles(viewModel: GameArticleViewModel, bean: GameArticleBean) {
        // selectedIndex 0 is handled as a refresh that replaces the list; any other value appends
        // the page.
        if (viewModel.selectedIndex == 0) {
            binding.mRefreshLayout.finishPaging(viewModel.selectedIndex, bean.isLast)
            pageIndex = 2
            if (bean.articleList.isNotEmpty()) {
                adapter.setList(bean.articleList)
            } else {
                // An empty first page shows the empty view, whose retry action starts a new
                // refresh.
                adapter.showEmptyView(this@GameArticleMoreListActivity) {
                    autoRefresh()
                }
            }
        } else {
            pageIndex++
            binding.mRefreshLayout.finishPaging(viewModel.selectedIndex, bean.isLast, {
                adapter.addData(bean.articleList)
            })
        }
    }

    /**
     * The result value is not read. An empty list is marked as having no more pages and gets the
     * empty view, while a non-empty list just ends the current refresh or load without marking it
     * last.
     */
    private fun handleLoadState(viewModel: GameArticleViewModel, result: UiState) {
        if (adapter.data.isEmpty()) {
            binding.mRefreshLayout.finishPaging(viewModel.selectedIndex, true)
            adapter.showEmptyView(this) {
                autoRefresh()
            }
        } else {
            binding.mRefreshLayout.finishPaging(viewModel.selectedIndex, false)
        }
    }

    private fun autoRefresh() {
        binding.mRefreshLayout.autoRefresh()
    }

    private fun bindClicks() {
        binding.apply {
            commonHeader.backButton.setOnClickListener {
                onBackClick(it)
            }
            commonHeader.goldLayout.root.setOnClickListener {
                onStoreClick(it)
            }
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onStoreClick(view: View) {
        val dialog = StoreDialog.newInstance()
        dialog.showDialog(supportFragmentManager, "store")
    }

    private fun setupRefresh() {
        // Load-more passes 1 as the second argument and refresh passes 0, the two values
        // handleArticles branches on through selectedIndex.
        val loadMore: () -> Unit = {
            mViewModel.requestDetail(pageIndex, 1)
        }
        val refresh: () -> Unit = {
            mViewModel.requestDetail(1, 0)
        }
        binding.mRefreshLayout.setRefreshListeners(refresh, loadMore)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initView()
        setupList()
        setupRefresh()
        bindClicks()
        autoRefresh()
    }

    private fun initView() {
        binding.commonHeader.setTitle(getString(R.string.main_article_title))
        binding.commonHeader.setAssetsViewModel(UserAssetsManager.instance)
    }

    private fun setupList() {
        binding.taskRecycler.apply {
            // The check keeps spacing from being added twice if setupList runs again on the same
            // RecyclerView.
            if (itemDecorationCount == 0) {
                val dp20 = DimensionHelper.dp2px(20f)
                val decoration = RecyclerViewSpacesItemDecoration(dp20)
                addItemDecoration(decoration)
            }
            adapter = this@GameArticleMoreListActivity.adapter
        }
        adapter.apply {
            setOnItemClickListener(this@GameArticleMoreListActivity::onItemClick)
            // Registering mTipBtn sends its taps to onItemChildClick instead of onItemClick.
            addChildClickViewIds(R.id.mTipBtn)
            setOnItemChildClickListener(this@GameArticleMoreListActivity::onItemChildClick)
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes every row in the adapter holds a GameArticleInfo.
        val info = adapter.data[position] as GameArticleInfo
        GameArticleDetailActivity.start(this, info)
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(view.id) {
            R.id.mTipBtn -> {
                // The tip dialog gets the articleId of the row whose button was tapped.
                val dialog = TipToGameArticleDialog.newInstance((adapter.data[position] as GameArticleInfo).articleId)
                dialog.showDialog(supportFragmentManager, "tipArticle")
            }
        }
    }
}
