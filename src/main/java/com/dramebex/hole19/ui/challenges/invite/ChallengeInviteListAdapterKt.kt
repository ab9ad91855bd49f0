/*
 * Treats two suggested buddies as the same entry when their publicId matches; every read of this
 * getter builds a new callback.
 */
@file:JvmName("ChallengeInviteListAdapterKt")

package com.dramebex.hole19.ui.challenges.invite

import com.dramebex.hole19.domain.challenges.models.ChallengeSuggestedBuddyItem
import hole19.ui.widgets.lists.RoundedBackgroundItemDiffUtil

val diffCallback: RoundedBackgroundItemDiffUtil<ChallengeSuggestedBuddyItem>
    get() = RoundedBackgroundItemDiffUtil { oldItem, newItem ->
        oldItem.publicId == newItem.publicId
    }
