/*
 * Wraps a sheet state and a shared visibility flag so callers can request the sheet to appear or
 * go away. show() only sets the flag to true, while hide() animates the sheet closed first and
 * clears the flag afterwards.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package hole19.design.compose.components.bottomsheet

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Stable
class H19BottomSheetController internal constructor(
	internal val sheetState: SheetState,
	private val scope: CoroutineScope,
	private val visibleState: MutableState<Boolean>,
) {
	val isVisible: Boolean
		get() = visibleState.value

	fun show() {
		visibleState.value = true
	}

	fun hide() {
		scope
			.launch { sheetState.hide() }
			.also {
				// This handler runs when the hide coroutine completes or is cancelled, so the
				// sheet's own visibility is rechecked before the flag is cleared.
				it.invokeOnCompletion {
					// Only mark the sheet as hidden once it is no longer visible.
					if (sheetState.isVisible) return@invokeOnCompletion
					visibleState.value = false
				}
			}
	}
}
