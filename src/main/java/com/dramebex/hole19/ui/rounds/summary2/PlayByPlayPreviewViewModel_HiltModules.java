/*
 * Registers PlayByPlayPreviewViewModel with Hilt's view model lookup through two modules. One
 * module binds the instance into a class-keyed map in the view model component. The other adds the
 * same class key to a key set in the activity-retained component.
 */
package com.dramebex.hole19.ui.rounds.summary2;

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
        topLevelClass = PlayByPlayPreviewViewModel.class
)
public final class PlayByPlayPreviewViewModel_HiltModules {

    /**
     * Adds the view model to the ViewModelComponent map under its class key, so a factory can find
     * it by class.
     */
    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @HiltViewModelMap
        @LazyClassKey(PlayByPlayPreviewViewModel.class)
        public abstract ViewModel binds(PlayByPlayPreviewViewModel viewModel);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        /**
         * Only the presence of the key matters to the set. The true value only satisfies the map's
         * Boolean entry type.
         */
        @Provides
        @IntoMap
        @HiltViewModelMap.KeySet
        @LazyClassKey(PlayByPlayPreviewViewModel.class)
        public static boolean provide() {
            return true;
        }
    }
}
