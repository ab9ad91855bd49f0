/*
 * Dagger factory for KeyModule's key-set entry: get boxes the true returned by KeyModule.provide,
 * and create hands out one shared instance kept in a holder class.
 */
package com.dramebex.hole19.ui.premium.welcomepremium;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class WelcomePremiumViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
        /**
         * The nested holder is initialised on first access through create, and JVM class
         * initialisation makes that single instance thread-safe.
         */
        public static final WelcomePremiumViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WelcomePremiumViewModel_HiltModules_KeyModule_ProvideFactory(0);
    }

    public WelcomePremiumViewModel_HiltModules_KeyModule_ProvideFactory() {
    }

    public WelcomePremiumViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
    }

    public static WelcomePremiumViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return WelcomePremiumViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Boolean.valueOf(true) returns the cached Boolean.TRUE, so no object is allocated.
        return Boolean.valueOf(provide());
    }
}
