/*
 * Holds one composable lambda that opens a selection sheet from a button and keeps the chosen
 * option in state. One remembered controller serves both the button's show() call and the sheet.
 * The sheet's selection callback writes into selected, which is passed back in as the current
 * choice on the next recomposition.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package hole19.design.compose.components.bottomsheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import hole19.core.strings.R
import hole19.design.compose.components.button.H19Button
import hole19.design.compose.components.button.H19ButtonStyle

/**
 * Composable lambdas shared by the H19SelectionBottomSheet samples.
 */
internal object ComposableSingletonsH19SelectionBottomSheetKt {

    internal val `lambda$2123268587`: @Composable () -> Unit = {
        val controller = rememberModalBottomSheetController()
        var selected by rememberSaveable { mutableStateOf<String?>(null) }
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            H19Button(
                R.string.general_viewAll,
                { controller.show() },
                H19ButtonStyle.Medium.Default,
                Modifier.fillMaxWidth()
            )
            // Positional arguments: the controller, three option strings, the current selection, a
            // constructor reference that turns each string into a StringSelectionItem, a callback
            // storing the pick, and an empty lambda.
            H19SelectionBottomSheet(
                controller,
                listOf("Meters", "Yards", "Feet"),
                selected,
                ::StringSelectionItem,
                { selected = it },
                {}
            )
        }
    }
}
