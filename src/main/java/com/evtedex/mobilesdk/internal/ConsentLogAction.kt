/*
 * Logs each consent input it was built with as one line through the owner's store, which must be a
 * LogUploadManager or the cast throws.
 */
package com.evtedex.mobilesdk.internal

internal class ConsentLogAction(
  val owner: ConsentPreferenceListener,
  val cmpPresent: Boolean,
  val ciConsent: Boolean,
  val gdprApplies: Boolean,
  val purposeConsents: CharArray?,
  val consentedToAll: Boolean
) {
  suspend operator fun invoke() {
    val debug = owner.store as LogUploadManager
    debug.logAsync("CMP present: $cmpPresent")
    debug.logAsync("CI consent: $ciConsent")
    debug.logAsync("GDPR applies: $gdprApplies")
    // A null array prints as null.
    debug.logAsync("Purpose consents: ${purposeConsents?.joinToString(",")}")
    debug.logAsync("Consented to all purposes: $consentedToAll")
  }
}
