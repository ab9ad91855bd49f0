/*
 * Declares the calls that fill one social post's view: author, text, media, link preview, date,
 * likes and comments, plus optional sections for a round, check-in, leaderboard or group ranking,
 * tracked shot, handicap change and scorecard. Most sections have a setter paired with a
 * visibility switch, so a caller either fills a section and shows it, or hides it. Sections that
 * react to taps take a Kotlin callback that receives a PostEvent. Mentions arrive through the
 * inherited MentionsView method.
 */
package com.dramebex.hole19.ui.social.common;

import com.dramebex.hole19.domain.rounds.models.LeaderboardRanking;
import com.dramebex.hole19.domain.social.models.UrlPreview;
import com.dramebex.hole19.ui.rounds.list.RoundItemUi;
import com.dramebex.hole19.ui.social.common.ui.PostEvent;
import com.dramebex.hole19.ui.social.feed.common.PostScorecardUi;
import com.dramebex.hole19.ui.social.feed.common.RoundGroupRankingUi;
import com.dramebex.hole19.ui.social.feed.common.TrackedShotPostData;

import hole19.core.utils.TextResource;

import java.time.LocalDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BasePostView extends MentionsView {

    void setUser(@NotNull UserUi user);

    void setPostText(@Nullable String text, boolean truncate);

    void setBodyVisibility(boolean isVisible);

    void setPostTitle(@NotNull TextResource postTitle);

    void setPostMedia(@NotNull MediaProperties mediaProperties);

    void setupUrlPreview(@NotNull UrlPreview urlPreview);

    void setMediaVisibility(boolean isVisible);

    void setRoundDataVisibility(boolean isVisible);

    /**
     * From Java the callback is run with invoke(event), and it returns kotlin.Unit, not void.
     */
    void setRoundInfo(@NotNull RoundItemUi round, @NotNull Function1<? super PostEvent, Unit> onPostEventAction);

    void setRoundGroupVisibility(boolean isVisible);

    /**
     * Only the event date may be null; the course id and event name are required.
     */
    void setCheckInInfo(@NotNull String courseId, @NotNull String eventName,  @Nullable String eventDate, @NotNull Function1<? super PostEvent, Unit> onPostEventAction);

    void setCheckInVisibility(boolean isVisible);

    void setPostDate(@NotNull LocalDateTime ldt);

    void setLikeState(boolean isLiked);

    void animateLikeState(boolean isLiked);

    void setCommentsCount(int count);

    /**
     * The count and the liked flag arrive together, so one call carries everything the likes line
     * needs.
     */
    void setLikesText(int likesCount, boolean isLiked, @NotNull String likeSample);

    void setTitleCourseInfo(@NotNull String courseId, @NotNull String date);

    void alertUnknownError();

    void alertOfflineError();

    void reset();

    void setLeaderboardRankingVisibility(boolean isVisible);

    void setLeaderboardRanking(@NotNull LeaderboardRanking ranking, @NotNull Function1<? super PostEvent, Unit> onPostEventAction);

    void setRoundGroupRanking(@NotNull RoundGroupRankingUi socialLeaderboard, @NotNull Function1<? super PostEvent, Unit> onPostEventAction);

    void setTrackedShotVisibility(boolean isVisible);

    void setTrackedShot(@NotNull TrackedShotPostData trackedShotPostData);

    void setHcpUpdateVisibility(boolean isVisible);

    void setHcpUpdate(@NotNull String prevHcp, @NotNull String currentHcp, @NotNull Function1<? super PostEvent, Unit> onPostEventAction);

    void setRoundPostScorecard(@NotNull PostScorecardUi scorecard, @NotNull Function1<? super PostEvent, Unit> onPostEventAction);

    void setRoundPostScorecardVisibility(boolean isVisible);
}
