/*
 * Carries request arguments as a single object: every field is nullable and defaults to null, so
 * each caller sets by name only the arguments its request needs and leaves the rest unset.
 */
package com.melmerel.gamelauncher.http.param

import com.melmerel.gamelauncher.base.bean.login.LoginInfo
import com.melmerel.gamelauncher.utils.encryp.AndroidAdsParam
import unnamed.RequestCall

/**
 * Extends RequestCall, so any Param can be passed wherever a RequestCall is expected.
 */
class Param(
    val device: AndroidAdsParam? = null,

    val itemId: String? = null,

    val payee: String? = null,
    val accountId: String? = null,
    val qrCode: String? = null,
    val currentCount: Int? = null,
    val pageNum: Int? = null,
    val pageSize: Int? = null,
    val recommendationId: Int? = null,
    val category: Int? = null,
    val launcherId: Int? = null,
    val articleId: String? = null,
    val rewardNumber: Int? = null,
    val cardId: Int? = null,
    val account: String? = null,
    val accountName: String? = null,
    val recordType: Int? = null,
    val loginInfo: LoginInfo? = null,
    val type: Int? = null,
    val payload: String? = null,
    val transactionId: Int? = null,
    val num: String? = null
) : RequestCall()
