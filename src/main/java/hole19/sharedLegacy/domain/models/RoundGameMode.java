package hole19.sharedLegacy.domain.models;

import androidx.annotation.StringRes;

import hole19.core.strings.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The game mode of a multiplayer round. Team modes carry a {@link TeamConfig}; general play carries
 * none. The legacy matchplay modes (SINGLES, FOUR_BALL, FOURSOMES) carry their matches' team rules
 * (the players a round needs) but are set up as matches, not as team-based formations. The slug is
 * the value stored locally and exchanged with the server.
 */
public enum RoundGameMode {
    GENERAL_PLAY("general_play", R.string.round_gameModes_generalPlay, null, RoundGameModeKt.MAX_ALLOWED_ROUND_PLAYERS),
    SINGLES("singles", R.string.round_gameModes_singles,
            new TeamConfig(1, 1, 2, PlayStyle.Individual.INSTANCE), 2),
    FOUR_BALL("four_ball", R.string.round_gameModes_fourBall,
            new TeamConfig(2, 2, 2, PlayStyle.Individual.INSTANCE), 4),
    FOURSOMES("foursomes", R.string.round_gameModes_foursomes,
            new TeamConfig(2, 2, 2, PlayStyle.Shared.INSTANCE), 4),
    BETTER_BALL("better_ball", R.string.round_gameModes_betterBall,
            new TeamConfig(2, 2, 1, PlayStyle.Individual.INSTANCE), RoundGameModeKt.MAX_ALLOWED_ROUND_PLAYERS),
    SCRAMBLE("scramble", R.string.round_gameModes_scramble,
            new TeamConfig(2, 2, 1, PlayStyle.Shared.INSTANCE), RoundGameModeKt.MAX_ALLOWED_ROUND_PLAYERS),
    ALTERNATE_SHOT("alternate_shot", R.string.round_gameModes_alternateShot,
            new TeamConfig(2, 2, 1, PlayStyle.Shared.INSTANCE), RoundGameModeKt.MAX_ALLOWED_ROUND_PLAYERS),
    MATCHPLAY_BETTER_BALL("matchplay_better_ball", R.string.round_gameModes_betterBall_matchplay,
            new TeamConfig(2, 2, 2, PlayStyle.Individual.INSTANCE), 4),
    MATCHPLAY_ALTERNATE_SHOT("matchplay_alternate_shot", R.string.round_gameModes_alternateShot_matchplay,
            new TeamConfig(2, 2, 2, PlayStyle.Shared.INSTANCE), 4),
    MATCHPLAY_SINGLES("matchplay_singles", R.string.round_gameModes_singles_matchplay,
            new TeamConfig(1, 1, 2, PlayStyle.Individual.INSTANCE), 2),
    MATCHPLAY_SCRAMBLE("matchplay_scramble", R.string.round_gameModes_scramble_matchplay,
            new TeamConfig(2, 2, 2, PlayStyle.Shared.INSTANCE), 4);

    @NotNull
    private final String slug;
    @StringRes
    private final int nameResId;
    @Nullable
    private final TeamConfig teamConfig;
    private final int maxAllowedPlayers;

    RoundGameMode(@NotNull String slug, @StringRes int nameResId, @Nullable TeamConfig teamConfig, int maxAllowedPlayers) {
        this.slug = slug;
        this.nameResId = nameResId;
        this.teamConfig = teamConfig;
        this.maxAllowedPlayers = maxAllowedPlayers;
    }

    @NotNull
    public String getSlug() {
        return slug;
    }

    @StringRes
    public int getNameResId() {
        return nameResId;
    }

    @Nullable
    public TeamConfig getTeamConfig() {
        return teamConfig;
    }

    public int getMaxAllowedPlayers() {
        return maxAllowedPlayers;
    }

    public boolean isTeamBased() {
        return teamConfig != null && !RoundGameModeKt.isLegacyMatchplay(this);
    }

    /**
     * Only general play is free; every other mode needs premium.
     */
    public boolean isPremium() {
        return this != GENERAL_PLAY;
    }

    /**
     * Side games are played between the players of a general play round.
     */
    public boolean getAreSideGamesAvailable() {
        return this == GENERAL_PLAY;
    }

    /**
     * A formation seats two players per team unless each team has a single player.
     */
    public boolean getHasTwoSlotsPerTeamOrGeneralPlay() {
        return this == GENERAL_PLAY || (teamConfig != null && teamConfig.getSuggestedPlayersPerTeam() > 1);
    }

    /**
     * Players are grouped in formations for general play and team modes scored with simple input.
     */
    public boolean hasPlayerFormations(@NotNull InputMode inputMode) {
        return (this == GENERAL_PLAY || isTeamBased()) && inputMode.isSimpleInput();
    }

    /**
     * The mode whose slug (or constant name) is type, ignoring case, or null when none is.
     */
    public static RoundGameMode fromType(String type) {
        if (type == null) return null;
        for (RoundGameMode mode : values()) {
            if (mode.slug.equalsIgnoreCase(type) || mode.name().equalsIgnoreCase(type)) {
                return mode;
            }
        }
        return null;
    }
}
