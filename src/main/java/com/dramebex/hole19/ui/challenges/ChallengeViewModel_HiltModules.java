/*
 * Two Hilt modules register ChallengeViewModel for Hilt's view model lookup. BindsModule, in the
 * view model component, puts the instance into a map keyed by the class. KeyModule, in the
 * activity-retained component, adds true under the same key to the key set that marks the class as
 * a Hilt view model. Both use lazy class keys, so each key is held as the class name string.
 */
package com.dramebex.hole19.ui.challenges;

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

@OriginatingElement(topLevelClass = ChallengeViewModel.class)
public final class ChallengeViewModel_HiltModules {

    @InstallIn({ViewModelComponent.class})
    @dagger.Module
    public static abstract class BindsModule {
        @LazyClassKey(ChallengeViewModel.class)
        @HiltViewModelMap
        @Binds
        @IntoMap
        public abstract ViewModel binds(ChallengeViewModel challengeViewModel);
    }

    @InstallIn({ActivityRetainedComponent.class})
    @dagger.Module
    public static final class KeyModule {
        @LazyClassKey(ChallengeViewModel.class)
        @HiltViewModelMap.KeySet
        @Provides
        @IntoMap
        public static boolean provide() {
            return true;
        }
    }
}
