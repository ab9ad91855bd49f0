/*
 * Sets the size and stroke pairs for the spinner, with both values shrinking at each step, from
 * Large at 30.dp with a 4.dp stroke down to ExtraSmall at 18.dp with 2.5.dp.
 */
package hole19.design.compose.components.loading

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

sealed class H19CircularProgressStyle(val size: Dp, val strokeWidth: Dp) {
    data object Large : H19CircularProgressStyle(30.dp, 4.dp)
    data object Medium : H19CircularProgressStyle(24.dp, 3.2.dp)
    data object Small : H19CircularProgressStyle(20.dp, 2.8.dp)
    data object ExtraSmall : H19CircularProgressStyle(18.dp, 2.5.dp)
}
