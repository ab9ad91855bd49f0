/*
 * Binds the views of the round summary screen's layout, activity_round_summary, to typed, public,
 * final fields so callers can use them without their own lookups. A caller either inflates the
 * layout through one of the two inflate methods or hands an already inflated root to bind. Both
 * paths end in bind, which looks up each required child by resource id, wraps included sub-layouts
 * in their own binding objects, and passes everything to the constructor in one call. If any
 * required view is absent, bind throws a NullPointerException naming the first missing id, so a
 * binding object only exists once every field has been found.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.aiassistant.OttoBubbleView;
import com.dramebex.hole19.ui.rounds.summary.scorecard.RoundSummaryScorecardView;
import com.dramebex.hole19.ui.social.common.ui.H19RoundPostView;
import com.dramebex.hole19.ui.social.posts.mentions.ui.MentionsEditText;
import com.dramebex.hole19.ui.social.posts.mentions.ui.MentionsGrid;
import com.dramebex.hole19.ui.widgets.RoundScoreImageView;
import com.dramebex.hole19.ui.widgets.avatars.H19UserAvatarWithBadgeView;

import hole19.ui.H19CardView;
import hole19.ui.buttons.H19LargeButton;
import hole19.ui.buttons.H19MediumButton;
import hole19.ui.widgets.H19CellView;
import hole19.ui.widgets.H19SwitchCell;
import hole19.ui.widgets.H19ToolbarLayout;

/**
 * Holds one reference per required view of the layout plus the root. There are no setters and
 * every field is final, so each reference stays fixed for the life of the binding object; a new
 * layout instance needs a new binding from inflate or bind.
 */
public final class ActivityRoundSummaryBinding implements ViewBinding {
    /**
     * The layout's top-level view. bind casts the view it receives to CoordinatorLayout, so this
     * field only gets a value when the layout root really is that type, and getRoot returns it.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final H19CellView benchmarkStatisticsCell;

    @NonNull
    public final H19CellView clubHouseButton;

    @NonNull
    public final H19LargeButton discardRoundButton;

    @NonNull
    public final H19MediumButton editRound;

    @NonNull
    public final LinearLayout footerContainer;

    /**
     * A nested binding rather than a plain view: bind finds the included view by R.id.graph_stats
     * and passes it to ViewpagerGraphStatsBinding.bind, so its inner views are reached through
     * this object.
     */
    @NonNull
    public final ViewpagerGraphStatsBinding graphStats;

    @NonNull
    public final MaterialCardView healthDataCell;

    @NonNull
    public final TextView healthDataText;

    @NonNull
    public final LinearProgressIndicator imageDownloadLoader;

    @NonNull
    public final LinearLayout imageDownloaderLayout;

    /**
     * Nested binding for the leaderboard section, built from the view found under
     * R.id.leaderboardCell.
     */
    @NonNull
    public final LayoutRoundSummaryLeaderboardSectionBinding leaderboardCell;

    @NonNull
    public final LinearLayout loaderContainer;

    @NonNull
    public final LinearLayout mainContainer;

    @NonNull
    public final MaterialCardView matchplayCell;

    /**
     * A ComposeView shows nothing until content is set on it with setContent, so holding the
     * reference here does not by itself draw the match play summary.
     */
    @NonNull
    public final ComposeView matchplayScoreSummary;

    @NonNull
    public final MentionsGrid mentionsGrid;

    /**
     * Another ComposeView slot. Like matchplayScoreSummary, it stays empty until Compose content
     * is given to it.
     */
    @NonNull
    public final ComposeView nonPremiumBenchmarkStatistics;

    @NonNull
    public final OttoBubbleView ottoBubble;

    @NonNull
    public final H19CellView playByPlayButton;

    /**
     * A ConstraintLayout Barrier is a helper that positions other views and draws nothing itself;
     * it is still looked up by id, so it must be present in the layout for bind to succeed.
     */
    @NonNull
    public final Barrier postBottomBarrier;

