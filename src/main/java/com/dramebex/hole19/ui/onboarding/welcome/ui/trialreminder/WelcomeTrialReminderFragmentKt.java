/*
 * Renders the trial reminder onboarding screen by handing this screen's title, image, action label
 * and description to the shared primer scaffold, and offers a themed preview of it. Each
 * composable opens a restart group and reads its changed flags to decide whether to run or skip.
 * On exit it registers a lambda that calls it again with the force bit set when its scope is
 * invalidated. The preview reaches the screen through the singleton lambda, which supplies a
 * remembered no-op action.
 */
package com.dramebex.hole19.ui.onboarding.welcome.ui.trialreminder;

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

public final class WelcomeTrialReminderFragmentKt {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void WelcomeTrialReminderScreen(final Function0<Unit> onAction, Composer composer, final int i) {
        Composer restartComposer = composer.startRestartGroup(-2115476086);

        // If the caller gave no information about onAction (bits 1-2 of i are 0), onAction is
        // compared with its previous value: 4 means changed, 2 means the same. Example: i = 0 with
        // the same instance gives dirty = 2.
        int dirty = (i & 6) == 0 ? (restartComposer.changedInstance(onAction) ? 4 : 2) | i : i;

        // With dirty = 2, dirty & 3 is 2, so the body can be skipped; dirty = 4 gives 0 and a set
        // force bit gives 3, and both of those run it.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2115476086, dirty, -1, "com.dramebex.hole19.ui.onboarding.welcome.ui.trialreminder.WelcomeTrialReminderScreen (WelcomeTrialReminderFragment.kt:54)");
            }

            // The action label is resolved to a String here, while the title and description are
            // passed as resource ids. (dirty << 9) & 7168 moves onAction's bits 1-2 up to bits
            // 10-12, the fourth parameter's slot, so dirty = 4 yields 2048. 80 sets bits 4 and 6,
            // the positions of the null and false arguments, marking them as defaulted.
            WelcomePrimerScaffoldKt.WelcomePrimerScaffold(
                R.string.on_boarding_trial_reminder_title,
                R.drawable.img_welcome_trial_reminder,
                StringResources_androidKt.stringResource(R.string.on_boarding_trial_reminder_action, restartComposer, 0),
                onAction,
                null,
                R.string.on_boarding_trial_reminder_description,
                false,
                restartComposer,
                (dirty << 9) & 7168,
                80
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }

        // endRestartGroup returns null when nothing the body read can invalidate it; otherwise the
        // lambda lets Compose rerun just this function with the same onAction.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            Function2<Composer, Integer, Unit> update = (nextComposer, force) -> WelcomeTrialReminderScreen$lambda$0(onAction, i, nextComposer, force);
            endRestartGroup.updateScope(update);
        }
    }

    public static final Unit WelcomeTrialReminderScreen$lambda$0(Function0<Unit> onAction, int i, Composer composer, int force) {
        // i | 1 sets the force bit, so the restarted call cannot skip itself.
        WelcomeTrialReminderScreen(onAction, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Preview
    public static final void WelcomeTrialReminderScreenPreview(Composer composer, final int i) {
        Composer restartComposer = composer.startRestartGroup(1454281242);

        // The preview takes no parameters, so any nonzero flag runs the body and only i = 0 allows
        // a skip.
        if (restartComposer.shouldExecute((i != 0), i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1454281242, i, -1, "com.dramebex.hole19.ui.onboarding.welcome.ui.trialreminder.WelcomeTrialReminderScreenPreview (WelcomeTrialReminderFragment.kt:66)");
            }

            // 3 marks the first two arguments, false and null, as defaulted; the content is the
            // singleton lambda that wraps the screen.
            H19ThemePreviewKt.H19ThemePreview_BAq54LU(
                false,
                null,
                ComposableSingletons$WelcomeTrialReminderFragmentKt.INSTANCE.getLambda$1710812700$hole19_app_5_51_1_release(),
                restartComposer,
                384,
                3
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            Function2<Composer, Integer, Unit> update = (nextComposer, force) -> WelcomeTrialReminderScreenPreview$lambda$0(i, nextComposer, force);
            endRestartGroup.updateScope(update);
        }
    }

    public static final Unit WelcomeTrialReminderScreenPreview$lambda$0(int i, Composer composer, int force) {
        // Same forced restart as the screen's, with the original flags otherwise kept.
        WelcomeTrialReminderScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
