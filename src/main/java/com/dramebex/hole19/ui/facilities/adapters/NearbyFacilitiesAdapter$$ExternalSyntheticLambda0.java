/*
 * Supplies a zero-argument Kotlin function object for callers that need a Function0 but no action.
 * Neither constructor keeps any state, so every instance behaves the same.
 */
package com.dramebex.hole19.ui.facilities.adapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// No-op callback that only returns Unit.
public final class NearbyFacilitiesAdapter$$ExternalSyntheticLambda0 implements Function0 {
    public NearbyFacilitiesAdapter$$ExternalSyntheticLambda0() {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NearbyFacilitiesAdapter$$ExternalSyntheticLambda0(int unused) {
    }
}
