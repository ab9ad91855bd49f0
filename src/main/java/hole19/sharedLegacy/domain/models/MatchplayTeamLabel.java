package hole19.sharedLegacy.domain.models;

/**
 * The two sides of a match.
 */
public enum MatchplayTeamLabel {
    TEAM_A("Team Blue"),
    TEAM_B("Team Red");

    /**
     * The side's default name in a match, used when the team has no custom name.
     */
    private final String title;

    MatchplayTeamLabel(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public boolean isTeamA() {
        return this == TEAM_A;
    }

    public boolean isTeamB() {
        return this == TEAM_B;
    }
}
