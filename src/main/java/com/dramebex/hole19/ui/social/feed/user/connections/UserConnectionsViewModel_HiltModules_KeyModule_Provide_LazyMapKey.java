/*
 * Pairs the map key of KeyModule.provide with its class: the string names the same class as the
 * type of the keepFieldType field, UserConnectionsViewModel.
 */
package com.dramebex.hole19.ui.social.feed.user.connections;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class UserConnectionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  public static UserConnectionsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.social.feed.user.connections.UserConnectionsViewModel";
}
