/*
 * Shows a full-screen treasure dialog whose look follows a shared countdown. While
 * `CountDownManager` reports running, the reward layout is disabled, the ad icon is hidden and a
 * closed-chest animation plays; otherwise the open-chest animation plays and the reward becomes
 * tappable. A tap shows a rewarded ad through `RewardAdHelper`, whose callbacks drive a loading
 * spinner and ask `MainViewModel` for the reward. Emissions from the view model and from the
 * app-wide `SharedViewModel` update the text and loading state, and every method that touches
 * views first checks `isAdded` where it can be called from outside the view's lifetime.
 */
package com.melmerel.gamelauncher.ui.common.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.bean.TreasureBean
import com.melmerel.gamelauncher.base.bean.TreasureReward
import com.melmerel.gamelauncher.base.dialog.BaseDialogFragment
import com.melmerel.gamelauncher.databinding.DialogTreasureBinding
import com.melmerel.gamelauncher.helper.viewmodel.SharedViewModel
import com.melmerel.gamelauncher.ui.main.viewmodel.MainViewModel
import unnamed.AppEvents
import unnamed.CountDownManager
import unnamed.RewardAdHelper
import unnamed.Logger
import unnamed.ViewBindingDelegate

class TreasureDialog : BaseDialogFragment() {
    private val binding: DialogTreasureBinding by ViewBindingDelegate(DialogTreasureBinding::class.java, this)
    private lateinit var mViewModel: MainViewModel

    companion object {
        fun create(): TreasureDialog = TreasureDialog()
    }

    /**
     * Public, so it can run while the dialog is detached; the `isAdded` guard then skips all view
     * work. The text is always made visible, but it is enabled only when the countdown is not
     * running.
     */
    fun updateTreasureState(isRunning: Boolean) {
        if (!isAdded) return
        binding.run {
            rewardLayout.isEnabled = !isRunning
            mTreasureTx.visibility = View.VISIBLE
            mTreasureTx.isEnabled = !isRunning
            mBtnAdsIv.isVisible = !isRunning

            if (isRunning) {
                idleAnimation.setAnimation("treasure_big_not_open.json")
            } else {
                // When not running, this overwrites any text set earlier from treasureCountdownText.
                messageTextReset()
                idleAnimation.setAnimation("treasure_big_open.json")
            }
            idleAnimation.playAnimation()
        }
    }

    private fun messageTextReset() {
        binding.mTreasureTx.text = getText(R.string.treasure_open)
    }

    /**
     * The countdown state overrides `isLoading`: while it runs, the spinner and ad icon stay
     * hidden and the reward layout stays disabled whatever is passed. When it is idle, `true`
     * shows only the spinner, and `false` restores the text, the ad icon and the click target.
     */
    private fun updateLoadingViews(isLoading: Boolean) {
        // The ad flow may report after the dialog was closed, when there is no view to update.
        if (!isAdded) return
        binding.run {
            val isRunning = CountDownManager.getInstance().isRun()
            if (isRunning) {
                mLottieLoadingView.isVisible = false
                mBtnAdsIv.isVisible = false
                rewardLayout.isEnabled = false
                mTreasureTx.isVisible = true
            } else {
                mLottieLoadingView.isVisible = isLoading
                rewardLayout.isEnabled = !isLoading
                mTreasureTx.isVisible = !isLoading
                mBtnAdsIv.isVisible = !isLoading
            }
        }
    }

    /**
     * A null message clears the label.
     */
    private fun setTreasureText(message: String?) {
        if (!isAdded) return
        binding.mTreasureTx.text = message
    }

    /**
     * The treasureCountingDown value is passed straight through as the running flag.
     */
    private fun onCountDownChanged(run: Boolean) {
        updateTreasureState(run)
    }

    /**
     * The window fills the screen with no padding and dims the content behind it to 0.9.
     */
    override fun beforeCreateView() {
        requireDialog().window?.run {
            decorView?.setPadding(0, 0, 0, 0)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setWindowAnimations(R.style.DialogAnimation)
            setDimAmount(0.9f)
        }
    }

    override fun createContentView(): View = binding.root

    /**
     * The initial state is taken from `CountDownManager` before any observer fires.
     * `loadTreasureData` uses the `lateinit` `mViewModel`, so `onAttached` must already have run.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        refreshCountDown()
        bindClickListeners()
        loadTreasureData()
    }

    /**
     * This is the only place `mViewModel` is assigned; `initViews` and `onViewReady` both depend
     * on it.
     */
    override fun onAttached() {
        mViewModel = getActivityViewModel(MainViewModel::class.java)
    }

    /**
     * The payloads of the three `MainViewModel` streams are not read here; each one only ends the
     * loading state.
     */
    override fun onViewReady() {
        mViewModel.treasureLiveData.observe(viewLifecycleOwner) {
            onTreasureUpdated(it)
        }

        mViewModel.treasureRewardLiveData.observe(viewLifecycleOwner) {
            onRewardReceived(it)
        }

        mViewModel.rewardActionLiveData.observe(viewLifecycleOwner) {
            updateLoadingViews(false)
        }

        val sharedViewModel: SharedViewModel = AppEvents.getInstance()

        sharedViewModel.getTreasureCountdownText.observe(viewLifecycleOwner) {
            setTreasureText(it)
        }

        // A `false` value resets the label and switches the chest animation to the open state.
        sharedViewModel.getTreasureCountingDown.observe(viewLifecycleOwner) {
            onCountDownChanged(it)
        }
    }

    private fun loadTreasureData() {
        mViewModel.requestTreasure()
    }

    private fun bindClickListeners() {
        binding.run {
            mCloseIv.setOnClickListener { onCloseClick(it) }
            // A tap on the outer container closes the dialog just as the close icon does.
            treasureContainer.setOnClickListener { onCancelClick(it) }
            rewardLayout.setOnClickListener { onOpenClick(it) }
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * Only the second callback requests the treasure reward. The first forwards the helper's
     * loading flag, and the third clears the loading views.
     */
    private fun onOpenClick(view: View) {
        RewardAdHelper.show(requireActivity(),
            { isLoading -> updateLoadingViews(isLoading) },
            { mViewModel.requestTreasureReward() },
            { updateLoadingViews(false) }
        )
    }

    private fun onTreasureUpdated(data: TreasureBean) {
        updateLoadingViews(false)
    }

    private fun onRewardReceived(reward: TreasureReward) {
        updateLoadingViews(false)
    }

    /**
     * Public entry point that re-reads the countdown singleton and reapplies the running and idle
     * views.
     */
    fun refreshCountDown() {
        val countDown = CountDownManager.getInstance()
        Logger.log("CountDown  ----> isRun:${countDown.isRun()}")
        updateTreasureState(countDown.isRun())
    }

}
