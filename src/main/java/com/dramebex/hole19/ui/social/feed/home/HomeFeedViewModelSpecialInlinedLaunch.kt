package com.dramebex.hole19.ui.social.feed.home

// Forwards a caught failure to the suspending error callback.
private suspend inline fun (suspend (Throwable) -> Unit).specialInlinedLaunch(e: Throwable) {
    // Runs in the caller's coroutine; no new coroutine is launched.
    this(e)
}
