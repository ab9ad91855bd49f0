/*
 * Holds composable lambdas as `val`s on a singleton object, so each lambda is created once and
 * shared by every caller. Together they build sample configurations of `H19TextField`. The lambdas
 * that need no state are plain slot contents (placeholders, an icon, a label, supporting text),
 * and the larger lambdas pass them in by reference. Lambdas that read or write a `TextFieldState`
 * are written inline, because they must remember that state at their own call site.
 * `lambda$-1345844775` lays out the full sample screen and ends by placing `lambda$-1538788414`
 * inside a card container.
 */
package hole19.design.compose.components.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.clearText
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.TextFieldLabelScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import hole19.design.compose.R
import hole19.design.compose.components.container.H19CardContainer
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.isInPreview

internal object `ComposableSingletons$H19TextFieldKt` {

    /**
     * Placeholder slot for the empty, explicitly editable field in the sample screen.
     */
    internal val `lambda$990186233`: @Composable () -> Unit = {
        H19TextField.Placeholder(
            text = "Placeholder",
        )
    }

    /**
     * Placeholder slot for the empty field that also carries the leading icon.
     */
    internal val `lambda$-2019718534`: @Composable () -> Unit = {
        H19TextField.Placeholder(
            text = "Placeholder",
        )
    }

    /**
     * Leading icon with no `onClick` argument, unlike the clear icon in the sample screen.
     */
    internal val `lambda$-51269432`: @Composable () -> Unit = {
        H19TextField.Icon(
            icon = R.drawable.ic_ds19_qr_code,
        )
    }

    /**
     * Fixed text for the multiline field; unlike the counter on the max-length field, it does not
     * follow the field's length.
     */
    internal val `lambda$569398268`: @Composable () -> Unit = {
        H19TextField.SupportingText(
            text = "41/200 characters",
        )
    }

    internal val `lambda$-1174435714`: @Composable () -> Unit = {
        H19TextField.Placeholder(
            text = "Enter your email here",
        )
    }

    /**
     * Label slot content runs with `TextFieldLabelScope` as its receiver, because that is the
     * receiver the label slot's lambda type expects.
     */
    internal val `lambda$2072150607`: @Composable TextFieldLabelScope.() -> Unit = {
        H19TextField.Label(
            text = "EMAIL",
        )
    }

    internal val `lambda$2035747317`: @Composable () -> Unit = {
        H19TextField.Placeholder(
            text = "First Name",
        )
    }

    internal val `lambda$504938860`: @Composable () -> Unit = {
        H19TextField.Placeholder(
            text = "Last Name",
        )
    }

    /**
     * Draws two single-line name fields with a divider between them and capitalizes each word. The
     * first field starts as "Android"; the second starts empty, so its placeholder shows. Each
     * field's state is remembered at its own position inside this lambda.
     */
    internal val `lambda$-1538788414`: @Composable () -> Unit = {
        val firstNameTextFieldState = rememberTextFieldState("Android")
        H19TextField(
            state = firstNameTextFieldState,
            lineLimits = TextFieldLineLimits.SingleLine,
            keyboardOptions = KeyboardOptions.Default.copy(
                capitalization = KeyboardCapitalization.Words
            ),
            placeholder = `lambda$2035747317`,
        )
        HorizontalDivider()
        val lastNameTextFieldState = rememberTextFieldState()
        H19TextField(
            state = lastNameTextFieldState,
            lineLimits = TextFieldLineLimits.SingleLine,
            keyboardOptions = KeyboardOptions.Default.copy(
                capitalization = KeyboardCapitalization.Words
            ),
            placeholder = `lambda$504938860`,
        )
    }

    /**
     * Builds a scrollable, padded column with 15 dp gaps that shows one variation of the text
     * field after another, each holding its own remembered state.
     */
    internal val `lambda$-1345844775`: @Composable () -> Unit = {
        val bgColourModifier = Modifier.background(color = colors.greySolid1)
        // Outside of previews the sample fills the whole screen
        val scrollableBackgroundColour = if (isInPreview()) {
            bgColourModifier
        } else {
            bgColourModifier.then(Modifier.fillMaxSize())
        }
        Column(
            modifier = scrollableBackgroundColour
                .verticalScroll(
                    state = rememberScrollState(),
                )
                .imePadding()
                .padding(all = 20.dp),
            verticalArrangement = Arrangement.spacedBy(15.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            val initialText = "Hello :)"
            val textFieldState1 = rememberTextFieldState(initialText)
            // Because the trailing slot reads `textFieldState1.text`, it recomposes on every edit.
            // The close icon shows only while there is text, and clearing the text makes it
            // disappear again.
            H19TextField(
                state = textFieldState1,
                trailingIcon = {
                    if (textFieldState1.text.isNotEmpty()) {
                        // `remember` is keyed on the state object, so the same click lambda is
                        // reused across recompositions for as long as that state stays the same.
                        H19TextField.Icon(
                            icon = R.drawable.ic_ds19_close_small,
                            onClick = remember(
                                textFieldState1,
                            ) {
                                {
                                    (textFieldState1).clearText()
                                }
                            },
                        )
                    }
                },
            )
            // Empty initial text lets the placeholder show; `readOnly = false` is passed
            // explicitly.
            val emptyState = rememberTextFieldState("")
            H19TextField(
                state = emptyState,
                readOnly = false,
                placeholder = `lambda$990186233`,
            )
            H19TextField(
                state = rememberTextFieldState(""),
                placeholder = `lambda$-2019718534`,
                leadingIcon = `lambda$-51269432`,
            )
            // `maxLength(20)` rejects any edit that would make the text longer than 20 characters.
            // The counter reads the live length, so the initial "Text" shows "4/20 characters".
            val maxLength = 20
            val maxLengthTextFieldState = rememberTextFieldState("Text")
            H19TextField(
                state = maxLengthTextFieldState,
                lineLimits = TextFieldLineLimits.SingleLine,
                inputTransformation = InputTransformation.maxLength(maxLength),
                supportingText = {
                    H19TextField.SupportingText(
                        text = "${maxLengthTextFieldState.text.length}/$maxLength characters",
                    )
                },
            )
            // Error styling is forced on with a constant, whatever the field contains.
            val invalidTextFieldState = rememberTextFieldState("Oh, no")
            H19TextField(
                state = invalidTextFieldState,
                isError = true,
            )
            // Initial text holds two `\n` breaks, so the field opens with three lines under the
            // default `MultiLine()` limits.
            val multilineTextFieldState = rememberTextFieldState("Multiline\ntext\nis here")
            H19TextField(
                state = multilineTextFieldState,
                lineLimits = TextFieldLineLimits.MultiLine(),
                supportingText = `lambda$569398268`,
            )
            // Requests an email keyboard and combines a label with a placeholder on a field that
            // starts empty.
            val emailTextFieldState = rememberTextFieldState()
            H19TextField(
                state = emailTextFieldState,
                lineLimits = TextFieldLineLimits.MultiLine(),
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Email),
                placeholder = `lambda$-1174435714`,
                label = `lambda$2072150607`,
            )
            // The name-field pair is invoked inside the container's content lambda, so its states
            // are remembered within the card.
            H19CardContainer(
                title = "Inside container",
                content = { `lambda$-1538788414`() },
            )
        }
    }
}
