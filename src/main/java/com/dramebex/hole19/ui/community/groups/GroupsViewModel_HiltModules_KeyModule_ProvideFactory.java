/*
 * Supplies the constant true as the GroupsViewModel key-set entry. create always returns the one
 * shared instance from InstanceHolder, and get boxes the result of the static provide.
 */
package com.dramebex.hole19.ui.community.groups;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@ScopeMetadata
@DaggerGenerated
public final class GroupsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    public GroupsViewModel_HiltModules_KeyModule_ProvideFactory() {
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static GroupsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return true;
    }

    // Used by InstanceHolder to build the shared instance.
    public GroupsViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
    }

    // Nested, so the shared instance is built only when create first touches this holder, and JVM
    // class initialisation makes that happen just once.
    public static final class InstanceHolder {
        public static final GroupsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupsViewModel_HiltModules_KeyModule_ProvideFactory(0);
    }
}
