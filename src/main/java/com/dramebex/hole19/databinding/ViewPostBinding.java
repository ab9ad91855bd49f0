/*
 * Binds a post card layout whose root is a MaterialCardView. The card holds a header, a body, a
 * footer and one view for each kind of post content: course check-in, hcp update, leaderboard
 * ranking, scorecard, URL preview, round, round group and two tracked-shot views. Callers either
 * inflate the layout, optionally adding it to a parent, or call bind on an existing view. Both
 * paths end in bind, which checks twelve child ids in order and throws on the first one that is
 * absent. The root card is exposed twice, as rootView and as postContainer.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.rounds.shottracker.share.TrackedShotShareImageView;
import com.dramebex.hole19.ui.rounds.summary.scorecard.RoundSummaryScorecardView;
import com.dramebex.hole19.ui.social.common.ui.H19CourseCheckInView;
import com.dramebex.hole19.ui.social.common.ui.H19HcpUpdateView;
import com.dramebex.hole19.ui.social.common.ui.H19LeaderboardRankingView;
import com.dramebex.hole19.ui.social.common.ui.H19PostBody;
import com.dramebex.hole19.ui.social.common.ui.H19PostFooter;
import com.dramebex.hole19.ui.social.common.ui.H19PostHeader;
import com.dramebex.hole19.ui.social.common.ui.H19RoundGroupPostView;
import com.dramebex.hole19.ui.social.common.ui.H19RoundPostView;
import com.dramebex.hole19.ui.social.common.ui.H19TrackedShotView;
import com.dramebex.hole19.ui.social.common.ui.H19UrlPreviewView;

public final class ViewPostBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final H19CourseCheckInView courseCheckInView;

    @NonNull
    public final H19HcpUpdateView hcpUpdateView;

    @NonNull
    public final H19LeaderboardRankingView leaderboardRankingView;

    @NonNull
    public final H19PostBody postBody;

    @NonNull
    public final MaterialCardView postContainer;

    @NonNull
    public final H19PostFooter postFooter;

    @NonNull
    public final H19PostHeader postHeader;

    @NonNull
    public final RoundSummaryScorecardView postScorecard;

    @NonNull
    public final H19UrlPreviewView postUrlPreview;

    @NonNull
    public final H19RoundGroupPostView roundGroupPostView;

    @NonNull
    public final H19RoundPostView roundPostView;

    @NonNull
    public final TrackedShotShareImageView trackedShotV2View;

    @NonNull
    public final H19TrackedShotView trackedShotView;

    public ViewPostBinding(@NonNull MaterialCardView rootView,
            @NonNull H19CourseCheckInView courseCheckInView,
            @NonNull H19HcpUpdateView hcpUpdateView,
            @NonNull H19LeaderboardRankingView leaderboardRankingView,
            @NonNull H19PostBody postBody, @NonNull MaterialCardView postContainer,
            @NonNull H19PostFooter postFooter, @NonNull H19PostHeader postHeader,
            @NonNull RoundSummaryScorecardView postScorecard,
            @NonNull H19UrlPreviewView postUrlPreview,
            @NonNull H19RoundGroupPostView roundGroupPostView,
            @NonNull H19RoundPostView roundPostView,
            @NonNull TrackedShotShareImageView trackedShotV2View,
            @NonNull H19TrackedShotView trackedShotView) {
        this.rootView = rootView;
        this.courseCheckInView = courseCheckInView;
        this.hcpUpdateView = hcpUpdateView;
        this.leaderboardRankingView = leaderboardRankingView;
        this.postBody = postBody;
        this.postContainer = postContainer;
        this.postFooter = postFooter;
        this.postHeader = postHeader;
        this.postScorecard = postScorecard;
        this.postUrlPreview = postUrlPreview;
        this.roundGroupPostView = roundGroupPostView;
        this.roundPostView = roundPostView;
        this.trackedShotV2View = trackedShotV2View;
        this.trackedShotView = trackedShotView;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPostBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the returned root carries no layout params from a parent
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. parent is passed only so the inflater can build
        // layout params for the root, and attaching is done by hand below so that bind receives
        // the inflated card rather than parent.
        View root = inflater.inflate(R.layout.view_post, parent, false);
        if (attachToParent) {
            // A caller that passes attachToParent as true must also pass a parent; with a null
            // parent this line throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPostBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The lookups run in a fixed order. A break skips the constructor and lands on the error
        // path with id set to the view just searched.
        missingId: {
            id = R.id.courseCheckInView;
            H19CourseCheckInView courseCheckInView = ViewBindings.findChildViewById(rootView, id);
            if (courseCheckInView == null) {
                break missingId;
            }

            id = R.id.hcpUpdateView;
            H19HcpUpdateView hcpUpdateView = ViewBindings.findChildViewById(rootView, id);
            if (hcpUpdateView == null) {
                break missingId;
            }

            id = R.id.leaderboardRankingView;
            H19LeaderboardRankingView leaderboardRankingView = ViewBindings.findChildViewById(rootView, id);
            if (leaderboardRankingView == null) {
                break missingId;
            }

            id = R.id.postBody;
            H19PostBody postBody = ViewBindings.findChildViewById(rootView, id);
            if (postBody == null) {
                break missingId;
            }

            // No lookup and no break here. This step can never be the one reported as missing, and
            // id still holds R.id.postBody at this point.
            MaterialCardView postContainer = (MaterialCardView) rootView;

            id = R.id.postFooter;
            H19PostFooter postFooter = ViewBindings.findChildViewById(rootView, id);
            if (postFooter == null) {
                break missingId;
            }

            id = R.id.postHeader;
            H19PostHeader postHeader = ViewBindings.findChildViewById(rootView, id);
            if (postHeader == null) {
                break missingId;
            }

            id = R.id.postScorecard;
            RoundSummaryScorecardView postScorecard = ViewBindings.findChildViewById(rootView, id);
            if (postScorecard == null) {
                break missingId;
            }

            id = R.id.postUrlPreview;
            H19UrlPreviewView postUrlPreview = ViewBindings.findChildViewById(rootView, id);
            if (postUrlPreview == null) {
                break missingId;
            }

            id = R.id.roundGroupPostView;
            H19RoundGroupPostView roundGroupPostView = ViewBindings.findChildViewById(rootView, id);
            if (roundGroupPostView == null) {
                break missingId;
            }

            id = R.id.roundPostView;
            H19RoundPostView roundPostView = ViewBindings.findChildViewById(rootView, id);
            if (roundPostView == null) {
                break missingId;
            }

            id = R.id.tracked_shot_v2_view;
            TrackedShotShareImageView trackedShotV2View = ViewBindings.findChildViewById(rootView, id);
            if (trackedShotV2View == null) {
                break missingId;
            }

            id = R.id.trackedShotView;
            H19TrackedShotView trackedShotView = ViewBindings.findChildViewById(rootView, id);
            if (trackedShotView == null) {
                break missingId;
            }

            // The root is cast once more for the rootView argument, so rootView and postContainer
            // end up as the same card instance.
            return new ViewPostBinding((MaterialCardView) rootView, courseCheckInView,
                    hcpUpdateView, leaderboardRankingView, postBody, postContainer, postFooter,
                    postHeader, postScorecard, postUrlPreview, roundGroupPostView, roundPostView,
                    trackedShotV2View, trackedShotView);
        }
        // Reached only through a break. If both postFooter and trackedShotView are absent, only
        // postFooter is named, because the lookups stop at the first failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
