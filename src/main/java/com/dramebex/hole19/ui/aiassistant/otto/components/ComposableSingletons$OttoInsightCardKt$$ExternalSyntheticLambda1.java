/*
 * Adapts a two-argument call to lambda_1731121353$lambda$0. It casts the first argument to
 * Composer and unboxes the second Integer into the int flags that body expects, and it is wrapped
 * once in a static ComposableLambdaImpl field.
 */
package com.dramebex.hole19.ui.aiassistant.otto.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$OttoInsightCardKt$$ExternalSyntheticLambda1 implements Function2 {
    public ComposableSingletons$OttoInsightCardKt$$ExternalSyntheticLambda1() {
    }

    public ComposableSingletons$OttoInsightCardKt$$ExternalSyntheticLambda1(int i) {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$OttoInsightCardKt.lambda_1731121353$lambda$0((Composer) obj, ((Integer) obj2).intValue());
    }
}
