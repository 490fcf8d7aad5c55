// Stand-in for MMKV (com.tencent:mmkv): the served library's native code cannot load on the JVM
// host, so this keeps the key-value pairs in a properties file under the app's files dir.
package com.tencent.mmkv

import android.content.Context
import java.io.File
import java.util.Properties

class MMKV private constructor(private val file: File) {
    private val values = Properties().apply { if (file.exists()) file.inputStream().use { load(it) } }

    fun encode(key: String, value: Boolean): Boolean = put(key, value.toString())
    fun encode(key: String, value: Int): Boolean = put(key, value.toString())
    fun encode(key: String, value: String?): Boolean =
        if (value == null) removeValueForKey(key).let { true } else put(key, value)

    fun decodeBool(key: String, defaultValue: Boolean = false): Boolean =
        values.getProperty(key)?.toBoolean() ?: defaultValue

    fun decodeInt(key: String, defaultValue: Int = 0): Int = values.getProperty(key)?.toInt() ?: defaultValue
    fun decodeString(key: String, defaultValue: String? = null): String? = values.getProperty(key) ?: defaultValue

    fun removeValueForKey(key: String) {
        synchronized(this) { values.remove(key); flush() }
    }

    private fun put(key: String, value: String): Boolean = synchronized(this) {
        values.setProperty(key, value)
        flush()
        true
    }

    private fun flush() = file.outputStream().use { values.store(it, null) }

    companion object {
        private var rootDir: File? = null
        private var default: MMKV? = null

        /** Points the store at the app's files dir; the next defaultMMKV() reads the file afresh. */
        @JvmStatic
        fun initialize(context: Context): String = synchronized(this) {
            val dir = File(context.filesDir, "mmkv").apply { mkdirs() }
            rootDir = dir
            default = null
            dir.absolutePath
        }

        @JvmStatic
        fun defaultMMKV(): MMKV = synchronized(this) {
            default ?: MMKV(File(checkNotNull(rootDir) { "MMKV.initialize was not called" }, "mmkv.default"))
                .also { default = it }
        }
    }
}
