/*
 * General helpers for a log tag, null guards that either return the values or escape, posting to
 * the main thread, and a recovery step for Result.
 */
package hole19.core.extensions

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CancellationException
import kotlin.time.Duration

/**
 * Cut to at most 23 characters, e.g. a 30 letter class name keeps its first 23.
 */
val Any.TAG: String
    get() = javaClass.simpleName.take(23)

fun <T : Any> guard(value: T?, block: () -> Nothing): T = value ?: block()

inline fun <T1 : Any, T2 : Any, R : Any> let2(value1: T1?, value2: T2?, block: (T1, T2) -> R): R? {
    if (value1 != null && value2 != null) {
        return block(value1, value2)
    }
    return null
}

/**
 * Returns the values in order when none is null; closure returns Nothing, so the caller must leave
 * with return or throw.
 */
inline fun <reified T : Any> guardLet(vararg elements: T?, closure: () -> Nothing): List<T> {
    return if (elements.all { it != null }) {
        elements.filterNotNull()
    } else {
        closure()
    }
}

fun Long?.isNullOrZero() = this == null || this == 0L

fun post(completion: () -> Unit) {
    Handler(Looper.getMainLooper()).post(completion)
}

fun postDelayed(delay: Duration, completion: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed(completion, delay.inWholeMilliseconds)
}

inline fun <R, T : R> Result<T>.recoverResultOfCatching(transform: (error: Throwable) -> R): Result<R> {
    // Only a failure runs transform; a success is returned as it is.
    exceptionOrNull()?.let { error ->
        return try {
            Result.success(transform(error))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
    return this
}

/**
 * Runs f and then returns true, for callbacks that must report a Boolean.
 */
fun consume(f: () -> Unit) = true.also { f() }
