/*
 * Bridges the runtime's untyped two-argument call to the members-icon avatar of the ongoing
 * default row, which is registered under key 1098268920.
 */
package com.dramebex.hole19.ui.social.common.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TeamIconAvatarContent implements Function2 {

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object value) {
        Unit result;
        // A null second argument fails on unboxing, and a non-Integer one fails the cast.
        result = ComposableSingletons$H19LeaderboardRankingViewKt.lambda_1098268920$lambda$0((Composer) composer, ((Integer) value).intValue());
        return result;
    }
}
