/*
 * Passes the first and third arguments on to TargetingSetup.applyTargeting.
 */
package com.evtedex.mobilesdk.internal

internal suspend fun PairedStringSuspendAction(firstArg: String, secondArg: String, thirdArg: String) {
    TargetingSetup.applyTargeting(firstArg, thirdArg)
}
