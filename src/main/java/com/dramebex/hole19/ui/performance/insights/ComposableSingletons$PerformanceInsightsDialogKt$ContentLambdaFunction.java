/*
 * Adapts Compose's two-argument lambda call to a static body. invoke casts the first argument to a
 * Composer and unboxes the second as the change mask, then forwards both to
 * lambda_828011885$lambda$0.
 */
package com.dramebex.hole19.ui.performance.insights;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$PerformanceInsightsDialogKt$ContentLambdaFunction implements Function2 {
    public ComposableSingletons$PerformanceInsightsDialogKt$ContentLambdaFunction() {
    }

    public ComposableSingletons$PerformanceInsightsDialogKt$ContentLambdaFunction(int i) {
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second argument must be a non-null Integer, or the cast or unboxing throws.
        return ComposableSingletons$PerformanceInsightsDialogKt.lambda_828011885$lambda$0((Composer) composer, ((Integer) changed).intValue());
    }
}
