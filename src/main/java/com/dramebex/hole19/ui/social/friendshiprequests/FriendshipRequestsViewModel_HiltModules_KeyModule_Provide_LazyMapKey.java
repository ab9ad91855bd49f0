/*
 * Holds the class-name string used as the lazy key for the key-set entry, and a field typed with
 * the view model class and marked to keep that type; the string must track the class's real name.
 */
package com.dramebex.hole19.ui.social.friendshiprequests;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FriendshipRequestsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.social.friendshiprequests.FriendshipRequestsViewModel";

  @KeepFieldType
  public static FriendshipRequestsViewModel keepFieldType;
}
