/*
 * Adapts the pulsing-dot composable body to a two-argument function object, so the body can be
 * wrapped as a composable lambda.
 */
package hole19.common.ui.other;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$H19PulsingDotKt$$ExternalSyntheticLambda0 implements Function2 {
    public ComposableSingletons$H19PulsingDotKt$$ExternalSyntheticLambda0() {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the untyped arguments to the composer and the changed-flags int; a non-Integer
        // second argument throws ClassCastException.
        return ComposableSingletons$H19PulsingDotKt.lambda__1969283709$lambda$0((Composer) obj, ((Integer) obj2).intValue());
    }

    public ComposableSingletons$H19PulsingDotKt$$ExternalSyntheticLambda0(int i) {}
}
