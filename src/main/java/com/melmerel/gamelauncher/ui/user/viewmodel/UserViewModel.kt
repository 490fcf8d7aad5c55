/*
 * Holds the gold record screen's state. A page request goes to the repository, which is built
 * lazily on first use and is handed goldRecordLiveData for the result.
 */
package com.melmerel.gamelauncher.ui.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melmerel.gamelauncher.base.bean.user.GoldRecordBean
import com.melmerel.gamelauncher.base.viewmodel.BaseViewModel
import unnamed.UserRepository

class UserViewModel : BaseViewModel() {
    private val repository by lazy { UserRepository(viewModelScope, resultLiveData) }

    val goldRecordLiveData by lazy { MutableLiveData<GoldRecordBean>() }

    /** 0 = refresh, 1 = load more: the type of the last loadGoldRecord call. */
    var loadType = 0

    fun loadGoldRecord(page: Int, loadType: Int) {
        // Stored before the request, so observers can tell a refresh from a load-more when the
        // page arrives.
        this.loadType = loadType
        repository.getGoldRecordList(page, goldRecordLiveData)
    }
}
