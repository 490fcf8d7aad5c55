package com.melmerel.gamelauncher.utils.encryp

/**
 * The device that authenticates: the server keeps one user per deviceId.
 */
data class AndroidAdsParam(
    val deviceId: String,
    val model: String,
    val language: String
)
