/*
 * Holds a gift-card list and an exchange-record list in separate LiveData that the repository
 * fills when requestCard or fetchRecords is called. The repository is built lazily on first use.
 * It receives the view model's coroutine scope and the base class's resultLiveData.
 */
package com.melmerel.gamelauncher.ui.exchange.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melmerel.gamelauncher.base.bean.exchange.ExchangeCardBean
import com.melmerel.gamelauncher.base.bean.exchange.ExchangeRecordBean
import com.melmerel.gamelauncher.base.viewmodel.BaseViewModel
import unnamed.ExchangeRepository

class ExchangeListViewModel : BaseViewModel() {

    val repository: ExchangeRepository by lazy {
        ExchangeRepository(viewModelScope, resultLiveData)
    }

    val cardLiveData: MutableLiveData<ExchangeCardBean> by lazy {
        MutableLiveData()
    }

    val recordLiveData: MutableLiveData<ExchangeRecordBean> by lazy {
        MutableLiveData()
    }
    /**
     * Only fetchRecords changes this, storing the caller's index before the record request is
     * made.
     */
    var selectedIndex = 0
        private set

    fun requestCard() {
        repository.getExchangeGiftCardList(cardLiveData)
    }

    fun fetchRecords(type: Int, checkedSelectIndex: Int) {
        selectedIndex = checkedSelectIndex
        repository.getExchangeRecordList(type, recordLiveData)
    }

}
