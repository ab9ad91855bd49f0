package com.dramebex.hole19.common.extensions

import android.content.Intent

/**
 * Returns true if the Intent contains all of the key(s) passed into this function.
 */
fun Intent.containsExtraKeys(vararg keys: String): Boolean =
    keys.firstOrNull { key -> extras?.containsKey(key) != true } == null
