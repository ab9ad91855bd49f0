/*
 * Binds one user profile into a RecyclerView row, filling the header details, follow counts, round
 * stats, premium banner, highlights cell and friend-suggestions carousel. bind first works out
 * whether the profile is hidden from the viewer. It then passes the inverse of that as isPublic to
 * userProfile and profileCells, which use it to gate navigation taps and the highlights cell. The
 * holder keeps no state beyond the view binding. Taps are forwarded to the callbacks given to
 * bind, and the viewer's own profile gets different listeners and controls than another user's.
 */
package com.dramebex.hole19.ui.user.profile.adapter

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.FollowSource
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.analytics.UserProfileFromScreen
import com.dramebex.hole19.common.location.CountryUtils
import com.dramebex.hole19.databinding.ElemUserProfileBinding
import com.dramebex.hole19.domain.user.models.UserProfile
import com.dramebex.hole19.ui.premium.intelligence.PremiumIntelligenceBanner
import com.dramebex.hole19.ui.premium.intelligence.PremiumProBanner
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import com.dramebex.hole19.ui.social.common.SocialUserUi
import com.dramebex.hole19.ui.social.common.toSocialUi
import com.dramebex.hole19.ui.social.common.suggestions.FriendSuggestionsEvent
import com.dramebex.hole19.ui.social.common.ui.FollowButtonAction
import hole19.core.extensions.toHumanReadableString
import hole19.core.extensions.withOneDecimalPlace
import hole19.design.compose.extensions.setComposableContent
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import hole19.ui.utils.CellPosition

class UserProfileViewHolder(val binding: ElemUserProfileBinding) : RecyclerView.ViewHolder(binding.rootView) {

    fun bind(
        profile: UserProfile,
        userAction: (UserProfileActions) -> Unit,
        followButtonAction: (FollowButtonAction) -> Unit,
        suggestionsEvent: (FriendSuggestionsEvent) -> Unit,
        friendSuggestions: List<SocialUserUi>,
        screen: UserProfileFromScreen?,
    ) {
        // A profile is hidden only when its private flag is set and the viewer neither owns nor
        // follows it, so a private profile the viewer follows stays fully accessible.
        val isPrivate: Boolean = profile.isPrivate && !profile.isMyself && !profile.isFollowing
        userProfile(profile, !isPrivate, userAction)
        followers(profile)
        userStats(profile)
        profileCells(profile, !isPrivate, userAction)
        binding.privateProfileText.isVisible = isPrivate

        // The viewer's own profile gets settings and rounds navigation, while other users'
        // profiles get the follow button instead.
        if (profile.isMyself) {
            binding.userAvatarView.setOnClickListener {
                userAction(UserProfileActions.OnOpenProfileSettings)
            }
            binding.userRoundsLayout.setOnClickListener {
                userAction(UserProfileActions.OnOpenRounds(profile.numberOfRounds))
            }
        } else {
            binding.followButton.toVisible()

            binding.followButton.setup(
                userUi = profile.toSocialUi(),
                followSource = when(screen) {
                    UserProfileFromScreen.NOTIFICATIONS,
                    UserProfileFromScreen.FRIEND_REQUEST -> FollowSource.FOLLOW_BACK_NOTIFICATION
                    else -> FollowSource.ORGANIC
                },
                action = followButtonAction,
            )
        }

        // The carousel is hidden when there are no suggestions but is still bound, so it always
        // holds the current list.
        binding.friendSuggestionsCarousel.isGone = friendSuggestions.isEmpty()
        binding.friendSuggestionsCarousel.onBind(
            usersList = friendSuggestions,
            event = suggestionsEvent,
            followSource = if (profile.isMyself) FollowSource.ME_SUGGESTIONS else FollowSource.USER_PROFILE_SUGGESTIONS,
        )
    }

    fun followers(profile: UserProfile) {
        with(binding) {

            // The course count selects the plural form of the label and is also shown as a
            // human-readable number.
            val courses = profile.numFollowingCourses
            userCoursesFollowedDescription.text =
                itemView.resources.getQuantityText(R.plurals.courses, courses)
            userCoursesFollowedTotal.text = courses.toHumanReadableString()

            // The label is the second word of the formatted text; the count is shown separately
            val followers = profile.numFollowers
            // This relies on the formatted plural having at least two space-separated words,
            // because index 1 is read directly.
            userFollowersDescription.text = itemView.resources.getQuantityText(R.plurals.numberFollowers, followers).split(" ")[1]
            userFollowersTotal.text = followers.toHumanReadableString()

            val following = profile.numFollowing
            // Unlike followers, this uses a plain string rather than a plural, so the label text
            // does not vary with the count. The same two-word assumption applies.
            userFollowingDescription.text =itemView.resources.getString(R.string.general_numberFollowing, following).split(" ")[1]
            userFollowingTotal.text = following.toHumanReadableString()
        }
    }

