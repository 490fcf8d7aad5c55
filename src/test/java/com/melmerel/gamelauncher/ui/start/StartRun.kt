/*
 * Captures each screen of a scripted start as a PNG and lists its visible texts by walking the
 * view tree. The single test chains the stages by building each activity from the intent the one
 * before started: the launcher entry, the relaunch after the notice, then MainActivity after the
 * policy is agreed. shots numbers the files in capture order. dialogs() saves DialogFragments
 * first, then any other showing dialog not owned by one, so no dialog is saved twice. The backend
 * URL is also published as the system property backend.url.
 */
package com.melmerel.gamelauncher.ui.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import backend.Backend
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.databinding.ActivityMainBinding
import com.melmerel.gamelauncher.databinding.DialogVirtualErrorBinding
import com.melmerel.gamelauncher.ui.contentBinding
import com.melmerel.gamelauncher.ui.main.activity.MainActivity
import com.melmerel.gamelauncher.ui.view
import com.melmerel.gamelauncher.ui.waitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The README's start command (`mvn -B -q test -Dtest=StartRun`; not part of the test suite): starts the
 * backend stand-in, starts the process and opens the app from its launcher entry, counts down the restart
 * notice this host's virtual environment brings, agrees to the policy and loads the home screen,
 * saving target/screens/N-name.png of each screen and printing the texts it shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp-xhdpi")
class StartRun {
    /**
     * It is pre-incremented, so the first file is numbered 1.
     */
    private var shots = 0

    /**
     * An INVISIBLE or GONE view drops its whole subtree, and blank texts are skipped. A visible
     * group holding "Play" and "  " yields ["Play"], in depth-first order.
     */
    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOfNotNull(v.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun screen(name: String, root: View) {
        // The root must be laid out: a zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and mkdirs creates target/screens on
        // first use.
        val file = File("target/screens/${++shots}-$name.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== $file (${root.width}x${root.height}): ${texts(root).joinToString(" | ")}")
    }

    private fun dialogs(activity: FragmentActivity) {
        val fragments = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
        fragments.forEach { screen(it.javaClass.simpleName, it.requireDialog().window!!.decorView) }
        // An identity check leaves out the dialogs already saved through their fragments.
        ShadowDialog.getShownDialogs().filter { it.isShowing && fragments.none { f -> f.dialog === it } }.forEach { screen(it.javaClass.simpleName, it.window!!.decorView) }
    }

    @Test
    fun start() {
        val backend = Backend().start()
        System.setProperty("backend.url", backend.url)
        println("== backend stand-in on ${backend.url}")
        val app = RuntimeEnvironment.getApplication()
        // As Android does when the process starts: the manifest's startup provider moves the process lifecycle to CREATED.
        app.contentResolver.acquireContentProviderClient("${app.packageName}.androidx-startup")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The launcher activity's class is loaded by name from the launch intent's component.
        val started = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<FragmentActivity>, launch).setup()
        val first = started.get()
        // It waits until the restart notice's action button text ends in "s", which it does once
        // the countdown is showing.
        waitUntil("the restart notice's countdown") { first.supportFragmentManager.findFragmentByTag("virtual")?.view?.let { DialogVirtualErrorBinding.bind(it).actionButton.text.endsWith("s") } == true }
        dialogs(first)
        // peek leaves the restart intent queued, so the next stage can take it.
        waitUntil("the restart") { first.isFinishing && shadowOf(app).peekNextStartedActivity() != null }
        // The first activity is destroyed before the relaunched one is built.
        started.destroy()
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<FragmentActivity>, shadowOf(app).nextStartedActivity).setup().get()
        waitUntil("the privacy policy") { splash.supportFragmentManager.findFragmentByTag("PrivacyPolicy") != null }
        dialogs(splash)
        (splash.supportFragmentManager.findFragmentByTag("PrivacyPolicy") as DialogFragment).view<View>(R.id.mAgreeTv).performClick()

        // Agreeing to the policy makes the splash start the home screen, and that intent builds
        // MainActivity.
        val home = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val binding = home.contentBinding<ActivityMainBinding>()
        waitUntil("the home screen's lists") { binding.mPopularRv.adapter!!.itemCount > 0 && binding.mMainRl.visibility == View.VISIBLE }
        waitUntil("settled") { true }
        screen("home", home.window.decorView)
        dialogs(home)
        // The backend is stopped only at the end, after the home screen and its dialogs are saved.
        backend.stop()
    }
}
