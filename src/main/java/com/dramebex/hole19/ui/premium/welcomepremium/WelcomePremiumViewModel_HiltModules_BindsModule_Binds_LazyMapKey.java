/*
 * Holds the fully qualified class name that serves as the lazy map key for the BindsModule
 * binding; the typed static field keeps the class referenced, so the name string can be kept in
 * step if the class is renamed during code shrinking.
 */
package com.dramebex.hole19.ui.premium.welcomepremium;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class WelcomePremiumViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    @KeepFieldType
    public static WelcomePremiumViewModel keepFieldType;
    public static String lazyClassKeyName = "com.dramebex.hole19.ui.premium.welcomepremium.WelcomePremiumViewModel";
}
