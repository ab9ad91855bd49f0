/*
 * Extension helpers that convert, format and test java.time values. The conversions to epoch
 * millis, Date, Year and YearMonth use either the device's default zone or UTC, depending on the
 * function, so the same date can give different millis. The localized formatters all delegate to
 * formatLocalized with a FormatStyle. The "is" checks read the current clock on every call, and
 * orNow substitutes the current date or time for null.
 */
package hole19.core.extensions

import android.text.format.DateUtils
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.Year
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.ChronoUnit
import java.time.temporal.WeekFields
import java.util.Date
import java.util.Locale

/**
 * Counts only whole elapsed days, so 1 Jan 23:00 to 2 Jan 22:00 gives 0.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun LocalDateTime.daysBetween(toDate: LocalDateTime): Long = until(toDate, ChronoUnit.DAYS)

fun LocalDate.formatLocalized(format: FormatStyle = FormatStyle.MEDIUM): String {
  return this.format(DateTimeFormatter.ofLocalizedDate(format))
}

inline fun LocalDate.fullFormat(): String {
  return formatLocalized(FormatStyle.FULL)
}

/**
 * Week numbers follow the default locale's week rules. The week-based year is compared too, so the
 * same week number in another year does not match, and a late-December date that falls in week 1
 * is still handled.
 */
inline fun LocalDate.isCurrentWeek(): Boolean {
  val weekFields = WeekFields.of(Locale.getDefault())
  val week = get(weekFields.weekOfWeekBasedYear())
  val currentWeek = LocalDate.now().get(weekFields.weekOfWeekBasedYear())
  val year = get(weekFields.weekBasedYear())
  val currentYear = LocalDate.now().get(weekFields.weekBasedYear())
  return week == currentWeek && year == currentYear
}

inline fun LocalDate.isCurrentYear() = year == LocalDate.now().year

inline fun OffsetDateTime.isPast(): Boolean {
  return isBefore(OffsetDateTime.now())
}

fun LocalDate.isToday() = this == LocalDate.now()

inline fun LocalDate.longFormat(): String {
  return formatLocalized(FormatStyle.LONG)
}

inline fun LocalDate.mediumFormat(): String {
  return formatLocalized(FormatStyle.MEDIUM)
}

inline fun LocalDate?.orNow(): LocalDate = if (this != null) this else LocalDate.now()

inline fun LocalDate.shortFormat(): String {
  return formatLocalized(FormatStyle.SHORT)
}

/**
 * The local date-time is read as UTC before the span is computed relative to now; a null result
 * becomes an empty string.
 */
fun LocalDateTime.timeAgo(): String = DateUtils.getRelativeTimeSpanString(this.toUtcDate().time)?.toString() ?: ""

inline fun OffsetDateTime.toDate(): Date {
  return Date.from(this.toInstant())
}

inline fun Instant.toLocalDateTimeString(): String {
  return this.atZone(ZoneId.systemDefault()).toLocalDateTime().toString()
}

inline fun OffsetDateTime.toMilli(): Long {
  return this.toInstant().toEpochMilli()
}

/**
 * Midnight in the system zone, unlike toUtcMilliSeconds below, which uses midnight UTC.
 */
inline fun LocalDate.toMilliSeconds(): Long {
  return this.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
}

inline fun LocalDate.toOffsetDateTimeUtc(): OffsetDateTime? {
  return OffsetDateTime.of(this.atStartOfDay(), ZoneOffset.UTC)
}

inline fun LocalDate.toUtcDate(): Date {
  return Date.from(this.atStartOfDay(ZoneOffset.UTC).toInstant())
}

inline fun LocalDate.toUtcMilliSeconds(): Long = this.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()

inline fun Instant.toYear(): Year {
  return Year.from(atZone(ZoneId.systemDefault()))
}

inline fun Instant.toYearMonth(): YearMonth {
  return YearMonth.from(atZone(ZoneId.systemDefault()))
}

inline fun LocalDateTime.yearMonth(): YearMonth = YearMonth.from(this)

/**
 * The offset is looked up for this instant, so daylight-saving changes are reflected.
 */
inline fun Instant.zoneOffset(): ZoneOffset {
  return ZoneId.systemDefault().rules.getOffset(this)
}

inline fun LocalDate.daysBetween(toDate: LocalDate): Long = until(toDate, ChronoUnit.DAYS)

inline fun LocalDateTime?.orNow(): LocalDateTime = if (this != null) this else LocalDateTime.now()

inline fun LocalDateTime.toUtcDate(): Date {
  return Date.from(this.atZone(ZoneOffset.UTC).toInstant())
}

/**
 * Treats the value as UTC wall time, matching toUtcDate above.
 */
inline fun LocalDateTime.toUtcMilliSeconds(): Long = this.toInstant(ZoneOffset.UTC).toEpochMilli()

inline fun LocalDate.yearMonth(): YearMonth = YearMonth.from(this)

inline fun LocalDateTime.isToday() = this.toLocalDate().isToday()
