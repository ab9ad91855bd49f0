/*
 * Outcome of a decode: either the decoded value or the exception that stopped it.
 */
package com.mibebex.wcp.api.decoders

import java.lang.Exception

sealed class DecoderResult<out R> {
    data class Success<out T>(val data: T) : DecoderResult<T>()
    data class Error(val exception: Exception) : DecoderResult<Nothing>()
}
