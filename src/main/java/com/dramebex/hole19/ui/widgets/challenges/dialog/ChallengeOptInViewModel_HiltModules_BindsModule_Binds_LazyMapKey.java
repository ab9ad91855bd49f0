/*
 * Gives the lazy class key of the binds entry the fully qualified ChallengeOptInViewModel name as
 * a string. The typed static field keeps a direct reference to the class, and the string must
 * match that class's name.
 */
package com.dramebex.hole19.ui.widgets.challenges.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ChallengeOptInViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  public static ChallengeOptInViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.widgets.challenges.dialog.ChallengeOptInViewModel";
}
