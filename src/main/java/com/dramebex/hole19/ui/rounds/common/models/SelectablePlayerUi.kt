/*
 * Pairs an editable round player with a flag saying whether it is added, parcelable for passing
 * between Android components.
 */
package com.dramebex.hole19.ui.rounds.common.models

import android.os.Parcelable
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectablePlayerUi(
    val player: EditableRoundPlayer,
    val isAdded: Boolean
) : Parcelable
