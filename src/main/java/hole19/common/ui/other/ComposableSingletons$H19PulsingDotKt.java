/*
 * Holds one shared composable lambda that draws H19PulsingDot with fixed arguments. The static
 * initializer wraps the body method, through its function adapter, in a ComposableLambdaImpl keyed
 * by -1969283709. The getter hands every caller that single instance.
 */
package hole19.common.ui.other;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$H19PulsingDotKt {
    @NotNull
    public static final ComposableSingletons$H19PulsingDotKt INSTANCE = new ComposableSingletons$H19PulsingDotKt(0);

    @NotNull
    public static Function2<Composer, Integer, Unit> _lambda$_1969283709;

    static {
        ComposableSingletons$H19PulsingDotKt$$ExternalSyntheticLambda0 lambda = new ComposableSingletons$H19PulsingDotKt$$ExternalSyntheticLambda0(0);
        // The same key is passed to traceEventStart below, so trace events match this lambda.
        _lambda$_1969283709 = (Function2<Composer, Integer, Unit>) (Function2) new ComposableLambdaImpl(-1969283709, false, lambda);
    }

    public ComposableSingletons$H19PulsingDotKt() {}

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final Unit lambda__1969283709$lambda$0(Composer $composer, int $changed) {
        // When the low two bits of $changed equal 2 (for example $changed = 2), shouldExecute is
        // called with false and may skip; $changed = 0 gives true.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1969283709, $changed, -1, "hole19.common.ui.other.ComposableSingletons$H19PulsingDotKt.lambda$-1969283709.<anonymous> (H19PulsingDot.kt:85)");
            }
            H19PulsingDotKt.H19PulsingDot_9IZ8Weo(null, 0.0F, 0L, $composer, 0, 7);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // Returns Unit on both the run path and the skip path, as the Function2 contract requires.
        return Unit.INSTANCE;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$_1969283709$ui_release() {
        return _lambda$_1969283709;
    }

    public ComposableSingletons$H19PulsingDotKt(int i) {}
}
