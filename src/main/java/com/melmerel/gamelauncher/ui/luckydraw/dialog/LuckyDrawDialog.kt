/*
 * Shows a full-screen prize-wheel dialog that loads wheel data from a shared view model and lets
 * the user spin once the rewarded-ad flow allows it. Control runs from the button click through
 * RewardAdHelper into mViewModel.draw. The result comes back on rewardLiveData, spinWheel turns
 * the wheel to the matching slot, and showSuccessDialog credits gold and starts a 20-second
 * countdown before the next draw. While isDrawing or isAnimating is set, setButtonEnabledState
 * does nothing. initialize must run before any click or observer touches the lateinit mViewModel,
 * and failed draws go through handleDrawError, which counts retries in retryCount.
 */
package com.melmerel.gamelauncher.ui.luckydraw.dialog

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.Checkable
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.app.App
import com.melmerel.gamelauncher.base.bean.luckydraw.LuckyDrawItem
import com.melmerel.gamelauncher.base.bean.luckydraw.LuckyDrawRewardBean
import com.melmerel.gamelauncher.base.dialog.BaseDialogFragment
import com.melmerel.gamelauncher.databinding.DialogLuckyDrawBinding
import com.melmerel.gamelauncher.ui.common.dialog.AuthDeviceErrorDialog
import com.melmerel.gamelauncher.ui.common.dialog.SuccessDialog
import com.melmerel.gamelauncher.ui.luckydraw.viewmodel.LuckyDrawViewModel
import kotlinx.coroutines.isActive
import unnamed.ActivityTracker
import unnamed.AppEvents
import unnamed.CoinManager
import unnamed.RewardAdHelper
import unnamed.Logger
import unnamed.RotateListener
import unnamed.ToastUtils
import unnamed.UiUtils
import unnamed.UserSettings
import unnamed.ViewClickUtils
import unnamed.showDialog

/**
 * 大转盘抽奖弹窗
 */
class LuckyDrawDialog : BaseDialogFragment() {
    /**
     * getInstance returns the same fragment on every call, so dayCount, retryCount and the
     * countdown animator carry over from one showing to the next.
     */
    companion object {
        /**
         * SYNCHRONIZED mode keeps this at one instance even if two threads request it first at the
         * same moment.
         */
        private val lazyInstance: Lazy<LuckyDrawDialog> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LuckyDrawDialog()
        }

