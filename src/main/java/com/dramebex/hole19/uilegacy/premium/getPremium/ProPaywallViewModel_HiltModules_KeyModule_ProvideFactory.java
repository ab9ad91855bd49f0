/*
 * Supplies KeyModule's constant true as a Dagger Factory<Boolean>. It has no dependencies, so
 * create returns one shared instance from InstanceHolder, which is built when that nested class is
 * first loaded.
 */
package com.dramebex.hole19.uilegacy.premium.getPremium;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class ProPaywallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
        public static final ProPaywallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProPaywallViewModel_HiltModules_KeyModule_ProvideFactory(0);
    }

    public ProPaywallViewModel_HiltModules_KeyModule_ProvideFactory() {}

    public ProPaywallViewModel_HiltModules_KeyModule_ProvideFactory(int i) {}

    @Override
    public Boolean get() {
        // Delegates to KeyModule.provide on each call and boxes the result; Boolean.valueOf
        // returns the cached Boolean.TRUE.
        return Boolean.valueOf(provide());
    }

    public static ProPaywallViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ProPaywallViewModel_HiltModules.KeyModule.provide();
    }
}
