/*
 * Suspending wrapper that starts Google ads setup on the owner, passing the stored context and
 * CmpSettings holder.
 */
package com.evtedex.mobilesdk.internal

import android.content.Context

internal class ContextContinuation(private val context: Context, private val holder: CmpSettings, private val owner: AdEngine) {
    suspend fun resume() = owner.initGoogleAds(context, holder)
}
