/*
 * Adapts a two-argument Function2 call to the static composable body in
 * ComposableSingletons$ProPaywallActivityKt, casting the first argument to Composer and unboxing
 * the second to an int before delegating; it keeps no state.
 */
package com.dramebex.hole19.uilegacy.premium.getPremium;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ProPaywallActivityKt$$ExternalSyntheticLambda0 implements Function2 {
    public ComposableSingletons$ProPaywallActivityKt$$ExternalSyntheticLambda0() {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$ProPaywallActivityKt.lambda__1051745979$lambda$0((Composer) obj, ((Integer) obj2).intValue());
    }

    public ComposableSingletons$ProPaywallActivityKt$$ExternalSyntheticLambda0(int i) {}
}
