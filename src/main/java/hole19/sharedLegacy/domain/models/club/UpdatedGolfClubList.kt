/*
 * Wraps a list of golf clubs passed around as one value.
 */
package hole19.sharedLegacy.domain.models.club

data class UpdatedGolfClubList(
    val clubList: List<GolfClub>
)
