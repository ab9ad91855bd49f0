/*
 * Binds the activity_handicap_calculator_teaser layout, rooted in a ConstraintLayout, to fifteen
 * typed child fields. Each inflate method inflates the layout and passes its root to bind, and
 * bind can also be called on a root inflated elsewhere. bind searches the IDs one by one in a
 * fixed order and casts each hit to its field type. It constructs the binding only once every
 * lookup has returned a view, so every field of an instance is non-null. The first ID that cannot
 * be found ends the lookups and is reported by name in a NullPointerException.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.buttons.H19LargeButton;

public final class ActivityHandicapCalculatorTeaserBinding implements ViewBinding {
    /**
     * Filled by casting the view handed to bind rather than by lookup, and returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Guidelines are bound like any other child, so removing one from the layout makes bind throw
     * just as it would for a visible view.
     */
    @NonNull
    public final Guideline guideline4;

    @NonNull
    public final Guideline guideline6;

    @NonNull
    public final Guideline guideline7;

    @NonNull
    public final ImageView hcpIndexImage;

    @NonNull
    public final TextView hcpIndexText;

    @NonNull
    public final ImageView imageView12;

    @NonNull
    public final ImageView imageView13;

    @NonNull
    public final LinearLayoutCompat previousHcpLayout;

    @NonNull
    public final TextView previousHcpText;

    @NonNull
    public final TextView proHandicapText;

    @NonNull
    public final TextView proHcpSubtitleText;

    @NonNull
    public final TextView proHcpText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final H19LargeButton updateProfileButton;

    /**
     * Declared as plain View, so bind accepts a view of any class with ID view5 without a cast.
     */
    @NonNull
    public final View view5;

    /**
     * Assigns the sixteen references as passed; no checks happen here.
     */
    public ActivityHandicapCalculatorTeaserBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline4, @NonNull Guideline guideline6,
            @NonNull Guideline guideline7, @NonNull ImageView hcpIndexImage,
            @NonNull TextView hcpIndexText, @NonNull ImageView imageView12,
            @NonNull ImageView imageView13, @NonNull LinearLayoutCompat previousHcpLayout,
            @NonNull TextView previousHcpText, @NonNull TextView proHandicapText,
            @NonNull TextView proHcpSubtitleText, @NonNull TextView proHcpText,
            @NonNull ProgressBar progressBar, @NonNull H19LargeButton updateProfileButton,
            @NonNull View view5) {
        this.rootView = rootView;
        this.guideline4 = guideline4;
        this.guideline6 = guideline6;
        this.guideline7 = guideline7;
        this.hcpIndexImage = hcpIndexImage;
        this.hcpIndexText = hcpIndexText;
        this.imageView12 = imageView12;
        this.imageView13 = imageView13;
        this.previousHcpLayout = previousHcpLayout;
        this.previousHcpText = previousHcpText;
        this.proHandicapText = proHandicapText;
        this.proHcpSubtitleText = proHcpSubtitleText;
        this.proHcpText = proHcpText;
        this.progressBar = progressBar;
        this.updateProfileButton = updateProfileButton;
        this.view5 = view5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching.
     */
    @NonNull
    public static ActivityHandicapCalculatorTeaserBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView is called on it.
     */
    @NonNull
    public static ActivityHandicapCalculatorTeaserBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is never requested from the inflater, so it returns the layout's root rather than
        // parent, and that root is what bind must receive.
        View root = inflater.inflate(R.layout.activity_handicap_calculator_teaser, parent, false);
        // Attaching after inflation keeps root as the layout's own root while still placing it in
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails with NullPointerException on the first absent child, and with ClassCastException if a
     * present view or the root has a type other than its field's.
     */
    @NonNull
    public static ActivityHandicapCalculatorTeaserBinding bind(@NonNull View rootView) {
        // Every required child view must exist; otherwise the first missing ID is reported.
        int id;
        // id is updated before each search, so when a lookup breaks out, id still names the view
        // that was not found. Example: if hcp_index_text and view5 are both missing, the guideline
        // and hcp_index_image lookups pass, the block breaks at hcp_index_text, and view5 is never
        // checked.
        missingId: {
            id = R.id.guideline4;
            Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline4 == null) {
                break missingId;
            }

            id = R.id.guideline6;
            Guideline guideline6 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline6 == null) {
                break missingId;
            }

            id = R.id.guideline7;
            Guideline guideline7 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline7 == null) {
                break missingId;
            }

            id = R.id.hcp_index_image;
            ImageView hcpIndexImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (hcpIndexImage == null) {
                break missingId;
            }

            id = R.id.hcp_index_text;
            TextView hcpIndexText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hcpIndexText == null) {
                break missingId;
            }

            id = R.id.imageView12;
            ImageView imageView12 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView12 == null) {
                break missingId;
            }

            id = R.id.imageView13;
            ImageView imageView13 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView13 == null) {
                break missingId;
            }

            id = R.id.previous_hcp_layout;
            LinearLayoutCompat previousHcpLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (previousHcpLayout == null) {
                break missingId;
            }

            id = R.id.previous_hcp_text;
            TextView previousHcpText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (previousHcpText == null) {
                break missingId;
            }

            id = R.id.pro_handicap_text;
            TextView proHandicapText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (proHandicapText == null) {
                break missingId;
            }

            id = R.id.pro_hcp_subtitle_text;
            TextView proHcpSubtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (proHcpSubtitleText == null) {
                break missingId;
            }

            id = R.id.pro_hcp_text;
            TextView proHcpText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (proHcpText == null) {
                break missingId;
            }

            // progress_bar is also an ID in the other calculator layouts, but the search is
            // confined to this rootView, so only this layout's view is bound.
            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.update_profile_button;
            H19LargeButton updateProfileButton = (H19LargeButton) ViewBindings.findChildViewById(rootView, id);
            if (updateProfileButton == null) {
                break missingId;
            }

            // An uncast lookup, so it can only fail by returning null.
            id = R.id.view5;
            View view5 = ViewBindings.findChildViewById(rootView, id);
            if (view5 == null) {
                break missingId;
            }

            // Runs only after all fifteen lookups found a view; the root cast requires a
            // ConstraintLayout.
            return new ActivityHandicapCalculatorTeaserBinding((ConstraintLayout) rootView,
                    guideline4, guideline6, guideline7, hcpIndexImage, hcpIndexText, imageView12,
                    imageView13, previousHcpLayout, previousHcpText, proHandicapText,
                    proHcpSubtitleText, proHcpText, progressBar, updateProfileButton, view5);
        }
        // getResourceName gives the full name for the ID left in id, which the message then
        // appends.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
