/*
 * Draws the H19 text field by wrapping the Material 3 TextField around a caller-owned
 * TextFieldState, which holds the text and receives the edits. The function passes the caller's
 * behaviour settings straight through but fixes the text style, shape and colours. The object of
 * the same name supplies ready-made slot content (label, placeholder, icon and supporting text)
 * that matches that styling. The bare call H19TextField(...) resolves to the function, while
 * H19TextField.Label and its siblings resolve to the object's members.
 */
package hole19.design.compose.components.textfield

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TextFieldLabelScope
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import hole19.design.compose.components.container.H19ContainerTitle
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.shapes
import hole19.design.compose.theme.typography

/**
 * The H19 text field: a Material 3 field on [state] with the H19 shape, text style and colours (no
 * underline, a danger-coloured support text and cursor while [isError]). The slots take the
 * [H19TextField] parts: Label, Placeholder, Icon and SupportingText.
 */
@Composable
fun H19TextField(
    state: TextFieldState,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    label: (@Composable TextFieldLabelScope.() -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    inputTransformation: InputTransformation? = null,
    outputTransformation: OutputTransformation? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    lineLimits: TextFieldLineLimits = TextFieldLineLimits.Default,
) {
    // Callers cannot override textStyle, shape or colors. All four indicator colours are
    // transparent, so no underline appears in any state. The container stays white except when
    // disabled. With isError, only the cursor and supporting text switch to the danger colour.
    // Colours not set here, such as the label's, keep the Material defaults.
    TextField(
        state = state,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = typography.body.bold,
        label = label,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        supportingText = supportingText,
        isError = isError,
        inputTransformation = inputTransformation,
        outputTransformation = outputTransformation,
        keyboardOptions = keyboardOptions,
        lineLimits = lineLimits,
        shape = shapes.small,
        colors = TextFieldDefaults.colors(
            focusedTextColor = colors.textPrimary,
            unfocusedTextColor = colors.textPrimary,
            focusedContainerColor = colors.white,
            unfocusedContainerColor = colors.white,
            disabledContainerColor = colors.greySolid7,
            errorContainerColor = colors.white,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
            errorIndicatorColor = Color.Transparent,
            cursorColor = colors.primarySolid2,
            errorCursorColor = colors.dangerSolid1,
            focusedPlaceholderColor = colors.textQuaternary,
            unfocusedPlaceholderColor = colors.textQuaternary,
            errorSupportingTextColor = colors.dangerSolid1,
            focusedSupportingTextColor = colors.textTertiary,
            unfocusedSupportingTextColor = colors.textTertiary,
        ),
    )
}

object H19TextField {
    // Icon button that forwards clicks to the optional callback
    @Composable
    fun Icon(
        @DrawableRes icon: Int,
        enabled: Boolean = true,
        modifier: Modifier = Modifier,
        onClick: (() -> Unit)? = null,
    ) {
        // remember(onClick) keeps the same click lambda until onClick changes. When onClick is
        // null, an enabled button still responds to taps but does nothing.
        IconButton(
            onClick = remember(onClick) { { onClick?.invoke() } },
            modifier = modifier,
            enabled = enabled,
        ) {
            // The named painter argument does not fit this object's own Icon(icon: Int, ...), so
            // the call goes to the Material Icon instead. The drawable is drawn at 20dp inside the
            // button.
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
            )
        }
    }

    @Composable
    fun Label(text: String) {
        // The title is inset 11dp from the start and sits 10dp above whatever follows it.
        H19ContainerTitle(
            title = text,
            values = PaddingValues(start = 11.dp, bottom = 10.dp),
        )
    }

    @Composable
    fun Placeholder(text: String) {
        // Uses the same body bold style as the entered text, so placeholder and input line up. Its
        // colour comes from the field's placeholder colours.
        Text(
            text = text,
            style = typography.body.bold,
        )
    }

    @Composable
    fun SupportingText(text: String) {
        // The offset moves the text 2dp toward the start without changing its measured size. Its
        // colour comes from the field's supporting text colours: tertiary normally, danger on
        // error.
        Text(
            modifier = Modifier.offset(x = (-2).dp),
            text = text,
            style = typography.footnote.semiBold,
        )
    }
}
