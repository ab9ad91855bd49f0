/*
 * Parcelable description of a dialog's title, optional message and button texts; the positive
 * button also records whether its action is destructive.
 */
package hole19.ui.widgets.dialogs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DialogUi(
    val title: String = "",
    val message: String? = null,
    val positiveButton: PositiveButton? = null,
    val negativeText: String? = null,
    val neutralText: String? = null
) : Parcelable {

    @Parcelize
    data class PositiveButton(
        val text: String,
        val isDestructiveAction: Boolean
    ) : Parcelable
}
