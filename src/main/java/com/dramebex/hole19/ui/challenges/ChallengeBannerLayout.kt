/*
 * Draws a challenge banner inside a ConstraintLayout. bind sets the title and image for every
 * BannerType, then routes to bindChallengeBanner or bindFeaturedBanner depending on the subtype.
 * Featured banners drive a join button from isJoining and hasJoined and fill goal, owner and
 * day-count texts; challenge banners show a progress view only once the user has joined and a goal
 * threshold exists. bindRegisteredUsers fills a separate row of offset buddy avatars and attaches
 * a leaderboard click. Apart from the binding the view keeps no state, so each call overwrites
 * only the views it touches.
 */
package com.dramebex.hole19.ui.challenges

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.dramebex.hole19.R
import com.dramebex.hole19.common.extensions.loadUrl
import com.dramebex.hole19.databinding.LayoutChallengeBannerBinding
import com.dramebex.hole19.domain.challenges.models.ChallengeLeaderboardItemUser
import com.dramebex.hole19.domain.challenges.models.ChallengeProgress
import com.dramebex.hole19.ui.widgets.avatars.H19UserAvatarView
import hole19.core.extensions.dpToPxF
import hole19.core.extensions.layoutInflater
import hole19.core.utils.AnimationUtils
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toInvisible
import hole19.ui.extensions.toVisible
import hole19.ui.widgets.AvatarSize
import kotlin.math.roundToInt

