/*
 * Adapts the composer and boxed change flags to the static tour card column lambda in
 * ComposableSingletons$PerformanceTourCardKt. That lambda is the body wrapped by the shared
 * ComposableLambdaImpl.
 */
package com.dramebex.hole19.ui.performance.home;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$PerformanceTourCardKt$$ExternalSyntheticLambda2 implements Function2 {
    public ComposableSingletons$PerformanceTourCardKt$$ExternalSyntheticLambda2() {
    }

    public ComposableSingletons$PerformanceTourCardKt$$ExternalSyntheticLambda2(int i) {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$PerformanceTourCardKt.lambda_1721527866$lambda$0((Composer) obj, ((Integer) obj2).intValue());
    }
}
