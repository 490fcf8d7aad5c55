/*
 * Shows the installed apps in a searchable, refreshable list and lets the user mark or unmark each
 * one as a stored launcher entry, with at most 8 entries. A refresh calls getListData, which shows
 * the repository's cached apps at once and then feeds each freshly loaded list to updateList.
 * Search text goes through the adapter's filter, and updateList applies the current query again so
 * that reloaded data stays filtered. Each add or remove that succeeds posts the launcher-changed
 * event and refreshes the launcher widgets.
 */
package com.melmerel.gamelauncher.ui.launcher.activity

import android.os.Bundle
import android.util.TypedValue
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.appwidget.bean.LauncherInfo
import com.melmerel.gamelauncher.base.activity.BaseActivity
import com.melmerel.gamelauncher.databinding.ActivityAppsLauncherBinding
import com.melmerel.gamelauncher.ui.launcher.adapter.InstallPackagesAdapter
import org.litepal.LitePal
import unnamed.AppEvents
import unnamed.DbManager
import unnamed.EncryptUtils
import unnamed.IdGenerator
import unnamed.InstalledAppsRepository
import unnamed.LauncherWidgets
import unnamed.Logger
import unnamed.ToastUtils
import unnamed.DimensionHelper
import unnamed.finishPaging
import unnamed.setRefreshListeners
import unnamed.ActivityViewBinding

class AppsLauncherActivity : BaseActivity() {

    private val bindingDelegate = ActivityViewBinding(ActivityAppsLauncherBinding::class.java, this)
    private val adapterLazy = lazy { InstallPackagesAdapter(this) }

    private val binding: ActivityAppsLauncherBinding
        by bindingDelegate

    private val adapter
        get() = adapterLazy.value

    /**
     * The order matters: the adapter is attached and the refresh listener is set before
     * autoRefresh fires, so the first refresh reaches getListData and has an adapter to fill.
     */
    override fun initData(bundle: Bundle?) {
        initView()
        initAdapter()
        setupRefresh()
        autoRefresh()
        bindListeners()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(false)
            .init()
    }

    /**
     * Restyles the SearchView's inner text field, looked up by R.id.search_src_text. If that view
     * is not found, the safe call skips the styling. The size is turned from sp into pixels and
     * then set with the pixel unit, so it follows the user's font scale.
     */
    private fun initView() {
        binding.searchView
            .findViewById<SearchView.SearchAutoComplete>(R.id.search_src_text)
            ?.apply {
                setTextColor(ContextCompat.getColor(this@AppsLauncherActivity, R.color.black))
                setHintTextColor(ContextCompat.getColor(this@AppsLauncherActivity, R.color.black))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, DimensionHelper.sp2px(14f).toFloat())
            }
    }

    private fun bindListeners() = binding.run {
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves the submit to SearchView's default handling. Filtering
            // happens only on text changes.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                Logger.log("onQueryTextChange -> $newText")
                // Filters on every keystroke. Clearing the text passes an empty or null query, and
                // the adapter's filter receives it as is.
                adapter.filter.filter(newText)
                return false
            }
        })
        // Jumps back to the top and starts a new refresh, which reloads the list through
        // getListData.
        backImage.setOnClickListener {
            it.startAnimation(AnimationUtils.loadAnimation(this@AppsLauncherActivity, R.anim.anim_alpha))
            appList.scrollToPosition(0)
            mRefreshLayout.autoRefresh()
        }
        iconImage.setOnClickListener { finish() }
    }

    private fun initAdapter() = binding.run {
        appList.adapter = adapter
        adapter.addChildClickViewIds(R.id.root_layout)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.root_layout -> {
                    // A selected item is already on the launcher, so a click removes it
                    if (view.isSelected) {
                        // The selected state is cleared, and other screens and widgets are told,
                        // only if the delete reports success. On failure the item stays selected.
                        if (DbManager.deleteByPackageName(this@AppsLauncherActivity.adapter.data[position])) {
                            view.isSelected = false
                            AppEvents.getInstance().getLauncherChanged.postValue(Unit)
                            LauncherWidgets.refresh(this@AppsLauncherActivity)
                        }
                    } else {
                        // At most 8 launchers can be stored
                        val count = LitePal.count(LauncherInfo::class.java)
                        if (count < 8) {
                            val data = this@AppsLauncherActivity.adapter.data[position]
                            // The new entry's index is the current stored count, so with 3 entries
                            // stored it gets index 3.
                            data.index = count
                            // The id is the MD5 of a numeric sum, the current milliseconds plus
                            // the next generated id, turned into a decimal string. It is not a
                            // concatenation of the two.
                            data.uniqueId =
                                EncryptUtils.md5((System.currentTimeMillis() + IdGenerator.nextId()).toString())
                            if (DbManager.saveAppInfo(data)) {
                                view.isSelected = true
                                AppEvents.getInstance().getLauncherChanged.postValue(Unit)
                                LauncherWidgets.refresh(this@AppsLauncherActivity)
                                ToastUtils.show(getString(R.string.launcher_add_successfully))
                            } else {
                                ToastUtils.show(getString(R.string.launcher_add_failed))
                            }
                        } else {
                            ToastUtils.show(getString(R.string.launcher_beyond))
                        }
                    }
                }
            }
        }
    }

    private fun autoRefresh() = binding.run {
        mRefreshLayout.autoRefresh()
    }

    private fun setupRefresh() = binding.run {
        mRefreshLayout.setRefreshListeners({ getListData() })
    }

    /**
     * The full list goes to the adapter through setPackages. With no query it is shown directly;
     * otherwise the current query is run again, so refreshed data respects the active search. In
     * both cases the refresh layout is then finished.
     */
    private fun updateList(list: MutableList<LauncherInfo>) = binding.run {
        adapter.setPackages(list)
        val query = searchView.query
        if (query.isNullOrEmpty()) {
            adapter.setNewInstance(list)
        } else {
            adapter.filter.filter(query)
        }
        mRefreshLayout.finishPaging(0, true)
    }

    private fun getListData() {
        // Show the cached list first, then reload the installed apps
        val cachedApps = InstalledAppsRepository.instance.getCachedApps()
        // A null or empty cache is skipped, so the list keeps its present contents until the load
        // emits.
        if (!cachedApps.isNullOrEmpty()) updateList(cachedApps.toMutableList())
        // launchWhenResumed pauses the collection while the activity is not resumed. Every list
        // the flow emits is passed through updateList.
        lifecycleScope.launchWhenResumed {
            InstalledAppsRepository.instance.loadInstalledApps(this@AppsLauncherActivity).collect { list ->
                updateList(list)
            }
        }
    }
}
