/*
 * Shows the detail of one task, taken from the TaskInfo that start puts into the "PARAM_INFO"
 * extra. initData fills the header, wires the list and clicks, then asks TaskViewModel for the
 * detail; the detailLiveData observer hides the loading view and fills the step list. onResume
 * recomputes whether the task's app is installed, so returning from an install switches the step
 * text and button. Both buttons either open the installed app or open its download link. Refresh
 * and exchange events from AppEvents recompute whether the exchange arrow shows.
 */
package com.melmerel.gamelauncher.ui.task.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.activity.BaseActivity
import com.melmerel.gamelauncher.base.bean.task.TaskInfo
import com.melmerel.gamelauncher.databinding.ActivityTaskDetailBinding
import com.melmerel.gamelauncher.helper.viewmodel.SharedViewModel
import com.melmerel.gamelauncher.ui.exchange.activity.ExchangeListActivity
import com.melmerel.gamelauncher.ui.task.adapter.TaskDetailAdapter
import com.melmerel.gamelauncher.ui.task.dialog.BigImageDialog
import com.melmerel.gamelauncher.ui.task.viewmodel.TaskViewModel
import unnamed.AppEvents
import unnamed.LauncherHelper
import unnamed.hideLoading
import unnamed.loadImage
import unnamed.showLoading
import unnamed.UserInfoStore
import unnamed.showDialog
import unnamed.AppUtils
import unnamed.ActivityViewBinding

class TaskDetailActivity : BaseActivity() {

    private val binding: ActivityTaskDetailBinding by ActivityViewBinding(ActivityTaskDetailBinding::class.java, this)
    private lateinit var mViewModel: TaskViewModel

    /**
     * Null when the intent carries no "PARAM_INFO" extra, so every use below has to handle a
     * missing task.
     */
    private val taskInfo: TaskInfo? by lazy {
        intent?.getParcelableExtra<TaskInfo>("PARAM_INFO")
    }

    private val adapter: TaskDetailAdapter by lazy {
        TaskDetailAdapter()
    }

    override fun initData(savedInstanceState: Bundle?) {
        initView()
        setupAdapter()
        bindClicks()
        loadDetail()
    }

    private fun initView() {
        with(binding) {
            titleText.text = taskInfo?.title
            // The image is loaded only when the task has an img URL; otherwise the layout's own
            // image stays.
            taskInfo?.img?.let { url ->
                avatarImage.loadImage(url, R.drawable.icon_default_avatar)
            }
        }
    }

    override fun initViews() {
        mViewModel = getViewModel(TaskViewModel::class.java)
    }

    override fun initListeners() {
        with(mViewModel) {
            // Ends the loading state that loadDetail started before the request.
            detailLiveData.observe(this@TaskDetailActivity) { detail ->
                binding.root.hideLoading()
                adapter.setList(detail.infoList)
            }
        }

        // Login and exchange-binding events both lead to refreshExchangeIcon, so the arrow follows
        // either change while this screen is observing.
        val sharedViewModel: SharedViewModel = AppEvents.getInstance()
        sharedViewModel.getRefreshEvent.observe(this) { onLoginStateChanged() }
        sharedViewModel.getExchangeBound.observe(this) { onExchangeStateChanged() }
    }

    override fun onResume() {
        super.onResume()
        refreshInstallState()
    }

    /**
     * 根据任务应用是否已安装，切换步骤文案和按钮状态。
     */
    @SuppressLint("SetTextI18n")
    private fun refreshInstallState() {
        with(binding) {
            // Without a package name the step text and button keep their layout defaults, because
            // there is nothing to check.
            val pkg = taskInfo?.appPackage ?: return
            val installed = AppUtils.isInstalled(this@TaskDetailActivity, pkg)
            // For an installed app this reads "1. " plus the task_open string plus the title in
            // curly quotes; otherwise task_download is used in the same place.
            stepText.text = "1. ${getString(
                if (installed) R.string.task_open
                else R.string.task_download
            )}“${taskInfo?.title}”"

            actionButton.text = getString(
                if (installed) R.string.task_open_now
                else R.string.task_download_now
            )
            // The button's selected state follows the install check, so its look can differ
            // between open and download.
            actionButton.isSelected = installed
        }
    }

    private fun setupAdapter() {
        binding.taskRecycler.adapter = adapter
        // The step image opens the item's image. Items without an image ignore the click.
        adapter.addChildClickViewIds(R.id.mContentIv)

        // The position indexes adapter.data directly; an item with a null img returns early and no
        // dialog opens.
        adapter.setOnItemChildClickListener { _, _, position ->
            val uri = adapter.data[position].img ?: return@setOnItemChildClickListener
            BigImageDialog.newInstance(uri).showDialog(supportFragmentManager, "BigImage")
        }
    }

    private fun loadDetail() {
        binding.root.showLoading()
        // taskInfo is a delegated property, so it cannot be smart-cast, hence the !! below. With
        // no task no request is sent, so the loading view is hidden at once, or it would stay up.
        if (taskInfo != null) {
            // mViewModel is lateinit and is assigned in initViews; it must already be set here, or
            // this access throws.
            mViewModel.loadTaskDetail(taskInfo!!.id)
        } else {
            binding.root.hideLoading()
        }
    }

    private fun bindClicks() {
        with(binding) {
            backImage.setOnClickListener { closeActivity(it) }
            actionButton.setOnClickListener { onActionButtonClick(it) }
            // The secondary button does exactly what the action button does.
            secondaryButton.setOnClickListener { onTitleActionClick(it) }
            arrowImage.setOnClickListener { openExchangeList(it) }
        }
    }

    private fun closeActivity(v: View) {
        finish()
    }

    private fun onActionButtonClick(v: View) {
        openTaskApp()
    }

    private fun onTitleActionClick(v: View) {
        openTaskApp()
    }

    private fun openExchangeList(v: View) {
        val intent = Intent(this, ExchangeListActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    private fun onLoginStateChanged() { refreshExchangeIcon() }
    private fun onExchangeStateChanged() { refreshExchangeIcon() }

    private fun refreshExchangeIcon() {
        // The arrow shows only when the login status is not 1 and the account is bound. For
        // example, status 1 hides it even for a bound account.
        binding.arrowImage.visibility =
            if (UserInfoStore.getLoginStatus() != 1 && UserInfoStore.isBound()) View.VISIBLE else View.GONE
    }

    private fun openTaskApp() {
        // A task without a package name makes both buttons do nothing.
        val pkg = taskInfo?.appPackage ?: return
        if (AppUtils.isInstalled(this, pkg)) {
            LauncherHelper.openApp(this, pkg)
        } else {
            // If the app is missing and the task has no downloadUrl, the click has no effect.
            taskInfo?.downloadUrl?.let { LauncherHelper.openUri(this, it) }
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start this screen. CLEAR_TOP removes
     * activities stacked above an existing instance in the task.
     */
    companion object Launcher {
        fun start(context: Context, taskInfo: TaskInfo) {
            val intent = Intent(context, TaskDetailActivity::class.java)
            intent.putExtra("PARAM_INFO", taskInfo)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }
    }
}
