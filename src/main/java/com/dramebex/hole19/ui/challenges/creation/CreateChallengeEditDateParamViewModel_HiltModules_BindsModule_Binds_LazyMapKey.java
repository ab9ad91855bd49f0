/*
 * Gives the binds module's lazy map key as the view model's fully qualified class name, with a
 * typed field tying that name to the class.
 */
package com.dramebex.hole19.ui.challenges.creation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CreateChallengeEditDateParamViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  public static CreateChallengeEditDateParamViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.challenges.creation.CreateChallengeEditDateParamViewModel";
}