    @NonNull
    public final MentionsEditText postText;

    /**
     * Nested binding for the premium block, built from the view found under R.id.premiumContainer.
     */
    @NonNull
    public final LayoutRoundSummaryBlockPremiumBinding premiumContainer;

    @NonNull
    public final H19CardView premiumFeaturesCell;

    @NonNull
    public final MaterialCardView rateCourseCell;

    @NonNull
    public final TextView rateCourseText;

    /**
     * Nested binding for the course rating block, built from the view found under
     * R.id.ratingCourseLayout.
     */
    @NonNull
    public final LayoutRoundSummaryRatingCourseBinding ratingCourseLayout;

    /**
     * Nested binding for the round details block, built from the view found under
     * R.id.roundDetailsLayout.
     */
    @NonNull
    public final LayoutRoundSummaryDetailsBinding roundDetailsLayout;

    @NonNull
    public final TextView roundDetailsText;

    @NonNull
    public final H19RoundPostView roundPostView;

    @NonNull
    public final RoundScoreImageView roundScoreImageView;

    /**
     * Nested binding for the health data block, built from the view found under
     * R.id.roundSummaryHealthDataLayout.
     */
    @NonNull
    public final LayoutRoundSummaryHealthDataBinding roundSummaryHealthDataLayout;

    /**
     * Nested binding for the match play score block, built from the view found under
     * R.id.roundSummaryMatchplayScoreLayout.
     */
    @NonNull
    public final LayoutRoundSummaryBlockMatchplayScoreBinding roundSummaryMatchplayScoreLayout;

    @NonNull
    public final H19LargeButton saveRoundButton;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final H19CellView scorecardButton;

    @NonNull
    public final MaterialCardView scorecardCell;

    @NonNull
    public final RoundSummaryScorecardView scorecardView;

    /**
     * Found under R.id.scroll_view; the field name is the camel-case form of that id, so renaming
     * the id in the layout changes the constant used in bind.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final H19MediumButton shareRoundScorecardButton;

    @NonNull
    public final H19LargeButton shareRoundTotalScoreButton;

    /**
     * Typed only as View because no more specific type is needed for it here; it is looked up and
     * checked like every other required view.
     */
    @NonNull
    public final View statisticsCardLine;

    @NonNull
    public final MaterialCardView statisticsCell;

    @NonNull
    public final H19SwitchCell statisticsStatsSwitch;

    @NonNull
    public final TextView statisticsStatsText;

    @NonNull
    public final TextView statisticsText;

    /**
     * ComposeView slot for strokes gained content, empty until setContent is called on it.
     */
    @NonNull
    public final ComposeView strokesGainedCompose;

    @NonNull
    public final H19ToolbarLayout toolbarLayout;

    @NonNull
    public final H19CardView totalScoreCell;

    @NonNull
    public final H19UserAvatarWithBadgeView userAvatar;

    /**
     * A ConstraintLayout Group draws nothing; changing its visibility or elevation applies that
     * change to every view it references, so one call here can show or hide the whole post area.
     */
    @NonNull
    public final Group userPostGroup;

