/*
 * Adapts a social user into an item the mention tokenizer can suggest, reusing the UserUi fields
 * and answering every Mentionable query from publicId and name.
 */
package com.dramebex.hole19.ui.social.posts.mentions.models

import com.dramebex.hole19.ui.social.common.UserUi
import com.dramebex.hole19.ui.social.posts.mentions.tokenization.interfaces.Mentionable
import com.dramebex.hole19.uilegacy.premium.PremiumTier

import kotlinx.parcelize.Parcelize

@Parcelize
class UserSuggestionUi(
    @Deprecated(message = "use publicId", replaceWith = ReplaceWith(expression = "publicId"))
    override var id: Long,
    override var publicId: String,
    override var name: String,
    override var avatar: String?,
    override var premiumTier: PremiumTier
) :
    UserUi(
        id = id,
        publicId = publicId,
        name = name,
        avatar = avatar,
        premiumTier = premiumTier
    ),
    Mentionable {
    // Fixed at construction; later changes to publicId do not affect it
    override val suggestibleId: String = publicId
    /**
     * Recomputed on each read, so it follows later changes to name.
     */
    override val suggestiblePrimaryText: String
        get() = name

    /**
     * FULL_DELETE is returned whatever the object's state.
     */
    override val deleteStyle: Mentionable.MentionDeleteStyle
        get() = Mentionable.MentionDeleteStyle.FULL_DELETE

    /**
     * Every display mode yields the same plain name, because the mode argument is ignored.
     */
    override fun getTextForDisplayMode(mode: Mentionable.MentionDisplayMode): String {
        return name
    }
}
