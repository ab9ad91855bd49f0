/*
 * Holds the community home adapter's page count, fixed at two.
 */
package com.dramebex.hole19.ui.community;

public final class CommunityHomeAdapterKt {
  public static final int PAGE_COUNT = 2;
}