class ChallengeBannerLayout(context: Context, attributeSet: AttributeSet? = null) :
    ConstraintLayout(context, attributeSet) {

    /**
     * Inflated with this view as parent, so the banner's child views are attached directly to this
     * layout.
     */
    val binding = LayoutChallengeBannerBinding.inflate(context.layoutInflater, this)

    init {
        // Runs once at construction on the join area, whose button and progress indicator
        // bindFeaturedBanner shows and hides.
        AnimationUtils.enableLayoutTransition(binding.joinChallengeLayout)
    }

    fun bind(banner: BannerType, isJoining: Boolean? = null, onJoinChallenge: ((String) -> Unit)? = null) {
        with(binding) {
            title.text = banner.title
            title.isVisible = banner.showTitle
            binding.banner.loadUrl(banner.bannerUrl)
        }

        when (banner) {
            is BannerType.ChallengeBanner -> {
                bindChallengeBanner(banner)
            }
            is BannerType.FeaturedBanner -> {
                // Featured banners need both join arguments. When both are missing, the isJoining
                // message is the one thrown.
                if (isJoining != null && onJoinChallenge != null) {
                    bindFeaturedBanner(banner, isJoining, onJoinChallenge)
                } else {
                    if (isJoining == null) {
                        throw IllegalArgumentException("FeatureBanner requires isJoining value to not be null")
                    } else {
                        throw IllegalArgumentException("FeatureBanner requires onJoinChallenge value to not null")
                    }
                }
            }
        }
    }

    fun bindFeaturedBanner(
        banner: BannerType.FeaturedBanner,
        isJoining: Boolean,
        onJoinChallenge: (String) -> Unit
    ) {
        with(binding) {
            joinChallengeButton.let { btnJoin ->
                joinChallengeProgressIndicator.isVisible = isJoining
                // Traced states: joining and not joined shows the indicator and an enabled, blank
                // button; idle and not joined shows an enabled Join button; joined and idle hides
                // the button and shows only joinedChallengeButton; joining and joined shows a
                // disabled blank button beside the joined button.
                btnJoin.isVisible = isJoining || !banner.hasJoined
                btnJoin.isEnabled = !banner.hasJoined
                btnJoin.text = if (isJoining) "" else btnJoin.context.getString(R.string.general_join)

                // While joining, the listener is removed and the text blanked, so repeat taps
                // cannot start a second join.
                if (!isJoining) {
                    btnJoin.setOnClickListener { onJoinChallenge(banner.challengeId) }
                } else {
                    btnJoin.setOnClickListener(null)
                }
            }

            binding.joinedChallengeButton.isVisible = banner.hasJoined

            challengeGoalText.text = banner.goal
            challengeGoalText.isVisible = true

            challengeOwnerText.isVisible = banner.owner != null
            banner.owner?.let { owner ->
                challengeOwnerText.text = if (owner.isMyself) {
                    resources.getString(R.string.challenges_createdByMe)
                } else {
                    String.format(
                        resources.getString(R.string.challenges_createdBy),
                        owner.firstName
                    )
                }
            }
            // startingInDays takes precedence. endingInDays is used only when startingInDays is
            // null, and it must then be non-null or the !! throws NullPointerException. Each count
            // is passed twice: once to choose the plural form and once as the format argument,
            // e.g. 3 selects the plural form for 3 and fills in the number 3.
            challengeDaysText.text = if (banner.startingInDays != null) {
                resources.getQuantityString(
                    R.plurals.days_starting,
                    banner.startingInDays,
                    banner.startingInDays
                )
            } else {
                resources.getQuantityString(
                    R.plurals.days_remaining,
                    banner.endingInDays!!,
                    banner.endingInDays
                )
            }

            challengeDaysText.isVisible = true
        }
    }

    fun bindChallengeBanner(
        banner: BannerType.ChallengeBanner,
    ) {
        with(banner) {
            // Banners that are not joined or have no goal threshold change nothing here, so the
            // progress view and owner text keep whatever state they already had.
            if (hasJoined && !goalThreshold.isNullOrEmpty()) {
                binding.challengeOwnerText.isVisible = false

                setProgress(
                    progress = progress,
                    goalThreshold = goalThreshold,
                    metric = metric,
                )
            }
        }
    }

    fun bindRegisteredUsers(
        registeredUsers: RegisteredUsersUi,
        navigateToLeaderboard: () -> Unit,
    ) {
        with(binding.registeredUsers) {
            text = registeredUsers.getText(context)
        }
        // BuddyAndOthers and MeBuddyAndOthers always add avatars. WithoutParticipants adds them
        // only when the list is non-empty and hides the count text while keeping its space. Every
        // other case hides the buddy container, again keeping its space.
        when (registeredUsers) {
            is RegisteredUsersUi.BuddyAndOthers -> addRegisteredBuddies(registeredUsers.buddies)
            is RegisteredUsersUi.MeBuddyAndOthers -> addRegisteredBuddies(registeredUsers.buddies)
            is RegisteredUsersUi.WithoutParticipants -> {
                if (registeredUsers.buddies.isNotEmpty()) {
                    addRegisteredBuddies(registeredUsers.buddies)
                }
                binding.registeredUsers.toInvisible()
            }
            else -> binding.containerBuddies.toInvisible()
        }

        // Only NoRegisteredUsers leaves the row without a new click listener; every other state,
        // including WithoutParticipants, opens the leaderboard on tap.
        if (registeredUsers != RegisteredUsersUi.NoRegisteredUsers) {
            binding.containerRegisteredUsers.setOnClickListener { navigateToLeaderboard() }
        }
    }

    fun setProgress(
        progress: ChallengeProgress?,
        goalThreshold: String,
        metric: String
    ) {
        with(binding.progressView) {
            // Progress is scaled by 100 and rounded to a whole percent, e.g. 0.456 becomes 45.6
            // and then 46. Missing progress gives 0, and a missing score is shown as "-".
            val roundedProgress =
                progress?.progress?.let { (it.toFloat() * 100).roundToInt() } ?: 0
            setProgress(
                percent = roundedProgress,
                score = progress?.score ?: "-",
                threshold = goalThreshold,
                metric = metric,
            )
            toVisible()
        }
    }

    fun hideProgress() {
        binding.progressView.toGone()
    }
    fun addRegisteredBuddies(buddies: List<ChallengeLeaderboardItemUser>) {
        with(binding.containerBuddies) {
            // Each avatar is inserted at its own index with a left margin of 20dp times that
            // index, so avatars sit at 0, 20dp, 40dp and so on, forming an offset row in list
            // order.
            buddies.forEachIndexed { index, buddy ->
                addView(
                    H19UserAvatarView(context).apply {
                        layoutParams =
                            FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
                                leftMargin = 20.dpToPxF.toInt() * index
                            }
                        setup(buddy.avatar, buddy.name)
                        setSize(AvatarSize.TINY)
                        withStroke()
                    },
                    index,
                )
            }
            // The container is made visible even when the list is empty.
            toVisible()
        }
    }
}
