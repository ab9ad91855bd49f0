/*
 * Invokes the suspending error callback it extends with the given throwable.
 */
package com.dramebex.hole19.ui.rounds.invitation

suspend inline fun (suspend (Throwable) -> Unit).refreshScheduledRoundsAndInvitesErrorAction(e: Throwable) {
    this(e)
}