        fun getInstance(): LuckyDrawDialog {
            return lazyInstance.value
        }
    }

    /**
     * Set to null in onDismiss and inflated again by createView on the next showing; every later
     * use goes through a safe call, so callbacks that run after dismissal update nothing.
     */
    private var binding: DialogLuckyDrawBinding? = null

    private lateinit var mViewModel: LuckyDrawViewModel

    /**
     * True from the start of the countdown until its end callback; while set,
     * setButtonEnabledState leaves the button alone.
     */
    private var isAnimating = false
    /**
     * Holds the draws used so far; it is set from infoLiveData and replaced by reward.currentNum
     * after each successful spin.
     */
    private var dayCount = 0
    private var isDrawing = false //摇奖中禁止点击
    /**
     * Counts consecutive failed draws; it resets after a matched reward or when the third failure
     * shows the error toast.
     */
    private var retryCount = 0 // 重试次数

    /**
     * The window gets full-screen layout, no decor padding and a 0.9 dim. Calling createView here
     * inflates the binding early, so the later createContentView call reuses it through the null
     * check.
     */
    override fun beforeCreateView() {
        requireDialog().window?.let {
            it.decorView.setPadding(0, 0, 0, 0)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.setWindowAnimations(R.style.DialogAnimation)
            it.setDimAmount(0.9f)
        }
        createView()
    }

    override fun createContentView(): View {
        return createView()
    }

    /**
     * refreshWheel runs before the view model exists, so its isInitialized guard shows the overlay
     * and a disabled button. initialize then requests the real data.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        refreshWheel()
        bindClickListeners()
        initialize(requireActivity())
    }

    override fun onViewReady() {
        // When the refresh event fires for an upgraded user, the container is emptied and hidden.
        AppEvents.getInstance().getRefreshEvent.observe(viewLifecycleOwner) {
            if (UserSettings.isUpgraded()) {
                binding?.mContainer?.removeAllViews()
                binding?.mContainer?.visibility = View.GONE
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        binding = null
        Runtime.getRuntime().gc()
        System.gc()
    }

    /**
     * 视图创建
     */
    private fun createView(): View {
        // Inflates only when no binding exists, so the two calls made during creation share one
        // view tree.
        if (binding == null) {
            binding = DialogLuckyDrawBinding.inflate(layoutInflater, null, false)
        }
        return binding!!.root
    }

    /**
     * 按钮点击事件
     */
    private fun bindClickListeners() {
        binding?.let { b ->
            b.root.setOnClickListener { dismiss() }
            b.mLuckyDrawBtn.setOnClickListener {
                val view = b.mLuckyDrawBtn
                val currentTimeMillis = System.currentTimeMillis()
                // 1 秒内的重复点击忽略
                if (currentTimeMillis - ViewClickUtils.getLastClickTime(view) > 1000L || view is Checkable) {
                    ViewClickUtils.setLastClickTime(view, currentTimeMillis)
                    // A draw is allowed only when the info is loaded and used draws are below the
                    // total. With 3 of 5 the flow starts; with 5 of 5 the out-of-times toast
                    // shows.
                    if (mViewModel.infoLiveData.value != null && dayCount < mViewModel.infoLiveData.value!!.totalCount) {
                        // The first callback locks the UI when passed true, the second requests
                        // the draw with the current dayCount, and the third clears isDrawing and
                        // restarts the countdown. RewardAdHelper decides when each one runs.
                        RewardAdHelper.show(
                            requireActivity(),
                            { confirmed ->
                                if (confirmed) {
                                    isDrawing = true
                                    showOverlay()
                                    // Set directly because setButtonEnabledState returns early
                                    // once isDrawing is true.
                                    b.mLuckyDrawBtn.isEnabled = false  // Ensure button remains disabled
                                }
                            },
                            {
                                showOverlay()
                                mViewModel.draw(dayCount)
                            },
                            {
                                isDrawing = false
                                hideOverlay()
                                mViewModel.infoLiveData.value?.let { info ->
                                    startCountdown(dayCount,
                                        info.totalCount)
                                }
                            }
                        )
                    } else {
                        ToastUtils.show(requireContext().getString(R.string.lucky_wheel_out_of_time))
                    }
                }
            }
        }
    }

    /**
     * With data, each item's amount becomes a label such as " +50" and the button shows progress
     * such as "3/5". The button is enabled if draws remain, and hidden views pop in. Without data,
     * the overlay covers the wheel and the button is disabled.
     */
    private fun refreshWheel() {
        val binding = binding ?: return
        val bean = if (this::mViewModel.isInitialized) mViewModel.infoLiveData.value else null
        bean?.let {
            val texts = buildList {
                for (item in bean.items) {
                    add(" +${item.num}")
                }
            }

            binding.mLuckyDraw.setItemTexts(texts.toTypedArray())
            updateProgressText(bean.dayCount, bean.totalCount)

            setButtonEnabledState(bean.dayCount < bean.totalCount)
            hideOverlay()

            // The entrance animation plays only while the view is not yet visible. The wheel goes
            // from alpha 0 and scale 0.8 to full size over 500 ms with an overshoot, and the
            // button follows after a 300 ms delay.
            if (binding.mLuckyDraw.visibility != View.VISIBLE) {
                UiUtils.fixAnimatorScale(App.instance.getContentResolver())
                binding.mLuckyDraw.apply {
                    alpha = 0f
                    scaleX = 0.8f
                    scaleY = 0.8f
                    visibility = View.VISIBLE
                    animate()
                        .alpha(1f)
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(500)
                        .setInterpolator(OvershootInterpolator(2.5f))
                        .start()
                }
            }

            if (binding.mLuckyDrawBtn.visibility != View.VISIBLE) {
                binding.mLuckyDrawBtn.apply {
                    alpha = 0f
                    scaleX = 0.8f
                    scaleY = 0.8f
                    visibility = View.VISIBLE
                    animate()
                        .alpha(1f)
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(500)
                        .setInterpolator(OvershootInterpolator(2.5f))
                        .setStartDelay(300)
                        .start()
                }
            }
        } ?: run {
            showOverlay()
            setButtonEnabledState(false)
        }
    }

    /**
     * Order matters: the view model must exist before observers attach, and observers must attach
     * before requestInfo so they receive its response.
     */
    fun initialize(activity: FragmentActivity) {
        initViewModel(activity)
        observeViewModel(activity)
        mViewModel.requestInfo()
    }

    private fun initViewModel(activity: FragmentActivity) {
        // Reuses the current view model unless its scope is no longer active. In that case it
        // fetches one from the activity's provider, so it is shared with anything else in that
        // activity that uses the same class.
        if (!this::mViewModel.isInitialized || mViewModel.viewModelScope.isActive == false) {
            mViewModel = ViewModelProvider(activity).get(LuckyDrawViewModel::class.java)
        }
    }

    private fun observeViewModel(activity: FragmentActivity) {
        // Observers are tied to the activity's lifecycle, not the dialog's view. The
        // hasActiveObservers checks keep each showing of the singleton from adding another copy.
        if (!mViewModel.infoLiveData.hasActiveObservers()) {
            mViewModel.infoLiveData.observe(activity) { bean ->
                val hasDrawsLeft = bean.dayCount < bean.totalCount
                // Tells other screens whether draws remain for the red-dot indicator.
                AppEvents.getInstance().getLuckyDrawDot.postValue(hasDrawsLeft)
                dayCount = bean.dayCount
                refreshWheel()
            }
        }

        if (!mViewModel.rewardLiveData.hasActiveObservers()) {
            mViewModel.rewardLiveData.observe(activity) { bean ->
                mViewModel.infoLiveData.value?.items?.let { items ->
                    var number = -1
                    // Finds the winning item's list index, keeping the last match if itemIds
                    // repeat, and converts it to a wheel slot with mirrorIndex.
                    items.forEachIndexed { index, item ->
                        if (item.itemId == bean.itemId) {
                            number = mirrorIndex(index, items.size)
                        }
                    }
                    // A value of -1 means the reward's itemId is not on the wheel, and that counts
                    // as a failed draw.
                    if (number != -1) {
                        items.firstOrNull { it.itemId == bean.itemId }?.let { item ->
                            retryCount = 0
                            spinWheel(number, item, bean)
                        } ?: run {
                            retryCount++
                            handleDrawError()
                        }
                    } else {
                        retryCount++
                        handleDrawError()
                    }
                }
                // Cleared after every reward, matched or not, so the button can be re-enabled
                // later.
                isDrawing = false  // 确保在处理完奖励后重置状态
            }
        }

        if (!mViewModel.messageLiveData.hasActiveObservers()) {
            mViewModel.messageLiveData.observe(activity) {
                // Any message from the view model counts as a failed draw and goes through the
                // same retry path.
                retryCount++
                handleDrawError()
                isDrawing = false
            }
        }
    }

    private fun updateProgressText(currentCount: Int, totalCount: Int) {
        binding?.mLuckyDrawBtn?.text = "$currentCount/$totalCount"
    }

    /**
     * The listener is replaced on every spin, so the success dialog opens only when this rotation
     * reaches its slot.
     */
    private fun spinWheel(index: Int, item: LuckyDrawItem, reward: LuckyDrawRewardBean) {
        hideOverlay()
        binding?.mLuckyDraw?.let {
            it.setRotateListener(object : RotateListener {
                override fun onRotateEnd(position: Int, text: String) {
                    showSuccessDialog(item, reward)
                }

                override fun onRotating(animator: ValueAnimator) {
                }
            })
        }
        binding?.mLuckyDraw?.startRotate(index)
    }

    /**
     * Converts a 0-based list index into a reversed 1-based wheel position. For size 8, index 0
     * gives 1, index 1 gives 8, index 2 gives 7 and index 7 gives 2.
     */
    private fun mirrorIndex(i: Int, size: Int): Int {
        if (i != 0) {
            return size + 1 - i
        } else {
            return 1
        }
    }

    private fun showSuccessDialog(item: LuckyDrawItem, reward: LuckyDrawRewardBean) {
        // The reward's currentNum replaces the local count, and its gold amount is added through
        // CoinManager before the dialog opens.
        dayCount = reward.currentNum
        CoinManager.addGold(reward.goldNum)
        // Falls back to the tracker's current activity when this fragment is no longer attached.
        // If neither is available, no success dialog appears.
        var fragmentManager: FragmentManager? =
            activity?.supportFragmentManager ?: (ActivityTracker.getInstance().currentActivity() as? FragmentActivity)?.supportFragmentManager

        fragmentManager?.let { fm ->
            val dialog = SuccessDialog.newInstance(item.num)
            // When the dialog's callback runs, a countdown starts if draws remain. Otherwise only
            // the final progress, such as "5/5", is shown. A missing info value counts as a total
            // of 0, so no countdown starts.
            dialog.setCallback {
                // 检查是否还能继续转
                if (dayCount < (mViewModel.infoLiveData.value?.totalCount ?: 0)) {
                    mViewModel.infoLiveData.value?.let { info ->
                        startCountdown(dayCount,
                            info.totalCount)
                    }
                } else {
                    mViewModel.infoLiveData.value?.let { info ->
                        updateProgressText(dayCount, info.totalCount)
                    }
                }
            }
            dialog.show(fm, "success")
        }
    }

    private fun showOverlay() {
        binding?.mOverlay?.visibility = View.VISIBLE
    }

    private fun hideOverlay() {
        binding?.mOverlay?.visibility = View.GONE
    }

    /**
     * The first two consecutive failures open a retry dialog whose callback draws again with the
     * same dayCount. The third failure resets the counter, shows a toast, removes the overlay and
     * restarts the countdown or shows the final progress.
     */
    private fun handleDrawError() {
        if (retryCount < 3) { // 只在重试次数小于3次时显示重试弹窗
            activity?.let { activity ->
                val fragmentManager = activity.supportFragmentManager
                val dialog = AuthDeviceErrorDialog.newInstance(137, null)
                dialog.setCallback {
                    mViewModel.draw(dayCount)
                }
                dialog.showDialog(fragmentManager, "retry")
            }
        } else {
            // 重置重试次数
            retryCount = 0
            
            // 显示Toast提示
            ToastUtils.show(App.instance.getString(R.string.lucky_draw_error))
            
            // 隐藏遮罩
            hideOverlay()
            
            // 重新开始倒计时
            mViewModel.infoLiveData.value?.totalCount?.let { total ->
                if (dayCount < total) {
                    startCountdown(dayCount, total)
                } else {
                    updateProgressText(dayCount, total)
                }
            }
        }
    }

    /**
     * One lazily created animator, reused for every countdown, that counts from 20 down to 0.
     */
    private val mCountdown: ValueAnimator by lazy { ValueAnimator.ofInt(20, 0) }

    private fun startCountdown(
        today: Int,
        totalCount: Int,
    ) {
        // 开始动画时就设置按钮状态
        binding?.let {
            setButtonEnabledState(false)
        }

        mCountdown.apply {
            // Runs linearly for 21 seconds, during which the button text steps through the values
            // from 20s to 0s.
            duration = 21000
            UiUtils.fixAnimatorDuration(this, App.instance.getContentResolver())
            interpolator = TimeInterpolator { input -> input }
            // The animator is reused, so old listeners are removed first; otherwise their stale
            // today and totalCount values would also run on each new countdown.
            removeAllUpdateListeners()
            addUpdateListener { animator ->
                binding?.let {
                    isAnimating = true
                    it.mLuckyDrawBtn.isEnabled = false
                    // Removes the clock arrow during the countdown; setButtonEnabledState(true)
                    // adds it back once the countdown ends.
                    it.mLuckyDrawBtn.compoundDrawables?.let { drawables ->
                        if (drawables.any { d -> d != null }) {
                            it.mLuckyDrawBtn.setCompoundDrawables(null, null, null, null)
                        }
                    }
                    it.mLuckyDrawBtn.text = "${animator.animatedValue as Int}s"
                }
            }
            removeAllListeners()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    isAnimating = true
                    updateProgressText(today, totalCount)
                    binding?.mLuckyDrawBtn?.setCompoundDrawables(null, null, null, null)
                }

                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // Cleared first so the following setButtonEnabledState call is not blocked by
                    // its own guard.
                    isAnimating = false
                    val hasDrawsLeft = today < totalCount
                    AppEvents.getInstance().getLuckyDrawDot.postValue(hasDrawsLeft)
                    binding?.let { binding ->
                        Logger.log("mCountdown -> $mCountdown $binding")
                        updateProgressText(today, totalCount)
                        setButtonEnabledState(hasDrawsLeft)
                    }
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })

            start()
        }
    }

    /**
     * Does nothing while a draw or countdown is running. When enabling, it adds the clock arrow at
     * the end position, sized to the drawable's minimum width and height.
     */
    private fun setButtonEnabledState(enabled: Boolean) {
        // 在抽奖期间强制保持禁用状态
        if (isDrawing || isAnimating) return

        if (binding?.mLuckyDrawBtn?.isEnabled != enabled) {
            binding?.mLuckyDrawBtn?.isEnabled = enabled
        }
        
        Logger.log("changeBtnStatus -> $enabled")
        
        if (enabled) {
            val compoundDrawables = binding?.mLuckyDrawBtn?.compoundDrawables
            // Adds the arrow only when the button has no compound drawables, so repeated enable
            // calls do not set it again.
            if (compoundDrawables == null || compoundDrawables.all { it == null }) {
                ContextCompat.getDrawable(requireContext(), R.mipmap.ic_lucky_arrow_clock)?.let {
                    it.setBounds(
                        0, 0,
                        it.minimumWidth,
                        it.minimumHeight
                    )
                    binding?.mLuckyDrawBtn?.setCompoundDrawables(null, null, it, null)
                }
            }
        }
    }
}
