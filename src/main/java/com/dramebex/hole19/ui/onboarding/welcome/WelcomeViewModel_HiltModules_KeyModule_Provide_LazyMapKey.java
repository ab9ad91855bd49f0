/*
 * Carries the same class-name key as its BindsModule counterpart, here for KeyModule's key-set
 * entry, plus a typed field that keeps a reference to WelcomeViewModel.
 */
package com.dramebex.hole19.ui.onboarding.welcome;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class WelcomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.dramebex.hole19.ui.onboarding.welcome.WelcomeViewModel";

    @KeepFieldType
    public static WelcomeViewModel keepFieldType;
}
