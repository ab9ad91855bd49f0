/*
 * Signals a failed course download as an H19Exception subtype, built only through a no-argument
 * constructor.
 */
package com.dramebex.hole19.domain.courses.usecases.download;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.domain.exceptions.H19Exception;

@StabilityInferred(parameters = 0)
public final class DownloadCourseException extends H19Exception {
  public static final int $stable = 8;

  public DownloadCourseException() {
    super();
  }
}
