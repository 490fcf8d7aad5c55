/*
 * Derives debug switches from system properties once and keeps a shared counter for coroutine ids.
 */
package unnamed

import java.util.concurrent.atomic.AtomicLong

internal val ASSERTIONS_ENABLED = false

/**
 * Unset or "auto" follows ASSERTIONS_ENABLED; "" or "on" enables, "off" disables, and any other
 * value throws.
 */
internal val DEBUG = when (val mode = systemProp("kotlinx.coroutines.debug")) {
    null -> ASSERTIONS_ENABLED
    "", "on" -> true
    "off" -> false
    "auto" -> ASSERTIONS_ENABLED
    else -> error("System property 'kotlinx.coroutines.debug' has unrecognized value '$mode'")
}

internal val coroutineIdCounter = AtomicLong(0)

internal val RECOVER_STACK_TRACES = DEBUG && booleanSystemProp("kotlinx.coroutines.stacktrace.recovery", true)
