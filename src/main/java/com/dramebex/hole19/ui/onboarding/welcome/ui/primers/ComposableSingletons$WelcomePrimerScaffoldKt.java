/*
 * Holds one shared composable lambda that draws WelcomePrimerScaffold with the fair-trial title
 * and image, a literal Continue label and a callback that does nothing. At class load, a Function2
 * forwarding to lambda__1501230038$lambda$0 is wrapped in a ComposableLambdaImpl under a negative
 * key and stored in a static field, which the getter returns. Each run either skips or calls the
 * scaffold, keeping one remembered no-op Function0 across recompositions and emitting trace events
 * only while a trace is in progress.
 */
package com.dramebex.hole19.ui.onboarding.welcome.ui.primers;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.dramebex.hole19.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$WelcomePrimerScaffoldKt {

    @NotNull
    public static final ComposableSingletons$WelcomePrimerScaffoldKt INSTANCE = new ComposableSingletons$WelcomePrimerScaffoldKt(0);

    @NotNull
    public static Function2<Composer, Integer, Unit> _lambda$_1501230038;

    static {
        ComposableSingletons$WelcomePrimerScaffoldKt$$ExternalSyntheticLambda0 lambda = new ComposableSingletons$WelcomePrimerScaffoldKt$$ExternalSyntheticLambda0(0);
        // The negative key given here is also the one passed to traceEventStart in the body.
        _lambda$_1501230038 = (Function2<Composer, Integer, Unit>) (Function2) new ComposableLambdaImpl(-1501230038, false, lambda);
    }

    public ComposableSingletons$WelcomePrimerScaffoldKt() {
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final Unit lambda__1501230038$lambda$0(Composer composer, int i) {
        // Skips the body when the composer reports nothing changed
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1501230038, i, -1, "com.dramebex.hole19.ui.onboarding.welcome.ui.primers.ComposableSingletons$WelcomePrimerScaffoldKt.lambda$-1501230038.<anonymous> (WelcomePrimerScaffold.kt:162)");
            }
            // The title and image are resource ids looked up from R, while the label below is a
            // plain string literal and is not localized through resources.
            int titleRes = R.string.on_boarding_fair_trial_title;
            int imageRes = R.drawable.img_welcome_fair_trial;
            Object objRememberedValue = composer.rememberedValue();
            // Empty marks a slot with nothing remembered yet, such as on the first composition.
            // The callback is created once, stored, and handed back unchanged on later
            // recompositions.
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new ComposableSingletons$WelcomePrimerScaffoldKt$$ExternalSyntheticLambda1(0);
                composer.updateRememberedValue(objRememberedValue);
            }
            // Besides the ids, label and callback, the call passes two nulls and true. The two
            // trailing integers are fixed values and are not computed in this method.
            WelcomePrimerScaffoldKt.WelcomePrimerScaffold(titleRes, imageRes, "Continue", (Function0) objRememberedValue, null, null, true, composer, 1576320, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body of the remembered callback: it only returns Unit.INSTANCE, so invoking it changes
     * nothing.
     */
    public static final Unit lambda__1501230038$lambda$0$0$0() {
        return Unit.INSTANCE;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$_1501230038$hole19_app_5_51_1_release() {
        return _lambda$_1501230038;
    }

    /**
     * The int argument is ignored; INSTANCE is built through this constructor.
     */
    public ComposableSingletons$WelcomePrimerScaffoldKt(int i) {
    }
}
