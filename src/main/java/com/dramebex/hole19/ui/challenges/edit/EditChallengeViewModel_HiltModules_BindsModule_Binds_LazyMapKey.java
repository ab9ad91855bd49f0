/*
 * Holds the view model's class name as the text of BindsModule's lazy class key, plus a field of
 * that class's type, so shrinking keeps the class the name refers to.
 */
package com.dramebex.hole19.ui.challenges.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class EditChallengeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.challenges.edit.EditChallengeViewModel";

  @KeepFieldType
  public static EditChallengeViewModel keepFieldType;
}
