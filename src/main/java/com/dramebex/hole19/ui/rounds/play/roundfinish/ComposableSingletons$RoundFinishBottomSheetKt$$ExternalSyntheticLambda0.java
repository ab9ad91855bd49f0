/*
 * Adapts lambda__1278568938$lambda$0 to Function2 by casting the first argument to Composer and
 * unboxing the Integer into the int flags it expects; the int constructor ignores its argument.
 */
package com.dramebex.hole19.ui.rounds.play.roundfinish;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$RoundFinishBottomSheetKt$$ExternalSyntheticLambda0 implements Function2 {
    public ComposableSingletons$RoundFinishBottomSheetKt$$ExternalSyntheticLambda0() {}

    public ComposableSingletons$RoundFinishBottomSheetKt$$ExternalSyntheticLambda0(int i) {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$RoundFinishBottomSheetKt.lambda__1278568938$lambda$0((Composer) obj, ((Integer) obj2).intValue());
    }
}
