/*
 * Shows the gift-card exchange list as a two-column grid and opens a detail screen for a tapped
 * card. initData sets up the grid and the back and record buttons, then calls showLoading and asks
 * the view model for cards. The answer arrives through cardLiveData, which fills the adapter with
 * a layout animation; resultLiveData only calls hideLoading. mViewModel is assigned in initViews
 * and must be set before initListeners or initData touch it, or the lateinit access throws.
 */
package com.melmerel.gamelauncher.ui.exchange.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.activity.BaseActivity
import com.melmerel.gamelauncher.base.bean.exchange.ExchangeCardBean
import com.melmerel.gamelauncher.databinding.ActivityExchangeListBinding
import com.melmerel.gamelauncher.ui.exchange.adapter.ExchangeCardsAdapter
import com.melmerel.gamelauncher.ui.exchange.viewmodel.ExchangeListViewModel
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import kotlinx.coroutines.delay
import unnamed.UiState
import unnamed.DimensionHelper
import unnamed.showLoading
import unnamed.hideLoading
import unnamed.ActivityViewBinding

class ExchangeListActivity : BaseActivity() {

    private val binding by ActivityViewBinding(ActivityExchangeListBinding::class.java, this)
    private lateinit var mViewModel: ExchangeListViewModel
    /**
     * Lazily created so the one adapter attached in initRecyclerView is the same one filled by
     * onCardsReceived and read by onGiftCardClick.
     */
    private val cardsAdapter by lazy { ExchangeCardsAdapter() }

    override fun initData(savedInstanceState: Bundle?) {
        initView()
        initRecyclerView()
        bindClicks()
        loadCards()
    }

    /**
     * 初始化基础视图。
     */
    private fun initView() {
        binding
    }

    /**
     * 初始化 ViewModel。
     */
    override fun initViews() {
        mViewModel = getViewModel(ExchangeListViewModel::class.java)
    }

    /**
     * 注册卡片与结果监听。
     */
    override fun initListeners() {
        mViewModel.cardLiveData.observe(this) { onCardsReceived(it) }
        mViewModel.resultLiveData.observe(this) { onStateChanged(it) }
    }

    /**
     * 卡片数据返回后渲染列表。
     */
    private fun onCardsReceived(data: ExchangeCardBean?) {
        // Called before the null check so that a null response still ends the loading state begun
        // in loadCards.
        binding.root.hideLoading()
        data ?: return
        // The animation is reloaded and scheduled after setList on every response, so each new
        // list animates in, not only the first.
        val animation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_anim_exchange_card)
        binding.itemList.layoutAnimation = animation
        cardsAdapter.setList(data.giftCards)
        binding.itemList.scheduleLayoutAnimation()
    }

    /**
     * 页面状态变化回调。
     */
    private fun onStateChanged(state: UiState) {
        binding.root.hideLoading()
    }

    /**
     * 点击卡片进入详情。
     */
    private fun onGiftCardClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Position indexes the adapter's current data.
        val item = cardsAdapter.data[position]
        // The item is read before the delay, so the card opened is the one tapped even if the list
        // is replaced meanwhile. launchWhenResumed holds the coroutine while the activity is not
        // resumed, and the 100 ms delay postpones opening the detail screen after the tap.
        lifecycleScope.launchWhenResumed {
            delay(100L)
            runOnUiThread {
                val intent = Intent(this@ExchangeListActivity, ExchangeDefaultActivity::class.java)
                intent.putExtra(ExchangeBaseActivity.PARAM_CARD, item)
                startActivity(intent)
            }
        }
    }

    /**
     * 配置卡片列表并绑定点击监听。
     */
    private fun initRecyclerView() {
        binding.itemList.run {
            layoutManager = GridLayoutManager(this@ExchangeListActivity, 2, LinearLayoutManager.VERTICAL, false)
            adapter = cardsAdapter
            // The count guard keeps repeated setup from stacking spacing decorations, which would
            // widen the gaps each time. The span count of 2 matches the grid's two columns.
            if (itemDecorationCount == 0) {
                addItemDecoration(GridSpacingItemDecoration(2, DimensionHelper.dp2px(6.0f), false))
            }
        }
        cardsAdapter.setOnItemClickListener { adapter, view, position ->
            onGiftCardClick(adapter, view, position)
        }
    }

    /**
     * 拉取最新的礼品卡列表。
     */
    private fun loadCards() {
        binding.root.showLoading()
        mViewModel.requestCard()
    }

    /**
     * 绑定返回与记录按钮事件。
     */
    private fun bindClicks() {
        binding.iconImage.setOnClickListener { onBackClick(it) }
        binding.emptyText.setOnClickListener { onRecordClick(it) }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onRecordClick(view: View) {
        val intent = Intent(this, ExchangeRecordActivity::class.java)
        // With CLEAR_TOP, an ExchangeRecordActivity already in the task is brought forward and the
        // activities above it are removed, instead of a second copy being stacked.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }
}
