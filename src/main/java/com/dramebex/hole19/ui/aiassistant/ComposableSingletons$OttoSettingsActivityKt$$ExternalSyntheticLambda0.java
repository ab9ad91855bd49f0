/*
 * Adapts a Function2 call into a call to
 * ComposableSingletons$OttoSettingsActivityKt.lambda__757321766$lambda$0. It casts the two
 * arguments to Composer and Integer and returns that method's result.
 */
package com.dramebex.hole19.ui.aiassistant;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$OttoSettingsActivityKt$$ExternalSyntheticLambda0 implements Function2 {
    public ComposableSingletons$OttoSettingsActivityKt$$ExternalSyntheticLambda0() {}

    /**
     * The int argument is ignored, so both constructors give the same stateless instance.
     */
    public ComposableSingletons$OttoSettingsActivityKt$$ExternalSyntheticLambda0(int i) {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$OttoSettingsActivityKt.lambda__757321766$lambda$0((Composer) obj, (Integer) obj2);
    }
}
