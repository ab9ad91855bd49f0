/*
 * Defines the closed set of one-off events that the round summary logic can emit for the screen to
 * act on: navigation targets, dialogs, error messages and finishing. Each event carries only the
 * data its handler needs, such as ids, a date or a list of players. Because the hierarchy is
 * sealed, a `when` over it can be checked for exhaustiveness.
 */
package com.dramebex.hole19.ui.rounds.summary

import androidx.compose.runtime.internal.StabilityInferred
import com.dramebex.hole19.ui.rounds.play.multiplayer.input.MultiplayerUi
import hole19.core.utils.TextResource
import hole19.sharedLegacy.domain.models.CustomPlayedHolesCategory
import hole19.sharedLegacy.domain.models.DistanceUnit
import java.time.LocalDate
import java.util.Date

sealed interface RoundSummarySideEffect {
    /**
     * Carries a single flag, set by the emitter, that the handler reads to decide whether to
     * finish after the post is saved.
     */
    @StabilityInferred(parameters = 1)
    data class OnRoundPostSaved(val shouldFinishAfterSave: Boolean) : RoundSummarySideEffect

    @StabilityInferred(parameters = 1)
    data object ShowUnknownError : RoundSummarySideEffect

    @StabilityInferred(parameters = 1)
    data object ShowShareScorecardError : RoundSummarySideEffect

    /**
     * Bundles the local round id with the course version, tee and distance unit needed to open the
     * play-by-play view.
     */
    @StabilityInferred(parameters = 1)
    data class OpenPlayByPlay(
        val localRoundId: Long,
        val courseVersionPublicId: String,
        val teeId: Long,
        val distanceUnit: DistanceUnit
    ) : RoundSummarySideEffect

    @StabilityInferred(parameters = 1)
    data object OpenRoundReview : RoundSummarySideEffect

    @StabilityInferred(parameters = 1)
    data class OpenCreateSharePost(val roundPublicId: String) : RoundSummarySideEffect

    /**
     * Carries the facility identity together with rating and review text, all as non-null values.
     */
    @StabilityInferred(parameters = 1)
    data class OpenCourseRating(
        val facilityId: String,
        val facilityName: String,
        val courseRating: Int,
        val courseReview: String
    ) : RoundSummarySideEffect

    @StabilityInferred(parameters = 0)
    data class OpenShareMultiplayerScorecardDialog(
        val players: List<MultiplayerUi>
    ) : RoundSummarySideEffect

    /**
     * The two date events use different types, java.util.Date here and java.time.LocalDate below,
     * so a handler passing one into the other must convert.
     */
    @StabilityInferred(parameters = 0)
    data class ShowEditRoundDateDialog(
        val date: Date
    ) : RoundSummarySideEffect

    @StabilityInferred(parameters = 0)
    data class UpdateRoundDate(
        val date: LocalDate
    ) : RoundSummarySideEffect

    @StabilityInferred(parameters = 1)
    data class OpenUpdateMappingRequest(
        val coursePublicId: String
    ) : RoundSummarySideEffect

    @StabilityInferred(parameters = 1)
    data class OpenClubhouse(val link: String) : RoundSummarySideEffect

    /**
     * roundFinishData is nullable, so a finish can be emitted with no result data attached.
     */
    @StabilityInferred(parameters = 1)
    data class Finish(val roundFinishData: RoundFinishData?) : RoundSummarySideEffect

    /**
     * Unlike ShowUnknownError, this carries its own message as a TextResource.
     */
    @StabilityInferred(parameters = 0)
    data class ShowError(val message: TextResource) : RoundSummarySideEffect

    /**
     * The category and hole count are nullable, while the per-category pars are always supplied.
     */
    @StabilityInferred(parameters = 1)
    data class OpenAggregateScoreDialog(
        val score: Int,
        val category: CustomPlayedHolesCategory?,
        val holes: Int?,
        val categoriesPar: CustomCategoriesParUi
    ) : RoundSummarySideEffect
}
