/*
 * A function object taking no arguments whose invoke does nothing and returns Unit. The
 * default-style insight card sample remembers it as its click handler.
 */
package com.dramebex.hole19.ui.aiassistant.otto.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableSingletons$OttoInsightCardKt$$ExternalSyntheticLambda0 implements Function0 {
    public ComposableSingletons$OttoInsightCardKt$$ExternalSyntheticLambda0() {
    }

    public ComposableSingletons$OttoInsightCardKt$$ExternalSyntheticLambda0(int i) {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
