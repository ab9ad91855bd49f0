/*
 * Adapts a two-argument call to lambda__874742029$lambda$0. It casts the first argument to
 * Composer and unboxes the Integer flags to an int, so the static ComposableLambdaImpl field can
 * forward to the See Analysis card sample.
 */
package com.dramebex.hole19.ui.aiassistant.otto.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$OttoInsightCardKt$$ExternalSyntheticLambda2 implements Function2 {
    public ComposableSingletons$OttoInsightCardKt$$ExternalSyntheticLambda2() {
    }

    public ComposableSingletons$OttoInsightCardKt$$ExternalSyntheticLambda2(int i) {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$OttoInsightCardKt.lambda__874742029$lambda$0((Composer) obj, ((Integer) obj2).intValue());
    }
}
