// Stand-in for the Kochava tracker SDK, which no registry here serves: sends events that carry only a name.
package com.kochava.tracker.events

class Events private constructor() : EventsApi {

    override fun send(eventName: String) {
        Event(eventName).send()
    }

    companion object {
        private val instance = Events()

        @JvmStatic
        fun getInstance(): EventsApi = instance
    }
}
