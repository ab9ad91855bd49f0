/*
 * Keeps running counts of flyover interactions (player moves, target moves, and hole changes by
 * arrow, swipe or hole list) in a private SharedPreferences file named after the app package.
 * Every getter reads its key through getAsync with a default of 0. Every increment reads the
 * current value and then writes that value plus one through setAsync. Target-move increments also
 * publish the new count on targetMovesFlow after saving it.
 */
package com.dramebex.hole19.analytics

import android.content.Context
import android.content.SharedPreferences
import com.dramebex.hole19.ui.rounds.common.adapters.HoleChangeType
import dagger.hilt.android.qualifiers.ApplicationContext
import hole19.core.extensions.clearAsync
import hole19.core.extensions.getAsync
import hole19.core.extensions.setAsync
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Counts flyover interactions (player and target moves, hole changes) in a dedicated
 * SharedPreferences file.
 */
@Singleton
class FlyoverAnalytics @Inject constructor(
    @ApplicationContext context: Context,
) {

    companion object {
        const val NUMBER_OF_PLAYER_MOVES: String = "number_of_player_moves"
        const val NUMBER_OF_TARGET_MOVES: String = "number_of_target_moves"
        const val NUMBER_OF_HOLE_CHANGES_ARROW: String = "number_of_hole_changes_arrow"
        const val NUMBER_OF_HOLE_CHANGES_SWIPE: String = "number_of_hole_changes_swipe"
        const val NUMBER_OF_HOLE_CHANGES_HOLE_LIST: String = "number_of_hole_changes_hole_list"
    }

    /**
     * Created lazily, so the file is first opened by the first read or write rather than at
     * injection.
     */
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences("${context.packageName}.flyover_analytics", Context.MODE_PRIVATE)
    }

    /**
     * No replay or buffer is configured, so emit suspends until every current collector takes the
     * value, and later subscribers never see earlier counts.
     */
    private val _targetMovesFlow = MutableSharedFlow<Int>()

    val targetMovesFlow: SharedFlow<Int> = _targetMovesFlow.asSharedFlow()

    suspend fun numberOfPlayerMoves(): Int = preferences.getAsync(NUMBER_OF_PLAYER_MOVES, 0)

    suspend fun numberOfTargetMoves(): Int = preferences.getAsync(NUMBER_OF_TARGET_MOVES, 0)

    /**
     * Sums the three per-source counters; for example, 2 swipes, 1 arrow and 0 list picks give 3.
     */
    suspend fun numberOfHoleChanges(): Int =
        numberOfHoleChangesSwipe() + numberOfHoleChangesArrow() + numberOfHoleChangesHoleList()

    suspend fun numberOfHoleChangesArrow(): Int = preferences.getAsync(NUMBER_OF_HOLE_CHANGES_ARROW, 0)

    suspend fun numberOfHoleChangesSwipe(): Int = preferences.getAsync(NUMBER_OF_HOLE_CHANGES_SWIPE, 0)

    suspend fun numberOfHoleChangesHoleList(): Int = preferences.getAsync(NUMBER_OF_HOLE_CHANGES_HOLE_LIST, 0)

    /**
     * Once the file is emptied, each getter falls back to its default of 0, so every counter
     * restarts from zero.
     */
    suspend fun reset() {
        preferences.clearAsync()
    }

    suspend fun incrementNumberOfPlayerMoves() {
        preferences.setAsync(NUMBER_OF_PLAYER_MOVES, numberOfPlayerMoves() + 1)
    }

    /**
     * Emits only after saving, so collectors see the stored count; with 4 stored, 5 is written and
     * then 5 is emitted.
     */
    suspend fun incrementNumberOfTargetMoves() {
        val moves = numberOfTargetMoves() + 1
        preferences.setAsync(NUMBER_OF_TARGET_MOVES, moves)
        _targetMovesFlow.emit(moves)
    }

    suspend fun incrementNumberOfHoleChangesArrow() {
        preferences.setAsync(NUMBER_OF_HOLE_CHANGES_ARROW, numberOfHoleChangesArrow() + 1)
    }

    suspend fun incrementNumberOfHoleChangesSwipe() {
        preferences.setAsync(NUMBER_OF_HOLE_CHANGES_SWIPE, numberOfHoleChangesSwipe() + 1)
    }

    suspend fun incrementNumberOfHoleChangesHoleList() {
        preferences.setAsync(NUMBER_OF_HOLE_CHANGES_HOLE_LIST, numberOfHoleChangesHoleList() + 1)
    }

    /**
     * Click counts as an arrow change, and any other HoleChangeType hits the empty branch and
     * leaves all counters unchanged.
     */
    suspend fun trackHoleChange(type: HoleChangeType) = when (type) {
        HoleChangeType.Swipe -> incrementNumberOfHoleChangesSwipe()
        HoleChangeType.Click -> incrementNumberOfHoleChangesArrow()
        HoleChangeType.HoleList -> incrementNumberOfHoleChangesHoleList()
        else -> { }
    }
}
