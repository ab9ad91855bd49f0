/*
 * Immutable pair of optional club recommendations, one for player to target and one for target to
 * green; either may be null on its own.
 */
package hole19.sharedLegacy.domain.models.club;

import org.jetbrains.annotations.Nullable;

public final class ClubRecommendation {
    @Nullable
    public final RecommendedClub getPlayerToTargetClub() {
        return this.playerToTargetClub;
    }

    @Nullable
    public final RecommendedClub getTargetToGreenClub() {
        return this.targetToGreenClub;
    }

    @Nullable
    public final RecommendedClub playerToTargetClub;
    @Nullable
    public final RecommendedClub targetToGreenClub;

    /**
     * Stores both arguments as given; there is no equals override, so instances compare by
     * reference.
     */
    public ClubRecommendation(@Nullable RecommendedClub playerToTargetClub, @Nullable RecommendedClub targetToGreenClub) {
        super();
        this.playerToTargetClub = playerToTargetClub;
        this.targetToGreenClub = targetToGreenClub;
    }
}
