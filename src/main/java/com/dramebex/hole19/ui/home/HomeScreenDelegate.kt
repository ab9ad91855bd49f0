/*
 * Gates a setup block behind a ready flag and records that setup ran.
 */
package com.dramebex.hole19.ui.home

@Deprecated(
    message = "Fragments now retain their state therefore this is not needed anymore"
)
class HomeScreenDelegate {
    var screenIsReady: Boolean = false
    var screenWasSetup: Boolean = false

    fun markScreenAsReady() {
        screenIsReady = true
    }

    /**
     * Body runs on every call once ready, and screenWasSetup is set only after body returns.
     */
    fun setupScreenIfReady(body: () -> Unit) {
        if (screenIsReady) {
            body()
            screenWasSetup = true
        }
    }
}
