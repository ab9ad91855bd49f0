/*
 * Holds one public constant; Java copies its value into code that uses it.
 */
package com.dramebex.hole19.ui.social.feed.home;

public final class HomeFeedViewModelKt {
  public static final int BRAZE_CARD_INSERTION_INTERVAL = 2;
}
