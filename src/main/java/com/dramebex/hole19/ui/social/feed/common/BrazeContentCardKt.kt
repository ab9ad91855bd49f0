/*
 * Maps a Braze captioned image card onto BrazeContentCard; the card's domain becomes the action
 * button text and its url the action URL.
 */
@file:JvmName("BrazeContentCardKt")

package com.dramebex.hole19.ui.social.feed.common

import com.braze.models.cards.CaptionedImageCard

fun CaptionedImageCard.toBrazeContentCard() =
    BrazeContentCard(
        id = id,
        title = title,
        description = description,
        imageUrl = imageUrl,
        actionText = domain,
        actionUrl = url,
        isDismissible = isDismissibleByUser
    )
