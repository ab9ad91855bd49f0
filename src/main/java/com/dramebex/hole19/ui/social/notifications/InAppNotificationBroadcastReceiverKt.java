/*
 * Defines the intent action and the extra key under which an in-app notification is broadcast and
 * read; sender and receiver must use identical strings.
 */
package com.dramebex.hole19.ui.social.notifications;

import org.jetbrains.annotations.NotNull;

public final class InAppNotificationBroadcastReceiverKt {
   @NotNull
   public static final String EXTRA_IN_APP_NOTIFICATION = "extra_inAppNotification";
   @NotNull
   public static final String ACTION_IN_APP_NOTIFICATION = "com.mibebex.intent.IN_APP_NOTIFICATION";
}
