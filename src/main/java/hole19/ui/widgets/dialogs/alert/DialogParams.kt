/*
 * Holds the optional settings for an alert dialog, each null by default, so a caller names only
 * the ones it needs.
 */
package hole19.ui.widgets.dialogs.alert

import hole19.core.utils.TextResource
import hole19.ui.widgets.dialogs.DialogOpacity

/**
 * Each button pairs an optional text with an optional click callback.
 */
data class DialogParams(
        val title: TextResource? = null,
        val message: TextResource? = null,
        val positiveText: TextResource? = null,
        val positiveListener: (() -> Unit)? = null,
        val negativeText: TextResource? = null,
        val negativeListener: (() -> Unit)? = null,
        val neutralText: TextResource? = null,
        val neutralListener: (() -> Unit)? = null,
        val dangerousButtonStyle: Boolean? = null,
        val cancelable: Boolean? = null,
        val opacity: DialogOpacity? = null
)
