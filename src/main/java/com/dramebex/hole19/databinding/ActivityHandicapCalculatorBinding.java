/*
 * Binds the views of the activity_handicap_calculator layout to typed final fields, so callers can
 * reach them without their own findViewById calls. A caller either inflates the layout through one
 * of the inflate methods, which both end in bind, or passes an already inflated root to bind
 * directly. bind looks up each child ID in a fixed order and builds an instance only when all of
 * them are found, so an instance never holds a null field. The root must be a MotionLayout, and
 * that same object is exposed both as rootView and as motionLayout.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.buttons.H19LargeButton;
import hole19.ui.widgets.H19CircularProgressView;

public final class ActivityHandicapCalculatorBinding implements ViewBinding {
    /**
     * Top of the bound hierarchy and the value getRoot returns; bind fills it with the same object
     * it puts in motionLayout.
     */
    @NonNull
    public final MotionLayout rootView;

    @NonNull
    public final TextView accuracyText;

    @NonNull
    public final H19LargeButton addRoundsButton;

    @NonNull
    public final TextView addRoundsText;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final H19LargeButton calculateButton;

    /**
     * Not looked up by ID: bind casts the root view itself into this field, so it is the same
     * instance as rootView.
     */
    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final H19CircularProgressView progressView;

    @NonNull
    public final RecyclerView roundsList;

    @NonNull
    public final TextView roundsListTitle;

    @NonNull
    public final TextView selectedRoundsText;

    @NonNull
    public final ImageView successImage;

    /**
     * Only stores the references it is given and checks nothing; bind is the path that first
     * confirms each view exists.
     */
    public ActivityHandicapCalculatorBinding(@NonNull MotionLayout rootView,
            @NonNull TextView accuracyText, @NonNull H19LargeButton addRoundsButton,
            @NonNull TextView addRoundsText, @NonNull ImageView backButton,
            @NonNull H19LargeButton calculateButton, @NonNull MotionLayout motionLayout,
            @NonNull ProgressBar progressBar, @NonNull H19CircularProgressView progressView,
            @NonNull RecyclerView roundsList, @NonNull TextView roundsListTitle,
            @NonNull TextView selectedRoundsText, @NonNull ImageView successImage) {
        this.rootView = rootView;
        this.accuracyText = accuracyText;
        this.addRoundsButton = addRoundsButton;
        this.addRoundsText = addRoundsText;
        this.backButton = backButton;
        this.calculateButton = calculateButton;
        this.motionLayout = motionLayout;
        this.progressBar = progressBar;
        this.progressView = progressView;
        this.roundsList = roundsList;
        this.roundsListTitle = roundsListTitle;
        this.selectedRoundsText = selectedRoundsText;
        this.successImage = successImage;
    }

    @Override
    @NonNull
    public MotionLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's XML layout params are not resolved against any
     * container and the root is not attached anywhere.
     */
    @NonNull
    public static ActivityHandicapCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since the root is added to it with
     * addView.
     */
    @NonNull
    public static ActivityHandicapCalculatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout's root rather than
        // parent; parent is still passed so the root's layout params are resolved against it.
        View root = inflater.inflate(R.layout.activity_handicap_calculator, parent, false);
        // Attaching here, after inflation, keeps root pointing at the layout's own root, so bind
        // receives the right view.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws ClassCastException if rootView is not a MotionLayout or if a found view is not of its
     * field's type, and NullPointerException naming the resource when a lookup returns null.
     */
    @NonNull
    public static ActivityHandicapCalculatorBinding bind(@NonNull View rootView) {
        // Every required child view must exist; otherwise the first missing ID is reported.
        int id;
        // Each lookup stores its ID in id before searching, so a break leaves id holding exactly
        // the missing one. Example: if both back_button and success_image are absent, the block
        // breaks at back_button and only that name is reported.
        missingId: {
            id = R.id.accuracy_text;
            TextView accuracyText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (accuracyText == null) {
                break missingId;
            }

            id = R.id.add_rounds_button;
            H19LargeButton addRoundsButton = (H19LargeButton) ViewBindings.findChildViewById(rootView, id);
            if (addRoundsButton == null) {
                break missingId;
            }

            id = R.id.add_rounds_text;
            TextView addRoundsText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (addRoundsText == null) {
                break missingId;
            }

            id = R.id.back_button;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.calculateButton;
            H19LargeButton calculateButton = (H19LargeButton) ViewBindings.findChildViewById(rootView, id);
            if (calculateButton == null) {
                break missingId;
            }

            // The root is taken as motionLayout directly rather than searched for, so it can never
            // be the ID reported as missing.
            MotionLayout motionLayout = (MotionLayout) rootView;

            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progress_view;
            H19CircularProgressView progressView = (H19CircularProgressView) ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.rounds_list;
            RecyclerView roundsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (roundsList == null) {
                break missingId;
            }

            id = R.id.rounds_list_title;
            TextView roundsListTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (roundsListTitle == null) {
                break missingId;
            }

            id = R.id.selected_rounds_text;
            TextView selectedRoundsText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (selectedRoundsText == null) {
                break missingId;
            }

            id = R.id.success_image;
            ImageView successImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (successImage == null) {
                break missingId;
            }

            // Reached only when no lookup broke out, so every argument here is non-null.
            return new ActivityHandicapCalculatorBinding((MotionLayout) rootView, accuracyText,
                    addRoundsButton, addRoundsText, backButton, calculateButton, motionLayout,
                    progressBar, progressView, roundsList, roundsListTitle, selectedRoundsText,
                    successImage);
        }
        // getResourceName turns the numeric ID left in id into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
