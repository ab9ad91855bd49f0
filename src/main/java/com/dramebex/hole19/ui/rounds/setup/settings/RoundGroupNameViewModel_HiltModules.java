/*
 * Registers RoundGroupNameViewModel with Hilt's view model lookup through two modules that use the
 * same class key. KeyModule, in the activity-retained component, adds the class to the key set so
 * Hilt knows it exists. BindsModule, in the view model component, maps that key to the ViewModel
 * binding used to create it.
 */
package com.dramebex.hole19.ui.rounds.setup.settings;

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

@OriginatingElement(
        topLevelClass = RoundGroupNameViewModel.class
)
public final class RoundGroupNameViewModel_HiltModules {

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {

        @Provides
        @IntoMap
        @LazyClassKey(RoundGroupNameViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The boolean carries no meaning; only the presence of the class key in the map
            // matters.
            return true;
        }
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {

        @Binds
        @IntoMap
        @LazyClassKey(RoundGroupNameViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(RoundGroupNameViewModel roundGroupNameViewModel);
    }
}
