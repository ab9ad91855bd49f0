package com.dramebex.hole19.ui.rounds.play.sidegames;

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

/**
 * Registers SideGamesViewModel with Hilt in two parts. BindsModule adds the instance to the
 * view-model map in the ViewModel component. KeyModule records its class key in the
 * activity-retained component.
 */
@OriginatingElement(topLevelClass = SideGamesViewModel.class)
public final class SideGamesViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        // Binds maps the concrete view model to ViewModel under its class key, so Hilt's
        // view-model factory can look it up by class.
        @Binds
        @LazyClassKey(SideGamesViewModel.class)
        @HiltViewModelMap
        @IntoMap
        public abstract ViewModel binds(SideGamesViewModel vm);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        // Adds the class key to the key set, which tells Hilt's factory that this ViewModel is
        // Hilt-provided before any ViewModelComponent is created.
        @Provides
        @IntoMap
        @LazyClassKey(SideGamesViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
