/*
 * Converts ISO instants, Calendars and epoch milliseconds to LocalDate, fixing a zone for each.
 */
package hole19.core.utils

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Calendar

object LocalDateUtils {
  fun fromString(isoDate: String): LocalDate {
    // Reads the calendar date in UTC, which can differ from the local date near midnight.
    return Instant.parse(isoDate)
      .atZone(ZoneOffset.UTC)
      .toLocalDate()
  }

  fun of(calendar: Calendar): LocalDate {
    return calendar.time
      .toInstant()
      .atZone(ZoneId.systemDefault())
      .toLocalDate()
  }

  fun fromMilliseconds(milliseconds: Long, zone: ZoneId = ZoneId.systemDefault()): LocalDate {
    return Instant.ofEpochMilli(milliseconds)
      .atZone(zone)
      .toLocalDate()
  }
}
