/*
 * Exposes one public int constant, ten, named as items per page.
 */
package com.dramebex.hole19.domain.social.usecases.feed;

public final class GetHomeFeedRemotelyUseCaseKt {
   public static final int ITEMS_PER_PAGE = 10;
}
