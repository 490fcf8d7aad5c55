/*
 * A bottom sheet where the user picks how games are launched: the app list, a URI launcher or a
 * custom launcher. It draws the launcher list cached in UserSettings at once, then asks
 * LauncherViewModel to reload it and redraws when the launchers LiveData changes. Unlocking the
 * URI launcher goes through the view model; the unlocked id comes back through unlockedIdLiveData
 * and is written into the cached list. The loading animation stays visible until one of the three
 * observed LiveData reports.
 */
package com.melmerel.gamelauncher.ui.launcher.dialog

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.melmerel.gamelauncher.base.bean.launcher.AppLauncher
import com.melmerel.gamelauncher.base.fragment.BaseBottomSheetDialogFragment
import com.melmerel.gamelauncher.databinding.DialogLauncherSelectorBinding
import com.melmerel.gamelauncher.ui.common.dialog.UpgradeConditionDialog
import com.melmerel.gamelauncher.ui.launcher.activity.AppsLauncherActivity
import com.melmerel.gamelauncher.ui.launcher.activity.CustomLauncherActivity
import com.melmerel.gamelauncher.ui.launcher.activity.UriLauncherActivity
import com.melmerel.gamelauncher.ui.launcher.viewmodel.LauncherViewModel
import unnamed.UserSettings
import unnamed.showDialog
import unnamed.ViewBindingDelegate

class LauncherSelectorDialog : BaseBottomSheetDialogFragment() {

    val binding by ViewBindingDelegate(DialogLauncherSelectorBinding::class.java, this)

    /**
     * Assigned in onAttach; initViews and onCreated read it, so they must run after attach or
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: LauncherViewModel

    companion object {
        fun newInstance() = LauncherSelectorDialog()
    }

    override fun getContentView(): View {
        return binding.root
    }

    override fun initViews() {
        binding.apply {
            // With a cached list the row is drawn right away; with none, the spinner stays up
            // until launchers or loadingLiveData answers.
            val uriLaunchers = UserSettings.getAppLauncherList()
            val noLauncher = uriLaunchers.isEmpty()
            if (noLauncher.not()) {
                updateUriLauncherView(uriLaunchers)
            } else {
                mLottieLoadingView.visibility = View.VISIBLE
            }

            // The custom option is enabled, and its unlock button hidden, only for upgraded users.
            tvCustom.isEnabled = UserSettings.isUpgraded()
            ivCustom.isSelected = UserSettings.isUpgraded()
            mCustomLauncherUnlockBtn.visibility = if (UserSettings.isUpgraded()) View.GONE else View.VISIBLE
        }

        mViewModel.loadLaunchers()
    }

    override fun onCreated() {
        // Bound to viewLifecycleOwner, so these callbacks stop when the dialog's view is
        // destroyed.
        mViewModel.launchers.observe(viewLifecycleOwner, this::onLaunchersChanged)
        mViewModel.unlockedIdLiveData.observe(viewLifecycleOwner) { id -> onLauncherUnlocked(id) }
        mViewModel.loadingLiveData.observe(viewLifecycleOwner, this::onLoadingFinished)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        initViewModel()
    }

    fun initViewModel() {
        mViewModel = ViewModelProvider(this).get(LauncherViewModel::class.java)
    }

    /**
     * A null id matches no entry, so the list is saved and redrawn unchanged. With id 1, only the
     * entry whose id is 1 gets isUnlock set; the others keep their state.
     */
    private fun onLauncherUnlocked(integer: Int?) {
        binding.mLottieLoadingView.visibility = View.GONE

        // Reads the saved list rather than the launchers LiveData, so the change is applied to
        // what the next opening will show from cache.
        val uriLaunchers = UserSettings.getAppLauncherList().toMutableList()
        uriLaunchers.forEachIndexed { index, appLauncher ->
            val id = appLauncher.id
            val matchId = (integer?.let { it == id } ?: false)
            if (matchId) {
                uriLaunchers[index].isUnlock = true
            }
        }

        UserSettings.saveAppLauncherList(uriLaunchers)
        updateUriLauncherView(uriLaunchers)
    }

    /**
     * The view model passes loadingLiveData as the unlock error channel, so a failed unlock only
     * hides the spinner and leaves the unlock button visible.
     */
    private fun onLoadingFinished(unit: Unit) {
        binding.mLottieLoadingView.visibility = View.GONE
    }

    private fun onLaunchersChanged(apps: List<AppLauncher>) {
        binding.mLottieLoadingView.visibility = View.GONE
        updateUriLauncherView(apps)
    }

    /**
     * Only id 1 has a row here; any other id is skipped. The row is shown but is clickable only
     * once unlocked. The button shows the price with a leading minus, so a price of 50 reads
     * "-50".
     */
    fun updateUriLauncherView(appLaunchers: List<AppLauncher>) {
        appLaunchers.forEach {
            when (it.id) {
                1 -> {
                    binding.mUriLauncherLl.visibility = View.VISIBLE
                    binding.mUriLauncherLl.isEnabled = it.isUnlock
                    binding.ivUri.isSelected = it.isUnlock
                    binding.mUriLauncherUnlockBtn.visibility = if (it.isUnlock) View.GONE else View.VISIBLE
                    binding.mUriLauncherUnlockBtn.text = "-${it.price}"

                }
            }
        }
    }

    override fun bindEvents() {
        binding.run {
            ivClose.setOnClickListener {
                dismiss()
            }

            vApp.setOnClickListener {
                requireActivity().run {
                    val intent = Intent(this, AppsLauncherActivity::class.java)
                    // CLEAR_TOP removes the activities above an existing instance, and NEW_TASK
                    // lets the launch start a new task.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
                dismiss()
            }

            mUriLauncherLl.setOnClickListener {
                requireActivity().run {
                    val intent = Intent(this, UriLauncherActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
                dismiss()
            }

            tvCustom.setOnClickListener {
                requireActivity().run {
                    CustomLauncherActivity.startActivity(this, false, null)
                }
                dismiss()
            }

            mUriLauncherUnlockBtn.setOnClickListener {
                // The spinner stays up until unlockedIdLiveData reports success or loadingLiveData
                // reports failure.
                mLottieLoadingView.visibility = View.VISIBLE
                mViewModel.unlockLauncher(1)
            }

            mCustomLauncherUnlockBtn.setOnClickListener {
                // Reads the setting at click time. A user who is not upgraded gets the upgrade
                // dialog; an upgraded one gets the custom option enabled in place.
                if (UserSettings.isUpgraded().not()) {
                    UpgradeConditionDialog.create().showDialog(childFragmentManager, "upgrade")
                } else {
                    binding.tvCustom.isEnabled = true
                    mCustomLauncherUnlockBtn.visibility = View.GONE
                }
            }
        }
    }
}
