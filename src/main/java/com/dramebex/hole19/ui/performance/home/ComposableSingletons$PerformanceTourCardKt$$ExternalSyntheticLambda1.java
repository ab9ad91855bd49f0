/*
 * Adapter passed to the tour card right after the primary action title. Invoking it runs
 * lambda_1721527866$lambda$0$0$1$0, which returns Unit with no side effect.
 */
package com.dramebex.hole19.ui.performance.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableSingletons$PerformanceTourCardKt$$ExternalSyntheticLambda1 implements Function0 {
    public ComposableSingletons$PerformanceTourCardKt$$ExternalSyntheticLambda1() {
    }

    public ComposableSingletons$PerformanceTourCardKt$$ExternalSyntheticLambda1(int i) {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit result;
        result = ComposableSingletons$PerformanceTourCardKt.lambda_1721527866$lambda$0$0$1$0();
        return result;
    }
}
