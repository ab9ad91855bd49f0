/*
 * Checks whether spans have elapsed since an epoch-millisecond timestamp. Some methods add a fixed
 * span and compare the sum with System.currentTimeMillis. Others measure a Duration up to now and
 * treat a zero timestamp as passed.
 */
package hole19.core.utils;

import java.time.Duration;
import java.time.Instant;

import org.jetbrains.annotations.NotNull;

public final class TimerUtils {

    @NotNull
    public static final TimerUtils INSTANCE = new TimerUtils();

    public static final int DAYS_IN_A_WEEK = 7;
    public static final int FIVE_MINUTES_IN_MILLIS = 300000;
    public static final int HOURS_IN_A_DAY = 24;
    public static final int THIRTY_SECONDS_IN_MILLIS = 30000;
    public static final long THREE_MINUTES_IN_MILLIS = 180000L;
    public static final long THREE_MONTHS_IN_MILLIS = 7776000000L;

    public TimerUtils() {
    }

    public final boolean has5MinutesPassed(long $this$has5MinutesPassed) {
        // The check includes the boundary, so a timestamp of 1,000 is due once the clock reads
        // 301,000.
        return $this$has5MinutesPassed + FIVE_MINUTES_IN_MILLIS <= System.currentTimeMillis();
    }

    public static boolean has24HoursPassed(long $this$has24HoursPassed) {
        // A zero timestamp counts as never recorded, so the period is treated as passed.
        if ($this$has24HoursPassed == 0L)
            return true;
        // toHours truncates, so 23 h 59 min gives 23 and the method returns false.
        return Duration.between(Instant.ofEpochMilli($this$has24HoursPassed), Instant.now()).toHours() >= 24;
    }

    public static boolean has7DaysPassed(long $this$has7DaysPassed) {
        if ($this$has7DaysPassed == 0L)
            return true;
        return Duration.between(Instant.ofEpochMilli($this$has7DaysPassed), Instant.now()).toDays() >= 7;
    }

    public final boolean hasThreeMonthsPassed(long $this$hasThreeMonthsPassed, boolean refreshInDebug) {
        // With refreshInDebug the wait is three minutes; otherwise 7,776,000,000 ms, which is 90
        // days.
        return $this$hasThreeMonthsPassed + (refreshInDebug ? THREE_MINUTES_IN_MILLIS : THREE_MONTHS_IN_MILLIS) <= System.currentTimeMillis();
    }
}
