/*
 * Registers ProPaywallViewModel with Hilt's ViewModel support in two maps, both keyed by the
 * ViewModel class. BindsModule, in the ViewModel component, maps the class to the instance itself.
 * KeyModule, in the activity-retained component, adds the class to the key set with the value
 * true, marking it as a Hilt ViewModel.
 */
package com.dramebex.hole19.uilegacy.premium.getPremium;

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

@OriginatingElement(topLevelClass = ProPaywallViewModel.class)
public final class ProPaywallViewModel_HiltModules {

    @Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(ProPaywallViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(ProPaywallViewModel proPaywallViewModel);
    }

    @Module(subcomponents = {})
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(ProPaywallViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Always true; the information an entry carries is the key's presence in the set.
            return true;
        }
    }
}
