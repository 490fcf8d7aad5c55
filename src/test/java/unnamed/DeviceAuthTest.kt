package unnamed

import androidx.lifecycle.MutableLiveData
import backend.Backend
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceAuthTest {
    private val backend = Backend().start()
    private val scope = CoroutineScope(Dispatchers.IO)
    private val state = MutableLiveData<UiState>()

    @Before
    fun authenticate() {
        UserSettings.setBaseUrl(backend.url)
        val result = UnPeekLiveData<UiState>()
        MainRepository(scope, state).authDevice(result)
        assertEquals(1, result.await().code)
    }

    @After
    fun stop() {
        scope.cancel()
        backend.stop()
    }

    @Test
    fun deviceAuthenticationStoresTokenAndUser() {
        val user = backend.store.users.single()
        assertEquals(user.token, UserSettings.getToken())
        assertEquals(user.uid, UserInfoStore.getUserId())
    }

    @Test
    fun spendingMoreGoldThanTheBalanceIsRefusedAndKeepsIt() {
        val signIn = UnPeekLiveData<com.melmerel.gamelauncher.base.bean.signin.SignInBean>()
        MainRepository(scope, state).getSignInReward(signIn, UnPeekLiveData())
        val balance = signIn.await().gold
        assertTrue(balance in 1 until 500)

        LauncherRepository(scope, state).requestUnlockAppLauncher(1, UnPeekLiveData(), UnPeekLiveData())
        assertEquals(20, state.await().code)
        assertEquals("Not enough gold", state.value!!.errorMsg)
        assertEquals(balance, backend.store.users.single().gold)
        assertTrue(backend.store.users.single().unlocks.isEmpty())
    }
}
