/*
 * Parses six-digit-fraction timestamps and counts whole days between date-times.
 */
package hole19.core.utils

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

object LocalDateTimeUtils {

  fun parseIso8601WithMicroseconds(dateTimeString: String): LocalDateTime {
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS")
    return LocalDateTime.parse(dateTimeString, formatter)
  }

  fun daysBetween(fromDate: LocalDateTime, toDate: LocalDateTime): Long {
    // Truncates to complete days: 23 hours apart gives 0, and an earlier toDate gives a negative
    // count.
    return fromDate.until(toDate, ChronoUnit.DAYS)
  }

}
