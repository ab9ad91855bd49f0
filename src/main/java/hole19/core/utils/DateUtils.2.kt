package hole19.core.utils

import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun Calendar.asString(pattern: String): String {
  val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
  return simpleDateFormat.format(time)
}

/**
 * Converts in the device's default time zone, so the same Date can yield a different day on
 * another device.
 */
fun Date.toLocalDate(): LocalDate {
  return Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate()
}

fun Date.toLocalDateTime(): LocalDateTime {
  return Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDateTime()
}

const val DAY_OF_WEEK_SHORT_LIMIT = 3
