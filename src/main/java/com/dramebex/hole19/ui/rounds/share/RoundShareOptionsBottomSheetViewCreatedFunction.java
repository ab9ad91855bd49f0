/*
 * Forwards a one-argument Kotlin function call to
 * RoundShareOptionsBottomSheet.onViewCreated$lambda$1, casting the untyped argument to
 * RoundShareOption and returning that method's result.
 */
package com.dramebex.hole19.ui.rounds.share;

import kotlin.jvm.functions.Function1;

public final class RoundShareOptionsBottomSheetViewCreatedFunction implements Function1 {

    @Override
    public final Object invoke(Object option) {
        return RoundShareOptionsBottomSheet.onViewCreated$lambda$1((RoundShareOptionsBottomSheet.RoundShareOption)option);
    }
}
