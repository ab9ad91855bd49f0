package com.dramebex.hole19.ui.home.challenges.active;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * A class to associate a String key with a keepFieldType and generate an IdentifierNameString
 * annotation.
 */
@DaggerGenerated
@IdentifierNameString
public final class ChallengesActiveViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must hold the exact class name. The annotations keep this string in step with the class when
   * code is shrunk.
   */
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.home.challenges.active.ChallengesActiveViewModel";

  @KeepFieldType
  public static ChallengesActiveViewModel keepFieldType;
}
