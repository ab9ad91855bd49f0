/*
 * Wraps a PublishSubject so that each event pushed through publish() reaches everyone subscribed
 * to observable() at that moment.
 */
package com.dramebex.hole19.common.rx

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Can be used as an event bus:
 * 1. Create a class which will contain all the events (can be a generic sealed class
 *    or something of that sort)
 * 2. Make every *publisher* of an event depend on an instance of an RxEventSubject. The subject
 *    can be created with injection, passed when creating, etc.
 * 3. Inside methods etc where a publisher wants to send out an event, invoke subject.publish()
 * 4. Every interested *subscriber* creates the subject in the same manner as in 2 above
 * 5. Interested subscriber invokes subject.observable() and subscribes. When the contained
 *    class had multiple types of data inside, the subscriber can pick only the events it
 *    is interested in.
 */
open class RxEventSubject<T: Any> {
    /**
     * A PublishSubject keeps no history, so an event published before a subscriber subscribes
     * never reaches that subscriber.
     */
    private val _subject = PublishSubject.create<T>()
    /**
     * hide() stops callers from casting the stream back to the subject and emitting into it
     * themselves.
     */
    fun observable(): Observable<T> = _subject.hide()
    fun publish(event: T) {
        _subject.onNext(event)
    }
}
