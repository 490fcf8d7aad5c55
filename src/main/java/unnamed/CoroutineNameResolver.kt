/*
 * Finds the Java module name of a continuation's class by calling Class.getModule,
 * Module.getDescriptor and ModuleDescriptor.name through reflection. The three Method handles are
 * looked up on first use and cached. If any lookup throws, a shared sentinel is cached instead,
 * and every later call returns null at once. Each invoke step returns null on a null result, so a
 * class in an unnamed module, whose descriptor is null, yields null.
 */
package unnamed

import java.lang.reflect.Method

/**
 * Retrieves the module name of a coroutine's class through the reflection API.
 * If no such reflection API exists for the current combination of ClassLoader/SDK it fails gracefully.
 */
internal object CoroutineNameResolver {

    private val unavailableInfo: ModuleInfo = ModuleInfo(null, null, null)

    /**
     * Stays null until the first lookup runs, then holds either real handles or the sentinel.
     */
    private var cachedInfo: ModuleInfo? = null

    internal fun getModuleName(continuation: BaseContinuation): String? {
        val info = cachedInfo ?: loadModuleInfo(continuation)
        if (info === unavailableInfo) return null

        val module = info.getModuleMethod?.invoke(continuation.javaClass)
            ?: return null

        val descriptor = info.getDescriptorMethod?.invoke(module)
            ?: return null

        // The as? cast gives null when the result is not a String.
        return info.nameMethod?.invoke(descriptor) as? String
    }

    private fun loadModuleInfo(continuation: BaseContinuation) = try {
        val getModuleMethod = Class::class.java.getDeclaredMethod("getModule")
        val getDescriptorMethod = continuation.javaClass.classLoader
            .loadClass("java.lang.Module")
            .getDeclaredMethod("getDescriptor")
        val nameMethod =
            continuation.javaClass.classLoader
                .loadClass("java.lang.module.ModuleDescriptor")
                .getDeclaredMethod("name")
        ModuleInfo(getModuleMethod, getDescriptorMethod, nameMethod)
    } catch (e: Exception) {
        unavailableInfo
    }.also { cachedInfo = it }

    private class ModuleInfo(
        val getModuleMethod: Method?,
        val getDescriptorMethod: Method?,
        val nameMethod: Method?
    )
}
