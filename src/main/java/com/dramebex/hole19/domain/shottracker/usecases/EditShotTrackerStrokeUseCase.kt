/*
 * Edits a stored stroke's club or lie. It loads the stroke with its club through
 * GetShotTrackerStrokeUseCase, applies only the fields given, then upserts the copy through the
 * repository, all as one Completable.
 */
package com.dramebex.hole19.domain.shottracker.usecases

import com.dramebex.hole19.data.repository.ShotTrackerStrokesRepository
import hole19.sharedLegacy.domain.models.Lie
import io.reactivex.Completable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle

class EditShotTrackerStrokeUseCase @Inject constructor(
    private val getShotTrackerStrokeUseCase: GetShotTrackerStrokeUseCase,
    private val shotTrackerStrokesRepository: ShotTrackerStrokesRepository
) {

    /**
     * Both optional fields default to null, so Params(strokeId) alone makes a no-op edit.
     */
    data class Params(
        val strokeId: String,
        val clubId: Int? = null,
        val lie: Lie? = null
    )

    // Nothing to change when neither club nor lie is given; otherwise unset fields keep the stored values.
    operator fun invoke(params: Params) = if (params.clubId == null && params.lie == null) {
        Completable.complete()
    } else {
        getShotTrackerStrokeUseCase(params.strokeId)
            .flatMapCompletable { stroke ->
                rxSingle(Dispatchers.Main) {
                    // The suspend upsert runs on the main dispatcher, and ignoreElement drops its
                    // result, so only completion or an error from loading or saving reaches the
                    // caller.
                    shotTrackerStrokesRepository.upsert(
                        stroke.copy(
                            clubId = params.clubId ?: stroke.clubId,
                            lie = params.lie ?: stroke.lie
                        )
                    )
                }.ignoreElement()
            }
    }
}
