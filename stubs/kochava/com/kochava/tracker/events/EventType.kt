// Stand-in for the Kochava tracker SDK, which no registry here serves: the standard event types, by their names.
package com.kochava.tracker.events

enum class EventType(val eventName: String) {
    REGISTRATION_COMPLETE("Registration Complete"),
    START_TRIAL("Start Trial"),
}
