/*
 * Registers UserSearchViewModel with Hilt in two parts. BindsModule, installed in the view model
 * component, puts the constructed view model into Hilt's view model map under its class key.
 * KeyModule, installed in the activity-retained component, adds the same class key to a key set,
 * which Hilt checks to decide whether a requested view model is one it creates.
 */
package com.dramebex.hole19.ui.social.friends.search;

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

@OriginatingElement(topLevelClass = UserSearchViewModel.class)
public final class UserSearchViewModel_HiltModules {

    @InstallIn({ViewModelComponent.class})
    @dagger.Module
    public static abstract class BindsModule {
        @LazyClassKey(UserSearchViewModel.class)
        @Binds
        @HiltViewModelMap
        @IntoMap
        public abstract ViewModel binds(UserSearchViewModel userSearchViewModel);
    }

    @InstallIn({ActivityRetainedComponent.class})
    @dagger.Module
    public static final class KeyModule {
        @LazyClassKey(UserSearchViewModel.class)
        @Provides
        @IntoMap
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value carries no information; only the presence of this class key in the set
            // matters.
            return true;
        }
    }
}
