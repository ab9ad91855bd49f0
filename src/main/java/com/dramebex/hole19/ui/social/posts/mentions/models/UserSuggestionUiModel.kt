/*
 * Lets a user's UI data be offered as a mention suggestion. The user's public id is the suggestion
 * key. The name is used both as the suggestion text and as the mention text in every display mode,
 * and the mention uses the full-delete style. With Parcelize, instances can be put into bundles
 * and parcels.
 */
package com.dramebex.hole19.ui.social.posts.mentions.models

import com.dramebex.hole19.ui.social.common.UserUiModel
import com.dramebex.hole19.ui.social.posts.mentions.tokenization.interfaces.Mentionable
import com.dramebex.hole19.uilegacy.premium.PremiumLevel
import kotlinx.parcelize.Parcelize

/**
 * UserUiModel that implements [Mentionable]
 */
@Parcelize
class UserSuggestionUiModel(
    @Deprecated(message = "use publicId", replaceWith = ReplaceWith("publicId")) override var id: Long,
    override var publicId: String,
    override var name: String,
    override var avatar: String?,
    override var premiumLevel: PremiumLevel
) : UserUiModel(id, publicId, name, avatar, premiumLevel), Mentionable {
    /**
     * This is copied from publicId at construction, so a later change to the publicId var does not
     * change it.
     */
    override val suggestibleId: String = publicId

    override val suggestiblePrimaryText: String
        get() = name

    override fun getTextForDisplayMode(mode: Mentionable.MentionDisplayMode): String {
        return name
    }

    override val deleteStyle: Mentionable.MentionDeleteStyle
        get() = Mentionable.MentionDeleteStyle.FULL_DELETE
}
