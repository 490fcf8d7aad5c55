/*
 * Gives app-wide access to one UserAssetsViewModel whose store owner is App.instance, created with
 * the Android ViewModel factory. The companion's instance is the ViewModel itself, obtained once
 * through a temporary manager.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import com.melmerel.gamelauncher.app.App
import com.melmerel.gamelauncher.helper.viewmodel.UserAssetsViewModel

class UserAssetsManager {
	
	private fun createFactory(): ViewModelProvider.Factory = ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
	
	private val viewModel: Lazy<UserAssetsViewModel> = lazy {
		// ViewModelProvider returns the ViewModel already held in App.instance's store if there is
		// one, so repeated lookups share it.
		ViewModelProvider(App.instance, createFactory())[UserAssetsViewModel::class.java]
	}
	private fun getViewModel(): UserAssetsViewModel = viewModel.value
	
	companion object {
		val instance: UserAssetsViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserAssetsManager().getViewModel() }
	}
}
