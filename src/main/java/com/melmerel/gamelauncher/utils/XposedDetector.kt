package com.melmerel.gamelauncher.utils

/** Xposed hook check: 2 when the Xposed bridge is loaded in this process, 1 when it is not. */
object XposedDetector {
    fun getXposedStat(): Int = try {
        Class.forName("de.robv.android.xposed.XposedBridge", false, ClassLoader.getSystemClassLoader())
        2
    } catch (e: ClassNotFoundException) {
        if (Throwable().stackTrace.any { it.className.startsWith("de.robv.android.xposed") }) 2 else 1
    }
}
