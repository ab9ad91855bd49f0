/*
 * Renders the suggestion dropdown for user mentions: a scrollable column of rows, one per
 * suggested user, each showing an avatar or initials beside the name. Tapping a row reports that
 * suggestion back through the callback, and the list itself holds no state.
 */
package com.dramebex.hole19.ui.components.mentions

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dramebex.hole19.ui.social.posts.mentions.models.UserSuggestionUi
import hole19.common.ui.user.H19UserAvatar
import hole19.common.ui.user.H19UserAvatarContent
import hole19.common.ui.user.H19UserAvatarDefaults
import hole19.common.ui.user.H19UserAvatarSize
import hole19.design.compose.extensions.h19clickable
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography

@Composable
fun MentionSuggestionItem(
    ui: UserSuggestionUi,
    onClick: () -> Unit,
) {
    // Clickable comes before padding in the modifier chain, so the padded margin around the avatar
    // and name also responds to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .h19clickable(onClick = onClick)
            .padding(horizontal = 15.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Show the avatar image when one is set, otherwise fall back to initials
        val content = if (!ui.avatar.isNullOrBlank()) {
            // The check above has already excluded null, so the !! cannot throw here; blank
            // strings such as spaces take the initials branch.
            H19UserAvatarContent.ImageUrl(ui.name, ui.avatar!!)
        } else {
            H19UserAvatarContent.Initials(ui.name)
        }
        H19UserAvatar(
            content = content,
            style = H19UserAvatarDefaults.style(H19UserAvatarSize.Small, false)
        )
        Spacer(Modifier.width(10.dp))
        Text(
            text = ui.name,
            color = colors.greySolid2,
            style = typography.body.semiBold
        )
    }
}

@Composable
fun MentionsSuggestionList(
    suggestions: List<UserSuggestionUi>,
    onSuggestionClick: (UserSuggestionUi) -> Unit,
    modifier: Modifier = Modifier,
    maxHeight: Dp = 240.dp
) {
    // Height is capped at maxHeight (240 dp by default); longer lists scroll inside that space,
    // while short lists shrink to fit.
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(max = maxHeight)
    ) {
        // publicId is the item key, so each suggestion needs a distinct publicId, because
        // LazyColumn rejects duplicate keys.
        items(suggestions, key = { it.publicId }) { ui ->
            MentionSuggestionItem(
                ui,
                onClick = { onSuggestionClick(ui) }
            )
        }
    }
}
