/*
 * Gives the lazy class key of the key-set entry the fully qualified ChallengeOptInViewModel name
 * as a string. The typed static field keeps a direct reference to the class, and the string must
 * match that class's name.
 */
package com.dramebex.hole19.ui.widgets.challenges.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ChallengeOptInViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  public static ChallengeOptInViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.widgets.challenges.dialog.ChallengeOptInViewModel";
}
