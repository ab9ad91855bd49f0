/*
 * Supplies the Boolean marker for the KeyModule key set entry. create() returns one shared
 * instance held by the lazily initialised InstanceHolder class. Both get() and the static
 * provide() always return true, so every instance behaves the same.
 */
package com.dramebex.hole19.ui.social.friends.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class UserSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
        public static final UserSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserSearchViewModel_HiltModules_KeyModule_ProvideFactory(0);
    }

    public UserSearchViewModel_HiltModules_KeyModule_ProvideFactory() {
    }

    /**
     * Only InstanceHolder calls this constructor. It behaves like the no-argument one, since
     * neither constructor keeps any state.
     */
    public UserSearchViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
    }

    @Override
    public Boolean get() {
        return Boolean.TRUE;
    }

    public static UserSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return true;
    }
}
