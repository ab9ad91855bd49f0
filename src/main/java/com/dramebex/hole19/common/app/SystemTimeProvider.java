/*
 * Abstracts reading the current time as a long, so callers can swap in a controllable clock.
 */
package com.dramebex.hole19.common.app;

public interface SystemTimeProvider {
  long getTimeMillis();
}
