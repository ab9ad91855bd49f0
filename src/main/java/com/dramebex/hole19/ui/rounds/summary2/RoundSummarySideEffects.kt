/*
 * Defines a closed set of one-off event types, each carrying only the data needed to act on it, so
 * a `when` over them can be exhaustive without an else branch.
 */
package com.dramebex.hole19.ui.rounds.summary2

import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.ui.rounds.summary.CustomCategoriesParUi
import hole19.sharedLegacy.domain.models.CustomPlayedHolesCategory
import java.util.Date

sealed interface RoundSummarySideEffects {
    data class ShowError(val exception: H19Exception) : RoundSummarySideEffects

    data class OpenUpdateMappingRequest(val coursePublicId: String) : RoundSummarySideEffects

    data object RoundDeleted : RoundSummarySideEffects

    data class OpenRoundReview(val localRoundId: Long) : RoundSummarySideEffects

    /**
     * Category and hole count are nullable, so this event can be sent without either; score and
     * categoriesPar are always required.
     */
    data class OpenAggregateScoreDialog(
        val score: Int,
        val category: CustomPlayedHolesCategory?,
        val holes: Int?,
        val categoriesPar: CustomCategoriesParUi,
    ) : RoundSummarySideEffects

    data class ShowEditRoundDateDialog(val date: Date) : RoundSummarySideEffects
}
