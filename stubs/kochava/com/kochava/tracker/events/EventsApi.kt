// Stand-in for the Kochava tracker SDK, which no registry here serves.
package com.kochava.tracker.events

interface EventsApi {
    fun send(eventName: String)
}
