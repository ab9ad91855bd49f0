/*
 * Reads boolean XML attributes in the Android resource namespace, returning the given default when
 * the attribute is absent.
 */
package hole19.core.extensions

import android.util.AttributeSet

private const val namespace = "http://schemas.android.com/apk/res/android"

fun AttributeSet.getAndroidAttributeBooleanValue(attributeName: String, defaultValue: Boolean) =
  getAttributeBooleanValue(namespace, attributeName, defaultValue)
