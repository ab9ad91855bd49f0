/*
 * Parcelable alert content, where a null or empty field means that part of the alert is not shown.
 */
package hole19.ui.widgets.dialogs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DialogUiModel(
    val title: String = "",
    val message: String? = null,
    val positiveButton: PositiveButton? = null,
    val negativeText: String? = null,
    val neutralText: String? = null,
) : Parcelable {
    /**
     * isDestructiveAction switches the confirm button to a danger style.
     */
    @Parcelize
    data class PositiveButton(
        val text: String,
        val isDestructiveAction: Boolean,
    ) : Parcelable
}
