/*
 * Holds three fixed composable bodies, each wrapped once in a static ComposableLambdaImpl so
 * callers share one instance instead of building a new lambda on every composition. One body shows
 * the loading animation; the other two render an insight card with sample advice text. Of those
 * two, one has a See Analysis button and the default style, and the other has the Dark style, an
 * upgrade button and a footer line. Each body asks shouldExecute whether to run, brackets its work
 * with trace events only while tracing is on, and otherwise skips to the end of its group.
 */
package com.dramebex.hole19.ui.aiassistant.otto.components;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$OttoInsightCardKt {
    /**
     * Single shared instance through which callers reach the three getters.
     */
    @NotNull
    public static final ComposableSingletons$OttoInsightCardKt INSTANCE = new ComposableSingletons$OttoInsightCardKt(0);
    /**
     * Each field pairs a fixed key with an adapter that forwards to the matching static body
     * below. The false argument marks the lambda as not tracked.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> _lambda$_53691461 = (Function2<Composer, Integer, Unit>) (Function2) new ComposableLambdaImpl(-53691461, false, new ComposableSingletons$OttoInsightCardKt$$ExternalSyntheticLambda3(0));
    @NotNull
    public static Function2<Composer, Integer, Unit> _lambda$_874742029 = (Function2<Composer, Integer, Unit>) (Function2) new ComposableLambdaImpl(-874742029, false, new ComposableSingletons$OttoInsightCardKt$$ExternalSyntheticLambda2(0));
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda$1731121353 = (Function2<Composer, Integer, Unit>) (Function2) new ComposableLambdaImpl(1731121353, false, new ComposableSingletons$OttoInsightCardKt$$ExternalSyntheticLambda1(0));

    public ComposableSingletons$OttoInsightCardKt() {
    }

    public ComposableSingletons$OttoInsightCardKt(int i) {
    }

    @Composable
    public static final Unit lambda_1731121353$lambda$0(Composer composer, int i) {
        // Runs the body unless the composer may skip this group
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Trace start and end are both inside the executed branch, so a skipped group records
            // no trace event and the pair stays balanced.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1731121353, i, -1, "com.dramebex.hole19.ui.aiassistant.otto.components.ComposableSingletons$OttoInsightCardKt.lambda$1731121353.<anonymous> (OttoInsightCard.kt:35)");
            }
            OttoLoadingGifKt.OttoLoadingGif_ZLcQsz0(null, null, composer, 0, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final Unit lambda__874742029$lambda$0(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-874742029, i, -1, "com.dramebex.hole19.ui.aiassistant.otto.components.ComposableSingletons$OttoInsightCardKt.lambda$-874742029.<anonymous> (OttoInsightCard.kt:102)");
            }
            // On first composition the slot holds Empty, so a new no-op handler is created and
            // stored. Later recompositions read back that same instance, which keeps the card's
            // onClick argument identical between passes.
            Object onClick = composer.rememberedValue();
            if (onClick == Composer.Companion.getEmpty()) {
                onClick = new ComposableSingletons$OttoInsightCardKt$$ExternalSyntheticLambda0(0);
                composer.updateRememberedValue(onClick);
            }
            // Nulls fill the optional parameters and the boolean is false. This sample therefore
            // shows only the message, the See Analysis label and the remembered handler.
            OttoInsightCardKt.OttoInsightCard("Prioritize improving your approach play to increase GIR percentage, as this will have the most significant impact on lowering your scores", "See Analysis", (Function0) onClick, null, null, null, null, false, composer, 432, 248);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Does nothing and returns Unit, the same shape as the remembered click handlers.
     */
    public static final Unit lambda__874742029$lambda$0$0$0() {
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final Unit lambda__53691461$lambda$0(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-53691461, i, -1, "com.dramebex.hole19.ui.aiassistant.otto.components.ComposableSingletons$OttoInsightCardKt.lambda$-53691461.<anonymous> (OttoInsightCard.kt:115)");
            }
            // Unlike the other card sample, this one passes the Dark style and a footer text about
            // the upgrade tier, filling two of the optional positions left null there.
            OttoInsightCardStyle style = OttoInsightCardStyle.Dark;
            // Same remember pattern as the See Analysis sample, but with its own no-op instance so
            // each sample keeps a separate stable handler.
            Object onClick = composer.rememberedValue();
            if (onClick == Composer.Companion.getEmpty()) {
                onClick = new ComposableSingletons$OttoInsightCardKt$$ExternalSyntheticLambda4(0);
                composer.updateRememberedValue(onClick);
            }
            OttoInsightCardKt.OttoInsightCard("Prioritize improving your approach play to increase GIR percentage, as this will have the most significant impact on lowering your scores", "Upgrade to Intelligence", (Function0) onClick, null, style, null, "Unlock more in-depth insights and benchmarking with Intelligence Tier", false, composer, 1597872, 168);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit lambda__53691461$lambda$0$0$0() {
        return Unit.INSTANCE;
    }

    /**
     * The getters read the static fields at call time. Those fields are public and not final, so a
     * reassignment elsewhere is what callers receive.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$_53691461$hole19_app_5_51_1_release() {
        return _lambda$_53691461;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$_874742029$hole19_app_5_51_1_release() {
        return _lambda$_874742029;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$1731121353$hole19_app_5_51_1_release() {
        return lambda$1731121353;
    }
}
