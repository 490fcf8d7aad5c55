package com.melmerel.gamelauncher.http.param

import com.melmerel.gamelauncher.base.bean.login.LoginInfo
import com.melmerel.gamelauncher.utils.encryp.AndroidAdsParam
import unnamed.DeviceInfo
import unnamed.RequestCall

/** The request bodies the repositories send. */
object RequestParam {
    fun requestParamAuthDeviceParam(): RequestCall = DeviceInfo.getInfoMap().let {
        Param(device = AndroidAdsParam(it.getValue("deviceId"), it.getValue("model"), it.getValue("language")))
    }

    /** category 1 = featured games, 2 = popular games; no pageSize lets the server choose. */
    fun requestRecommendListParam(category: Int, pageNum: Int, pageSize: Int? = null): RequestCall =
        Param(category = category, pageNum = pageNum, pageSize = pageSize)

    fun requestWithPageNumParam(pageNum: Int): RequestCall = Param(pageNum = pageNum)

    fun requestWithPageNumAndPageSizeParam(pageNum: Int, pageSize: Int): RequestCall =
        Param(pageNum = pageNum, pageSize = pageSize)

    fun requestTaskDetailParam(taskId: Int): RequestCall = Param(itemId = taskId.toString())

    /** key is "<sessionId>#<openNum>". */
    fun requestTreasureReward(key: String): RequestCall = Param(num = key)

    fun requestUnlockAppLauncherParam(launcherId: Int): RequestCall = Param(launcherId = launcherId)

    fun requestQueryExchangeBindParam(cardId: Int): RequestCall = Param(cardId = cardId)

    fun requestExchangeRecordParam(pageNum: Int): RequestCall = Param(pageNum = pageNum)

    fun requestTipToGameArticleParam(amount: Int): RequestCall = Param(rewardNumber = amount)

    fun requestGameArticleDetailParam(articleId: String): RequestCall = Param(articleId = articleId)

    fun requestPaymentVerifyParam(payload: String): RequestCall = Param(payload = payload)

    /** type 1 = Facebook, 2 = Google. */
    fun requestLoginParam(loginInfo: LoginInfo, type: Int): RequestCall = Param(loginInfo = loginInfo, type = type)

    fun requestLuckyDrawParam(currentCount: Int): RequestCall = Param(currentCount = currentCount)
}
