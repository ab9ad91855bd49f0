package com.dramebex.hole19.data.repository

/**
 * Guards against resending a payload that was already confirmed as sent.
 *
 * A send is first [record]ed as unconfirmed; only [confirm] marks it as confirmed,
 * and a failure ([reset]) drops the record so the next sync resends. A payload is
 * skipped only when it was already confirmed AND is equal to what would be sent now.
 */
internal class DedupingSync<T> {
    data class Sent<T>(val payload: T, val confirmed: Boolean)

    private var sent: Sent<T>? = null

    /** True when the last confirmed-sent payload equals [candidate]. */
    fun shouldSkip(candidate: T, areEqual: (T, T) -> Boolean = { a, b -> a == b }): Boolean {
        // With no record, nothing is skipped.
        val prior = sent ?: return false
        // An unconfirmed record never skips, so an unacknowledged send is repeated.
        return prior.confirmed && areEqual(prior.payload, candidate)
    }

    /** Mark [candidate] as attempted but NOT yet confirmed sent. */
    fun record(candidate: T) {
        // Replaces any confirmed record, so skipping stays off until this attempt is confirmed.
        sent = Sent(candidate, confirmed = false)
    }

    /** The last [record]ed send succeeded; [transform] gives what to store for the next dedupe check. */
    fun confirm(transform: (T) -> T = { it }) {
        // Without a prior record this does nothing, and sent stays null.
        sent = sent?.let { Sent(transform(it.payload), confirmed = true) }
    }

    /** A send failed: drop the record so the next sync resends instead of dedup-skipping. */
    fun reset() {
        sent = null
    }
}
