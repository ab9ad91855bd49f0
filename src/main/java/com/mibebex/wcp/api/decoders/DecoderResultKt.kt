/*
 * Chainable handlers for DecoderResult; each runs its action only for the matching case and
 * returns the same result unchanged.
 */
@file:JvmName("DecoderResultKt")

package com.mibebex.wcp.api.decoders

import android.util.Log
import hole19.core.extensions.TAG

fun <T> DecoderResult<T>.doOnError(onFailureAction: (Exception) -> Unit) = apply {
    if (this is DecoderResult.Error) {
        // Errors are always logged before the caller's action runs.
        Log.e(TAG, exception.message, exception)
        onFailureAction(exception)
    }
}

fun <T : Any?> DecoderResult<T>.doOnSuccess(onSuccessAction: (T) -> Unit) = apply {
    if (this is DecoderResult.Success) {
        onSuccessAction(data)
    }
}
