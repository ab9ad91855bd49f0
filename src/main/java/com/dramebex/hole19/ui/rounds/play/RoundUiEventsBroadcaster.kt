/*
 * Gives the round screens one shared stream of suggestion-changing events. Any component can push
 * an event, and subscribers get only the events sent after they subscribe, since a PublishSubject
 * keeps no history. The activity-retained scope makes Hilt hand every consumer in one activity the
 * same instance across configuration changes.
 */
package com.dramebex.hole19.ui.rounds.play

import com.dramebex.hole19.ui.rounds.play.flyover.view.SuggestionChangingEvent

import dagger.hilt.android.scopes.ActivityRetainedScoped

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

@ActivityRetainedScoped
class RoundUiEventsBroadcaster @Inject constructor() {
    private val suggestionChangingSubject: PublishSubject<SuggestionChangingEvent> = PublishSubject.create()

    fun broadcastSuggestionChangingEvent(event: SuggestionChangingEvent) {
        suggestionChangingSubject.onNext(event)
    }

    /**
     * Returns the subject itself, so callers can emit on it as well as subscribe.
     */
    fun suggestionChangingEvents(): PublishSubject<SuggestionChangingEvent> =
        suggestionChangingSubject
}
