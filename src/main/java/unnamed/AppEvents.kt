package unnamed

import androidx.lifecycle.ViewModelProvider
import com.melmerel.gamelauncher.app.App
import com.melmerel.gamelauncher.helper.viewmodel.SharedViewModel

/**
 * The app-wide event channels: one SharedViewModel scoped to the App instance.
 */
object AppEvents {
    private val viewModel: SharedViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(App.instance, ViewModelProvider.NewInstanceFactory())[SharedViewModel::class.java]
    }

    fun getInstance(): SharedViewModel = viewModel
}
