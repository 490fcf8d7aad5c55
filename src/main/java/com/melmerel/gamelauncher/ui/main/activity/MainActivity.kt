/*
 * Runs the launcher's home screen: a grid of saved shortcuts that can be edited, dragged, deleted
 * and reordered, plus task, featured, article and popular-game lists, a treasure countdown and
 * user entry points. initData builds every list and click handler, hides the main layout, starts
 * streaming saved shortcuts from DbManager and asks the view model to authenticate the device.
 * Only an authResult with code 1 reveals the layout, and for users whose login status is not 2 it
 * calls initViewsData to fire the remaining requests. Results come back through the LiveData
 * observers registered in initListeners and are pushed into the adapters.
 * mLauncherAdapter.editMode and mPage are the state that several handlers share.
 */
package com.melmerel.gamelauncher.ui.main.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.appwidget.bean.LauncherInfo
import com.melmerel.gamelauncher.base.activity.BaseActivity
import com.melmerel.gamelauncher.base.bean.article.GameArticleInfo
import com.melmerel.gamelauncher.base.bean.recommend.RecommendGame
import com.melmerel.gamelauncher.base.bean.task.TaskInfo
import com.melmerel.gamelauncher.databinding.ActivityMainBinding
import com.melmerel.gamelauncher.helper.viewmodel.SharedViewModel
import com.melmerel.gamelauncher.ui.article.activity.GameArticleDetailActivity
import com.melmerel.gamelauncher.ui.article.activity.GameArticleMoreListActivity
import com.melmerel.gamelauncher.ui.article.dialog.TipToGameArticleDialog
import com.melmerel.gamelauncher.ui.common.dialog.AuthDeviceErrorDialog
import com.melmerel.gamelauncher.ui.common.dialog.CommonBanDialog
import com.melmerel.gamelauncher.ui.common.dialog.SignInDialog
import com.melmerel.gamelauncher.ui.common.dialog.SuccessDialog
import com.melmerel.gamelauncher.ui.common.dialog.TreasureDialog
import com.melmerel.gamelauncher.ui.common.dialog.UpgradeConditionDialog
import com.melmerel.gamelauncher.ui.exchange.activity.ExchangeListActivity
import com.melmerel.gamelauncher.ui.launcher.activity.AppWidgetTutorialActivity
import com.melmerel.gamelauncher.ui.launcher.activity.CustomLauncherActivity
import com.melmerel.gamelauncher.ui.launcher.dialog.LauncherSelectorDialog
import com.melmerel.gamelauncher.ui.login.dialog.LoginDialog
import com.melmerel.gamelauncher.ui.luckydraw.dialog.LuckyDrawDialog
import com.melmerel.gamelauncher.ui.main.adapter.FeaturedItemAdapter
import com.melmerel.gamelauncher.ui.main.adapter.GameArticleItemAdapter
import com.melmerel.gamelauncher.ui.main.adapter.LauncherItemAdapter
import com.melmerel.gamelauncher.ui.main.adapter.PopularItemAdapter
import com.melmerel.gamelauncher.ui.main.adapter.TaskItemAdapter
import com.melmerel.gamelauncher.ui.main.viewmodel.MainViewModel
import com.melmerel.gamelauncher.ui.microtools.activity.MarqueeActivity
import com.melmerel.gamelauncher.ui.microtools.activity.ScanCodeActivity
import com.melmerel.gamelauncher.ui.store.dialog.StoreDialog
import com.melmerel.gamelauncher.ui.task.activity.TaskDetailActivity
import com.melmerel.gamelauncher.ui.task.activity.TaskListActivity
import com.melmerel.gamelauncher.ui.user.activity.UserActivity
import com.melmerel.gamelauncher.utils.XposedDetector
import com.melmerel.gamelauncher.widget.decoration.GridItemDecoration
import com.melmerel.gamelauncher.widget.decoration.RecyclerViewSpacesItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActivitySetup
import unnamed.AdDialog
import unnamed.AppEvents
import unnamed.CoinManager
import unnamed.DimensionHelper
import unnamed.EnvironmentChecker
import com.chad.library.adapter.base.listener.OnItemDragListener
import unnamed.LauncherHelper
import unnamed.DbManager
import unnamed.LauncherWidgets
import unnamed.Logger
import unnamed.RegionChecker
import unnamed.ResumeTracker
import unnamed.AdManager
import unnamed.VeilParams
import unnamed.StartupTasks
import unnamed.TooltipPopup
import unnamed.TooltipStyle
import unnamed.CountDownManager
import unnamed.UserInfoStore
import unnamed.UserSettings
import unnamed.finishPaging
import unnamed.hideView
import unnamed.loadImage
import unnamed.showDialog
import unnamed.showView
import unnamed.UserAssetsManager
import unnamed.LocaleUtils
import unnamed.setRefreshListeners
import unnamed.ActivityViewBinding

