package com.melmerel.gamelauncher.ui.task

import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.base.bean.task.TaskInfo
import com.melmerel.gamelauncher.ui.authenticate
import com.melmerel.gamelauncher.ui.startBackend
import com.melmerel.gamelauncher.ui.task.activity.TaskDetailActivity
import com.melmerel.gamelauncher.ui.task.activity.TaskListActivity
import com.melmerel.gamelauncher.ui.task.dialog.BigImageDialog
import com.melmerel.gamelauncher.ui.waitFor
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import backend.Backend
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TaskScreensTest {
    private lateinit var backend: Backend

    @Before
    fun start() { backend = startBackend(signIn = false) }

    @After
    fun stop() = backend.stop()

    private fun SmartRefreshLayout.noMoreData() =
        SmartRefreshLayout::class.java.getDeclaredField("mFooterNoMoreData").apply { isAccessible = true }.getBoolean(this)

    private fun openList(): Pair<TaskListActivity, BaseQuickAdapter<*, *>> {
        val activity = Robolectric.buildActivity(TaskListActivity::class.java).setup().get()
        return activity to activity.findViewById<RecyclerView>(R.id.task_recycler)!!.adapter as BaseQuickAdapter<*, *>
    }

    @Test
    fun listPagesToTheLastAndAFailedEmptyListRetries() {
        val (activity, adapter) = openList() // not signed in yet: the server refuses
        waitFor { adapter.hasEmptyView() }
        authenticate()
        adapter.emptyLayout!!.getChildAt(0).performClick()
        waitFor { adapter.data.size == 1 }
        assertEquals("Install Star Quest", (adapter.data[0] as TaskInfo).title)

        val refresh = activity.findViewById<View>(R.id.task_recycler)!!.parent as SmartRefreshLayout
        assertFalse(refresh.noMoreData())
        refresh.autoLoadMore()
        waitFor { adapter.data.size == 2 }
        assertTrue("the second page is the last", refresh.noMoreData())
    }

    @Test
    fun detailShowsStepsInstallOrOpenAndTheBigImage() {
        authenticate()
        val list = openList().first
        val tasks = list.findViewById<RecyclerView>(R.id.task_recycler)!!
        waitFor { tasks.findViewHolderForAdapterPosition(0) != null }
        tasks.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val controller = Robolectric.buildActivity(TaskDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup()
        val detail = controller.get()
        val stepList = detail.findViewById<RecyclerView>(R.id.task_recycler)!!
        val steps = stepList.adapter as BaseQuickAdapter<*, *>
        waitFor { steps.getViewByPosition(0, R.id.mContentTv) != null }
        assertEquals("①: Download Star Quest", (steps.getViewByPosition(0, R.id.mContentTv) as TextView).text)
        stepList.scrollToPosition(1)
        waitFor { steps.getViewByPosition(1, R.id.mContentTv) != null }
        assertEquals("②: Open it and finish the tutorial", (steps.getViewByPosition(1, R.id.mContentTv) as TextView).text)

        val action = detail.findViewById<TextView>(R.id.action_button)!!
        assertEquals("Download now", action.text)
        shadowOf(detail.packageManager).installPackage(PackageInfo().apply { packageName = "com.example.starquest" })
        controller.pause().resume()
        assertEquals("Open now", action.text)

        steps.getViewByPosition(1, R.id.mContentIv)!!.performClick()
        waitFor { detail.supportFragmentManager.findFragmentByTag("BigImage") is BigImageDialog }
    }
}