    public ActivityRoundSummaryBinding(@NonNull CoordinatorLayout rootView,
            @NonNull H19CellView benchmarkStatisticsCell, @NonNull H19CellView clubHouseButton,
            @NonNull H19LargeButton discardRoundButton, @NonNull H19MediumButton editRound,
            @NonNull LinearLayout footerContainer, @NonNull ViewpagerGraphStatsBinding graphStats,
            @NonNull MaterialCardView healthDataCell, @NonNull TextView healthDataText,
            @NonNull LinearProgressIndicator imageDownloadLoader,
            @NonNull LinearLayout imageDownloaderLayout,
            @NonNull LayoutRoundSummaryLeaderboardSectionBinding leaderboardCell,
            @NonNull LinearLayout loaderContainer, @NonNull LinearLayout mainContainer,
            @NonNull MaterialCardView matchplayCell, @NonNull ComposeView matchplayScoreSummary,
            @NonNull MentionsGrid mentionsGrid, @NonNull ComposeView nonPremiumBenchmarkStatistics,
            @NonNull OttoBubbleView ottoBubble, @NonNull H19CellView playByPlayButton,
            @NonNull Barrier postBottomBarrier, @NonNull MentionsEditText postText,
            @NonNull LayoutRoundSummaryBlockPremiumBinding premiumContainer,
            @NonNull H19CardView premiumFeaturesCell, @NonNull MaterialCardView rateCourseCell,
            @NonNull TextView rateCourseText,
            @NonNull LayoutRoundSummaryRatingCourseBinding ratingCourseLayout,
            @NonNull LayoutRoundSummaryDetailsBinding roundDetailsLayout,
            @NonNull TextView roundDetailsText, @NonNull H19RoundPostView roundPostView,
            @NonNull RoundScoreImageView roundScoreImageView,
            @NonNull LayoutRoundSummaryHealthDataBinding roundSummaryHealthDataLayout,
            @NonNull LayoutRoundSummaryBlockMatchplayScoreBinding roundSummaryMatchplayScoreLayout,
            @NonNull H19LargeButton saveRoundButton, @NonNull TextView scoreText,
            @NonNull H19CellView scorecardButton, @NonNull MaterialCardView scorecardCell,
            @NonNull RoundSummaryScorecardView scorecardView, @NonNull NestedScrollView scrollView,
            @NonNull H19MediumButton shareRoundScorecardButton,
            @NonNull H19LargeButton shareRoundTotalScoreButton,
            @NonNull View statisticsCardLine, @NonNull MaterialCardView statisticsCell,
            @NonNull H19SwitchCell statisticsStatsSwitch, @NonNull TextView statisticsStatsText,
            @NonNull TextView statisticsText, @NonNull ComposeView strokesGainedCompose,
            @NonNull H19ToolbarLayout toolbarLayout, @NonNull H19CardView totalScoreCell,
            @NonNull H19UserAvatarWithBadgeView userAvatar, @NonNull Group userPostGroup) {
        this.rootView = rootView;
        this.benchmarkStatisticsCell = benchmarkStatisticsCell;
        this.clubHouseButton = clubHouseButton;
        this.discardRoundButton = discardRoundButton;
        this.editRound = editRound;
        this.footerContainer = footerContainer;
        this.graphStats = graphStats;
        this.healthDataCell = healthDataCell;
        this.healthDataText = healthDataText;
        this.imageDownloadLoader = imageDownloadLoader;
        this.imageDownloaderLayout = imageDownloaderLayout;
        this.leaderboardCell = leaderboardCell;
        this.loaderContainer = loaderContainer;
        this.mainContainer = mainContainer;
        this.matchplayCell = matchplayCell;
        this.matchplayScoreSummary = matchplayScoreSummary;
        this.mentionsGrid = mentionsGrid;
        this.nonPremiumBenchmarkStatistics = nonPremiumBenchmarkStatistics;
        this.ottoBubble = ottoBubble;
        this.playByPlayButton = playByPlayButton;
        this.postBottomBarrier = postBottomBarrier;
        this.postText = postText;
        this.premiumContainer = premiumContainer;
        this.premiumFeaturesCell = premiumFeaturesCell;
        this.rateCourseCell = rateCourseCell;
        this.rateCourseText = rateCourseText;
        this.ratingCourseLayout = ratingCourseLayout;
        this.roundDetailsLayout = roundDetailsLayout;
        this.roundDetailsText = roundDetailsText;
        this.roundPostView = roundPostView;
        this.roundScoreImageView = roundScoreImageView;
        this.roundSummaryHealthDataLayout = roundSummaryHealthDataLayout;
        this.roundSummaryMatchplayScoreLayout = roundSummaryMatchplayScoreLayout;
        this.saveRoundButton = saveRoundButton;
        this.scoreText = scoreText;
        this.scorecardButton = scorecardButton;
        this.scorecardCell = scorecardCell;
        this.scorecardView = scorecardView;
        this.scrollView = scrollView;
        this.shareRoundScorecardButton = shareRoundScorecardButton;
        this.shareRoundTotalScoreButton = shareRoundTotalScoreButton;
        this.statisticsCardLine = statisticsCardLine;
        this.statisticsCell = statisticsCell;
        this.statisticsStatsSwitch = statisticsStatsSwitch;
        this.statisticsStatsText = statisticsStatsText;
        this.statisticsText = statisticsText;
        this.strokesGainedCompose = strokesGainedCompose;
        this.toolbarLayout = toolbarLayout;
        this.totalScoreCell = totalScoreCell;
        this.userAvatar = userAvatar;
        this.userPostGroup = userPostGroup;
    }

