/*
 * A composable that runs its content lambda inside a restartable Compose group and skips it when
 * the lambda is unchanged and no rerun is forced. After the group closes, it registers a restart
 * lambda so the runtime can rerun the same call later.
 */
package com.evtedex.mobilesdk.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class PlatformIndicationKt {
    public static final void ProvidePlatformIndication(final Function2 content, Composer composer, final int changed) {
        content.getClass();

        Composer startRestartGroup = composer.startRestartGroup(-146662025);
        int dirty;
        // Bits 1 and 2 hold the content's change state. When the caller left them at 0, the lambda
        // is compared here: a changed lambda gives 4 and an unchanged one gives 2.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changedInstance(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skippable only when the content is unchanged
        boolean mayChange = (dirty & 3) != 2;
        Composer composerImpl = startRestartGroup;
        // Example: with changed 0 and an unchanged lambda, dirty is 2, so mayChange is false and
        // the group may be skipped. A new lambda gives dirty 4, and since 4 & 3 = 0, the content
        // runs.
        if (composerImpl.shouldExecute(mayChange, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-146662025, dirty, -1, "com.evtedex.mobilesdk.ui.ProvidePlatformIndication (Platform.android.kt:5)");
            }
            // The content is called with its bits (mask 14); traceEventEnd runs only while a trace
            // is in progress.
            content.invoke(startRestartGroup, Integer.valueOf(dirty & 14));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Non-null only when the runtime keeps a restart scope for this call.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((restartComposer, force) ->
                    ProvidePlatformIndicationRestart(content, changed, restartComposer, force));
        }
    }

    public static final Unit ProvidePlatformIndicationRestart(Function2 content, int changed, Composer composer, int force) {
        // Setting bit 0 forces the rerun: dirty & 3 can no longer equal 2, so the content runs.
        ProvidePlatformIndication(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
