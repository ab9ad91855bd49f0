package hole19.sharedLegacy.logging

/**
 * The app's logger. Every line goes to logcat, tagged with the calling class and method that
 * [LogElem] finds; verbose and debug lines only while [setup] was given isDebug = true. Errors,
 * warnings, info and trace lines also reach the [CrashLogger] as breadcrumbs, and an error logged
 * with report = true is handed to it as a non-fatal.
 */
object Log {

    private const val DEFAULT_TAG = "Hole19"

    private var crashLogger: CrashLogger? = null
    private var isDebug: Boolean = true

    @JvmStatic
    fun setup(crashLogger: CrashLogger, isDebug: Boolean) {
        this.crashLogger = crashLogger
        this.isDebug = isDebug
    }

    @JvmStatic
    fun v(message: String) {
        if (isDebug) log(android.util.Log.VERBOSE, message, null, false)
    }

    @JvmStatic
    fun d(message: String) {
        if (isDebug) log(android.util.Log.DEBUG, message, null, false)
    }

    @JvmStatic
    fun i(message: String) {
        log(android.util.Log.INFO, message, null, true)
    }

    @JvmStatic
    fun w(message: String) {
        log(android.util.Log.WARN, message, null, true)
    }

    /**
     * Traces an event of the app's flow: an info line that is always kept as a breadcrumb.
     */
    @JvmStatic
    fun t(message: String) {
        log(android.util.Log.INFO, message, null, true)
    }

    /**
     * Logs the name of the calling method.
     */
    @JvmStatic
    fun methodCall() {
        if (isDebug) log(android.util.Log.DEBUG, "called", null, false)
    }

    /**
     * Logs the lifecycle method of [className] that is running; with breadcrumb = true it is also
     * kept by the crash logger.
     */
    @JvmStatic
    @JvmOverloads
    fun activityLifecycle(className: String, breadcrumb: Boolean = false) {
        log(android.util.Log.INFO, className, null, breadcrumb)
    }

    /**
     * With isBelowError = true the failure is expected: it is logged as a warning and never
     * reported.
     */
    @JvmStatic
    @JvmOverloads
    fun e(message: String?, throwable: Throwable? = null, report: Boolean = false, isBelowError: Boolean = false) {
        val priority = if (isBelowError) android.util.Log.WARN else android.util.Log.ERROR
        log(priority, message ?: throwable?.toString() ?: "", throwable, true)
        if (report && !isBelowError) {
            crashLogger?.logNonFatal(throwable ?: Exception(message))
        }
    }

    @JvmStatic
    @JvmOverloads
    fun e(throwable: Throwable, report: Boolean = false) {
        log(android.util.Log.ERROR, throwable.message ?: throwable.toString(), throwable, true)
        if (report) crashLogger?.logNonFatal(throwable)
    }

    /**
     * Called by the public methods only, so [LogElem] finds their caller at its frame offsets.
     */
    private fun log(priority: Int, message: String, throwable: Throwable?, breadcrumb: Boolean) {
        val elem = LogElem()
        val tag = elem.className.ifEmpty { DEFAULT_TAG }
        val line = if (elem.methodName.isEmpty()) message else "${elem.methodName}: $message"
        if (throwable != null) {
            android.util.Log.println(priority, tag, line + "\n" + android.util.Log.getStackTraceString(throwable))
        } else {
            android.util.Log.println(priority, tag, line)
        }
        if (breadcrumb) crashLogger?.logMessage("$tag $line")
    }
}
