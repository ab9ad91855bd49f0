package com.dramebex.hole19.ui.rounds.play.setup.players;

import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer;

public final class PlayerSettingsViewModelKt {

    /**
     * This forwards to getAnalyticPlayerId so callers outside this file reach the same logic.
     */
    public static final String access$getAnalyticPlayerId(EditableRoundPlayer player) {
        return getAnalyticPlayerId(player);
    }

    /**
     * Used for analytics purpose
     * @return me if is the main player, otherwise returns the user public id of the player
     * */
    public static final String getAnalyticPlayerId(EditableRoundPlayer player) {
        // The main player is reported as the fixed label "me" instead of an id, so that player's
        // public id is not sent.
        if (player.isMainPlayer()) {
            return "me";
        } else {
            return player.getId().userPublicId();
        }
    }
}
