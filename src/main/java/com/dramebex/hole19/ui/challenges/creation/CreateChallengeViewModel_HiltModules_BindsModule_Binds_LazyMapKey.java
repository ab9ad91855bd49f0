/*
 * Names CreateChallengeViewModel by its fully qualified name so the lazily keyed map can use a
 * string key; the static field of that type keeps a typed reference next to it.
 */
package com.dramebex.hole19.ui.challenges.creation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CreateChallengeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  public static CreateChallengeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.challenges.creation.CreateChallengeViewModel";
}
