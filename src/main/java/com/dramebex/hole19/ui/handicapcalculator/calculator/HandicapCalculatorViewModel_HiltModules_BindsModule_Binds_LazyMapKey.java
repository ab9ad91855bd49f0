/*
 * Holds the view model's fully qualified class name as the string key for BindsModule's lazily
 * keyed map binding. The typed static field keeps the class referenced.
 */
package com.dramebex.hole19.ui.handicapcalculator.calculator;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HandicapCalculatorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    @KeepFieldType
    public static HandicapCalculatorViewModel keepFieldType;
    public static String lazyClassKeyName = "com.dramebex.hole19.ui.handicapcalculator.calculator.HandicapCalculatorViewModel";
}
