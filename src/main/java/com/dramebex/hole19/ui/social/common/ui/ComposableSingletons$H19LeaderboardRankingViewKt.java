/*
 * Holds nine composable preview lambdas for the leaderboard ranking row, each built once in the
 * static initializer and stored in a static field. Five of them draw only an avatar. The other
 * four draw a full LeaderboardRanking row and read one avatar field as that row's avatar slot.
 * Each field wraps a small Function2 adapter class in ComposableLambdaImpl, and the adapter casts
 * its arguments and forwards to the matching static lambda method here. Every lambda method has
 * the same shape: decide whether to run, start a trace if one is active, emit UI, end the trace,
 * or else skip the group.
 */
package com.dramebex.hole19.ui.social.common.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.Color;

import com.dramebex.hole19.R;
import com.dramebex.hole19.domain.rounds.models.LeaderboardRankingDisplayMode;
import com.dramebex.hole19.domain.rounds.models.LeaderboardRankingStatus;

import hole19.common.ui.user.H19UserAvatarContent;
import hole19.common.ui.user.H19UserAvatarDefaults;
import hole19.common.ui.user.H19UserAvatarKt;
import hole19.design.compose.theme.H19ColorSchemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the lambdas two ways, as public static fields and through the getters on INSTANCE, and
 * both return the same objects.
 */
