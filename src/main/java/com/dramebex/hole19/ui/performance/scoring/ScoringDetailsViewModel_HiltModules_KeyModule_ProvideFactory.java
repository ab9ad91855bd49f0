/*
 * Factory for the KeyModule key-set entry. get boxes the result of provide, which forwards to
 * KeyModule.provide and so is always true. create hands out one shared instance.
 */
package com.dramebex.hole19.ui.performance.scoring;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class ScoringDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    // The JVM initializes this holder once, on first access, so every create call returns the same
    // factory.
    public static final class InstanceHolder {
        public static final ScoringDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScoringDetailsViewModel_HiltModules_KeyModule_ProvideFactory(0);
    }

    public ScoringDetailsViewModel_HiltModules_KeyModule_ProvideFactory() {
    }

    public ScoringDetailsViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        // Boolean.valueOf(true) returns the cached Boolean.TRUE, so each call returns the same
        // object.
        return Boolean.valueOf(provide());
    }

    public static ScoringDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ScoringDetailsViewModel_HiltModules.KeyModule.provide();
    }
}