class MainActivity : BaseActivity() {

    /**
     * Assigned in initViews and read by loadData, initListeners and the click handlers, so
     * initViews has to run before any of them or the lateinit access throws.
     */
    lateinit var mMainViewModel: MainViewModel

    val binding: ActivityMainBinding by ActivityViewBinding<ActivityMainBinding>(this, R.layout.activity_main)

    /**
     * Its editMode flag is the single edit state read by onBackPressed, the item click handler and
     * setLaunchersEditable.
     */
    val mLauncherAdapter by lazy { LauncherItemAdapter(this) }
    private val mTaskAdapter by lazy { TaskItemAdapter() }
    private val mFeaturedAdapter by lazy { FeaturedItemAdapter() }
    private val mGameArticleAdapter by lazy { GameArticleItemAdapter() }
    val mPopularAdapter by lazy { PopularItemAdapter() }

    /**
     * Page to request on the next load-more. The first page is requested with a literal 1, and
     * every popularGames result, first load or not, increments this, so after the first page
     * arrives it is 2 and the next scroll asks for page 2.
     */
    var mPage: Int = 1

    override fun initViews() {
        mMainViewModel = getViewModel(MainViewModel::class.java)
    }

    /**
     * Builds views and lists before loadData so the adapters and the hidden main layout exist
     * before any result can arrive.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initView()
        setupRefresh()
        initLists()
        setupUserActions()
        loadData()
        // Block hooked, debugged or developer-mode environments
        lifecycleScope.launch(Dispatchers.IO) {
            // The three checks are exclusive and tested in order, so at most one blocked dialog
            // appears, with code 1, 2 or 4. Code 3 is used separately in initData() for
            // unsupported regions. Only a stat of exactly 2 counts here.
            if (XposedDetector.getXposedStat() == 2) {
                showBlockedDialog(1)
            } else if (EnvironmentChecker.isDebuggerConnected()) {
                showBlockedDialog(2)
            } else if (EnvironmentChecker.isDeveloperModeOn(this@MainActivity)) {
                showBlockedDialog(4)
            }
        }
    }

    /**
     * Binds the shared assets view model, then fills the avatar and the upgrade and competition
     * flags from stored user data.
     */
    fun initView() {
        binding.setAssetsViewModel(UserAssetsManager.instance)
        loadUserAvatar()
        refreshUserState()
    }

    /**
     * The task section is built only when the benefit center is on. Otherwise it can be built
     * later by the getBenefitCenterChanged observer.
     */
    private fun initLists() {
        setLauncherRecycler()
        if (UserSettings.isBenefitCenterShown()) {
            setupTaskComponent()
        }
        setFeaturedAdapter()
        setGameArticleRecycler()
        setPopularAdapter()
    }

    /**
     * The main layout stays hidden until authResult returns code 1. The shortcut stream starts
     * here, independent of authentication.
     */
    private fun loadData() {
        binding.mMainRl.hideView()
        ActivitySetup.register(this)
        ActivitySetup.attach(this)
        setLauncherData()
        initData()
    }

    /**
     * No-argument overload, distinct from the lifecycle initData(Bundle). A language string
     * containing "CN" in any case, such as zh_CN, authenticates directly. Any other, such as
     * en_US, must pass RegionChecker.isSupported first, or the blocked dialog with code 3 is shown
     * and authDevice is never called.
     */
    fun initData() {
        val locale = LocaleUtils.currentLanguage()
        if (!locale.contains("CN", true)) {
            if (RegionChecker.isSupported()) {
                mMainViewModel.authDevice()
            } else {
                showBlockedDialog(3)
            }
        } else {
            mMainViewModel.authDevice()
        }
    }

