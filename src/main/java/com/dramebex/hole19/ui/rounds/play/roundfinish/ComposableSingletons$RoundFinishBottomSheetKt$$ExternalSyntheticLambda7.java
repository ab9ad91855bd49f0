/*
 * Wraps the no-argument lambda__179840062$lambda$0$2$0 as a Function0 that returns Unit and does
 * nothing else; the second composable body remembers one instance and passes it as its second
 * no-argument callback.
 */
package com.dramebex.hole19.ui.rounds.play.roundfinish;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableSingletons$RoundFinishBottomSheetKt$$ExternalSyntheticLambda7 implements Function0 {
    public ComposableSingletons$RoundFinishBottomSheetKt$$ExternalSyntheticLambda7() {}

    public ComposableSingletons$RoundFinishBottomSheetKt$$ExternalSyntheticLambda7(int i) {}

    @Override
    public final Object invoke() {
        Unit lambda__179840062$lambda$0$2$0;
        lambda__179840062$lambda$0$2$0 = ComposableSingletons$RoundFinishBottomSheetKt.lambda__179840062$lambda$0$2$0();
        return lambda__179840062$lambda$0$2$0;
    }
}
