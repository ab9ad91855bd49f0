package com.dramebex.hole19.ui.home.challenges;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * A class to associate a String key with a keepFieldType and generate an IdentifierNameString
 * annotation.
 */
@DaggerGenerated
@IdentifierNameString
public final class ChallengesListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must hold the exact class name. The annotations let code shrinking rename this string together
   * with the class.
   */
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.home.challenges.ChallengesListViewModel";

  @KeepFieldType
  public static ChallengesListViewModel keepFieldType;
}
