/*
 * Holds the view model's class name as the string key of BindsModule's lazy map binding, kept in
 * step with the class through code shrinking.
 */
package com.dramebex.hole19.ui.rounds.shottracker.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ShareTrackedShotViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.shottracker.share.ShareTrackedShotViewModel";

  @KeepFieldType
  public static ShareTrackedShotViewModel keepFieldType;
}
