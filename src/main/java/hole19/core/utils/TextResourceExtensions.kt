package hole19.core.utils

import androidx.annotation.StringRes

/**
 * This string resource id as a TextResource.
 */
fun @receiver:StringRes Int.asTextResource(): TextResource = TextResource.fromStringId(this)

val @receiver:StringRes Int.textResource: TextResource
    get() = TextResource.fromStringId(this)