    fun profileCells(
        profile: UserProfile,
        isPublic: Boolean,
        userAction: (UserProfileActions) -> Unit,
    ) {
        // The Intelligence banner appears only on the viewer's own profile with an Intelligence
        // tier. Their own profile otherwise gets the Pro banner, and other users' profiles get no
        // banner.
        val displayPremiumIntelligenceBanner = profile.isMyself && profile.premiumTier.isIntelligence()
        binding.profileCompletenessView.apply {
            isVisible = profile.isMyself && !profile.isProfileComplete
            setOnClickListener { userAction(UserProfileActions.OnOpenProfileSettings) }
        }

        // The banner is hidden first so that, in the other-user case, it ends up hidden even when
        // the row was last bound to a profile that showed a banner.
        binding.bannerComposeView.toGone()
        if (displayPremiumIntelligenceBanner) {
            binding.bannerComposeView.toVisible()
            binding.bannerComposeView.setComposableContent {
                PremiumIntelligenceBanner(
                    premiumTier = profile.premiumTier,
                    openShowcase = { userAction(UserProfileActions.OnOpenShowCase(PremiumFromScreen.USER_PROFILE)) },
                    openIntelligencePaywall = { userAction(UserProfileActions.OnOpenIntelligencePaywall(PremiumFromScreen.USER_PROFILE)) },

                    )
            }
        } else if (profile.isMyself) {
            binding.bannerComposeView.toVisible()
            binding.bannerComposeView.setComposableContent {
                PremiumProBanner(
                    premiumTier = profile.premiumTier,
                    openShowcase = { userAction(UserProfileActions.OnOpenShowCase(PremiumFromScreen.USER_PROFILE)) },
                    openProPaywall = { userAction(UserProfileActions.OnOpenProPaywall(PremiumFromScreen.USER_PROFILE)) },
                )
            }
        }

        with(binding.profileCompletenessPercentageText) {
            // The completeness percentage is inserted into a localized format template and is
            // always set, even when the completeness view is hidden.
            text = String.format(
                itemView.context.getString(R.string.userProfile_completenessPercentage),
                profile.percentageToComplete
            )
        }

        binding.highlightsCell.apply {
            // Highlights always show on the viewer's own profile. On others' profiles they show
            // only when the profile is public and has highlights.
            isVisible = profile.isMyself || (isPublic && profile.hasHighlights)
            setOnClickListener { userAction(UserProfileActions.OnOpenHighlights(profile.publicId)) }
            setupCell(CellPosition.SINGLE)
        }
    }

    fun userProfile(
        profile: UserProfile,
        isPublic: Boolean,
        userAction: (UserProfileActions) -> Unit,
    ) {
        binding.apply {
            userAvatarView.setup(
                url = profile.avatarUrl,
                name = profile.name,
                premiumTier = profile.premiumTier,
            )

            userName.text = profile.name
            // A null country code leaves the country text empty instead of calling the lookup.
            userCountry.text = profile.countryCode?.let {
                CountryUtils.getLocalizedCountryName(itemView.context, it)
            }

            // A null or blank bio hides the view, and a null bio becomes an empty string.
            userBio.isVisible = !profile.bio.isNullOrBlank()
            userBio.text = profile.bio ?: ""

            userCourse.isVisible = !profile.homeCourseFacilityName.isNullOrBlank()
            userCourse.text = profile.homeCourseFacilityName ?: ""

            // These listeners are always attached but do nothing when the profile is not public,
            // so taps on a hidden profile's counts are ignored.
            userCoursesLayout.setOnClickListener {
                if (isPublic) {
                    userAction(UserProfileActions.OnOpenUserFollowedCourses(profile.publicId, profile.numFollowingCourses))
                }
            }

            userFollowersLayout.setOnClickListener {
                if (isPublic) userAction(
                    UserProfileActions.OnOpenUserFollowers(
                        profile.publicId,
                        profile.numFollowers))
            }

            userFollowingLayout.setOnClickListener {
                if (isPublic) {
                    userAction(UserProfileActions.OnOpenUserFriends(profile.publicId, profile.numFollowing))
                }
            }
        }
    }

    fun userStats(profile: UserProfile) {
        binding.apply {
            userRoundsText.text = profile.numberOfRounds.toString()
            // A missing handicap is shown as a dash. Otherwise the value goes through the golf
            // formatter.
            userHandicapText.text = profile.handicap?.let { GolfUtils.toUserReadableHandicap(it) } ?: "-"
            // The average score is always shown with one decimal place.
            userAverageScoreText.text = profile.avgScore.withOneDecimalPlace()
        }
    }
}
