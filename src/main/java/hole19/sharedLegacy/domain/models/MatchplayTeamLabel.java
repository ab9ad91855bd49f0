package hole19.sharedLegacy.domain.models;

import hole19.sharedsources.R;

/**
 * The two sides of a match.
 */
public enum MatchplayTeamLabel {
    TEAM_A("Team Blue", R.string.round_matchPlay_teamA_defaultTitle, R.color.match_play_team_a_default_color),
    TEAM_B("Team Red", R.string.round_matchPlay_teamB_defaultTitle, R.color.match_play_team_b_default_color);

    /**
     * The side's default name in a match, used when the team has no custom name.
     */
    private final String title;
    private final int titleResId;
    private final int colorResId;

    MatchplayTeamLabel(String title, int titleResId, int colorResId) {
        this.title = title;
        this.titleResId = titleResId;
        this.colorResId = colorResId;
    }

    /**
     * The side's default name as a string resource.
     */
    public int getTitleResId() {
        return titleResId;
    }

    /**
     * The side's colour in a match.
     */
    public int getColorResId() {
        return colorResId;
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
