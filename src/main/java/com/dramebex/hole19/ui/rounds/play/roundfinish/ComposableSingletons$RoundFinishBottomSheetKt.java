/*
 * Holds two composable content lambdas that call RoundFinishContent with fixed inputs and
 * callbacks that do nothing. Each static field wraps a body method in a ComposableLambdaImpl built
 * from an int key and an adapter class. Each body remembers three no-op callbacks and then calls
 * RoundFinishContent. The first body passes false together with sample highlights, scorecard and
 * leaderboard; the second passes true and leaves those arguments null. The getters return the
 * shared field instances.
 */
package com.dramebex.hole19.ui.rounds.play.roundfinish;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.dramebex.hole19.domain.rounds.models.summary.RoundHighlightItem;
import com.dramebex.hole19.domain.rounds.models.summary.RoundHighlights;
import com.dramebex.hole19.ui.rounds.play.widgets.LeaderboardUi;
import com.dramebex.hole19.ui.rounds.summary.scorecard.RoundSummaryScorecardData;

import java.time.Duration;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$RoundFinishBottomSheetKt {
    @NotNull
    public static final ComposableSingletons$RoundFinishBottomSheetKt INSTANCE = new ComposableSingletons$RoundFinishBottomSheetKt(0);
    /**
     * Built once when the class loads and shared through its getter; the adapter class forwards
     * each invocation to lambda__1278568938$lambda$0.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> _lambda$_1278568938 = (Function2<Composer, Integer, Unit>) (Function2) new ComposableLambdaImpl(-1278568938, false, new ComposableSingletons$RoundFinishBottomSheetKt$$ExternalSyntheticLambda0(0));
    /**
     * Built once when the class loads and shared through its getter; the adapter class forwards
     * each invocation to lambda__179840062$lambda$0.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> _lambda$_179840062 = (Function2<Composer, Integer, Unit>) (Function2) new ComposableLambdaImpl(-179840062, false, new ComposableSingletons$RoundFinishBottomSheetKt$$ExternalSyntheticLambda1(0));

    public ComposableSingletons$RoundFinishBottomSheetKt() {}

    public ComposableSingletons$RoundFinishBottomSheetKt(int i) {}

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final Unit lambda__1278568938$lambda$0(Composer composer, int i) {
        // The first argument is true unless the low two bits of i equal 2; shouldExecute combines
        // it with bit 0 of i to choose between running the body and skipping the group in the else
        // branch.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Start and end tracing are guarded by the same check, so each traceEventStart is
            // matched by the traceEventEnd below.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1278568938, i, -1, "com.dramebex.hole19.ui.rounds.play.roundfinish.ComposableSingletons$RoundFinishBottomSheetKt.lambda$-1278568938.<anonymous> (RoundFinishBottomSheet.kt:172)");
            }
            // Four highlight items in this order: a duration of 4 hours plus 21 minutes (261
            // minutes in total), 32 putts, 18 holes played and 20 tracked shots.
            RoundHighlights roundHighlights = new RoundHighlights(CollectionsKt.listOf(new RoundHighlightItem[]{new RoundHighlightItem.RoundDuration(Duration.ofHours(4L).plusMinutes(21L)), new RoundHighlightItem.TotalPutts(32), new RoundHighlightItem.HolesPlayed(18), new RoundHighlightItem.TrackedShots(20)}));
            RoundSummaryScorecardData roundFinishPreviewScorecardData = RoundFinishBottomSheetKt.roundFinishPreviewScorecardData();
            LeaderboardUi.Matchplay roundFinishPreviewLeaderboard = RoundFinishBottomSheetKt.roundFinishPreviewLeaderboard();
            // Each rememberedValue call reads the next remembered slot. On first composition the
            // slot holds the empty marker, so a callback is created and stored; later
            // recompositions return the same instance, which keeps the callback's identity stable.
            // The three reads must keep this order to match their slots.
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                rememberedValue = new ComposableSingletons$RoundFinishBottomSheetKt$$ExternalSyntheticLambda2(0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new ComposableSingletons$RoundFinishBottomSheetKt$$ExternalSyntheticLambda3(0);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 function0 = (Function0) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new ComposableSingletons$RoundFinishBottomSheetKt$$ExternalSyntheticLambda4(0);
                composer.updateRememberedValue(rememberedValue3);
            }
            // Passes false, the three remembered callbacks, a null fifth argument and the sample
            // highlights, scorecard and leaderboard.
            RoundFinishBottomSheetKt.RoundFinishContent(false, function1, function0, (Function0) rememberedValue3, null, roundHighlights, roundFinishPreviewScorecardData, roundFinishPreviewLeaderboard, composer, 3510, 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Taken when shouldExecute says the body need not run; nothing is remembered or drawn
            // on this path.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * No-op callback: ignores the string and returns Unit.
     */
    public static final Unit lambda__1278568938$lambda$0$0$0(String it) {
        return Unit.INSTANCE;
    }

    public static final Unit lambda__1278568938$lambda$0$1$0() {
        return Unit.INSTANCE;
    }

    public static final Unit lambda__1278568938$lambda$0$2$0() {
        return Unit.INSTANCE;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$_1278568938$hole19_app_5_51_1_release() {
        return _lambda$_1278568938;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final Unit lambda__179840062$lambda$0(Composer composer, int i) {
        // Same run-or-skip decision as the first body.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-179840062, i, -1, "com.dramebex.hole19.ui.rounds.play.roundfinish.ComposableSingletons$RoundFinishBottomSheetKt.lambda$-179840062.<anonymous> (RoundFinishBottomSheet.kt:195)");
            }
            // Three remembered slots again, read in fixed order; each slot gets its callback on
            // first composition and reuses it afterwards.
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                rememberedValue = new ComposableSingletons$RoundFinishBottomSheetKt$$ExternalSyntheticLambda5(0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new ComposableSingletons$RoundFinishBottomSheetKt$$ExternalSyntheticLambda6(0);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 function0 = (Function0) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new ComposableSingletons$RoundFinishBottomSheetKt$$ExternalSyntheticLambda7(0);
                composer.updateRememberedValue(rememberedValue3);
            }
            // Passes true and leaves the fifth to eighth arguments null, so RoundFinishContent
            // receives no highlights, scorecard or leaderboard data.
            RoundFinishBottomSheetKt.RoundFinishContent(true, function1, function0, (Function0) rememberedValue3, null, null, null, null, composer, 3510, 240);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * No-op callback for the second body: ignores the string and returns Unit.
     */
    public static final Unit lambda__179840062$lambda$0$0$0(String it) {
        return Unit.INSTANCE;
    }

    public static final Unit lambda__179840062$lambda$0$1$0() {
        return Unit.INSTANCE;
    }

    public static final Unit lambda__179840062$lambda$0$2$0() {
        return Unit.INSTANCE;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$_179840062$hole19_app_5_51_1_release() {
        // Returns the shared static lambda for the second body.
        return _lambda$_179840062;
    }
}
