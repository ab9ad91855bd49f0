/*
 * A no-argument function that does nothing and returns Unit.INSTANCE, for places where a callback
 * is required but no action is wanted.
 */
package com.dramebex.hole19.ui.aiassistant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableSingletons$OttoSettingsActivityKt$$ExternalSyntheticLambda10 implements Function0 {
    public ComposableSingletons$OttoSettingsActivityKt$$ExternalSyntheticLambda10() {}

    /**
     * The int argument is unused.
     */
    public ComposableSingletons$OttoSettingsActivityKt$$ExternalSyntheticLambda10(int i) {}

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