    /**
     * Runs only after a successful, non-banned authResult. requestInit is sent only when no
     * launcher list is stored, and requestUpgradeCondition only while the user is not upgraded.
     */
    fun initViewsData() {
        getAdTasks()
        LuckyDrawDialog.getInstance().initialize(this)
        mMainViewModel.requestSignInInfo()
        mMainViewModel.loadTapxAd()
        mMainViewModel.requestTreasure()
        if (UserSettings.getAppLauncherList().isEmpty()) {
            mMainViewModel.requestInit()
        }
        if (!UserSettings.isUpgraded()) {
            mMainViewModel.requestUpgradeCondition()
        }
        StartupTasks.get().start()
    }

    fun refreshUserState() {
        // A login status of 0, the same case that opens LoginDialog in setupUserActions, forces
        // upgraded to true. Otherwise the stored upgrade flag decides.
        binding.upgraded = if (UserInfoStore.getLoginStatus() == 0) true else UserSettings.isUpgraded()
        binding.showCompetition = !UserSettings.isReviewMode()
    }

    /**
     * Back first leaves edit mode. Otherwise it starts the home screen instead of finishing, so
     * this activity stays alive in the back stack.
     */
    override fun onBackPressed() {
        if (mLauncherAdapter.editMode) {
            setLaunchersEditable(false)
        } else {
            Intent(Intent.ACTION_MAIN).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                addCategory(Intent.CATEGORY_HOME)
            }.also {
                startActivity(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        ResumeTracker.get().refresh()
    }

    //设置首页图标recycler
    fun setLauncherRecycler() {
        val launcherLayout = binding.mLauncherLayout
        // Edit and close buttons only toggle edit mode. Saving happens on drag end and delete.
        launcherLayout.mEditBtn.setOnClickListener { setLaunchersEditable(true) }
        launcherLayout.mEditCloseBtn.setOnClickListener { setLaunchersEditable(false) }
        launcherLayout.mHelpIv.setOnClickListener { view ->
            val style = TooltipStyle.Builder()
                .setText(getString(R.string.launcher_tips))
                .setTextSize(DimensionHelper.sp2px(10f))
                .setTextColor(ContextCompat.getColor(this, R.color.main_text_color_black))
                .setPadding(DimensionHelper.dp2px(13f), DimensionHelper.dp2px(13f), DimensionHelper.dp2px(16f), DimensionHelper.dp2px(16f))
                .setBackgroundColor(ContextCompat.getColor(this, R.color.white_90))
                .setRadius(DimensionHelper.dpToPx(9f))
                .build()
            // build() may return null, in which case no tooltip is shown.
            TooltipPopup.Builder(this).setStyle(style)
                .setAnchor(view).setOffset(DimensionHelper.dp2px(10f), DimensionHelper.dp2px(10f))
                .setGravity(Gravity.BOTTOM).build()?.show()
        }
        launcherLayout.mTutorialBtn.setOnClickListener {
            Intent(this, AppWidgetTutorialActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }.also {
                startActivity(it)
            }
        }

        mLauncherAdapter.run {
            addChildClickViewIds(R.id.vDelete)
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.vDelete) {
                    // The item's own delete() runs before it leaves the adapter list, so the
                    // stored record and the visible list are changed together.
                    data[position].delete()
                    removeAt(position)
                    // Posted so the placeholder check and save run after the removal has been
                    // applied. For example, 8 real shortcuts with one deleted leave 7, none of
                    // them type -1, so a placeholder is inserted to make 8 cells. With a
                    // placeholder already in front nothing is added. When the last item is deleted
                    // the list is empty, no placeholder is added, and saveLauncherOrder switches
                    // to the empty view.
                    binding.mLauncherLayout.mLauncherRv.post {
                        // Put the "add" placeholder (type -1) back in front while there is room
                        if (data.size < 8 && data.isNotEmpty() && data[0].type != -1) {
                            addData(0, LauncherInfo(type = -1))
                        }
                        saveLauncherOrder()
                    }
                }
            }
            // In edit mode only type 3 reacts, opening CustomLauncherActivity in edit mode with
            // the item. Every other type returns early. Outside edit mode, -1 opens the selector,
            // 1 opens by package name, 2 and 3 open their uri, and 120 and 121 open the scan and
            // marquee screens. A null package name or uri does nothing.
            setOnItemClickListener { _, _, position ->
                val currentLauncherInfo = data[position]
                val isEditing = editMode
                when (currentLauncherInfo.type) {
                    -1 -> {
                        if (isEditing) return@setOnItemClickListener
                        LauncherSelectorDialog.newInstance().show(supportFragmentManager, "launcherSelector")
                    }

                    1 -> {
                        if (isEditing) return@setOnItemClickListener
                        currentLauncherInfo.packageName?.let {
                            LauncherHelper.openApp(this@MainActivity, it)
                        }
                    }

                    2 -> {
                        if (isEditing) return@setOnItemClickListener
                        currentLauncherInfo.uri?.let {
                            LauncherHelper.openUri(this@MainActivity, it)
                        }
                    }

                    3 -> {
                        if (isEditing) {
                            CustomLauncherActivity.startActivity(this@MainActivity, true, currentLauncherInfo)
                        } else {
                            currentLauncherInfo.uri?.let {
                                LauncherHelper.openUri(this@MainActivity, it)
                            }
                        }
                    }

                    120 -> {
                        if (isEditing) return@setOnItemClickListener
                        Intent(this@MainActivity, ScanCodeActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        }.also {
                            startActivity(it)
                        }
                    }

                    121 -> {
                        if (isEditing) return@setOnItemClickListener
                        Intent(this@MainActivity, MarqueeActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        }.also {
                            startActivity(it)
                        }
                    }
                }
            }
            // Drag is started by long press. Starting a drag enters edit mode, and ending one
            // persists the new order.
            draggableModule.setOnItemDragListener(object : OnItemDragListener {
                override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                    saveLauncherOrder()
                }

                override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                    setLaunchersEditable(true)
                }

                override fun onItemDragMoving(
                    source: RecyclerView.ViewHolder?,
                    from: Int,
                    target: RecyclerView.ViewHolder?,
                    to: Int
                ) {
                }
            })
            draggableModule.isDragEnabled = true
            draggableModule.isDragOnLongPressEnabled = true
        }
        val recyclerView = binding.mLauncherLayout.mLauncherRv
        // Four shortcut cells per row.
        recyclerView.layoutManager = GridLayoutManager(this, 4)
        recyclerView.adapter = mLauncherAdapter
    }

    /**
     * Called on every emission from the shortcut stream. With fewer than 8 entries an add
     * placeholder of type -1 is put first, so 5 saved shortcuts show as 6 cells. With 8 or more no
     * placeholder appears. The list passed in is modified, which is why setLauncherData hands over
     * a copy. An empty list shows the empty view and disables the edit and tutorial buttons.
     */
    fun setLaunchers(list: MutableList<LauncherInfo>) {
        if (list.isEmpty()) {
            mLauncherAdapter.setList(emptyList())
            setEmptyFooter()
            Logger.log("LauncherList empty")
            setBtnEnable(false)
        } else {
            if (list.size < 8) {
                list.add(0, LauncherInfo(type = -1))
            }
            mLauncherAdapter.setList(list)
            setBtnEnable(true)
        }
    }

    @SuppressLint("InflateParams")
    fun setEmptyFooter() {
        val emptyView = LayoutInflater.from(this).inflate(R.layout.empty_shortcuts_view, null)
        emptyView.findViewById<MaterialButton>(R.id.unlcok_btn)!!.setOnClickListener {
            setLaunchersEditable(false)
            LauncherSelectorDialog.newInstance().showDialog(supportFragmentManager, "launcherSelector")
        }
        mLauncherAdapter.setEmptyView(emptyView)
    }

    /**
     * Edit and tutorial are enabled only while at least one shortcut exists.
     */
    fun setBtnEnable(enable: Boolean) {
        binding.mLauncherLayout.mEditBtn.isEnabled = enable
        binding.mLauncherLayout.mTutorialBtn.isEnabled = enable
    }

    /**
     * Does nothing when the requested state equals the current one, avoiding a needless rebind of
     * every item. The openEdit or closeEdit payload lets the adapter rebind items partially
     * instead of redrawing them fully.
     */
    fun setLaunchersEditable(changeToEditable: Boolean) {
        if (changeToEditable != mLauncherAdapter.editMode) {
            if (changeToEditable) {
                mLauncherAdapter.editMode = true
                mLauncherAdapter.notifyItemRangeChanged(0, mLauncherAdapter.itemCount, "openEdit")
                showEditBtnContainer(true)
            } else {
                mLauncherAdapter.editMode = false
                mLauncherAdapter.notifyItemRangeChanged(0, mLauncherAdapter.itemCount, "closeEdit")
                showEditBtnContainer(false)
            }
        }
    }

    /**
     * The normal button row and the close button are never shown together.
     */
    fun showEditBtnContainer(isShowEditBtn: Boolean) {
        binding.mLauncherLayout.mNormalLl.isVisible = !isShowEditBtn
        binding.mLauncherLayout.mEditCloseBtn.isVisible = isShowEditBtn
    }

    /** Stores the current launcher order, or shows the empty view when only the placeholder is left. */
    fun saveLauncherOrder() {
        // Reached after drag end and after a delete.
        val data = mLauncherAdapter.data
        if (data.isNotEmpty()) {
            val onlyPlaceholder = data.size == 1 && data.getOrNull(0)?.type == -1
            if (!onlyPlaceholder) {
                data.forEachIndexed { index, info ->
                    info.index = index - if (data.getOrNull(0)?.type == -1) 1 else 0
                    if (info.type != -1) DbManager.saveAppInfo(info)
                }
                setBtnEnable(true)
                LauncherWidgets.refresh(this)
                return
            }
        }
        // Reached for an empty list or a list holding only the placeholder. It resets to the empty
        // view and forces edit mode off.
        mLauncherAdapter.setList(emptyList())
        setEmptyFooter()
        setLaunchersEditable(false)
        showEditBtnContainer(false)
        setBtnEnable(false)
        LauncherWidgets.refresh(this)
    }

    /**
     * launchWhenResumed holds the collection while the activity is not resumed. The database flow
     * is collected on the IO dispatcher, and each emitted list is copied and applied on the UI
     * thread. This runs again every time getLauncherChanged fires.
     */
    fun setLauncherData() {
        lifecycleScope.launchWhenResumed {
            withContext(Dispatchers.IO) {
                DbManager.flowAllAppInfo().collect { list ->
                    runOnUiThread {
                        setLaunchers(list.toMutableList())
                    }
                }
            }
        }
    }

    //设置推荐游戏Recycler
    fun setPopularAdapter() {
        // Items without a download url ignore clicks.
        mPopularAdapter.setOnItemClickListener { _, _, position ->
            mPopularAdapter.data[position].downloadUrl?.let {
                LauncherHelper.openUri(this, it)
            }
        }
        val recyclerView = binding.mPopularRv
        recyclerView.layoutManager = GridLayoutManager(this, 2)
        // The guard keeps repeated calls from stacking spacing decorations.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(GridItemDecoration(2, DimensionHelper.dp2px(8f), false, false))
        }
        recyclerView.adapter = mPopularAdapter
    }

    fun setFeaturedAdapter() {
        // Until real data arrives the adapter holds VeilParams placeholders, so only RecommendGame
        // items respond to clicks.
        mFeaturedAdapter.setOnItemClickListener { _, _, position ->
            val item = mFeaturedAdapter.data[position]
            if (item is RecommendGame) {
                item.downloadUrl?.let {
                    LauncherHelper.openUri(this, it)
                }
            }
        }
        val recyclerView = binding.mFeaturedLayout.mFeaturedRv
        recyclerView.adapter = mFeaturedAdapter
        recyclerView.addItemDecoration(
            RecyclerViewSpacesItemDecoration(
                DimensionHelper.getPixelOffset(R.dimen.dp_6),
                DimensionHelper.getPixelOffset(R.dimen.space_15),
                DimensionHelper.getPixelOffset(R.dimen.dp_6),
                DimensionHelper.getPixelOffset(R.dimen.space_10)
            )
        )
        // Five loading placeholders. setFeaturedList replaces them only with a non-empty list.
        mFeaturedAdapter.setList(createPlaceholders(5))
    }

    /**
     * Also called from the benefit-center observer, so it may run more than once. The decoration
     * guard prevents duplicate spacing, and each call resets the list to placeholders and makes
     * the section visible again.
     */
    fun setupTaskComponent() {
        val recyclerView = binding.mTaskLayout.mTaskRv
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(
                RecyclerViewSpacesItemDecoration(
                    DimensionHelper.getPixelOffset(R.dimen.space_20),
                    DimensionHelper.getPixelOffset(R.dimen.space_15),
                    DimensionHelper.getPixelOffset(R.dimen.space_20),
                    DimensionHelper.getPixelOffset(R.dimen.space_10)
                )
            )
        }
        recyclerView.adapter = mTaskAdapter
        Logger.log("mTaskAdapter --> ${mTaskAdapter.data}")
        binding.mTaskLayout.mMoreTv.setOnClickListener {
            Intent(this, TaskListActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }.also {
                startActivity(it)
            }
        }
        mTaskAdapter.setOnItemClickListener { _, _, position ->
            val item = mTaskAdapter.data[position]
            // Placeholder items are ignored. Only loaded TaskInfo rows open the detail screen.
            if (item is TaskInfo) {
                TaskDetailActivity.start(this, item)
            }
        }
        binding.mTaskSpace.isVisible = true
        binding.mTaskLayout.root.isVisible = true
        mTaskAdapter.setList(createPlaceholders(5))
    }

    fun setGameArticleRecycler() {
        val recyclerView = binding.mArticleRv
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(RecyclerViewSpacesItemDecoration(DimensionHelper.dp2px(20f)))
        }
        recyclerView.adapter = mGameArticleAdapter
        mGameArticleAdapter.setList(createPlaceholders(5))
        // The tip view inside each row gets its own child click, separate from the row click.
        mGameArticleAdapter.addChildClickViewIds(R.id.tv_tip)
        mGameArticleAdapter.setOnItemClickListener { _, _, position ->
            val item = mGameArticleAdapter.data[position]
            if (item is GameArticleInfo) {
                GameArticleDetailActivity.start(this, item)
            }
        }
        mGameArticleAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_tip) {
                // A placeholder row fails the safe cast, so the dialog receives a null article id.
                TipToGameArticleDialog.newInstance((mGameArticleAdapter.data[position] as? GameArticleInfo)?.articleId).showDialog(supportFragmentManager, "tipArticle")
            }
        }
    }

    /** Loading placeholders shown until the real list arrives. */
    fun createPlaceholders(count: Int): List<VeilParams> {
        val items = ArrayList<VeilParams>()
        repeat(count) {
            items.add(
                VeilParams(
                    ContextCompat.getColor(this, R.color.theme_yellow),
                    ContextCompat.getColor(this, R.color.white),
                    null, 22f, 1f, 0.4f, 0.5f, true, null, true
                )
            )
        }
        return items
    }

    fun setupUserActions() {
        binding.run {
            // A user with login status 0 sees LoginDialog first. UserActivity opens when that
            // dialog is dismissed, whatever the login outcome.
            mUserCenterIb.setOnClickListener {
                if (UserInfoStore.getLoginStatus() == 0) {
                    val dialog = LoginDialog.newInstance()
                    dialog.setDismissCallback {
                        Intent(this@MainActivity, UserActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        }.also {
                            startActivity(it)
                        }
                    }
                    dialog.showDialog(supportFragmentManager, "login")
                } else {
                    Intent(this@MainActivity, UserActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }.also {
                        startActivity(it)
                    }
                }
            }
            // Upgraded users go to the exchange list. Everyone else sees the upgrade conditions.
            mVipBtn.setOnClickListener {
                if (UserSettings.isUpgraded()) {
                    Intent(this@MainActivity, ExchangeListActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }.also {
                        startActivity(it)
                    }
                } else {
                    UpgradeConditionDialog.create().showDialog(supportFragmentManager, "upgrade")
                }
            }
            mLevelIv.setOnClickListener {
                UpgradeConditionDialog.create().showDialog(supportFragmentManager, "upgrade")
            }
            mSignInLl.setOnClickListener {
                SignInDialog.create().showDialog(supportFragmentManager, "signIn")
            }
            mLuckyDrawLl.setOnClickListener {
                // LuckyDrawDialog is one shared instance. Showing it while it is already added, or
                // after state has been saved, would make FragmentManager throw, so both cases skip
                // the call.
                if (!LuckyDrawDialog.getInstance().isAdded && !LuckyDrawDialog.getInstance().isStateSaved) {
                    LuckyDrawDialog.getInstance().show(supportFragmentManager, "luckyDraw")
                }
            }
            mArticleMoreTv.setOnClickListener {
                Intent(this@MainActivity, GameArticleMoreListActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }.also {
                    startActivity(it)
                }
            }
            mStoreLayout.root.setOnClickListener {
                StoreDialog.newInstance().showDialog(supportFragmentManager, "store")
            }
            mTreasureLl.setOnClickListener {
                TreasureDialog.create().showDialog(supportFragmentManager, "TreasureDialog")
            }
        }
    }

    fun setupRefresh() {
        // Only load-more is wired here. It requests page mPage with load type 1, the append branch
        // of the popularGames observer.
        binding.mRefreshLayout.setRefreshListeners(onLoadMore = {
            mMainViewModel.loadPopularGames(mPage, 1)
        })
    }

    override fun initListeners() {
        binding.run {
            mMainViewModel.run {
                // Code 1 reveals the main layout. Login status 2 then gets the ban dialog, and
                // initViewsData never runs. Any other code shows an error dialog whose callback
                // calls authDevice again, with a null code shown as -1.
                authResult.observe(this@MainActivity) { result ->
                    if (result.code == 1) {
                        binding.mMainRl.showView()
                        if (UserInfoStore.getLoginStatus() == 2) {
                            CommonBanDialog.newInstance().show(supportFragmentManager, "ban")
                        } else {
                            initViewsData()
                        }
                    } else {
                        val dialog = AuthDeviceErrorDialog.newInstance(result.code ?: -1, result.message)
                        dialog.setCallback { authDevice() }
                        dialog.showDialog(supportFragmentManager, "authDevice")
                    }
                }
                signInResultLiveData.observe(this@MainActivity) { bean ->
                    AppEvents.getInstance().getSignInDot.postValue(bean.signStatus)
                }
                signInLiveData.observe(this@MainActivity) { bean ->
                    CoinManager.setGold(bean.gold)
                }
                taskList.observe(this@MainActivity) { bean ->
                    showTaskList(bean.list)
                }
                featuredGames.observe(this@MainActivity) { bean ->
                    setFeaturedList(bean.gameList)
                }
                gameArticles.observe(this@MainActivity) { bean ->
                    setGameArticleList(bean.articleList)
                }
                // Load type 0 is the first load. It re-enables load-more and replaces the list,
                // only when that list is non-empty. Any other type appends the page through
                // finishPaging. mPage advances in both branches.
                popularGames.observe(this@MainActivity) { bean ->
                    mPage++
                    if (loadType == 0) {
                        binding.mRefreshLayout.setEnableLoadMore(true)
                        binding.mRefreshLayout.finishPaging(loadType, bean.isLast)
                        setPopularList(bean.gameList)
                    } else {
                        binding.mRefreshLayout.finishPaging(loadType, bean.isLast) {
                            mPopularAdapter.addData(bean.gameList)
                        }
                    }
                }
                // A failed first load only re-enables load-more. A failed load-more closes paging
                // with false.
                popularGamesError.observe(this@MainActivity) {
                    if (loadType == 0) {
                        binding.mRefreshLayout.setEnableLoadMore(true)
                    } else {
                        binding.mRefreshLayout.finishPaging(loadType, false)
                    }
                }
                tapxAd.observe(this@MainActivity) { bean ->
                    val ad = bean.ad
                    // The ad dialog appears only when the ad, its image url and its jump url are
                    // all present.
                    if (ad != null && ad.adUrl != null && ad.jumpUrl != null) {
                        AdDialog.create(this@MainActivity, ad.adUrl, ad.jumpUrl).show()
                    }
                }
                treasureLiveData.observe(this@MainActivity) { bean ->
                    updateTreasure(bean.remainTime)
                }
                // The countdown is updated before the success dialog. Confirming the dialog shows
                // an ad.
                treasureRewardLiveData.observe(this@MainActivity) { reward ->
                    updateTreasure(reward.remainTime)
                    val dialog = SuccessDialog.newInstance(reward.reward)
                    dialog.setCallback { AdManager.instance.showAnyAd(this@MainActivity) }
                    dialog.showDialog(supportFragmentManager, "success")
                }
            }
            val sharedViewModel: SharedViewModel = AppEvents.getInstance()
            // These events come from the app-wide AppEvents instance and can be posted from other
            // screens.
            sharedViewModel.getLauncherChanged.observe(this@MainActivity) {
                setLauncherData()
            }
            // Turning the benefit center on rebuilds the section and loads tasks with arguments 1
            // and 5. Turning it off clears the list and hides both the section and its spacer.
            sharedViewModel.getBenefitCenterChanged.observe(this@MainActivity) {
                if (UserSettings.isBenefitCenterShown()) {
                    setupTaskComponent()
                    mMainViewModel.loadTasks(1, 5)
                } else {
                    mTaskAdapter.setList(emptyList())
                    binding.mTaskSpace.isVisible = false
                    binding.mTaskLayout.root.isVisible = false
                }
            }
            sharedViewModel.getRefreshEvent.observe(this@MainActivity) {
                refreshUserState()
            }
            sharedViewModel.getUpgradeChanged.observe(this@MainActivity) {
                refreshUserState()
            }
            sharedViewModel.getUserInfoChanged.observe(this@MainActivity) {
                loadUserAvatar()
                refreshUserState()
            }
            sharedViewModel.getLuckyDrawDot.observe(this@MainActivity) { flag ->
                binding.mLuckyDrawDot.isVisible = flag
            }
            sharedViewModel.getSignInDot.observe(this@MainActivity) { flag ->
                binding.mSignInDot.isVisible = flag
            }
            sharedViewModel.getTreasureCountdownText.observe(this@MainActivity) { text ->
                binding.mTreasureTv.text = text
            }
            sharedViewModel.getTreasureCountingDown.observe(this@MainActivity) { notOpen ->
                setTreasureGet(notOpen)
            }
        }
    }

    /**
     * Tasks load only when the benefit center is on. Popular games start at page 1 with load type
     * 0, the first-load branch of the popularGames observer.
     */
    fun getAdTasks() {
        if (UserSettings.isBenefitCenterShown()) {
            mMainViewModel.loadTasks(1, 10)
        }
        mMainViewModel.loadFeaturedGames(1, 5)
        mMainViewModel.loadGameArticles(1, 5)
        mMainViewModel.loadPopularGames(1, 0)
    }

    /**
     * An empty result hides the whole task section, including the placeholders. Otherwise the
     * fall-down animation is attached before setList and scheduled after it, so the new rows
     * animate in.
     */
    fun showTaskList(list: List<TaskInfo>) {
        if (list.isEmpty()) {
            binding.mTaskSpace.isVisible = false
            binding.mTaskLayout.root.isVisible = false
        } else {
            val controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_fall_down)
            binding.mTaskLayout.mTaskRv.layoutAnimation = controller
            mTaskAdapter.setList(list)
            binding.mTaskLayout.mTaskRv.scheduleLayoutAnimation()
        }
    }

    /**
     * An empty list leaves the current items, placeholders included, in place.
     */
    fun setFeaturedList(list: List<RecommendGame>) {
        if (list.isNotEmpty()) {
            mFeaturedAdapter.setList(list)
        }
    }

    fun setPopularList(list: List<RecommendGame>) {
        if (list.isNotEmpty()) {
            mPopularAdapter.setList(list)
        }
    }

    fun setGameArticleList(list: List<GameArticleInfo>) {
        if (list.isNotEmpty()) {
            mGameArticleAdapter.setList(list)
        }
    }

    /**
     * Only a positive remainTime resets the shared countdown, so 0 keeps whatever the timer
     * already holds. The chest state then follows isRun(): for example, remainTime 0 with the
     * timer stopped shows the open chest.
     */
    fun updateTreasure(remainTime: Int) {
        binding.run {
            val timer = CountDownManager.getInstance()
            if (remainTime > 0) {
                timer.setRemainTime(remainTime)
            }
            setTreasureGet(timer.isRun())
        }
    }

    // 设置宝箱状态
    fun setTreasureGet(notOpen: Boolean) {
        // While the countdown runs, the closed chest plays, the text is disabled and shows the
        // getTreasureCountdownText value. Otherwise the open chest plays and the text becomes the
        // enabled treasure button label.
        if (notOpen) {
            binding.mTreasureLav.setAnimation("treasure_small_not_open.json")
        } else {
            binding.mTreasureLav.setAnimation("treasure_small_open.json")
            binding.mTreasureTv.text = getString(R.string.treasure_button)
        }
        binding.mTreasureLav.playAnimation()
        binding.mTreasureTv.isEnabled = !notOpen
    }

    fun loadUserAvatar() {
        // With no stored avatar the view keeps its current image.
        UserInfoStore.getAvatar()?.let {
            binding.mUserCenterIb.loadImage(it, R.drawable.icon_main_user)
        }
    }
}
