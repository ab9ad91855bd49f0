/*
 * Registers AddGroupMembersViewModel with Hilt's view-model support through two modules.
 * BindsModule, in the ViewModelComponent, binds the constructed view model into a map of ViewModel
 * keyed by its class. KeyModule, in the activity-retained component, adds the same class key to a
 * key set, so that scope can tell whether a requested class is a Hilt view model.
 */
package com.dramebex.hole19.ui.community.groups.addmembers;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = AddGroupMembersViewModel.class)
public final class AddGroupMembersViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        @LazyClassKey(AddGroupMembersViewModel.class)
        @IntoMap
        @Binds
        @HiltViewModelMap
        public abstract ViewModel binds(AddGroupMembersViewModel addGroupMembersViewModel);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        @HiltViewModelMap.KeySet
        @Provides
        @LazyClassKey(AddGroupMembersViewModel.class)
        @IntoMap
        public static boolean provide() {
            return true;
        }
    }
}
