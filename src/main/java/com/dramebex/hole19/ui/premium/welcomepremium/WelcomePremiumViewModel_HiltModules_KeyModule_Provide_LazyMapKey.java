/*
 * Holds the fully qualified class name that serves as the lazy map key for KeyModule's key-set
 * entry, with a typed static field that keeps the class referenced.
 */
package com.dramebex.hole19.ui.premium.welcomepremium;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class WelcomePremiumViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    @KeepFieldType
    public static WelcomePremiumViewModel keepFieldType;
    public static String lazyClassKeyName = "com.dramebex.hole19.ui.premium.welcomepremium.WelcomePremiumViewModel";
}
