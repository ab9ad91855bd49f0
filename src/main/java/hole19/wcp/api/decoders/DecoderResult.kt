/*
 * A decode outcome: either the parsed value or the exception.
 */
package hole19.wcp.api.decoders

sealed class DecoderResult<out R> {
    data class Success<out T>(val data: T) : DecoderResult<T>()
    data class Error(val exception: Exception) : DecoderResult<Nothing>()
}
