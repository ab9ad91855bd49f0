@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

@file:JvmName("H19BottomSheetControllerKt")

package hole19.design.compose.components.bottomsheet

import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable

@Composable
fun rememberModalBottomSheetController(
	state: SheetState = rememberModalBottomSheetState(),
): H19BottomSheetController {
	val scope = rememberCoroutineScope()
	// This is saveable, so a sheet that was open is shown again by the effect below after
	// recreation.
	val visibleState = rememberSaveable { mutableStateOf(false) }
	LaunchedEffect(visibleState.value) {
		// If the sheet should be visible but is currently hidden, then it needs to be shown.
		if (visibleState.value && !state.isVisible) {
			state.show()
		} else if (!visibleState.value && state.isVisible) {
			// Sheet should not be visible but the sheet state thinks otherwise,
			//  so this is forcing it to be hidden.
			state.hide()
		}
	}
	// This catches changes made by gestures, which move the sheet state without touching the flag.
	LaunchedEffect(state.currentValue) {
		// Keeps the visible state in sync with the sheet's actual visibility
		val visible = state.isVisible
		if (visibleState.value != visible) {
			visibleState.value = visible
		}
	}
	// Keyed on all three so a different sheet state yields a new controller.
	return remember(scope, state, visibleState) {
		H19BottomSheetController(state, scope, visibleState)
	}
}
