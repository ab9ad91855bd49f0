/*
 * Adapts a ScorecardRenderer to Kotlin's Function0 so that invoking it returns a LayoutInflater
 * built from the renderer's context, which means the inflater is only obtained when the function
 * is invoked.
 */
package com.dramebex.hole19.ui.rounds.play.scorecard.view;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ScorecardRenderer$$ExternalSyntheticLambda0 implements Function0 {
    public final /* synthetic */ ScorecardRenderer f$0;

    public /* synthetic */ ScorecardRenderer$$ExternalSyntheticLambda0(ScorecardRenderer scorecardRenderer) {
        this.f$0 = scorecardRenderer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The renderer's context is read at invoke time rather than at construction, so each call
        // uses whatever context the renderer holds then.
        return LayoutInflater.from(this.f$0.context);
    }
}
