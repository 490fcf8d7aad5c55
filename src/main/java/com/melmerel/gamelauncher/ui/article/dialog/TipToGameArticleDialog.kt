/*
 * A tip dialog that lets the user pick an amount from a fixed grid and submit it for an article
 * through GameArticleViewModel. initViews builds the grid, wires the buttons and loads the
 * amounts, and the chosen amount is tracked as an index into the adapter data. A confirm click
 * shows a loading overlay and calls submitTip. The overlay is cleared by one of two observers:
 * tipLiveData, which also plays the success animation, or resultLiveData. mViewModel is lateinit,
 * so onAttached must run before onViewReady or any confirm click.
 */
package com.melmerel.gamelauncher.ui.article.dialog

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.dialog.BaseDialogFragment
import com.melmerel.gamelauncher.databinding.DialogTipToArticleBinding
import com.melmerel.gamelauncher.ui.article.viewmodel.GameArticleViewModel
import com.melmerel.gamelauncher.widget.decoration.GridItemDecoration
import unnamed.ToastUtils
import unnamed.UiState
import unnamed.ViewBindingDelegate
import unnamed.DimensionHelper
import unnamed.showLoading
import unnamed.hideLoading

class TipToGameArticleDialog : BaseDialogFragment() {

    companion object {
        /**
         * The article id may be null; it is stored under PARAM_ARTICLE_ID and read back by
         * onConfirmClick, which passes it on unchanged.
         */
        fun newInstance(articleId: String?): TipToGameArticleDialog {
            return TipToGameArticleDialog().apply { arguments = Bundle().apply { putString("PARAM_ARTICLE_ID", articleId) } }
        }
    }

    private val binding: DialogTipToArticleBinding by ViewBindingDelegate(
        DialogTipToArticleBinding::class.java,
        this
    )

    private val tipAdapter by lazy { TipAdapter() }
    /**
     * Index into tipAdapter.data; starting at 0 preselects the first amount (5), so confirm works
     * without a tap.
     */
    private var selectedPosition = 0
    private lateinit var mViewModel: GameArticleViewModel

    override fun beforeCreateView() {
        val window = requireDialog().window
        // Zeroing the decor padding lets the width set below apply to the content without an inset
        // taking part of it.
        window?.decorView?.setPadding(0, 0, 0, 0)
        val screenWidth = DimensionHelper.getScreenWidth(requireContext())
        // For example, a 1080 px screen gives 1080 * 0.72 = 777.6, which toInt truncates to 777
        // px.
        val dialogWidth = (screenWidth * 0.72f).toInt()
        window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setWindowAnimations(R.style.Animation_AppCompat_Dialog)
        window?.setDimAmount(0.78f)
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        initRecyclerView()
        bindClickListeners()
        loadTipAmounts()
    }

    override fun onAttached() {
        mViewModel = getFragmentViewModel(GameArticleViewModel::class.java)
    }

    override fun onViewReady() {
        mViewModel.tipLiveData.observe(viewLifecycleOwner) { onSuccessObserved(it) }
        mViewModel.resultLiveData.observe(viewLifecycleOwner) { onFailureObserved(it) }
    }

    private fun playSuccessAnimation() {
        // The safe casts make each animation null if its resource is not an AnimatorSet, and the
        // null part is then skipped.
        val hideAnim = AnimatorInflater.loadAnimator(
            requireContext(),
            R.animator.anim_tip_hide_old_views
        ) as? AnimatorSet
        val showAnim = AnimatorInflater.loadAnimator(
            requireContext(),
            R.animator.anim_tip_show_success
        ) as? AnimatorSet
        hideAnim?.setTarget(binding.mListLl)
        showAnim?.setTarget(binding.mSuccessLl)
        // The success panel is made visible when the hide animation starts, so it can fade in
        // while the list fades out.
        hideAnim?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                binding.mSuccessLl.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        // Nesting hideAnim in showAnim means one start call runs both; if showAnim is null,
        // neither plays.
        showAnim?.playTogether(hideAnim)
        showAnim?.start()
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            // The guard keeps spacing from stacking if this runs again on the same RecyclerView.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    GridItemDecoration(
                        3,
                        DimensionHelper.dp2px(12f),
                        false,
                        false
                    )
                )
            }
            adapter = tipAdapter
            tipAdapter.setOnItemClickListener { _, view, position ->
                onTipSelected(view, position)
            }
        }
    }

    private fun loadTipAmounts() {
        // Position maps straight to amount: position 2 means 20.
        tipAdapter.setNewData(mutableListOf(5, 10, 20, 50, 100, 200))
        // Posting defers the highlight until after layout, when getViewByPosition can find the
        // item view; before that it would return null.
        binding.recyclerView.post {
            restoreSelection()
        }
    }

    private fun bindClickListeners() {
        binding.mActionBtn.setOnClickListener {
            onConfirmClick(it)
        }
        binding.mExitBtn.setOnClickListener {
            onCloseClick(it)
        }
    }

    private fun onConfirmClick(view: View) {
        // getOrNull gives null when the index is past the data, for example with an empty list,
        // and then shows a toast instead of submitting.
        val amount = tipAdapter.data.getOrNull(selectedPosition)
        if (amount == null) {
            ToastUtils.show(getString(R.string.game_article_tip_selected))
            return
        }
        binding.root.showLoading()
        mViewModel.submitTip(arguments?.getString("PARAM_ARTICLE_ID"), amount)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onSuccessObserved(unit: Unit) {
        binding.root.hideLoading()
        playSuccessAnimation()
    }

    private fun onFailureObserved(state: UiState) {
        binding.root.hideLoading()
    }

    private fun onTipSelected(view: View, position: Int) {
        // Tapping the selected item does nothing, so there is always one selection. If the old
        // item's view is not found, its highlight is just not cleared.
        if (position != selectedPosition) {
            view.isSelected = true
            tipAdapter.getViewByPosition(selectedPosition, R.id.mTipItem)?.isSelected = false
            selectedPosition = position
        }
    }

    private fun restoreSelection() {
        val view = tipAdapter.getViewByPosition(selectedPosition, R.id.mTipItem)
        view?.isSelected = true
    }

    inner class TipAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.rv_tip_to_article_item) {
        override fun convert(holder: BaseViewHolder, item: Int) {
            bindIndex(holder, item)
        }

        /**
         * Writes the amount as decimal text into mNumTv.
         */
        fun bindIndex(holder: BaseViewHolder, index: Int) {
            holder.setText(R.id.mNumTv, index.toString())
        }
    }
}
