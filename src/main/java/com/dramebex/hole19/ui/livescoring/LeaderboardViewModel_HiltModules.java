/*
 * Two modules register LeaderboardViewModel with Hilt's view model lookup. KeyModule adds the
 * class key to the key set in the activity-retained component. BindsModule maps the same class key
 * to the instance in the view model component.
 */
package com.dramebex.hole19.ui.livescoring;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
        topLevelClass = LeaderboardViewModel.class
)
public final class LeaderboardViewModel_HiltModules {
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(
                LeaderboardViewModel.class
        )
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value itself carries no meaning; the presence of the key marks the class as an
            // injectable view model.
            return true;
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        /**
         * Exposes the concrete view model as ViewModel under its class key, so a lookup by that
         * key yields a LeaderboardViewModel.
         */
        @Binds
        @IntoMap
        @HiltViewModelMap
        @LazyClassKey(
                LeaderboardViewModel.class
        )
        public abstract ViewModel binds(LeaderboardViewModel vm);
    }
}
