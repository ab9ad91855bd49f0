package com.dramebex.hole19.common.ads

import androidx.annotation.StringRes
import com.dramebex.hole19.R

/**
 * The part of the app an ad slot sits in, with the ad unit its ads are requested from. The compact
 * in-round input takes a banner; the other sections show ads between their content as rectangles.
 */
enum class AdSection(val size: ReachCampaignSize, @StringRes val adUnitIdRes: Int) {
    InRound(ReachCampaignSize.Banner320x100, R.string.ads_unit_in_round),
    RoundSummary(ReachCampaignSize.Rectangle300x250, R.string.ads_unit_round_summary),
    Feed(ReachCampaignSize.Rectangle300x250, R.string.ads_unit_feed),
    CourseDiscovery(ReachCampaignSize.Rectangle300x250, R.string.ads_unit_course_discovery),
    CoursePage(ReachCampaignSize.Rectangle300x250, R.string.ads_unit_course_page),
    Performance(ReachCampaignSize.Rectangle300x250, R.string.ads_unit_performance),
    MyBag(ReachCampaignSize.Rectangle300x250, R.string.ads_unit_my_bag),
}
