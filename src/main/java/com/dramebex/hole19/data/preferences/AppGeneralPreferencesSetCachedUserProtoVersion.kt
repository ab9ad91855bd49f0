/*
 * Records the cached user proto version as an int, committing synchronously so later reads see it.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import androidx.core.content.edit

internal fun SharedPreferences.setCachedUserProtoVersionEditAsync(value: Int) {
    edit(commit = true) {
        putInt(
            "cached_user_proto_version",
            value,
        )
    }
}
