/*
 * Shows the user screen: the user id, the avatar, and the header's gold from UserAssetsManager.
 * Its rows lead to the About screen, the gold record list and a feedback message with a fixed
 * subject, and the header's gold area opens the store dialog. initData fills in the views before
 * it wires the clicks.
 */
package com.melmerel.gamelauncher.ui.user.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.activity.BaseActivity
import com.melmerel.gamelauncher.databinding.ActivityUserBinding
import com.melmerel.gamelauncher.ui.store.dialog.StoreDialog
import unnamed.FeedbackUtils
import unnamed.UserInfoStore
import unnamed.loadImage
import unnamed.UserAssetsManager
import unnamed.showDialog
import unnamed.ActivityViewBinding

class UserActivity : BaseActivity() {

    private val binding: ActivityUserBinding by ActivityViewBinding(
        this, R.layout.activity_user
    )

    override fun initData(savedInstanceState: Bundle?) {
        initView()
        bindClicks()
    }

    private fun initView() {
        binding.commonHeader.setTitle(getString(R.string.user_title))
        binding.commonHeader.setAssetsViewModel(UserAssetsManager.instance)
        // The label string and the stored user id are joined by one space.
        binding.nameText.text = "${getString(R.string.user_user_id)} ${UserInfoStore.getUserId()}"

        // The avatar is loaded only when the store returns a value; otherwise the view keeps
        // whatever image the layout sets.
        UserInfoStore.getAvatar()?.let {
            binding.avatarImage.loadImage(it, R.drawable.icon_default_avatar)
        }
    }

    private fun bindClicks() {
        binding.commonHeader.backButton.setOnClickListener { onBackClick(it) }
        // The root container (the About row) opens About, the action layout the gold record, the
        // info layout feedback.
        binding.rootContainer.setOnClickListener { onAboutClick(it) }
        binding.actionLayout.setOnClickListener { onRecordClick(it) }
        binding.infoLayout.setOnClickListener { onFeedbackClick(it) }
        binding.commonHeader.goldLayout.root.setOnClickListener { onStoreClick(it) }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onAboutClick(view: View) {
        val topIntent = Intent(this, AboutUsActivity::class.java)
        // With CLEAR_TOP, if an About screen is already in the task, the activities above it are
        // closed and it is started again rather than stacked twice.
        topIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(topIntent)
    }

    private fun onRecordClick(view: View) {
        val recordIntent = Intent(this,GoldRecordActivity::class.java)
        recordIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(recordIntent)
    }

    private fun onFeedbackClick(view: View) {
        FeedbackUtils.sendFeedback(this, getString(R.string.user_feedback_sub))
    }

    private fun onStoreClick(view: View) {
        val dialog = StoreDialog.newInstance()
        // The dialog is shown under the tag 'store', the same tag GoldRecordActivity uses.
        dialog.showDialog(supportFragmentManager, "store")
    }
}
