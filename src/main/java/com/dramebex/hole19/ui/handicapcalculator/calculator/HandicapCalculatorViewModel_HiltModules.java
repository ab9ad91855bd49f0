/*
 * Registers HandicapCalculatorViewModel with Hilt's view model support through two modules, both
 * keyed by the view model class.
 */
package com.dramebex.hole19.ui.handicapcalculator.calculator;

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

@OriginatingElement(topLevelClass = HandicapCalculatorViewModel.class)
public final class HandicapCalculatorViewModel_HiltModules {

    /**
     * Contributes the value true under the view model's class key to the key-set map in the
     * activity-retained component. This marks the class as one Hilt can create.
     */
    @InstallIn({ActivityRetainedComponent.class})
    @Module
    public static final class KeyModule {
        @Provides
        @IntoMap
        @HiltViewModelMap.KeySet
        @LazyClassKey(HandicapCalculatorViewModel.class)
        public static boolean provide() {
            return true;
        }
    }

    /**
     * Binds the view model, built with its injected dependencies, into the ViewModel map of the
     * view model component under the same class key.
     */
    @InstallIn({ViewModelComponent.class})
    @Module
    public static abstract class BindsModule {
        @Binds
        @IntoMap
        @HiltViewModelMap
        @LazyClassKey(HandicapCalculatorViewModel.class)
        public abstract ViewModel binds(HandicapCalculatorViewModel handicapCalculatorViewModel);
    }
}
