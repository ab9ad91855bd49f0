/*
 * Registers ScoringDetailsViewModel in Hilt's ViewModel maps through two modules. BindsModule,
 * installed in the ViewModel component, maps the class key to the ViewModel binding. KeyModule,
 * installed in the activity-retained component, adds the same class key to the key set with value
 * true.
 */
package com.dramebex.hole19.ui.performance.scoring;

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

@OriginatingElement(topLevelClass = ScoringDetailsViewModel.class)
public final class ScoringDetailsViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        // The lazy class key refers to the class by name; the matching string is in the
        // BindsModule LazyMapKey holder.
        @LazyClassKey(ScoringDetailsViewModel.class)
        @HiltViewModelMap
        @IntoMap
        @Binds
        public abstract ViewModel binds(ScoringDetailsViewModel scoringDetailsViewModel);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        @HiltViewModelMap.KeySet
        @LazyClassKey(ScoringDetailsViewModel.class)
        @IntoMap
        @Provides
        public static boolean provide() {
            // The value is always true; for the key set, only the presence of the key matters.
            return true;
        }
    }
}
