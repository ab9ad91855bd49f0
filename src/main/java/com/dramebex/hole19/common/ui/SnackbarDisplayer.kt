package com.dramebex.hole19.common.ui

/**
 * A screen that can show a message in a snackbar over its own content.
 */
interface SnackbarDisplayer {
    fun showSnackbar(string: String)
}
