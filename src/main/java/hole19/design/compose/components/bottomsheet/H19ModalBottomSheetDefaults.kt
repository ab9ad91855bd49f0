/*
 * Holds the modal bottom sheet's shared defaults: its content padding and a centred, bold title
 * coloured from the theme.
 */
package hole19.design.compose.components.bottomsheet

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography

internal object H19ModalBottomSheetDefaults {
	/**
	 * The bottom inset is smaller than the other three sides: 10 dp against 35 dp.
	 */
	internal val ContentPadding = PaddingValues(
		start = 35.dp,
		top = 35.dp,
		end = 35.dp,
		bottom = 10.dp,
	)

	@Composable
	fun Title(
		title: String,
		modifier: Modifier = Modifier,
	) {
		// fillMaxWidth is chained after the caller's modifier, so the centred text spans the full
		// available width.
		Text(
			text = title,
			modifier = modifier.fillMaxWidth(),
			color = colors.greySolid2,
			textAlign = TextAlign.Center,
			style = typography.title3.bold
		)
	}
}
