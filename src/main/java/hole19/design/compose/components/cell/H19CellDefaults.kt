package hole19.design.compose.components.cell;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

/**
 * Marked stable: the only state is a shared constant padding and an INSTANCE with no fields.
 */
@StabilityInferred(parameters = 1)
public final class H19CellDefaults {

	public static final int $stable = 0;

	@NotNull
	public static final H19CellDefaults INSTANCE;

	/**
	 * The default padding used for the content within cells.
	 */
	@NotNull
	public static final PaddingValues contentPadding = new PaddingValuesImpl(15, 15, 15, 15);

	public H19CellDefaults() {

	}

	@NotNull
	public final PaddingValues getContentPadding() {
		return contentPadding;
	}

	public H19CellDefaults(int i) {

	}

	static {
		// The int constructor ignores its argument; INSTANCE is its only caller shown.
		INSTANCE = new H19CellDefaults(0);
	}

}
