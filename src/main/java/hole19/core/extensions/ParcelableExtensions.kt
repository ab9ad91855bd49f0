/*
 * Serializes a Parcelable to JSON with Gson and percent-encodes the text so it can sit inside a
 * URI.
 */
package hole19.core.extensions

import android.net.Uri
import android.os.Parcelable
import com.google.gson.Gson

fun Parcelable.jsonEncode(): String? {
    val rawData = Gson().toJson(this)
    return Uri.encode(rawData)
}
