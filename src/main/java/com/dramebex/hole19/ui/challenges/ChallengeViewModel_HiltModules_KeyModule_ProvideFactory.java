/*
 * Dagger factory for the key-set entry of ChallengeViewModel; get boxes the constant true returned
 * by provide. The factory holds no state, so create always returns one shared instance.
 */
package com.dramebex.hole19.ui.challenges;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@ScopeMetadata
@DaggerGenerated
public final class ChallengeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    // The holder class defers building the shared instance until create first reads it, and JVM
    // class initialisation ensures it is built once.
    public static final class InstanceHolder {
        public static final ChallengeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChallengeViewModel_HiltModules_KeyModule_ProvideFactory(0);
    }

    public ChallengeViewModel_HiltModules_KeyModule_ProvideFactory() {
    }

    public ChallengeViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static ChallengeViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return true;
    }
}
