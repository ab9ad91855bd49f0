/*
 * Supplies the constant true as the AddGroupMembersViewModel key-set entry. get boxes the result
 * of the static provide. create always hands back the one instance held by InstanceHolder rather
 * than building a new factory.
 */
package com.dramebex.hole19.ui.community.groups.addmembers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@ScopeMetadata
@DaggerGenerated
public final class AddGroupMembersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    public AddGroupMembersViewModel_HiltModules_KeyModule_ProvideFactory() {
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static AddGroupMembersViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return true;
    }

    // Used by InstanceHolder to build the shared instance.
    public AddGroupMembersViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
    }

    // Nested, so the shared instance is created only when create first loads this holder, and JVM
    // class initialisation runs that just once.
    public static final class InstanceHolder {
        public static final AddGroupMembersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddGroupMembersViewModel_HiltModules_KeyModule_ProvideFactory(0);
    }
}
