/*
 * Builds the generic unexpected-error message from the application context, filling in a support
 * contact argument.
 */
package com.dramebex.hole19.common.util

import com.dramebex.hole19.R
import com.dramebex.hole19.common.app.H19Application

object StringsHelper {
    @JvmStatic
    fun genericErrorString(): String =
        H19Application.instance.getString(R.string.general_unexpectedError, "help@support.example")
}
