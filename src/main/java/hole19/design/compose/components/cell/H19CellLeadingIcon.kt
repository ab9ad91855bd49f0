package hole19.design.compose.components.cell;

import androidx.annotation.DrawableRes;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public final class H19CellLeadingIconKt {

	@Composable
	@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
	public static final void H19CellLeadingIcon_MBs18nI(@DrawableRes final int icon, @Nullable Modifier modifier, long tint, float size, @Nullable Composer composer, final int i, final int i2) {
		int i3 = i;
		Modifier cellModifier;
		long cellTint = tint;
		float cellSize = size;
		composer = composer.startRestartGroup(-991469801);
		// Each parameter owns a three-bit group in i. Icon uses bits 1-2 and is compared only if
		// the caller left them both clear: 4 means changed, 2 means same.
		if ((i & 6) == 0) {
			i3 = (((ComposerImpl) composer).changed(icon) ? 4 : 2) | i;
		}
		// Bits of i2 mark the parameters left at their default values.
		int modifierDefault = i2 & 2;
		if (modifierDefault != 0) {
			// Setting both bits of a defaulted argument's group skips the comparison.
			i3 |= 48;
			cellModifier = modifier;
		} else if ((i & 48) == 0) {
			ComposerImpl changedImpl = (ComposerImpl) composer;
			cellModifier = modifier;
			i3 |= changedImpl.changed(modifier) ? 32 : 16;
		} else {
			cellModifier = modifier;
		}
		int tintDefault = i2 & 4;
		if (tintDefault != 0) {
			i3 |= 384;
		} else if ((i & 384) == 0) {
			i3 |= ((ComposerImpl) composer).changed(cellTint) ? 256 : 128;
		}
		int sizeDefault = i2 & 8;
		if (sizeDefault != 0) {
			i3 |= 3072;
		} else if ((i & 3072) == 0) {
			i3 |= ((ComposerImpl) composer).changed(cellSize) ? 2048 : 1024;
		}
		ComposerImpl impl = (ComposerImpl) composer;
		// 1171 keeps bit 0 plus the "same" bit of each group. The result 1170 (2+16+128+1024)
		// means all four arguments match, so the body may be skipped.
		if (impl.shouldExecute((i3 & 1171) != 1170, i3 & 1)) {
			// Defaults are substituted only when the body runs, so a skipped pass keeps the
			// caller's values.
			if (modifierDefault != 0) {
				cellModifier = Modifier.Companion_2;
			}
			if (tintDefault != 0) {
				cellTint = Color.Unspecified;
			}
			if (sizeDefault != 0) {
				cellSize = 30;
			}
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-991469801, i3, -1, "hole19.design.compose.components.cell.H19CellLeadingIcon (H19CellLeadingIcon.kt:18)");
			}
			// i3 & 14 hands the icon's bits to painterResource. Shifting by 3 moves the tint group
			// (384) to 3072, which is Icon's fourth-argument slot. 48 fills the null description's
			// slot.
			IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(icon, composer, i3 & 14), null, SizeKt.size_3ABfNKs(cellModifier, cellSize), cellTint, composer, (i3 << 3 & 7168) | 48, 0);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		} else {
			impl.skipToGroupEnd();
		}
		ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
		if (endRestartGroup != null) {
			// Final copies let the restart lambda reuse the already resolved values.
			Modifier finalModifier = cellModifier;
			long finalTint = cellTint;
			float finalSize = cellSize;
			Function2<Composer, Integer, Unit> block = (restartComposer, changed) -> H19CellLeadingIcon_MBs18nI$lambda$0(icon, finalModifier, finalTint, finalSize, i, i2, restartComposer, changed);
			((RecomposeScopeImpl) endRestartGroup).block = block;
		}
	}

	public static final Unit H19CellLeadingIcon_MBs18nI$lambda$0(int icon, Modifier modifier, long tint, float size, int i, int i2, Composer composer, int changed) {
		// The restart keeps the default mask and sets bit 0 in the original flags.
		H19CellLeadingIcon_MBs18nI(icon, modifier, tint, size, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
		return Unit.INSTANCE;
	}

}
