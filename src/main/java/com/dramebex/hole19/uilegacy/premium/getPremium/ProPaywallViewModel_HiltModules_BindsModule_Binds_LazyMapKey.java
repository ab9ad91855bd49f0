/*
 * Holds the fully qualified ProPaywallViewModel class name that serves as the lazy map key for
 * BindsModule.binds, plus a KeepFieldType field that refers to that class by type.
 */
package com.dramebex.hole19.uilegacy.premium.getPremium;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ProPaywallViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    @KeepFieldType
    public static ProPaywallViewModel keepFieldType;
    public static String lazyClassKeyName = "com.dramebex.hole19.uilegacy.premium.getPremium.ProPaywallViewModel";
}
