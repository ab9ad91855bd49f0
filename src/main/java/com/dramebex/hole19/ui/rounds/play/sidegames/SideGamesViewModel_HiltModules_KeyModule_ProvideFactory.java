/*
 * Factory for the key-set entry of SideGamesViewModel. It always yields true, because the entry
 * only marks that the key is present. A single shared instance is returned from create.
 */
package com.dramebex.hole19.ui.rounds.play.sidegames;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@ScopeMetadata
@DaggerGenerated
public final class SideGamesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
        /**
         * The holder class is loaded on the first create() call, which lazily builds the one
         * shared instance without locking.
         */
        public static final SideGamesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SideGamesViewModel_HiltModules_KeyModule_ProvideFactory(0);
    }

    public SideGamesViewModel_HiltModules_KeyModule_ProvideFactory() {
    }

    public SideGamesViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
    }

    @Override
    public Boolean get() {
        // The value is always TRUE; only the presence of the map entry matters.
        return Boolean.TRUE;
    }

    public static SideGamesViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return true;
    }
}
