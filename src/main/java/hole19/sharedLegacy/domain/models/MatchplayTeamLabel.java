package hole19.sharedLegacy.domain.models;

/**
 * The two sides of a match.
 */
public enum MatchplayTeamLabel {
    TEAM_A,
    TEAM_B;

    public boolean isTeamA() {
        return this == TEAM_A;
    }

    public boolean isTeamB() {
        return this == TEAM_B;
    }
}
