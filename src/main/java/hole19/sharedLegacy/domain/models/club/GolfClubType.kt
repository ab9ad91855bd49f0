package hole19.sharedLegacy.domain.models.club

import androidx.annotation.StringRes
import hole19.sharedsources.R

/**
 * The categories of the user's bag. The key is the value stored and exchanged with the server.
 */
enum class GolfClubType(val key: String, @StringRes val titleResId: Int) {
    WOODS("woods", R.string.golfClubType_woods),
    HYBRIDS("hybrids", R.string.golfClubType_hybrids),
    IRONS("irons", R.string.golfClubType_irons),
    WEDGES("wedges", R.string.golfClubType_wedges),
    PUTTERS("putters", R.string.golfClubType_putters);

    companion object {
        /**
         * Matches the key or the constant name, ignoring case. A missing or unknown type reads as
         * IRONS, the category most clubs of a bag belong to.
         */
        @JvmStatic
        fun fromType(type: String?): GolfClubType =
            entries.firstOrNull { it.key.equals(type, true) || it.name.equals(type, true) } ?: IRONS
    }
}