    /**
     * Narrows the ViewBinding return type to CoordinatorLayout, so callers can use
     * coordinator-specific methods on the root without a cast.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attaching. Without a parent, LayoutInflater cannot
     * build layout params from a parent type, so the root's own layout_* attributes are not turned
     * into layout params here.
     */
    @NonNull
    public static ActivityRoundSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With a parent, the inflater uses the parent's layout params type for the root. When
     * attachToParent is true, parent must be non-null, because the code calls parent.addView on
     * it.
     */
    @NonNull
    public static ActivityRoundSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when the caller asked for it. Attaching
        // is done below with addView, so inflate always returns the layout's own root and never
        // the parent, which is the view that bind must receive.
        View root = inflater.inflate(R.layout.activity_round_summary, parent, false);
        if (attachToParent) {
            // Adds the root as the parent's last child, using the layout params built during
            // inflation from the parent.
            parent.addView(root);
        }
        // Binding happens after any attaching, so a missing view throws only once the root is
        // already in the parent.
        return bind(root);
    }

    /**
     * Accepts a root that was already inflated elsewhere. The root must be the layout's
     * CoordinatorLayout and must contain every required id among its descendants; otherwise this
     * throws. Look-ups run in a fixed order, and only the first missing id is reported.
     */
    @NonNull
    public static ActivityRoundSummaryBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error below.
        int id;
        // The labeled block has a single successful exit, the return at its end. Any break skips
        // that return and falls through to the error code after the block, with id still holding
        // the constant of the view that was not found.
        missingId: {
            // id is assigned before each lookup, not after, so a break reports the view that
            // failed. For example, if benchmarkStatisticsCell is found but clubHouseButton is not,
            // id holds R.id.clubHouseButton when the break runs.
            id = R.id.benchmarkStatisticsCell;
            // ViewBindings.findChildViewById searches the views below rootView and returns null
            // when the id is absent; the generic return type is inferred from the local variable's
            // type, so no explicit cast is written.
            H19CellView benchmarkStatisticsCell = ViewBindings.findChildViewById(rootView, id);
            if (benchmarkStatisticsCell == null) {
                break missingId;
            }

            id = R.id.clubHouseButton;
            H19CellView clubHouseButton = ViewBindings.findChildViewById(rootView, id);
            if (clubHouseButton == null) {
                break missingId;
            }

            id = R.id.discardRoundButton;
            H19LargeButton discardRoundButton = ViewBindings.findChildViewById(rootView, id);
            if (discardRoundButton == null) {
                break missingId;
            }

            id = R.id.edit_round;
            H19MediumButton editRound = ViewBindings.findChildViewById(rootView, id);
            if (editRound == null) {
                break missingId;
            }

            id = R.id.footer_container;
            LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
            if (footerContainer == null) {
                break missingId;
            }

            id = R.id.graph_stats;
            // An included sub-layout is first fetched as a plain View, and the null check happens
            // here, before it is wrapped.
            View graphStatsView = ViewBindings.findChildViewById(rootView, id);
            if (graphStatsView == null) {
                break missingId;
            }
            // The nested bind runs its own required-view checks on the included layout, so a
            // missing view inside graph_stats can throw from there, with that layout's message,
            // and not through this method's break.
            ViewpagerGraphStatsBinding graphStats = ViewpagerGraphStatsBinding.bind(graphStatsView);

            id = R.id.healthDataCell;
            MaterialCardView healthDataCell = ViewBindings.findChildViewById(rootView, id);
            if (healthDataCell == null) {
                break missingId;
            }

            id = R.id.healthDataText;
            TextView healthDataText = ViewBindings.findChildViewById(rootView, id);
            if (healthDataText == null) {
                break missingId;
            }

            id = R.id.image_download_loader;
            LinearProgressIndicator imageDownloadLoader = ViewBindings.findChildViewById(rootView, id);
            if (imageDownloadLoader == null) {
                break missingId;
            }

            id = R.id.image_downloader_layout;
            LinearLayout imageDownloaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageDownloaderLayout == null) {
                break missingId;
            }

            id = R.id.leaderboardCell;
            View leaderboardCellView = ViewBindings.findChildViewById(rootView, id);
            if (leaderboardCellView == null) {
                break missingId;
            }
            // Same pattern as graphStats: the found view is wrapped, and missing inner views fail
            // inside the nested bind.
            LayoutRoundSummaryLeaderboardSectionBinding leaderboardCell = LayoutRoundSummaryLeaderboardSectionBinding.bind(leaderboardCellView);

            id = R.id.loaderContainer;
            LinearLayout loaderContainer = ViewBindings.findChildViewById(rootView, id);
            if (loaderContainer == null) {
                break missingId;
            }

            id = R.id.mainContainer;
            LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainContainer == null) {
                break missingId;
            }

            id = R.id.matchplayCell;
            MaterialCardView matchplayCell = ViewBindings.findChildViewById(rootView, id);
            if (matchplayCell == null) {
                break missingId;
            }

            id = R.id.matchplayScoreSummary;
            ComposeView matchplayScoreSummary = ViewBindings.findChildViewById(rootView, id);
            if (matchplayScoreSummary == null) {
                break missingId;
            }

            id = R.id.mentionsGrid;
            MentionsGrid mentionsGrid = ViewBindings.findChildViewById(rootView, id);
            if (mentionsGrid == null) {
                break missingId;
            }

            id = R.id.nonPremiumBenchmarkStatistics;
            ComposeView nonPremiumBenchmarkStatistics = ViewBindings.findChildViewById(rootView, id);
            if (nonPremiumBenchmarkStatistics == null) {
                break missingId;
            }

            id = R.id.ottoBubble;
            OttoBubbleView ottoBubble = ViewBindings.findChildViewById(rootView, id);
            if (ottoBubble == null) {
                break missingId;
            }

            id = R.id.playByPlayButton;
            H19CellView playByPlayButton = ViewBindings.findChildViewById(rootView, id);
            if (playByPlayButton == null) {
                break missingId;
            }

            id = R.id.postBottomBarrier;
            // A Barrier is a View subclass, so it is found by id the same way as the visible
            // views.
            Barrier postBottomBarrier = ViewBindings.findChildViewById(rootView, id);
            if (postBottomBarrier == null) {
                break missingId;
            }

            id = R.id.postText;
            MentionsEditText postText = ViewBindings.findChildViewById(rootView, id);
            if (postText == null) {
                break missingId;
            }

            id = R.id.premiumContainer;
            View premiumContainerView = ViewBindings.findChildViewById(rootView, id);
            if (premiumContainerView == null) {
                break missingId;
            }
            // Wraps the premium block; any inner view it lacks makes the nested bind throw.
            LayoutRoundSummaryBlockPremiumBinding premiumContainer = LayoutRoundSummaryBlockPremiumBinding.bind(premiumContainerView);

            id = R.id.premium_features_cell;
            H19CardView premiumFeaturesCell = ViewBindings.findChildViewById(rootView, id);
            if (premiumFeaturesCell == null) {
                break missingId;
            }

            id = R.id.rateCourseCell;
            MaterialCardView rateCourseCell = ViewBindings.findChildViewById(rootView, id);
            if (rateCourseCell == null) {
                break missingId;
            }

            id = R.id.rateCourseText;
            TextView rateCourseText = ViewBindings.findChildViewById(rootView, id);
            if (rateCourseText == null) {
                break missingId;
            }

            id = R.id.ratingCourseLayout;
            View ratingCourseLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (ratingCourseLayoutView == null) {
                break missingId;
            }
            // Wraps the course rating block.
            LayoutRoundSummaryRatingCourseBinding ratingCourseLayout = LayoutRoundSummaryRatingCourseBinding.bind(ratingCourseLayoutView);

            id = R.id.roundDetailsLayout;
            View roundDetailsLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (roundDetailsLayoutView == null) {
                break missingId;
            }
            // Wraps the round details block.
            LayoutRoundSummaryDetailsBinding roundDetailsLayout = LayoutRoundSummaryDetailsBinding.bind(roundDetailsLayoutView);

            id = R.id.roundDetailsText;
            TextView roundDetailsText = ViewBindings.findChildViewById(rootView, id);
            if (roundDetailsText == null) {
                break missingId;
            }

            id = R.id.round_post_view;
            H19RoundPostView roundPostView = ViewBindings.findChildViewById(rootView, id);
            if (roundPostView == null) {
                break missingId;
            }

            id = R.id.roundScoreImageView;
            RoundScoreImageView roundScoreImageView = ViewBindings.findChildViewById(rootView, id);
            if (roundScoreImageView == null) {
                break missingId;
            }

            id = R.id.roundSummaryHealthDataLayout;
            View roundSummaryHealthDataLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (roundSummaryHealthDataLayoutView == null) {
                break missingId;
            }
            // Wraps the health data block.
            LayoutRoundSummaryHealthDataBinding roundSummaryHealthDataLayout = LayoutRoundSummaryHealthDataBinding.bind(roundSummaryHealthDataLayoutView);

            id = R.id.roundSummaryMatchplayScoreLayout;
            View roundSummaryMatchplayScoreLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (roundSummaryMatchplayScoreLayoutView == null) {
                break missingId;
            }
            // Wraps the match play score block; this is the last nested binding, and all remaining
            // look-ups are plain views.
            LayoutRoundSummaryBlockMatchplayScoreBinding roundSummaryMatchplayScoreLayout = LayoutRoundSummaryBlockMatchplayScoreBinding.bind(roundSummaryMatchplayScoreLayoutView);

            id = R.id.saveRoundButton;
            H19LargeButton saveRoundButton = ViewBindings.findChildViewById(rootView, id);
            if (saveRoundButton == null) {
                break missingId;
            }

            id = R.id.scoreText;
            TextView scoreText = ViewBindings.findChildViewById(rootView, id);
            if (scoreText == null) {
                break missingId;
            }

            id = R.id.scorecardButton;
            H19CellView scorecardButton = ViewBindings.findChildViewById(rootView, id);
            if (scorecardButton == null) {
                break missingId;
            }

            id = R.id.scorecardCell;
            MaterialCardView scorecardCell = ViewBindings.findChildViewById(rootView, id);
            if (scorecardCell == null) {
                break missingId;
            }

            id = R.id.scorecardView;
            RoundSummaryScorecardView scorecardView = ViewBindings.findChildViewById(rootView, id);
            if (scorecardView == null) {
                break missingId;
            }

            // The id constant uses snake case while the local and field use camel case; both point
            // to the same view.
            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.shareRoundScorecardButton;
            H19MediumButton shareRoundScorecardButton = ViewBindings.findChildViewById(rootView, id);
            if (shareRoundScorecardButton == null) {
                break missingId;
            }

            id = R.id.shareRoundTotalScoreButton;
            H19LargeButton shareRoundTotalScoreButton = ViewBindings.findChildViewById(rootView, id);
            if (shareRoundTotalScoreButton == null) {
                break missingId;
            }

            id = R.id.statisticsCardLine;
            View statisticsCardLine = ViewBindings.findChildViewById(rootView, id);
            if (statisticsCardLine == null) {
                break missingId;
            }

            id = R.id.statisticsCell;
            MaterialCardView statisticsCell = ViewBindings.findChildViewById(rootView, id);
            if (statisticsCell == null) {
                break missingId;
            }

            id = R.id.statistics_stats_switch;
            H19SwitchCell statisticsStatsSwitch = ViewBindings.findChildViewById(rootView, id);
            if (statisticsStatsSwitch == null) {
                break missingId;
            }

            id = R.id.statistics_stats_text;
            TextView statisticsStatsText = ViewBindings.findChildViewById(rootView, id);
            if (statisticsStatsText == null) {
                break missingId;
            }

            id = R.id.statisticsText;
            TextView statisticsText = ViewBindings.findChildViewById(rootView, id);
            if (statisticsText == null) {
                break missingId;
            }

            id = R.id.strokesGainedCompose;
            ComposeView strokesGainedCompose = ViewBindings.findChildViewById(rootView, id);
            if (strokesGainedCompose == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.totalScoreCell;
            H19CardView totalScoreCell = ViewBindings.findChildViewById(rootView, id);
            if (totalScoreCell == null) {
                break missingId;
            }

            id = R.id.userAvatar;
            H19UserAvatarWithBadgeView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.userPostGroup;
            // Group, like Barrier, is a helper View subclass and gets the same null check. A
            // missing group stops binding even though it draws nothing.
            Group userPostGroup = ViewBindings.findChildViewById(rootView, id);
            if (userPostGroup == null) {
                break missingId;
            }

            // Reached only when all look-ups succeeded. The cast throws ClassCastException if the
            // given root is not a CoordinatorLayout; this is checked only after every child was
            // found, so a wrong root type with all children present fails here and not in the
            // block.
            return new ActivityRoundSummaryBinding((CoordinatorLayout) rootView,
                    benchmarkStatisticsCell, clubHouseButton, discardRoundButton, editRound,
                    footerContainer, graphStats, healthDataCell, healthDataText,
                    imageDownloadLoader, imageDownloaderLayout, leaderboardCell, loaderContainer,
                    mainContainer, matchplayCell, matchplayScoreSummary, mentionsGrid,
                    nonPremiumBenchmarkStatistics, ottoBubble, playByPlayButton, postBottomBarrier,
                    postText, premiumContainer, premiumFeaturesCell, rateCourseCell, rateCourseText,
                    ratingCourseLayout, roundDetailsLayout, roundDetailsText, roundPostView,
                    roundScoreImageView, roundSummaryHealthDataLayout,
                    roundSummaryMatchplayScoreLayout, saveRoundButton, scoreText, scorecardButton,
                    scorecardCell, scorecardView, scrollView, shareRoundScorecardButton,
                    shareRoundTotalScoreButton, statisticsCardLine, statisticsCell,
                    statisticsStatsSwitch, statisticsStatsText, statisticsText, strokesGainedCompose,
                    toolbarLayout, totalScoreCell, userAvatar, userPostGroup);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package, type and entry form, such as one ending in id/clubHouseButton for the example
        // above, so the message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown and not a null return, so the @NonNull contract of bind
        // holds and callers never get a half-built binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
