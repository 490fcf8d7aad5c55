/*
 * Gives every subclass a UiState LiveData that is created once, under a lock, the first time
 * resultLiveData is read.
 */
package com.melmerel.gamelauncher.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.UiState

open class BaseViewModel : ViewModel() {

    private val resultLazy = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { MutableLiveData<UiState>() }

    val resultLiveData: MutableLiveData<UiState>
        get() = resultLazy.value
}
