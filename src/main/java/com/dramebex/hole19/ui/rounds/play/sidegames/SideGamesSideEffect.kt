/*
 * Outcomes a side games screen reacts to: a save, a delete, or a failure carrying either display
 * text or a creation error.
 */
package com.dramebex.hole19.ui.rounds.play.sidegames

import hole19.core.utils.TextResource

sealed interface SideGamesSideEffect {
    data object Saved : SideGamesSideEffect
    data object Deleted : SideGamesSideEffect
    data class ShowError(val message: TextResource) : SideGamesSideEffect
    data class ShowCreationError(val error: SideGameCreationError) : SideGamesSideEffect
}
