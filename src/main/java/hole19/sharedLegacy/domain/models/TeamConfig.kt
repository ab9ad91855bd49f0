/*
 * Describes the team rules for a game mode. Construction throws IllegalArgumentException unless
 * both minimums are positive and the suggested team size is at least the minimum.
 */
package hole19.sharedLegacy.domain.models

data class TeamConfig(
    val minPlayersPerTeam: Int,
    val suggestedPlayersPerTeam: Int = minPlayersPerTeam,
    val minTeams: Int,
    val playStyle: PlayStyle
) {
    init {
        require(minPlayersPerTeam > 0) { "minPlayersPerTeam must be greater than 0" }
        require(minTeams > 0) { "minTeams must be greater than 0" }
        require(suggestedPlayersPerTeam >= minPlayersPerTeam) {
            "suggestedPlayersPerTeam must be >= minPlayersPerTeam"
        }
    }
}
