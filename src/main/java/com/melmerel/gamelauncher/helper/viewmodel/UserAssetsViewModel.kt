/*
 * Exposes the user's assets as LiveData seeded at construction from UserInfoStore; postValue
 * delivers it later on the main thread, not at once.
 */
package com.melmerel.gamelauncher.helper.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.UserInfoStore

class UserAssetsViewModel : ViewModel() {

    private val assetsLazy = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { MutableLiveData<Int>() }

    val assetsLiveData: MutableLiveData<Int>
        get() = assetsLazy.value

    // Seeds the live data with the stored assets value.
    init {
        assetsLiveData.postValue(UserInfoStore.assets())
    }
}
