/*
 * Offers an Application install hook whose body performs no work.
 */
package com.dramebex.hole19.qa

import android.app.Application

object DebugSettings {
    fun install(app: Application) {
        // No-op
    }
}
