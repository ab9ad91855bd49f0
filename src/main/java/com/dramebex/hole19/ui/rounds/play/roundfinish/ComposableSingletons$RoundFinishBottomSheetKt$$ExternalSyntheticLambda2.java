/*
 * Wraps lambda__1278568938$lambda$0$0$0 as a Function1 and casts its argument to String; the
 * target ignores the string and returns Unit. The first composable body remembers one instance as
 * its one-argument callback.
 */
package com.dramebex.hole19.ui.rounds.play.roundfinish;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposableSingletons$RoundFinishBottomSheetKt$$ExternalSyntheticLambda2 implements Function1 {
    public ComposableSingletons$RoundFinishBottomSheetKt$$ExternalSyntheticLambda2() {}

    public ComposableSingletons$RoundFinishBottomSheetKt$$ExternalSyntheticLambda2(int i) {}

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Unit lambda__1278568938$lambda$0$0$0;
        lambda__1278568938$lambda$0$0$0 = ComposableSingletons$RoundFinishBottomSheetKt.lambda__1278568938$lambda$0$0$0(str);
        return lambda__1278568938$lambda$0$0$0;
    }
}
