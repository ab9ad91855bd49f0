/*
 * Reports whether the current Unix time in seconds lies within optional bounds, both inclusive. A
 * missing bound is open, so two nulls always pass. For example, start 100 and end 200 accept any
 * time from 100 to 200.
 */
package com.evtedex.mobilesdk.internal;

import kotlin.time.InstantJvmKt;

/**
 * Checks if the current time is within a configured time window
 */
public final class TimeWindowChecker {

  public TimeWindowChecker() {
    SystemClockHolder dateHandler = SystemClockHolder.INSTANCE;
  }

  public final boolean isWithinTimeWindow(Integer startTime, Integer endTime) {

    SystemClockHolder clockHolder = SystemClockHolder.INSTANCE;
    SystemClockHolder.clock.getClass();
    // Seconds since the epoch, compared directly with bounds given in the same unit.
    long unixTimestamp = InstantJvmKt.systemClockNow().getEpochSeconds();

    if (startTime == null && endTime == null) {
      return true;
    } else if (endTime == null || startTime == null) {
      if (endTime != null && startTime == null) {
        return unixTimestamp <= (long) endTime;
      } else {
        return endTime == null && startTime != null ? unixTimestamp >= (long) startTime : true;
      }
    } else {
      long now = unixTimestamp;
      return now >= (long) startTime && now <= (long) endTime;
    }
  }
}
