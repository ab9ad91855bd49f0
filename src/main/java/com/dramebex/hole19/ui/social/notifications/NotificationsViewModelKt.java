/*
 * Declares one public int constant, BATCH_SIZE, set to 25.
 */
package com.dramebex.hole19.ui.social.notifications;

public final class NotificationsViewModelKt {
   public static final int BATCH_SIZE = 25;
}
