/*
 * Holds one screen constant, MAIN_APP, keyed "main_app".
 */
package com.dramebex.hole19.analytics

enum class NotesFromScreen(val key: String) {
    MAIN_APP("main_app"),
}
