package com.evtedex.mobilesdk.internal

/**
 * The CMP consent states the SDK reports as events; env is the event name sent.
 */
internal enum class ConsentStatus(val env: String) {
    CMP_NOT_FOUND("cmp_not_found"),
    CONSENT_GIVEN("consent_given"),
    CONSENT_DENIED("consent_denied"),
}
