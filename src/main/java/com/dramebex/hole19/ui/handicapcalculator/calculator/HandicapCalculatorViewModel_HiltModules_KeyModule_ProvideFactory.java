/*
 * Supplies the key-set entry for the view model as a Factory of Boolean. create returns one shared
 * instance, and get boxes the true value that KeyModule.provide returns.
 */
package com.dramebex.hole19.ui.handicapcalculator.calculator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class HandicapCalculatorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * Keeping the instance in a nested class delays creating it until create first touches
     * InstanceHolder. This relies on Java's thread-safe class initialization.
     */
    public static final class InstanceHolder {
        public static final HandicapCalculatorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HandicapCalculatorViewModel_HiltModules_KeyModule_ProvideFactory(0);
    }

    public HandicapCalculatorViewModel_HiltModules_KeyModule_ProvideFactory() {
    }

    public HandicapCalculatorViewModel_HiltModules_KeyModule_ProvideFactory(int unused) {
    }

    public static HandicapCalculatorViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return HandicapCalculatorViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
