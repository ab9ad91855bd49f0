package com.dramebex.hole19.ui.rounds.play.setup.widgets.roundmanageplayer.model

/**
 * These are the UI states of the manage-player widget. Each state carries no data, so states
 * compare equal by type alone.
 */
sealed interface RoundManagePlayerLayoutState {

    /**
     * The modes a layout can be given in XML (its playerMode attribute), read back by ordinal in from().
     */
    enum class Mode { ADD, EDIT, HIDE, LOADING }

    data object AddPlayer : RoundManagePlayerLayoutState

    data object EditPlayer : RoundManagePlayerLayoutState

    data object HidePlayer : RoundManagePlayerLayoutState

    data object Loading : RoundManagePlayerLayoutState

    /**
     * Each check is true only for its own subtype, so every state answers true to exactly one of
     * them.
     */
    fun isAddPlayer(): Boolean = this is AddPlayer

    fun isEditPlayer(): Boolean = this is EditPlayer

    fun isHidePlayer(): Boolean = this is HidePlayer

    fun isLoading(): Boolean = this is Loading

    companion object {
        fun from(state: Int): RoundManagePlayerLayoutState = when (state) {
            Mode.ADD.ordinal -> AddPlayer
            Mode.EDIT.ordinal -> EditPlayer
            Mode.HIDE.ordinal -> HidePlayer
            Mode.LOADING.ordinal -> Loading
            else -> throw IllegalArgumentException("\ud83d\udca5 Unknown player mode: $state")
        }
    }
}
