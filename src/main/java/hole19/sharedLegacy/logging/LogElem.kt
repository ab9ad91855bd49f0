/*
 * Captures, when constructed, the class, method and line of the first stack frame outside logging
 * code, so the values describe where the instance was created. When
 * AndroidVersionUtils.isAndroid34OrHigher() holds, it walks frames with StackWalker. Otherwise it
 * reads the current thread's stack trace. Only one of the two private fields is set, and the
 * public values fall back to "", "" and -1 when no frame qualifies.
 */
package hole19.sharedLegacy.logging

import hole19.core.utils.AndroidVersionUtils

/**
 * Finds the calling class name and method name at runtime
 *
 * Example usage:
 * ```
    private fun onPermissionResult(isGranted: Boolean) {
        logger.i("${logElem.className}.${logElem.methodName} $isGranted")
    }
 * ```
 *
 */
class LogElem {
    private val stackFrame: StackWalker.StackFrame?
    private val stackTraceElement: StackTraceElement?

    val methodName: String
    val className: String
    val lineNumber: Int

    init {
        stackFrame =
            if (AndroidVersionUtils.isAndroid34OrHigher()) {
                // Looks only at frames 2 to 4 of the walk, after the first two are skipped from a
                // limit of five.
                StackWalker.getInstance().walk { stream ->
                    stream
                        .limit(STACK_FRAME_MAX_ITEMS)
                        .skip(STACK_FRAME_SKIPPABLE_ITEMS)
                        .filter { doesNotContainLog(it.className) }
                        .findFirst()
                }.orElse(null)
            } else {
                null
            }

        stackTraceElement = if (!AndroidVersionUtils.isAndroid34OrHigher()) {
            // Looks only at trace elements 4 to 6, since subList's end index of 7 is exclusive.
            Thread.currentThread()
                .stackTrace
                .toList()
                .subList(STACK_TRACE_SKIPPABLE_ITEMS, STACK_TRACE_MAX_ITEMS)
                .firstOrNull { doesNotContainLog(it.className) }
        } else {
            null
        }

        methodName =
            (if (AndroidVersionUtils.isAndroid34OrHigher()) stackFrame?.methodName
            else stackTraceElement?.methodName)
                ?: ""

        // Keeps the text after the last dot, e.g. "a.b.MainActivity" gives "MainActivity".
        className =
            (if (AndroidVersionUtils.isAndroid34OrHigher()) stackFrame?.className
            else stackTraceElement?.className)
                ?.split(".")
                ?.lastOrNull()
                ?: ""

        lineNumber =
            (if (AndroidVersionUtils.isAndroid34OrHigher()) stackFrame?.lineNumber
            else stackTraceElement?.lineNumber)
                ?: -1
    }

    /**
     * Any class name containing "Log" anywhere is passed over, not just this class.
     */
    private fun doesNotContainLog(frame: String) = !frame.contains("Log")

    private companion object {
        const val STACK_FRAME_MAX_ITEMS = 5L
        const val STACK_FRAME_SKIPPABLE_ITEMS = 2L
        const val STACK_TRACE_SKIPPABLE_ITEMS = 4
        const val STACK_TRACE_MAX_ITEMS = 7
    }
}
