/*
 * Abstracts the current moment in three forms: a legacy Date, an OffsetDateTime with its zone
 * offset, and a LocalDateTime without one, all declared non-null.
 */
package com.dramebex.hole19.common.app;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.util.Date;

import org.jetbrains.annotations.NotNull;

public interface TimeProvider {
  @NotNull
  Date getCurrentDate();

  @NotNull
  OffsetDateTime getCurrentOffsetDateTime();

  @NotNull
  LocalDateTime getCurrentDateTime();
}
