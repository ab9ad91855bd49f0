/*
 * Converts coordinates, dates and several domain enums to and from strings so Room can store each
 * in a single column. Each from/to pair must stay symmetric: the to-method has to parse exactly
 * what the from-method writes. Changing a format or renaming a key, slug or enum constant
 * therefore leaves rows written earlier unreadable. Nullable pairs map null to null, while the
 * InputMode, DistanceUnit and GolfClubType pairs take non-null values.
 */
package hole19.sharedLegacy.database

import androidx.room.TypeConverter
import hole19.core.utils.DateUtils
import hole19.location.models.Coordinate
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.Lie
import hole19.sharedLegacy.domain.models.MatchplayPlayerLabel
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.club.GolfClubType
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

object H19TypeConverters {

    @TypeConverter
    @JvmStatic
    fun fromCoordinate(coordinate: Coordinate?): String? {
        // Writes latitude and longitude joined by a single comma with no spaces, for example
        // 38.7,-9.1.
        return coordinate?.let { "${coordinate.latitude},${coordinate.longitude}" }
    }

    @TypeConverter
    @JvmStatic
    fun toCoordinate(s: String?): Coordinate? {
        return s?.let {
            // Splits on the comma written by fromCoordinate. A string with no comma makes the
            // destructuring throw, and any parts after the second are ignored.
            val (lat, lng) = it.split(",")
            return@let Coordinate(lat.toDouble(), lng.toDouble())
        }
    }

    @TypeConverter
    @JvmStatic
    fun fromInputMode(inputMode: InputMode): String {
        return inputMode.key
    }

    @TypeConverter
    @JvmStatic
    fun toInputMode(value: String): InputMode? {
        return InputMode.fromType(value)
    }

    @TypeConverter
    @JvmStatic
    fun fromDistanceUnit(distanceUnit: DistanceUnit): String {
        return distanceUnit.rawName
    }

    @TypeConverter
    @JvmStatic
    fun toDistanceUnit(value: String): DistanceUnit {
        return DistanceUnit.getInstanceOf(value)
    }

    @TypeConverter
    @JvmStatic
    fun fromOffsetDateTime(time: OffsetDateTime?): String? {
        // The pattern keeps only minutes and the zone offset, so seconds and fractions are lost on
        // a round trip. toOffsetDateTime must use the same pattern.
        return DateUtils.format(time, DateTimeFormatter.ofPattern("yyyy/MM/dd'T'HH:mmZ"))
    }

    @TypeConverter
    @JvmStatic
    fun toOffsetDateTime(s: String?): OffsetDateTime? {
        return s?.let { DateUtils.parse(it, DateTimeFormatter.ofPattern("yyyy/MM/dd'T'HH:mmZ")) }
    }

    @TypeConverter
    @JvmStatic
    fun fromGolfClubType(clubType: GolfClubType): String {
        return clubType.key
    }

    @TypeConverter
    @JvmStatic
    fun toGolfClubType(value: String): GolfClubType {
        return GolfClubType.fromType(value)
    }

    @TypeConverter
    @JvmStatic
    fun fromMultiplayerGameMode(mode: RoundGameMode?): String? {
        return mode?.slug
    }

    @TypeConverter
    @JvmStatic
    fun toMultiplayerGameMode(mode: String?): RoundGameMode? {
        return RoundGameMode.fromType(mode)
    }

    @TypeConverter
    @JvmStatic
    fun fromLie(mode: Lie?): String? {
        return mode?.name
    }

    @TypeConverter
    @JvmStatic
    fun toLie(mode: String?): Lie? {
        // The value is stored by enum constant name, and valueOf throws IllegalArgumentException
        // for any name that no Lie constant has.
        return mode?.let { Lie.valueOf(mode) }
    }

    @TypeConverter
    @JvmStatic
    fun fromMatchplayPlayerLabel(label: MatchplayPlayerLabel?): String? {
        return label?.name
    }

    @TypeConverter
    @JvmStatic
    fun toMatchplayPlayerLabel(label: String?): MatchplayPlayerLabel? {
        return label?.let { MatchplayPlayerLabel.valueOf(it) }
    }
}
