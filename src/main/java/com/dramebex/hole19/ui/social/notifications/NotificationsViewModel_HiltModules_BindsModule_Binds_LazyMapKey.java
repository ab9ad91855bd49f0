/*
 * Holds the fully qualified class name used as the lazy map key for NotificationsViewModel, plus a
 * field typed with that class and marked to keep the type.
 */
package com.dramebex.hole19.ui.social.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NotificationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's real class name, or the key will not match.
   */
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.social.notifications.NotificationsViewModel";

  @KeepFieldType
  public static NotificationsViewModel keepFieldType;
}
