/*
 * Declares two public int constants for the name search view model code.
 */
package com.dramebex.hole19.ui.courses.search.courses;

public final class SearchCourseByNameViewModelKt {
   public static final int AD_INSERTION_INTERVAL = 3;
   public static final int MAX_ADS_PER_LIST = 5;
}
