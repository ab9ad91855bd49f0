/*
 * Maps a notification's user onto the UI model, leaving id at its default of -1.
 */
package com.dramebex.hole19.ui.social.common

import com.dramebex.hole19.domain.notifications.Notification
import com.dramebex.hole19.uilegacy.premium.PremiumLevel
import com.dramebex.hole19.uilegacy.premium.PremiumTier

fun Notification.User.toUiModel() = UserUiModel(
    publicId = publicId,
    name = name,
    avatar = avatar,
    premiumLevel = premiumTier.toPremiumLevel()
)

/**
 * The same four levels under their older names.
 */
internal fun PremiumTier.toPremiumLevel(): PremiumLevel = when (this) {
    PremiumTier.NonPremium -> PremiumLevel.NONE
    PremiumTier.Lite -> PremiumLevel.LITE
    PremiumTier.Pro -> PremiumLevel.PRO
    PremiumTier.Intelligence -> PremiumLevel.INTELLIGENCE
}
