/*
 * Function reference of arity 3 bound to a RoundScheduleConfirmationFragment. Callers holding a
 * (player, Int, Int) function open showPlayerSettingsDialog on that fragment.
 */
package com.dramebex.hole19.ui.rounds.setup.schedule

import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer
import kotlin.jvm.internal.FunctionReferenceImpl

private class ShowPlayerSettingsRef(
    fragment: RoundScheduleConfirmationFragment
) : FunctionReferenceImpl(
    3,
    fragment,
    RoundScheduleConfirmationFragment::class.java,
    "showPlayerSettingsDialog",
    "showPlayerSettingsDialog(Lcom/dramebex/hole19/ui/rounds/setup/players/EditableRoundPlayer;II)V",
    0
), Function3<EditableRoundPlayer, Int, Int, Unit> {
    /**
     * Casts the stored receiver back to the fragment and forwards all three arguments unchanged.
     */
    override fun invoke(
        p1: EditableRoundPlayer,
        p2: Int,
        p3: Int
    ) = (receiver as RoundScheduleConfirmationFragment).showPlayerSettingsDialog(
        p1,
        p2,
        p3
    )
}
