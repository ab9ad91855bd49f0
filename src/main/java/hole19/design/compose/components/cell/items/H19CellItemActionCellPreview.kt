package hole19.design.compose.components.cell.items;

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

public final class H19CellItemActionKt {

	@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
	@Composable
	@Preview
	public static final void ActionCellPreview(Composer composer, final int i) {
		Composer $composer = composer.startRestartGroup(1164626555);
		ComposerImpl impl = (ComposerImpl) $composer;
		// Calling with no flags (i == 0) allows a skip; bit 0 goes in as the second argument.
		if (impl.shouldExecute(i != 0, i & 1)) {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(1164626555, i, -1, "hole19.design.compose.components.cell.items.ActionCellPreview (H19CellItemAction.kt:88)");
			}
			// 384 fills the third argument's slot, the shared content lambda. Default mask 3 marks
			// the first two arguments as defaulted.
			H19ThemePreviewKt.H19ThemePreview_BAq54LU(false, null, ComposableSingletons$H19CellItemActionKt.lambda$668606845, $composer, 384, 3);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		} else {
			impl.skipToGroupEnd();
		}
		ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
		if (endRestartGroup != null) {
			Function2<Composer, Integer, Unit> block = (restartComposer, changed) -> ActionCellPreview$lambda$0(i, restartComposer, changed);
			((RecomposeScopeImpl) endRestartGroup).block = block;
		}
	}

	public static final Unit ActionCellPreview$lambda$0(int i, Composer composer, int changed) {
		// A restart reuses the original flags with bit 0 set.
		ActionCellPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
		return Unit.INSTANCE;
	}

}
