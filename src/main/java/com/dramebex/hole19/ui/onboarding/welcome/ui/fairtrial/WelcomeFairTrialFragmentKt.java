/*
 * Draws the fair trial onboarding screen by filling WelcomePrimerScaffold with its title, image,
 * action label and description resources and the caller's click handler, and adds a preview of
 * that screen. Each function opens a restart group and skips its body when the Compose flags
 * allow. On closing the group, each registers a lambda that reruns the same function with the same
 * arguments.
 */
package com.dramebex.hole19.ui.onboarding.welcome.ui.fairtrial;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.tooling.preview.Preview;

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.onboarding.welcome.ui.primers.WelcomePrimerScaffoldKt;

import hole19.design.compose.utils.H19ThemePreviewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WelcomeFairTrialFragmentKt {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void WelcomeFairTrialScreen(final Function0<Unit> onFairTrialClick, Composer composer, final int i) {
        Composer startRestartGroup = composer.startRestartGroup(2049663756);
        int i2 = i;
        // When bits 1 and 2 are clear the caller passed no change state, so the handler itself is
        // compared: a change sets 4 and no change sets 2. For example, i = 0 with a new handler
        // gives i2 = 4.
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changedInstance(onFairTrialClick) ? 4 : 2) | i;
        }
        // Worked: i2 = 4 gives 4 & 3 = 0, which is not 2, so the body runs; i2 = 2 gives exactly
        // 2, and the first argument is false.
        if (startRestartGroup.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2049663756, i2, -1, "com.dramebex.hole19.ui.onboarding.welcome.ui.fairtrial.WelcomeFairTrialScreen (WelcomeFairTrialFragment.kt:54)");
            }
            // The shift moves the handler's bits 1-3 to bits 10-12, masked by 0x1c00, the slot of
            // the fourth argument; i2 = 4 yields 0x800, so the flags sent are 0x180800. The
            // default mask 16 is bit 4, matching the fifth argument, which is passed as null.
            WelcomePrimerScaffoldKt.WelcomePrimerScaffold(R.string.on_boarding_fair_trial_title, R.drawable.img_welcome_fair_trial, StringResources_androidKt.stringResource(R.string.on_boarding_fair_trial_action, startRestartGroup, 0), onFairTrialClick, null, R.string.on_boarding_fair_trial_description, true, startRestartGroup, (i2 << 9) & 0x1c00 | 0x180000, 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // With no scope returned, there is nothing to attach the rerun lambda to.
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer2, Integer num) {
                invoke(composer2, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int i4) {
                // Reruns with the original flags i, not i2, with bit 0 set by i | 1 before
                // updateChangedFlags adjusts them.
                WelcomeFairTrialFragmentKt.WelcomeFairTrialScreen(onFairTrialClick, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
            }
        });
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Preview(device = "spec:width=360dp,height=800dp,dpi=480")
    public static final void WelcomeFairTrialScreenPreview(Composer composer, final int i) {
        Composer startRestartGroup = composer.startRestartGroup(-1470141156);
        // The preview has no parameters of its own, so any nonzero flags make the first argument
        // true; with i = 0 the body may be skipped.
        if (startRestartGroup.shouldExecute(i != 0, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1470141156, i, -1, "com.dramebex.hole19.ui.onboarding.welcome.ui.fairtrial.WelcomeFairTrialScreenPreview (WelcomeFairTrialFragment.kt:67)");
            }
            // 384 is 0x180, bits 7 and 8, in the slot of the third argument, where the content
            // lambda sits; the default mask 3 covers the first two arguments.
            H19ThemePreviewKt.H19ThemePreview_BAq54LU(false, null, ComposableSingletons$WelcomeFairTrialFragmentKt.INSTANCE.getLambda$1533164574$hole19_app_5_51_1_release(), startRestartGroup, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer2, Integer num) {
                invoke(composer2, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int i2) {
                WelcomeFairTrialFragmentKt.WelcomeFairTrialScreenPreview(composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
            }
        });
    }
}
