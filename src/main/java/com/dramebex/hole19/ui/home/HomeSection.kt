/*
 * Defines the fixed set of bottom-bar home sections. Each one is a parcelable singleton that ties
 * a menu item id to the fragment it shows, the analytics event to send, the sub-sections it can
 * open and its toolbar color. mapMenuItem turns a tapped menu item id into a section, using
 * HomeFeatureFlags to choose between Feed and Community, which share one id. Callers then ask the
 * chosen section for its fragment, event and color, and check hasNavigationTo before opening a
 * sub-section. Being Parcelable lets a section be stored in a Bundle.
 */
package com.dramebex.hole19.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.PlayGolfNavigation
import com.dramebex.hole19.ui.community.CommunityFragment
import com.dramebex.hole19.ui.home.challenges.active.ChallengesFragment
import com.dramebex.hole19.ui.home.profile.HomeUserProfileFragment
import com.dramebex.hole19.ui.performance.home.PerformanceFragment
import com.dramebex.hole19.ui.playgolf.PlayGolfFragment
import com.dramebex.hole19.ui.social.feed.home.HomeFeedFragment
import com.dramebex.hole19.ui.widgets.toolbar.H19MainToolbarLayout
import kotlinx.parcelize.Parcelize

/**
 * id is the bottom-bar menu item resource id that mapMenuItem compares against.
 */
@Parcelize
sealed class HomeSection(@IdRes val id: Int) : Parcelable {

    /**
     * Derived from the runtime class, so PlayGolf yields "PlayGolf".
     */
    val name: String
        get() = javaClass.simpleName

    @Parcelize
    data object PlayGolf : HomeSection(R.id.action_bottom_bar_courses) {

        override fun fragment(bundle: Bundle?): PlayGolfFragment = PlayGolfFragment()

        override val event: AnalyticsEvent
            get() = AnalyticsEvent.NavCourseDiscoveryTap(PlayGolfNavigation.NAV_BUTTON)

        override val subSections: Set<SubSection>
            get() = emptySet()

        override val toolbarBackgroundColor: Int
            get() = H19MainToolbarLayout.DefaultColorRes
    }

    @Parcelize
    data object Feed : HomeSection(R.id.action_bottom_bar_feed) {

        override fun fragment(bundle: Bundle?): HomeFeedFragment = HomeFeedFragment()

        override val event: AnalyticsEvent
            get() = AnalyticsEvent.NavFeedTap
        override val subSections: Set<SubSection>
            get() = setOf(
                SubSection.RATE_US,
                SubSection.NEW_POST,
                SubSection.NOTIFICATION_PROMPT,
            )

        override val toolbarBackgroundColor: Int
            get() = H19MainToolbarLayout.DefaultColorRes
    }

    @Parcelize
    data object Community : HomeSection(R.id.action_bottom_bar_feed) {

        override fun fragment(bundle: Bundle?): CommunityFragment = CommunityFragment()

        override val event: AnalyticsEvent
            get() = AnalyticsEvent.NavCommunityTap
        /**
         * Feed's sub-sections plus CHALLENGES.
         */
        override val subSections: Set<SubSection>
            get() = setOf(
                SubSection.RATE_US,
                SubSection.NEW_POST,
                SubSection.NOTIFICATION_PROMPT,
                SubSection.CHALLENGES,
            )

        override val toolbarBackgroundColor: Int
            get() = H19MainToolbarLayout.DefaultColorRes
    }

    @Parcelize
    data object Performance : HomeSection(R.id.action_bottom_bar_performance) {

        override fun fragment(bundle: Bundle?): Fragment = PerformanceFragment()

        override val event: AnalyticsEvent
            get() = AnalyticsEvent.NavPerformanceTap
        override val subSections: Set<SubSection>
            get() = setOf(
                SubSection.RATE_US,
            )

        /**
         * This is the only section whose toolbar does not use the default color.
         */
        override val toolbarBackgroundColor: Int
            get() = R.color.ui_white
    }

    @Parcelize
    data object Profile : HomeSection(R.id.action_bottom_bar_me) {

        override fun fragment(bundle: Bundle?): Fragment = HomeUserProfileFragment.newInstance()

        override val event: AnalyticsEvent
            get() = AnalyticsEvent.NavProfileTap
        override val subSections: Set<SubSection>
            get() = setOf(
                SubSection.APP_NEWS,
                SubSection.MORE,
            )

        override val toolbarBackgroundColor: Int
            get() = H19MainToolbarLayout.DefaultColorRes
    }

    @Parcelize
    data object Challenges : HomeSection(R.id.action_bottom_bar_challenges) {

        override fun fragment(bundle: Bundle?): Fragment = ChallengesFragment()

        override val event: AnalyticsEvent
            get() = AnalyticsEvent.NavChallengesTap
        override val subSections: Set<SubSection>
            get() = emptySet()

        override val toolbarBackgroundColor: Int
            get() = H19MainToolbarLayout.DefaultColorRes
    }

    /**
     * Every section builds a new fragment on each call, and none of them reads bundle.
     */
    abstract fun fragment(bundle: Bundle? = null): Fragment

    abstract val event: AnalyticsEvent

    abstract val subSections: Set<SubSection>

    abstract val toolbarBackgroundColor: Int

    /**
     * True only when the sub-section is in this section's set. PlayGolf and Challenges have empty
     * sets, so they return false for every sub-section.
     */
    fun hasNavigationTo(subSection: SubSection) = subSections.contains(subSection)

    companion object {

        // A new getter call always returns PlayGolf, the same section mapMenuItem falls back to.
        val default: HomeSection
            get() = PlayGolf

        fun mapMenuItem(menuItemId: Int, featureFlags: HomeFeatureFlags): HomeSection {
            // Any id not listed below, such as an unknown menu item, maps to PlayGolf.
            return when (menuItemId) {
                // With isCommunityEnabled true, a tap on the feed item yields Community. With the
                // default false, it yields Feed.
                Feed.id -> if (featureFlags.isCommunityEnabled) Community else Feed
                Performance.id -> Performance
                PlayGolf.id -> PlayGolf
                Profile.id -> Profile
                Challenges.id -> Challenges
                else -> PlayGolf
            }
        }
    }
}
