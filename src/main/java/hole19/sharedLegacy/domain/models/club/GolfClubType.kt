package hole19.sharedLegacy.domain.models.club

import androidx.annotation.StringRes
import hole19.sharedsources.R

/**
 * The categories of the user's bag. The key is the value stored and exchanged with the server (its category names,
 * e.g. "Woods"), and the name the bag shows.
 */
enum class GolfClubType(val key: String, @StringRes val titleResId: Int) {
    WOODS("Woods", R.string.golfClubType_woods),
    HYBRIDS("Hybrids", R.string.golfClubType_hybrids),
    IRONS("Irons", R.string.golfClubType_irons),
    WEDGES("Wedges", R.string.golfClubType_wedges),
    PUTTERS("Putters", R.string.golfClubType_putters);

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
