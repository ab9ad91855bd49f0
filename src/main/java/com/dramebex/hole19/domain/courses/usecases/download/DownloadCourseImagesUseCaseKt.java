package com.dramebex.hole19.domain.courses.usecases.download;

/**
 * Holds file-level constants only and has no state.
 */
public final class DownloadCourseImagesUseCaseKt {
  // Upper bound on course image downloads running at the same time
  public static final int MAX_CONCURRENT_DOWNLOADS = 6;
}
