/*
 * Holds the class-name string used as the lazy key for KeyModule's key-set entry. The typed field
 * keeps LoginViewModel referenced so the name stays valid.
 */
package com.dramebex.hole19.ui.onboarding.signin;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  public static LoginViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.onboarding.signin.LoginViewModel";
}
