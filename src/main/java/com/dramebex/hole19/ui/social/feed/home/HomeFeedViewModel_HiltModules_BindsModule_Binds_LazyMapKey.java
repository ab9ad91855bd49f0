/*
 * Pairs the map key of BindsModule.binds with its class: the string names the same class as the
 * type of the keepFieldType field.
 */
package com.dramebex.hole19.ui.social.feed.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HomeFeedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  public static HomeFeedViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.social.feed.home.HomeFeedViewModel";
}
