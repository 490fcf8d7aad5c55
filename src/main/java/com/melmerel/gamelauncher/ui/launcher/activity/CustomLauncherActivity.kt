/*
 * Creates or edits a custom launcher entry made of a name, a URI and an optional icon picked from
 * the gallery. Callers open it through the companion startActivity, which passes an edit flag and
 * an optional LauncherInfo. Edit mode pre-fills the inputs and shows the save control, while add
 * mode shows the submit button. Both paths check the inputs and end in saveInfo. On success,
 * saveInfo posts the launcher-changed event, refreshes the widgets and closes the screen.
 */
package com.melmerel.gamelauncher.ui.launcher.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.appwidget.bean.LauncherInfo
import com.melmerel.gamelauncher.base.activity.BaseActivity
import com.melmerel.gamelauncher.databinding.ActivityCustomLauncherBinding
import org.litepal.LitePal
import unnamed.AppEvents
import unnamed.DbManager
import unnamed.EncryptUtils
import unnamed.IdGenerator
import unnamed.LauncherWidgets
import unnamed.MediaPathUtils
import unnamed.PictureSelectHelper
import unnamed.ToastUtils
import unnamed.loadImage
import unnamed.ActivityViewBinding

class CustomLauncherActivity : BaseActivity() {

    companion object
    {
        private const val PARAM_IS_EDIT = "PARAM_IS_EDIT"
        private const val PARAM_INFO = "PARAM_INFO"

        // info may be null. In edit mode a null info makes the save path add a new entry, because
        // its uniqueId counts as empty.
        fun startActivity(context: Context, isEdit: Boolean, info: LauncherInfo?) {
            val intent = Intent(context, CustomLauncherActivity::class.java)
            intent.putExtra(PARAM_IS_EDIT, isEdit)
            intent.putExtra(PARAM_INFO, info)
            context.startActivity(intent)
        }
    }
    /**
     * Stays null until the user picks an image. An add stores it as the icon even when null, while
     * an edit replaces the old icon only when it is non-empty.
     */
    private var iconPath :String? = null
    private val bindingDelegate = ActivityViewBinding(ActivityCustomLauncherBinding::class.java, this)
    /**
     * Read lazily, so the intent is only read on first use, inside initData, not while the
     * activity is being constructed.
     */
    private val isEditLazy = lazy { intent.getBooleanExtra(PARAM_IS_EDIT, false) }
    private val infoLazy = lazy { intent.getParcelableExtra<LauncherInfo>(PARAM_INFO) }
    private val binding: ActivityCustomLauncherBinding
        by bindingDelegate

    private fun isEditMode() = isEditLazy.value

    private fun getEditInfo() = infoLazy.value

    override fun initData(bundle: Bundle?) {
        initView()
        bindListeners()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(false)
            .init()
    }

    private fun initView() = binding.apply {
        // Edit mode shows the save button instead of the add button
        iconImage.visibility = if (isEditMode()) View.VISIBLE else View.INVISIBLE
        submitButton.visibility = if (isEditMode()) View.INVISIBLE else View.VISIBLE
        if (isEditMode()) {
            // With a null info, both fields are set to null text and stay empty.
            nameInput.setText(getEditInfo()?.name)
            packageInput.setText(getEditInfo()?.uri)
        }
    }

    private fun bindListeners() = binding.run {
        backImage.setOnClickListener { finish() }
        submitButton.setOnClickListener {
            onAddClick(this)
        }
        iconImage.setOnClickListener {
            onSaveClick(this)
        }
        avatarImage.setOnClickListener {
            onPickIconClick(this)
        }
    }

    /**
     * Empty checks run on the raw text. Trimming happens later in addLauncher, so whitespace-only
     * input passes these checks and is stored trimmed.
     */
    private fun onAddClick(binding: ActivityCustomLauncherBinding)
    {
        val name = binding.nameInput.text?.toString()
        val uri = binding.packageInput.text?.toString()
        if (name.isNullOrEmpty()) {
            ToastUtils.show(getString(R.string.launcher_custom_name_empty))
            return
        }
        if (uri.isNullOrEmpty()) {
            ToastUtils.show(getString(R.string.launcher_custom_uri_empty))
            return
        }
        addLauncher(name,uri)
    }

    /**
     * Uses the same checks as onAddClick, but the edit branch below stores name and uri without
     * trimming them.
     */
    private fun onSaveClick(binding: ActivityCustomLauncherBinding)
    {
        val name = binding.nameInput.text?.toString()
        val uri = binding.packageInput.text?.toString()
        if (name.isNullOrEmpty()) {
            ToastUtils.show(getString(R.string.launcher_custom_name_empty))
            return
        }
        if (uri.isNullOrEmpty()) {
            ToastUtils.show(getString(R.string.launcher_custom_uri_empty))
            return
        }
        // Without a stored id the edited entry is added as a new launcher
        val info = getEditInfo()
        if(info?.uniqueId.isNullOrEmpty())
        {
            addLauncher(name,uri)
        }else
        {
            // Reaching this branch means info is non-null: a null info makes info?.uniqueId null,
            // and that takes the add branch. So the !! below cannot throw.
            info?.name = name
            info?.uri = uri
            if(!iconPath.isNullOrEmpty()) info?.icon = iconPath
            saveInfo(info!!)
        }
    }

    private fun onPickIconClick(binding: ActivityCustomLauncherBinding)
    {
        // Asks the gallery for a single item. An empty result leaves iconPath and the preview
        // unchanged.
        PictureSelectHelper.openGallery(this, 1){
            if(it.isNotEmpty())
            {
                // The stored path is resolved through MediaPathUtils, while the preview loads the
                // picked path directly.
                iconPath = MediaPathUtils.getPath(it[0].availablePath)
                binding.avatarImage.loadImage(it[0].availablePath, R.drawable.icon_custom_launcher_icon_edit)
            }
        }
    }

    private fun addLauncher(name:String,uri:String)
    {
        // At most 8 launchers can be stored
        val count = LitePal.count(LauncherInfo::class.java)
        if (count < 8) {
            // index is the current stored count, so the new entry comes after the ones already
            // counted. With 8 or more stored, nothing is saved.
            val saveInfo = LauncherInfo(
                uniqueId = EncryptUtils.md5((System.currentTimeMillis() + IdGenerator.nextId()).toString()),
                name = name.trim(),
                icon = iconPath,
                uri = uri.trim(),
                type = 3,
                index = count
            )
            saveInfo(saveInfo)
        } else {
            ToastUtils.show(getString(R.string.launcher_beyond))
        }
    }
    /**
     * On failure the screen stays open with its inputs intact, so the user can try again.
     */
    private fun saveInfo(info: LauncherInfo) {
        if (DbManager.saveAppInfo(info)) {
            ToastUtils.show(getString(R.string.launcher_saved_successfully))
            AppEvents.getInstance().getLauncherChanged.postValue(Unit)
            LauncherWidgets.refresh(this)
            finish()
        } else {
            ToastUtils.show(getString(R.string.launcher_saved_failed))
        }
    }
}
