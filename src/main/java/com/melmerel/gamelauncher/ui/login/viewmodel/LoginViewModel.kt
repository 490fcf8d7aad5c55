package com.melmerel.gamelauncher.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.melmerel.gamelauncher.base.bean.login.LoginInfo
import com.melmerel.gamelauncher.base.viewmodel.BaseViewModel

import unnamed.LoginRepository

class LoginViewModel : BaseViewModel() {
    /**
     * Created lazily, so viewModelScope and resultLiveData are first touched when the repository
     * is first used.
     */
    val repository by lazy { LoginRepository(viewModelScope, resultLiveData) }

    val loginLiveData by lazy { MutableLiveData<Unit>() }

    fun login(loginInfo: LoginInfo, loginType: Int) {
        repository.login(loginInfo, loginType, loginLiveData)
    }
}
