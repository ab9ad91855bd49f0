/*
 * Carries the same class-name key as the BindsModule entry, here for KeyModule.provide, so both
 * map entries for ProPaywallViewModel resolve to the same key.
 */
package com.dramebex.hole19.uilegacy.premium.getPremium;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ProPaywallViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    @KeepFieldType
    public static ProPaywallViewModel keepFieldType;
    public static String lazyClassKeyName = "com.dramebex.hole19.uilegacy.premium.getPremium.ProPaywallViewModel";
}
