/*
 * Turns a server round id into one RoundMetadataRealm emission, running each suspend lookup on the
 * main dispatcher through rxSingle. The repository round feeds two sources, the course version and
 * an optional matchplay score, which zip pairs into one builder call. Any error along that path,
 * whether from a source or the builder, switches the stream to the stored metadata lookup for the
 * same id.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.common.util.Optional
import com.dramebex.hole19.data.database.realm.rounds.datasource.RoundMetadataDataSource
import com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.rounds.usecases.matchplay.CalculateMatchplayScoreUseCase
import com.dramebex.hole19.ui.rounds.common.RoundMetadataBuilder
import com.dramebex.hole19.ui.rounds.play.matchplay.MatchplayScoreBundle
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle

/**
 * Builds the round metadata for a round identified by its server id.
 *
 * The round is looked up in the round repository and combined with its course version and,
 * for matchplay rounds, the matchplay score. If that fails, the stored round metadata is
 * looked up by server id instead.
 */
internal class GetRoundMetadataByServerIdUseCase @Inject constructor(
    private val getRoundCourseVersionUseCase: GetRoundCourseVersionUseCase,
    private val calculateMatchplayScoreUseCase: CalculateMatchplayScoreUseCase,
    private val roundRepository: RoundRepository,
    private val roundMetadataDataSource: RoundMetadataDataSource
) {

    /**
     * Created on first use and then reused by every invocation on this instance.
     */
    private val roundMetadataBuilder: RoundMetadataBuilder by lazy { RoundMetadataBuilder() }

    operator fun invoke(serverRoundId: Long): Observable<RoundMetadataRealm> {
       // defer postpones the repository query until subscription, so each subscriber triggers its
       // own lookup rather than sharing one made when invoke was called.
       return Observable.defer {
            rxSingle(Dispatchers.Main) {
                checkNotNull(roundRepository.findByServerId(serverRoundId))
            }.toObservable()
                .flatMap { round ->
                    Observable.zip(
                        rxSingle(Dispatchers.Main) {
                            // Keyed by the round's local id, not the server id passed to invoke.
                            getRoundCourseVersionUseCase(round.localId)
                        }.toObservable(),
                        matchplayScoreObservable(round),
                        BiFunction<CourseVersion, Optional<MatchplayScoreBundle>, RoundMetadataRealm> { courseVersion, matchPlayScoreBundle ->
                            roundMetadataBuilder.toRoundMetadata(
                                round,
                                round.userServerId,
                                courseVersion.courseName,
                                courseVersion.facilityId,
                                matchPlayScoreBundle.value?.score
                            )
                        }
                    )
                }
                .onErrorResumeNext(Function<Throwable, ObservableSource<RoundMetadataRealm>> { _ ->
                    rxSingle(Dispatchers.Main) {
                        // Errors from this fallback are not caught again, so they reach the
                        // subscriber.
                        roundMetadataDataSource.findByServerId(serverRoundId)
                    }.toObservable()
                })
        }
    }

    /**
     * Always emits exactly one item, so zip has a partner for the course version; a non-matchplay
     * round yields an empty Optional, which reaches the builder as a null score.
     */
    private fun matchplayScoreObservable(realm: RoundRealm): Observable<Optional<MatchplayScoreBundle>> =
        Observable.just(realm.isMatchplay)
            .flatMap { isMatchplay ->
                if (isMatchplay) {
                    // Scored by the round's local id; a failure here also triggers the fallback in
                    // invoke.
                    rxSingle(Dispatchers.Main) {
                        calculateMatchplayScoreUseCase(realm.localId)
                    }
                        .toObservable()
                        .map { Optional(it) }
                } else {
                    // Emitting an empty Optional rather than completing with no item keeps zip
                    // from completing without ever producing metadata.
                    Observable.just(Optional.empty())
                }
            }
}
