/*
 * Adapts the two-argument Compose call, a composer plus boxed change flags, to the static lambda
 * in ComposableSingletons$PerformanceFragmentKt. It unboxes the Integer flags on the way; both
 * constructors do nothing.
 */
package com.dramebex.hole19.ui.performance.home;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$PerformanceFragmentKt$$ExternalSyntheticLambda0 implements Function2 {
    public ComposableSingletons$PerformanceFragmentKt$$ExternalSyntheticLambda0() {
    }

    public ComposableSingletons$PerformanceFragmentKt$$ExternalSyntheticLambda0(int i) {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$PerformanceFragmentKt.lambda__1111237155$lambda$0((Composer) obj, ((Integer) obj2).intValue());
    }
}
