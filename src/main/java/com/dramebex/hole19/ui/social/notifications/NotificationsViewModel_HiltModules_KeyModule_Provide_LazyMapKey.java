/*
 * Pairs NotificationsViewModel's fully qualified name, kept as a string map key, with a field of
 * that type that nothing here assigns and that only keeps the type referenced.
 */
package com.dramebex.hole19.ui.social.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class NotificationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.social.notifications.NotificationsViewModel";

  @KeepFieldType
  public static NotificationsViewModel keepFieldType;
}
