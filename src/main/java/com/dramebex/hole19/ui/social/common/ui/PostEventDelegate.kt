package com.dramebex.hole19.ui.social.common.ui

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.LeaderboardsFromScreen
import com.dramebex.hole19.analytics.OutboundShareFromScreen
import com.dramebex.hole19.analytics.PostInteractionFromScreen
import com.dramebex.hole19.analytics.RoundSummaryFromScreen
import com.dramebex.hole19.analytics.UserProfileFromScreen
import com.dramebex.hole19.common.util.ToastUtils
import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.ui.livescoring.LeaderboardActivity
import com.dramebex.hole19.ui.livescoring.LeaderboardWebViewActivity
import com.dramebex.hole19.ui.rounds.summary.sharing.outbound.ShareRoundDialog
import com.dramebex.hole19.ui.social.posts.RoundPostInfoActivity
import com.dramebex.hole19.ui.social.posts.likes.LikesListActivity
import com.dramebex.hole19.ui.user.profile.UserProfileActivity
import com.dramebex.hole19.uilegacy.courses.profile.FacilityProfileActivity
import hole19.core.extensions.openUrl

@PublishedApi
internal fun PostEventDelegateSideEffect.handle(
        context: Context,
        fragmentManager: FragmentManager,
        onError: (H19Exception, PostEvent) -> Unit,
        launchPostDetails: (String, String) -> Unit = { _, _ -> }
) = when (this) {
    is PostEventDelegateSideEffect.NavigateToPostDetails -> {
        // With the default no-op, post details are ignored unless the caller supplies a launcher.
        launchPostDetails(postId, authorName)
    }

    is PostEventDelegateSideEffect.OpenUrl -> {
        context.openUrl(url)
    }

    is PostEventDelegateSideEffect.NavigateToUserProfile -> {
        context.startActivity(UserProfileActivity.buildStartIntent(context, userId, fromScreen))
    }

    is PostEventDelegateSideEffect.NavigateToLikes -> {
        context.startActivity(LikesListActivity.buildStartIntent(context, postId, fromScreen))
    }
    is PostEventDelegateSideEffect.ShowShareDialog -> {
        ShareRoundDialog
                .newInstance(roundPublicId, mediaUrl, fromScreen, shareType)
                .launch(fragmentManager)
    }

    is PostEventDelegateSideEffect.NavigateToClubHouse -> {
        context.startActivity(
                RoundPostInfoActivity.buildStartIntent(context, postLink)
        )
    }

    is PostEventDelegateSideEffect.NavigateToRoundSummary -> {
        context.startActivity(destination.buildIntent(context))
    }

    is PostEventDelegateSideEffect.NavigateToWebLeaderboard -> {

        // Without a slug there is nothing to open, so a generic error toast is shown instead.
        leaderboardSlug?.let { leaderboardSlug ->
            context.startActivity(
                LeaderboardWebViewActivity.buildStartIntent(
                    context,
                    leaderboardSlug,
                    leaderboardFromScreen
                )
            )
        } ?: run {
            ToastUtils.showShortToast(context.getString(R.string.error_something_went_wrong))
        }

    }

    is PostEventDelegateSideEffect.NavigateToLeaderboard -> {
        context.startActivity(
            LeaderboardActivity.buildIntent(
                context,
                leaderboardsFromScreen,
                localRoundId,
                roundGroupSlug
            )
        )
    }

    is PostEventDelegateSideEffect.NavigateToFacilityProfile -> {
        context.startActivity(
            FacilityProfileActivity.buildIntentByFacilityId(
                context,
                facilityId,
                source
            )
        )
    }

    is PostEventDelegateSideEffect.ShowError -> {
        // The error is passed on together with the event that caused it.
        onError(exception, postEvent)
    }
}

/**
 * Picks one of three values by screen. The when has no else, so adding a screen forces every
 * mapping below to be updated. For example, POST_DETAILS returns detailsValue.
 */
internal fun <T> PostInteractionFromScreen.mapTo(feedValue: T, detailsValue: T, profileValue: T) =
        when (this) {
            PostInteractionFromScreen.FEED -> feedValue
            PostInteractionFromScreen.POST_DETAILS -> detailsValue
            PostInteractionFromScreen.USER_PROFILE -> profileValue
        }

@PublishedApi
internal fun PostInteractionFromScreen.toLeaderboardsFromScreen(): LeaderboardsFromScreen =
        mapTo(LeaderboardsFromScreen.FEED_POST_LEADERBOARD,
                LeaderboardsFromScreen.FEED_POST_LEADERBOARD_DETAILS,
                LeaderboardsFromScreen.USER_PROFILE)

internal fun PostInteractionFromScreen.toOutboundShareFromScreen() =
        mapTo(
                OutboundShareFromScreen.FEED,
                OutboundShareFromScreen.FEED_POST_DETAILS,
                OutboundShareFromScreen.USER_PROFILE
        )

internal fun PostInteractionFromScreen.toRoundSummaryFromScreen() =
        mapTo(
                RoundSummaryFromScreen.FEED,
                RoundSummaryFromScreen.FEED_POST_DETAILS,
                RoundSummaryFromScreen.USER_PROFILE
        )

/**
 * The profile screen maps to USER_PROFILE_FEED here, unlike the USER_PROFILE value the other
 * mappings use.
 */
internal fun PostInteractionFromScreen.toUserProfileFromScreen() =
        mapTo(
                UserProfileFromScreen.FEED,
                UserProfileFromScreen.FEED_POST_DETAILS,
                UserProfileFromScreen.USER_PROFILE_FEED
        )
