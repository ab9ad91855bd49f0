package hole19.sharedLegacy.domain.models;

import org.jetbrains.annotations.NotNull;

import java.util.Collection;

/**
 * The seat of a player in a match: two players per side. Rows store the ordinal.
 */
public enum MatchplayPlayerLabel {
    PLAYER_A1(MatchplayTeamLabel.TEAM_A),
    PLAYER_A2(MatchplayTeamLabel.TEAM_A),
    PLAYER_B1(MatchplayTeamLabel.TEAM_B),
    PLAYER_B2(MatchplayTeamLabel.TEAM_B);

    @NotNull
    private final MatchplayTeamLabel teamLabel;

    MatchplayPlayerLabel(@NotNull MatchplayTeamLabel teamLabel) {
        this.teamLabel = teamLabel;
    }

    @NotNull
    public MatchplayTeamLabel getTeamLabel() {
        return teamLabel;
    }

    public boolean isTeamA() {
        return teamLabel.isTeamA();
    }

    public boolean isTeamB() {
        return teamLabel.isTeamB();
    }

    /**
     * The label with this ordinal; throws ArrayIndexOutOfBoundsException for any other value.
     */
    @NotNull
    public static MatchplayPlayerLabel map(int ordinal) {
        return values()[ordinal];
    }

    public static boolean containsPlayersFromBothTeams(@NotNull Collection<MatchplayPlayerLabel> labels) {
        boolean hasTeamA = false;
        boolean hasTeamB = false;
        for (MatchplayPlayerLabel label : labels) {
            if (label.isTeamA()) hasTeamA = true;
            if (label.isTeamB()) hasTeamB = true;
        }
        return hasTeamA && hasTeamB;
    }
}
