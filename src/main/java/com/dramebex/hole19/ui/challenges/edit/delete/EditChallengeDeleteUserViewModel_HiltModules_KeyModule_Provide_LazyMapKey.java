/*
 * Holds the view model's fully qualified class name, which serves as the string key for
 * KeyModule's lazy key-set entry; keepFieldType keeps that class referenced.
 */
package com.dramebex.hole19.ui.challenges.edit.delete;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class EditChallengeDeleteUserViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  public static EditChallengeDeleteUserViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.challenges.edit.delete.EditChallengeDeleteUserViewModel";
}
