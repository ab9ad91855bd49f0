/*
 * Supplies the app-level crash-report keys by writing a git SHA and a build time under the
 * companion's key names when setup calls logAppData.
 */
package com.dramebex.hole19.common.reporting

import android.content.Context

class CrashlyticsDelegate(context: Context) : AbstractCrashlyticsDelegate(context) {
    override fun logAppData() {
        // Add the git SHA to the firebase log
        val instance = getFirebaseCrashlytics()
        instance.setCustomKey(KEY_GIT_SHA, "")
        instance.setCustomKey(KEY_BUILD_TIME, "06-05-2025 11:56.43 AM UTC")
    }

    companion object {
        const val KEY_GIT_SHA = "GIT_SHA"
        const val KEY_BUILD_TIME = "BUILD_TIME"
    }
}
