/*
 * Chainable callbacks on DecoderResult: each runs its action only for the matching case and
 * returns the same result.
 */
package hole19.wcp.api.decoders

import android.util.Log
import hole19.core.extensions.TAG

inline fun <T> DecoderResult<T>.doOnError(crossinline onFailureAction: (Exception) -> Unit): DecoderResult<T> {
    if (this is DecoderResult.Error) {
        val exception = this.exception
        // Errors are logged before the action runs.
        Log.e(this.TAG, exception.message, exception)
        onFailureAction(exception)
    }
    return this
}

inline fun <T> DecoderResult<T>.doOnSuccess(crossinline onSuccessAction: (T) -> Unit): DecoderResult<T> {
    if (this is DecoderResult.Success) {
        onSuccessAction(data)
    }
    return this
}
