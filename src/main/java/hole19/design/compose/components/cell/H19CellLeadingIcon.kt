package hole19.design.compose.components.cell

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The icon at the start of a cell, 30dp by default; an unspecified tint keeps the icon's colours. */
@Composable
fun H19CellLeadingIcon(
    @DrawableRes icon: Int,
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified,
    size: Dp = 30.dp,
) {
    Icon(painter = painterResource(icon), contentDescription = null, modifier = modifier.size(size), tint = tint)
}
