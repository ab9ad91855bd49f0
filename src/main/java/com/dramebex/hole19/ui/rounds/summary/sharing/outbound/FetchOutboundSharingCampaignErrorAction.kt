/*
 * Hands the stored throwable to the optional suspend callback; a null callback does nothing.
 */
package com.dramebex.hole19.ui.rounds.summary.sharing.outbound

internal class FetchOutboundSharingCampaignErrorAction(
    private val onError: (suspend (throwable: Throwable) -> Unit)?,
    private val throwable: Throwable,
) {
    suspend operator fun invoke() {
        onError?.invoke(throwable)
    }
}
