package com.dramebex.hole19.ui.premium;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.tooling.preview.Preview;

import hole19.design.compose.utils.H19ThemePreviewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class H19CellItemPremiumFeatureKt {
   @Composable
   @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
   @Preview
   public static final void PremiumCellPreview(Composer composer, int changed) {
      // The same key is used for the group and its trace event; keeping them equal keeps the two
      // matched.
      Composer restartedComposer = composer.startRestartGroup(-1488164401);
      boolean hasChanges = changed != 0;
      // Bit 0 of changed forces the body to run even when no input changed.
      int forcedFlag = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl) restartedComposer;
      if (composerImpl.shouldExecute(hasChanges, forcedFlag)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1488164401, changed, -1,
                  "com.dramebex.hole19.ui.premium.PremiumCellPreview (H19CellItemPremiumFeature.kt:89)");
         }
         H19ThemePreviewKt.H19ThemePreview_BAq54LU(false, null,
               ComposableSingletons$H19CellItemPremiumFeatureKt._lambda$_733374127, restartedComposer, 384, 3);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Nothing changed and nothing forced a run, so the earlier output is kept.
         composerImpl.skipToGroupEnd();
      }
      // A null scope means there is nothing to restart, so no re-run block is set.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // Re-runs this preview when its scope is recomposed.
         Function2<Composer, Integer, Unit> block = (scopeComposer, ignored) -> PremiumCellPreview$lambda$0(changed,
               scopeComposer, ignored);
         ((RecomposeScopeImpl) scope).block = block;
      }
   }

   public static final Unit PremiumCellPreview$lambda$0(int changed, Composer composer, int ignored) {
      // Setting bit 0 forces the restarted call to run its body rather than skip.
      PremiumCellPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }
}
