/*
 * Holds the page size of ten items for the user activity feed.
 */
package com.dramebex.hole19.domain.social.usecases.posts;

public final class FetchUserActivityFeedUseCaseKt {
   public static final int ITEMS_PER_PAGE = 10;
}
