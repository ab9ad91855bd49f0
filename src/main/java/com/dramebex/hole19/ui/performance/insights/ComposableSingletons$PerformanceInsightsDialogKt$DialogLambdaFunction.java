/*
 * Adapts Compose's two-argument lambda call to a static body. invoke casts the first argument to a
 * Composer and unboxes the second as the change mask, then forwards both to
 * lambda_627563136$lambda$0.
 */
package com.dramebex.hole19.ui.performance.insights;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$PerformanceInsightsDialogKt$DialogLambdaFunction implements Function2 {
    public ComposableSingletons$PerformanceInsightsDialogKt$DialogLambdaFunction() {
    }

    public ComposableSingletons$PerformanceInsightsDialogKt$DialogLambdaFunction(int i) {
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second argument must be a non-null Integer, or the cast or unboxing throws.
        return ComposableSingletons$PerformanceInsightsDialogKt.lambda_627563136$lambda$0((Composer) composer, ((Integer) changed).intValue());
    }
}
