package com.melmerel.gamelauncher.base.bean.upload

/**
 * @describe 上传文件bean
 */
data class UploadFilesBean(
        val paths: List<String> = listOf()
)
