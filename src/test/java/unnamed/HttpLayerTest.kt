/*
 * Checks how TaskRepository turns server refusals, HTTP errors and refused connections into
 * UiState codes and messages posted to LiveData, and that a refusal also shows a toast. Requests
 * run on an IO scope that is cancelled after each test. await pumps the main looper so the posted
 * values arrive.
 */
package unnamed

import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import backend.Backend
import com.melmerel.gamelauncher.R
import com.melmerel.gamelauncher.app.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class HttpLayerTest {
    private val backend = Backend().start()
    private val scope = CoroutineScope(Dispatchers.IO)

    @Before
    fun pointAtBackend() = UserSettings.setBaseUrl(backend.url)

    @After
    fun stop() {
        scope.cancel()
        backend.stop()
    }

    @Test
    fun serverRefusalBecomesUiStateAndToast() {
        val state = MutableLiveData<UiState>()
        // Without a token, the backend's Store answers refusal code 12 with this message inside an
        // HTTP 200 envelope.
        TaskRepository(scope, state).getTaskDetailInfo(1, MutableLiveData()) // no token yet
        val refusal = state.await()
        assertEquals(12, refusal.code)
        assertEquals("Please sign in again", refusal.errorMsg)
        assertEquals("Please sign in again", (ShadowToast.getLatestToast().view as TextView).text.toString())
    }

    @Test
    fun httpErrorAndRefusedConnectionMapToUiStates() {
        // Paths under missing/ match neither of the backend's contexts, so the server answers 404,
        // which the repository reports as code -100.
        UserSettings.setBaseUrl(backend.url + "missing/")
        val notFound = MutableLiveData<UiState>()
        TaskRepository(scope, notFound).getTaskList(1, MutableLiveData())
        assertEquals(-100, notFound.await().code)
        assertEquals("http code 404", notFound.value!!.errorMsg)

        // Binding port 0 picks a free port, and closing the socket leaves nothing listening there,
        // so the connection is refused.
        val closedPort = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        UserSettings.setBaseUrl("http://127.0.0.1:$closedPort/")
        val refused = MutableLiveData<UiState>()
        TaskRepository(scope, refused).getTaskList(1, MutableLiveData())
        assertEquals(-100, refused.await().code)
        // A refused connection shares code -100 with HTTP errors but carries the generic
        // network-anomaly string.
        assertEquals(App.instance.getString(R.string.common_network_anomaly), refused.value!!.errorMsg)
    }
}

/** Runs the main looper until the live data holds a value (posted from the request's thread). */
fun <T> LiveData<T>.await(): T {
    // Ten-second deadline, after which check fails the test.
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        // idle runs the tasks posted to the main looper, which is where postValue delivers.
        shadowOf(Looper.getMainLooper()).idle()
        value?.let { return it }
        check(System.currentTimeMillis() < end) { "no value posted" }
        // Gives the IO thread time before the next poll.
        Thread.sleep(20)
    }
}
