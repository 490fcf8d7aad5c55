/*
 * Exercises the task list and task detail screens in Robolectric against a paged Backend, which is
 * started before each test. The list test begins unauthenticated, so its first load fails into the
 * empty view. It then signs the device in, taps the empty view to retry, pages to the end, and
 * edits the backend's catalogue under the store's lock to check that refreshes rebind rows and can
 * empty the list. The detail test opens the first row and checks the numbered steps. It flips the
 * action button by installing the package in the shadow package manager, then opens the big image
 * dialog.
 */
package com.melmerel.gamelauncher.ui.task

import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.bean.task.TaskInfo
import com.melmerel.gamelauncher.ui.authenticateDevice
import com.melmerel.gamelauncher.ui.startPagedBackend
import com.melmerel.gamelauncher.ui.task.activity.TaskDetailActivity
import com.melmerel.gamelauncher.ui.task.activity.TaskListActivity
import com.melmerel.gamelauncher.ui.task.dialog.BigImageDialog
import com.melmerel.gamelauncher.ui.waitUntil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import backend.Backend
import backend.Store
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TaskScreensTest {
    private lateinit var backend: Backend

    @Before
    fun start() { backend = startPagedBackend() }

    @After
    fun stop() = backend.stop()

    /**
     * Reads SmartRefreshLayout's private flag by reflection, so the field name must match the
     * library in use; the flag turns true once loading ends with no more data.
     */
    private fun SmartRefreshLayout.noMoreData() =
        SmartRefreshLayout::class.java.getDeclaredField("mFooterNoMoreData").apply { isAccessible = true }.getBoolean(this)

    private fun openList(): Pair<TaskListActivity, BaseQuickAdapter<*, *>> {
        val activity = Robolectric.buildActivity(TaskListActivity::class.java).setup().get()
        return activity to activity.findViewById<RecyclerView>(R.id.task_recycler)!!.adapter as BaseQuickAdapter<*, *>
    }

    @Test
    fun listPagesToTheLastAndAFailedEmptyListRetries() {
        val (activity, adapter) = openList() // not signed in yet: the server refuses
        // Assumes the refresh layout is the recycler's direct parent.
        val refresh = activity.findViewById<View>(R.id.task_recycler)!!.parent as SmartRefreshLayout
        // Waits for both the empty view and an idle refresh state, so the retry starts from a
        // settled layout.
        waitUntil("empty view") { adapter.hasEmptyView() && refresh.state == RefreshState.None }
        backend.authenticateDevice()
        // The empty layout's first child acts as the retry control; now that the device is
        // authenticated, the reload succeeds.
        adapter.emptyLayout!!.getChildAt(0).performClick()
        waitUntil("first page") { adapter.data.size == 1 }
        assertEquals("Install Star Quest", (adapter.data[0] as TaskInfo).title)
        // Still false after one row, so the backend holds more tasks than one page.
        assertFalse(refresh.noMoreData())
        // Load-more is started only once the refresh has settled.
        waitUntil("refresh finished") { refresh.state == RefreshState.None }
        refresh.autoLoadMore()
        waitUntil("second page") { adapter.data.size == 2 }
        waitUntil("the second page is the last") { refresh.noMoreData() }

        // A refresh rebinds the rows: a task without a reward shows no gold, an empty page no rows.
        val tasks = (Store::class.java.getDeclaredField("catalogue").apply { isAccessible = true }.get(backend.store) as JsonObject).getAsJsonArray("tasks")
        // Takes the same lock Backend holds around each endpoint call, so server threads never see
        // the array mid-edit.
        synchronized(backend.store) { tasks[0].asJsonObject.addProperty("reward", 0) }
        waitUntil("load-more finished") { refresh.state == RefreshState.None }
        refresh.autoRefresh()
        // After a refresh only the first page is loaded, so one row remains, now with reward 0.
        waitUntil("refreshed") { adapter.data.size == 1 && (adapter.data[0] as TaskInfo).reward == 0 && refresh.state == RefreshState.None }
        waitUntil("row rebound") { adapter.getViewByPosition(0, R.id.mGoldNumTv) != null }
        // A zero reward shows an empty gold text rather than "0".
        assertEquals("", (adapter.getViewByPosition(0, R.id.mGoldNumTv) as TextView).text.toString())
        // Removes index 0 until the array is empty, leaving the next refresh nothing to show.
        synchronized(backend.store) { while (tasks.size() > 0) tasks.remove(0) }
        refresh.autoRefresh()
        waitUntil("empty view after refresh") { adapter.hasEmptyView() && refresh.state == RefreshState.None }
    }

    @Test
    fun detailShowsStepsInstallOrOpenAndTheBigImage() {
        backend.authenticateDevice()
        val list = openList().first
        val tasks = list.findViewById<RecyclerView>(R.id.task_recycler)!!
        // Waits until the first row is laid out, since clicking needs its view holder.
        waitUntil("task row") { tasks.findViewHolderForAdapterPosition(0) != null }
        tasks.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Built from the intent the row click recorded, because Robolectric does not launch it.
        val controller = Robolectric.buildActivity(TaskDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup()
        val detail = controller.get()
        val stepList = detail.findViewById<RecyclerView>(R.id.task_recycler)!!
        val steps = stepList.adapter as BaseQuickAdapter<*, *>
        waitUntil("first step") { steps.getViewByPosition(0, R.id.mContentTv) != null }
        assertEquals("①: Download Star Quest", (steps.getViewByPosition(0, R.id.mContentTv) as TextView).text)
        // getViewByPosition gives null for rows not bound yet, so the list scrolls before the
        // second step is read.
        stepList.scrollToPosition(1)
        waitUntil("second step") { steps.getViewByPosition(1, R.id.mContentTv) != null }
        assertEquals("②: Open it and finish the tutorial", (steps.getViewByPosition(1, R.id.mContentTv) as TextView).text)

        val action = detail.findViewById<TextView>(R.id.action_button)!!
        assertEquals("Download now", action.text)
        // The test expects the pause and resume below to make the screen see the newly installed
        // package and change the button.
        shadowOf(detail.packageManager).installPackage(PackageInfo().apply { packageName = "com.example.starquest" })
        controller.pause().resume()
        assertEquals("Open now", action.text)

        // Tapping the second step's image opens the dialog tagged "BigImage".
        steps.getViewByPosition(1, R.id.mContentIv)!!.performClick()
        waitUntil("big image") { detail.supportFragmentManager.findFragmentByTag("BigImage") is BigImageDialog }
    }
}
