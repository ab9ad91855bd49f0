/*
 * Function adapter that casts its argument to LeaderboardEntryUi and returns what
 * LeaderboardEntryUiKt.sortedByScore$lambda$2 yields for it.
 */
package com.dramebex.hole19.ui.livescoring;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class LeaderboardEntryUiKt$$ExternalSyntheticLambda0 implements Function1 {
    public LeaderboardEntryUiKt$$ExternalSyntheticLambda0() {
    }

    /**
     * The int argument is ignored. Both constructors build the same stateless adapter.
     */
    public LeaderboardEntryUiKt$$ExternalSyntheticLambda0(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument that is not a LeaderboardEntryUi throws ClassCastException.
        return LeaderboardEntryUiKt.sortedByScore$lambda$2((LeaderboardEntryUi) obj);
    }
}
