/*
 * Registers WelcomePremiumViewModel with Hilt's ViewModel support in two parts. BindsModule puts
 * the view model into a ViewModelComponent map keyed by its class. KeyModule adds the same class
 * key to a key set in ActivityRetainedComponent, which Hilt checks to decide whether a requested
 * ViewModel class is one it should build.
 */
package com.dramebex.hole19.ui.premium.welcomepremium;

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

@OriginatingElement(topLevelClass = WelcomePremiumViewModel.class)
public final class WelcomePremiumViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {

        @HiltViewModelMap
        @Binds
        @IntoMap
        @LazyClassKey(WelcomePremiumViewModel.class)
        public abstract ViewModel binds(WelcomePremiumViewModel welcomePremiumViewModel);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {

        @HiltViewModelMap.KeySet
        @Provides
        @IntoMap
        @LazyClassKey(WelcomePremiumViewModel.class)
        public static boolean provide() {
            // The value is only a marker; what matters is the key's presence in the set.
            return true;
        }
    }
}
