/*
 * Holds a reply's code, message and data, and apiResult throws UiState unless the code equals 1.
 */
package com.melmerel.gamelauncher.base.result

import unnamed.UiState

class ApiResult<T>(
    val code: Int = 0,

    val message: String?=null,

    val data: T?=null
) {

    fun apiResult(): ApiResult<T> {
        if (this.code != 1) {
            throw UiState(this.code, this.message)
        }
        return this
    }
}
