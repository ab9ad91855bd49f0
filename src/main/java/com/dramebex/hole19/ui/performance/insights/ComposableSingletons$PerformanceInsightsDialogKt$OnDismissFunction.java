/*
 * Zero-argument callback that does nothing and returns Unit.INSTANCE. lambda_627563136$lambda$0
 * remembers one instance and passes it as PerformanceInsightsDialog's first callback.
 */
package com.dramebex.hole19.ui.performance.insights;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableSingletons$PerformanceInsightsDialogKt$OnDismissFunction implements Function0 {
    public ComposableSingletons$PerformanceInsightsDialogKt$OnDismissFunction() {
    }

    public ComposableSingletons$PerformanceInsightsDialogKt$OnDismissFunction(int i) {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
