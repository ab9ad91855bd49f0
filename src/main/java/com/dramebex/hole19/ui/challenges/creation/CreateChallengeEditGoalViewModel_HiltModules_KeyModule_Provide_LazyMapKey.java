/*
 * Gives the key module's lazy map key as the same view model class name, with a typed field tying
 * that name to the class.
 */
package com.dramebex.hole19.ui.challenges.creation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CreateChallengeEditGoalViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  public static CreateChallengeEditGoalViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.challenges.creation.CreateChallengeEditGoalViewModel";
}
