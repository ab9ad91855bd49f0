/*
 * Registers WelcomeViewModel with Hilt's view model maps through two modules. BindsModule,
 * installed in the ViewModelComponent, binds the view model into the HiltViewModelMap under a lazy
 * class key. KeyModule, installed in the ActivityRetainedComponent, adds that same key to the key
 * set with the value true.
 */
package com.dramebex.hole19.ui.onboarding.welcome;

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

@OriginatingElement(topLevelClass = WelcomeViewModel.class)
public final class WelcomeViewModel_HiltModules {

    @Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        // Uses the same class key as KeyModule below, so the view model map and the key set name
        // the same view model.
        @LazyClassKey(WelcomeViewModel.class)
        @Binds
        @IntoMap
        @HiltViewModelMap
        public abstract ViewModel binds(WelcomeViewModel welcomeViewModel);
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        @LazyClassKey(WelcomeViewModel.class)
        @Provides
        @IntoMap
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
