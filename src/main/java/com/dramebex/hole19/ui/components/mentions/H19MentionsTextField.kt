/*
 * Wraps the design-system text field so that mention ranges in the text are highlighted and user
 * suggestions pop up beneath it. The caller's state object supplies the text buffer, the input
 * transformation, the stored mentions, the selected mention id and the current query. Each query
 * change is reported upward so the caller can load suggestions, and those suggestions come back in
 * through the suggestions parameter. While a query is active and suggestions exist, a popup shows
 * them, and a tap passes the chosen user to onMentionSelect.
 */
package com.dramebex.hole19.ui.components.mentions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

import com.dramebex.hole19.ui.social.posts.mentions.models.UserSuggestionUi

import hole19.design.compose.components.surface.H19Surface
import hole19.design.compose.components.textfield.H19TextField
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.shapes

/**
 * Opacity applied to the primary color for the background behind the selected mention, so its text
 * colour still stands out.
 */
private const val SELECTED_MENTION_BG_ALPHA = 0.2f
/**
 * Capitalizes the start of each sentence unless the caller passes other options.
 */
private val DefaultKeyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences)

@Composable
internal fun H19MentionsTextField(
    state: MentionsFieldState,
    suggestions: List<UserSuggestionUi>,
    onMentionQueryChange: (String?) -> Unit,
    onMentionSelect: (UserSuggestionUi) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    limits: TextFieldLineLimits = TextFieldLineLimits.MultiLine(),
    options: KeyboardOptions = DefaultKeyboardOptions,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    style: SpanStyle = defaultMentionStyle(),
    selectedStyle: SpanStyle = defaultSelectedMentionStyle(style),
) {
    // Keyed on the query, so this runs on first composition and again on each change, including
    // the change to null, which lets the caller clear its suggestions.
    LaunchedEffect(state.currentQuery) {
        onMentionQueryChange(state.currentQuery)
    }

    // The transformation is rebuilt only when the state object or either style changes; the
    // mention list is read inside it whenever it runs.
    val outputTransformation = remember(state, style, selectedStyle) {
        OutputTransformation {
            state.mentions.forEach { mention ->
                // Clamp to the current buffer bounds so stored mention ranges
                // that no longer fit the text are not annotated out of range.
                val from = mention.from.coerceIn(0, length)
                // For example, with a buffer length of 5, a mention 3..9 becomes 3..5, while one
                // at 7..9 becomes 5..5 and is skipped below.
                val to = mention.to.coerceIn(from, length)
                if (from < to) {
                    // Only the mention whose id matches the selected one gets the background
                    // style; every other mention gets the plain style.
                    val spanStyle = if (mention.publicId == state.selectedMentionId) selectedStyle else style
                    addStyle(spanStyle, from, to)
                }
            }
        }
    }

    // Holds the measured size of the surrounding box, not of the popup. It stays zero until the
    // first layout pass.
    var popupSize by remember { mutableStateOf(IntSize.Zero) }

    // Both conditions are required, so an active query with no results shows nothing.
    val showMentionPopup = state.currentQuery != null && suggestions.isNotEmpty()

    Box(
        modifier = modifier.onSizeChanged { popupSize = it },
        contentAlignment = Alignment.TopStart,
    ) {
        H19TextField(
            state = state.textFieldState,
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            lineLimits = limits,
            keyboardOptions = options,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            inputTransformation = state.inputTransformation,
            outputTransformation = outputTransformation,
        )

        if (showMentionPopup) {
            // Suggestions appear right below the field and match its width.
            val width = with(LocalDensity.current) { popupSize.width.toDp() }
            // The vertical offset equals the box height, which places the popup's top edge at the
            // bottom of the field.
            Popup(
                offset = IntOffset(0, popupSize.height),
                properties = PopupProperties(focusable = false),
            ) {
                H19Surface(
                    modifier = Modifier.width(width),
                    shape = shapes.medium,
                    color = colors.white,
                ) {
                    MentionsSuggestionList(
                        suggestions = suggestions,
                        onSuggestionClick = onMentionSelect,
                    )
                }
            }
        }
    }
}

/**
 * Default mention look, semibold text in the primary color.
 */
@Composable
private fun defaultMentionStyle(): SpanStyle = SpanStyle(
    color = colors.primarySolid3,
    fontWeight = FontWeight.SemiBold,
)

/**
 * Keeps every attribute of the given style and adds a translucent background in the primary color.
 */
@Composable
private fun defaultSelectedMentionStyle(style: SpanStyle): SpanStyle = style.copy(
    background = colors.primarySolid3.copy(alpha = SELECTED_MENTION_BG_ALPHA),
)