public final class ComposableSingletons$H19LeaderboardRankingViewKt {
    /**
     * Members-icon avatar built from IconAvatarContent, and only its getter reads it in this
     * class. None of these fields is final, so reassigning one changes what later reads and the
     * ranking rows get.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> _lambda$_924053112;
    /**
     * Initials avatar, read as the avatar slot each time lambda$624184446 runs.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda$634173298;
    /**
     * Ranking row for the single-name entry, which has no trailing label string.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda$624184446;
    /**
     * Members-icon avatar read by the finished row _lambda$_1924191134.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda$1894401774;
    /**
     * Ranking row in FINISHED status with the DEFAULT display mode.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> _lambda$_1924191134;
    /**
     * Members-icon avatar read by the ongoing row _lambda$_126877588.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda$1098268920;
    /**
     * Ongoing ranking row in the DEFAULT display mode.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> _lambda$_126877588;
    /**
     * Members-icon avatar read by the always-show-rank row _lambda$_1391077804.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> _lambda$_1052194080;
    /**
     * Ongoing row in ALWAYS_SHOW_RANK mode, and the only row given a colour.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> _lambda$_1391077804;
    /**
     * Receiver for the getters below, whose results are the static fields themselves.
     */
    @NotNull
    public static final ComposableSingletons$H19LeaderboardRankingViewKt INSTANCE = new ComposableSingletons$H19LeaderboardRankingViewKt();

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final Unit lambda__924053112$lambda$0(Composer composer, int i) {
        // The first argument is false only when the low two bits of i equal 2. For example, i = 2
        // passes false and 0, while i = 3 passes true and 1. When shouldExecute returns false, the
        // else branch skips the group.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // traceEventStart and traceEventEnd sit under the same isTraceInProgress check, so
            // each started event is closed after the content.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-924053112, i, -1, "com.dramebex.hole19.ui.social.common.ui.ComposableSingletons$H19LeaderboardRankingViewKt.lambda$-924053112.<anonymous> (H19LeaderboardRankingView.kt:147)");
            }
            // Draws the members drawable as an icon avatar, tinted with the theme's primarySolid2
            // colour, which is read from the current composer on each run.
            H19UserAvatarKt.H19UserAvatar(new H19UserAvatarContent.Icon(R.drawable.ic_ds19_members, null, 2, null), null, H19UserAvatarDefaults.INSTANCE.style_FNF3uiM(null, false, H19ColorSchemeKt.getColors(composer, 0).primarySolid2, composer, H19UserAvatarDefaults.$stable << 9, 3), composer, H19UserAvatarContent.Icon.$stable, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping jumps past this group's content instead of drawing the avatar again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final Unit lambda_1098268920$lambda$0(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1098268920, i, -1, "com.dramebex.hole19.ui.social.common.ui.ComposableSingletons$H19LeaderboardRankingViewKt.lambda$1098268920.<anonymous> (H19LeaderboardRankingView.kt:310)");
            }
            H19UserAvatarKt.H19UserAvatar(new H19UserAvatarContent.Icon(R.drawable.ic_ds19_members, null, 2, null), null, H19UserAvatarDefaults.INSTANCE.style_FNF3uiM(null, false, H19ColorSchemeKt.getColors(composer, 0).primarySolid2, composer, H19UserAvatarDefaults.$stable << 9, 3), composer, H19UserAvatarContent.Icon.$stable, 2);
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
    public static final Unit lambda__1052194080$lambda$0(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1052194080, i, -1, "com.dramebex.hole19.ui.social.common.ui.ComposableSingletons$H19LeaderboardRankingViewKt.lambda$-1052194080.<anonymous> (H19LeaderboardRankingView.kt:332)");
            }
            H19UserAvatarKt.H19UserAvatar(new H19UserAvatarContent.Icon(R.drawable.ic_ds19_members, null, 2, null), null, H19UserAvatarDefaults.INSTANCE.style_FNF3uiM(null, false, H19ColorSchemeKt.getColors(composer, 0).primarySolid2, composer, H19UserAvatarDefaults.$stable << 9, 3), composer, H19UserAvatarContent.Icon.$stable, 2);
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
    public static final Unit lambda__1391077804$lambda$0(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1391077804, i, -1, "com.dramebex.hole19.ui.social.common.ui.ComposableSingletons$H19LeaderboardRankingViewKt.lambda$-1391077804.<anonymous> (H19LeaderboardRankingView.kt:323)");
            }
            // Reads greySolid7 from the current theme and boxes it into a Color object, so it can
            // fill the colour argument that the other rows leave null.
            Color color = Color.box_impl(H19ColorSchemeKt.getColors(composer, 0).greySolid7);
            // Keep the same click handler across recompositions
            Object onClick = composer.rememberedValue();
            // Empty comes back only when nothing is stored yet. So an OnClickAlwaysShowRank is
            // created on the first composition, and the stored instance is returned afterwards.
            if (onClick == Composer.Companion.Empty) {
                onClick = new OnClickAlwaysShowRank();
                composer.updateRememberedValue(onClick);
            }
            // Passes the Team A label, rank 1, ONGOING status, ALWAYS_SHOW_RANK mode, the boxed
            // colour, the remembered handler and the _lambda$_1052194080 avatar. The trailing
            // integers differ from row to row, so keep them in step when changing the arguments.
            H19LeaderboardRankingViewKt.LeaderboardRanking_eq_XX3s("Team A", 1, LeaderboardRankingStatus.ONGOING, LeaderboardRankingDisplayMode.ALWAYS_SHOW_RANK, color, (Function0) onClick, _lambda$_1052194080, null, "Samsung and Xiaomi", composer, 102436278, 128);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Does nothing and returns Unit, the same as OnClickAlwaysShowRank.invoke.
     */
    public static final Unit lambda__1391077804$lambda$0$0$0() {
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final Unit lambda__1924191134$lambda$0(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1924191134, i, -1, "com.dramebex.hole19.ui.social.common.ui.ComposableSingletons$H19LeaderboardRankingViewKt.lambda$-1924191134.<anonymous> (H19LeaderboardRankingView.kt:281)");
            }
            // Uses the same remember-once pattern, here storing an OnClickFinishedTeam on the
            // first composition.
            Object onClick = composer.rememberedValue();
            if (onClick == Composer.Companion.Empty) {
                onClick = new OnClickFinishedTeam();
                composer.updateRememberedValue(onClick);
            }
            // FINISHED status and DEFAULT mode, with null for the colour and lambda$1894401774 as
            // the avatar.
            H19LeaderboardRankingViewKt.LeaderboardRanking_eq_XX3s("Team A", 1, LeaderboardRankingStatus.FINISHED, LeaderboardRankingDisplayMode.DEFAULT, null, (Function0) onClick, lambda$1894401774, null, "Samsung and Xiaomi", composer, 102436278, 144);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Does nothing and returns Unit, the same as OnClickFinishedTeam.invoke.
     */
    public static final Unit lambda__1924191134$lambda$0$0$0() {
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final Unit lambda__126877588$lambda$0(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-126877588, i, -1, "com.dramebex.hole19.ui.social.common.ui.ComposableSingletons$H19LeaderboardRankingViewKt.lambda$-126877588.<anonymous> (H19LeaderboardRankingView.kt:302)");
            }
            // Uses the same remember-once pattern, storing an OnClickTeamA on the first
            // composition.
            Object onClick = composer.rememberedValue();
            if (onClick == Composer.Companion.Empty) {
                onClick = new OnClickTeamA();
                composer.updateRememberedValue(onClick);
            }
            // ONGOING status and DEFAULT mode, with null for the colour and lambda$1098268920 as
            // the avatar.
            H19LeaderboardRankingViewKt.LeaderboardRanking_eq_XX3s("Team A", 1, LeaderboardRankingStatus.ONGOING, LeaderboardRankingDisplayMode.DEFAULT, null, (Function0) onClick, lambda$1098268920, null, "Samsung and Xiaomi", composer, 102436278, 144);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Does nothing and returns Unit, the same as OnClickTeamA.invoke.
     */
    public static final Unit lambda__126877588$lambda$0$0$0() {
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final Unit lambda_1894401774$lambda$0(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1894401774, i, -1, "com.dramebex.hole19.ui.social.common.ui.ComposableSingletons$H19LeaderboardRankingViewKt.lambda$1894401774.<anonymous> (H19LeaderboardRankingView.kt:289)");
            }
            H19UserAvatarKt.H19UserAvatar(new H19UserAvatarContent.Icon(R.drawable.ic_ds19_members, null, 2, null), null, H19UserAvatarDefaults.INSTANCE.style_FNF3uiM(null, false, H19ColorSchemeKt.getColors(composer, 0).primarySolid2, composer, H19UserAvatarDefaults.$stable << 9, 3), composer, H19UserAvatarContent.Icon.$stable, 2);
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
    public static final Unit lambda_624184446$lambda$0(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(624184446, i, -1, "com.dramebex.hole19.ui.social.common.ui.ComposableSingletons$H19LeaderboardRankingViewKt.lambda$624184446.<anonymous> (H19LeaderboardRankingView.kt:266)");
            }
            // Uses the same remember-once pattern, storing an OnClickAndroidPhone on the first
            // composition.
            Object onClick = composer.rememberedValue();
            if (onClick == Composer.Companion.Empty) {
                onClick = new OnClickAndroidPhone();
                composer.updateRememberedValue(onClick);
            }
            // Passes null for the last string argument that the Team A rows fill, and uses the
            // initials avatar lambda$634173298. Its trailing integers differ from the other rows
            // to match.
            H19LeaderboardRankingViewKt.LeaderboardRanking_eq_XX3s("Android Phone", 1, LeaderboardRankingStatus.ONGOING, LeaderboardRankingDisplayMode.DEFAULT, null, (Function0) onClick, lambda$634173298, null, null, composer, 1772982, 400);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Does nothing and returns Unit, the same as OnClickAndroidPhone.invoke.
     */
    public static final Unit lambda_624184446$lambda$0$0$0() {
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final Unit lambda_634173298$lambda$0(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(634173298, i, -1, "com.dramebex.hole19.ui.social.common.ui.ComposableSingletons$H19LeaderboardRankingViewKt.lambda$634173298.<anonymous> (H19LeaderboardRankingView.kt:272)");
            }
            // Builds an initials avatar from the fixed name and passes null for the style, where
            // the members-icon avatars pass a primarySolid2 style.
            H19UserAvatarKt.H19UserAvatar(new H19UserAvatarContent.Initials("Android Phone"), null, null, composer, H19UserAvatarContent.Initials.$stable, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public ComposableSingletons$H19LeaderboardRankingViewKt() {
    }

    static {
        // Each step creates an adapter, wraps it with the key its lambda method also passes to
        // traceEventStart, and stores it. Keep each pair of keys equal when editing.
        IconAvatarContent iconAvatarContent = new IconAvatarContent();
        ComposableLambdaImpl composableLambdaImpl = new ComposableLambdaImpl(-924053112, false, iconAvatarContent);
        _lambda$_924053112 = (Function2<Composer, Integer, Unit>) (Function2) composableLambdaImpl;
        InitialsAvatarContent initialsAvatarContent = new InitialsAvatarContent();
        ComposableLambdaImpl composableLambdaImpl2 = new ComposableLambdaImpl(634173298, false, initialsAvatarContent);
        lambda$634173298 = (Function2<Composer, Integer, Unit>) (Function2) composableLambdaImpl2;
        AndroidPhoneRankingContent androidPhoneRankingContent = new AndroidPhoneRankingContent();
        ComposableLambdaImpl composableLambdaImpl3 = new ComposableLambdaImpl(624184446, false, androidPhoneRankingContent);
        lambda$624184446 = (Function2<Composer, Integer, Unit>) (Function2) composableLambdaImpl3;
        // The avatar fields are already set by the time any ranking row can run, because the rows
        // are reached only through fields read after this block completes.
        FinishedIconAvatarContent finishedIconAvatarContent = new FinishedIconAvatarContent();
        ComposableLambdaImpl composableLambdaImpl4 = new ComposableLambdaImpl(1894401774, false, finishedIconAvatarContent);
        lambda$1894401774 = (Function2<Composer, Integer, Unit>) (Function2) composableLambdaImpl4;
        FinishedTeamRankingContent finishedTeamRankingContent = new FinishedTeamRankingContent();
        ComposableLambdaImpl composableLambdaImpl5 = new ComposableLambdaImpl(-1924191134, false, finishedTeamRankingContent);
        _lambda$_1924191134 = (Function2<Composer, Integer, Unit>) (Function2) composableLambdaImpl5;
        TeamIconAvatarContent teamIconAvatarContent = new TeamIconAvatarContent();
        ComposableLambdaImpl composableLambdaImpl6 = new ComposableLambdaImpl(1098268920, false, teamIconAvatarContent);
        lambda$1098268920 = (Function2<Composer, Integer, Unit>) (Function2) composableLambdaImpl6;
        TeamARankingContent teamARankingContent = new TeamARankingContent();
        ComposableLambdaImpl composableLambdaImpl7 = new ComposableLambdaImpl(-126877588, false, teamARankingContent);
        _lambda$_126877588 = (Function2<Composer, Integer, Unit>) (Function2) composableLambdaImpl7;
        TeamAAvatarContent teamAAvatarContent = new TeamAAvatarContent();
        ComposableLambdaImpl composableLambdaImpl8 = new ComposableLambdaImpl(-1052194080, false, teamAAvatarContent);
        _lambda$_1052194080 = (Function2<Composer, Integer, Unit>) (Function2) composableLambdaImpl8;
        AlwaysShowRankingContent alwaysShowRankingContent = new AlwaysShowRankingContent();
        ComposableLambdaImpl composableLambdaImpl9 = new ComposableLambdaImpl(-1391077804, false, alwaysShowRankingContent);
        _lambda$_1391077804 = (Function2<Composer, Integer, Unit>) (Function2) composableLambdaImpl9;
    }

    /**
     * The getters return each field's current value, so a reassigned field shows up here as well.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$_924053112$hole19_app_5_51_1_release() {
        return _lambda$_924053112;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$634173298$hole19_app_5_51_1_release() {
        return lambda$634173298;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$624184446$hole19_app_5_51_1_release() {
        return lambda$624184446;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$1894401774$hole19_app_5_51_1_release() {
        return lambda$1894401774;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$_1924191134$hole19_app_5_51_1_release() {
        return _lambda$_1924191134;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$1098268920$hole19_app_5_51_1_release() {
        return lambda$1098268920;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$_126877588$hole19_app_5_51_1_release() {
        return _lambda$_126877588;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$_1052194080$hole19_app_5_51_1_release() {
        return _lambda$_1052194080;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$_1391077804$hole19_app_5_51_1_release() {
        return _lambda$_1391077804;
    }
}
