/*
 * Groups a button's string-resource label, click callback and optional test tag.
 */
package hole19.design.compose.components.empty

import androidx.annotation.StringRes

data class EmptyStateAction(@StringRes val labelRes: Int, val onClick: () -> Unit, val testTag: String? = null)
