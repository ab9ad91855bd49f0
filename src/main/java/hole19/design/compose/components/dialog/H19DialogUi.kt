package hole19.design.compose.components.dialog

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable

/**
 * What an H19Dialog shows: its [Content] above its [Actions], and whether it can be dismissed from
 * outside or shows a close icon.
 */
sealed interface H19DialogUi {
    val dismissible: Boolean
    val showCloseIcon: Boolean

    data class Default(
        val content: Content,
        val actions: Actions,
        override val dismissible: Boolean = true,
        override val showCloseIcon: Boolean = false,
    ) : H19DialogUi

    sealed interface Content {
        /** A centred title and message; either may be left out. */
        data class Default(val title: String?, val message: String?) : Content

        data class Custom(val content: @Composable () -> Unit) : Content
    }

    sealed interface Actions {
        /** Full-width buttons stacked under the content, the primary one first. */
        data class VerticalButtons(val primary: Button, val secondary: Button? = null) : Actions
    }

    data class Button(
        @StringRes val text: Int,
        val onClick: () -> Unit,
        val type: Type = Type.Primary,
        val testTag: String? = null,
    ) {
        enum class Type { Primary, Secondary, Danger, Transparent }

        companion object {
            fun primary(@StringRes text: Int, onClick: () -> Unit): Button = Button(text, onClick, Type.Primary)

            fun danger(@StringRes text: Int, onClick: () -> Unit): Button = Button(text, onClick, Type.Danger)
        }
    }
}
