/*
 * Supplies the constant true value for the key-module map entry as a Dagger factory with one
 * shared instance.
 */
package com.dramebex.hole19.ui.rounds.summary2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PlayByPlayPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static PlayByPlayPreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Kept in step with KeyModule.provide, which also returns true.
     */
    public static boolean provide() {
        return true;
    }

    /**
     * The holder class creates INSTANCE only when create is first called, so the single instance
     * needs no locking.
     */
    public static final class InstanceHolder {
        public static final PlayByPlayPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayByPlayPreviewViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
