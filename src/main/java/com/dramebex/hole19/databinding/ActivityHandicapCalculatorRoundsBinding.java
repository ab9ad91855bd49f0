/*
 * Binds the activity_handicap_calculator_rounds layout, rooted in a CoordinatorLayout, to five
 * typed child fields. Both inflate methods end in bind. bind looks up empty_list_layout,
 * progress_bar, rounds_list, toolbar_layout and update_rounds_button in that order and builds an
 * instance only if all five are present; otherwise it throws with the name of the first one
 * missing.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.buttons.H19LargeButton;
import hole19.ui.widgets.H19ToolbarLayout;

public final class ActivityHandicapCalculatorRoundsBinding implements ViewBinding {
    /**
     * The root itself, filled by casting the view given to bind; getRoot returns it.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayoutCompat emptyListLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView roundsList;

    @NonNull
    public final H19ToolbarLayout toolbarLayout;

    @NonNull
    public final H19LargeButton updateRoundsButton;

    /**
     * Keeps the given references without checks; bind is where their presence is guaranteed.
     */
    public ActivityHandicapCalculatorRoundsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull LinearLayoutCompat emptyListLayout, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView roundsList, @NonNull H19ToolbarLayout toolbarLayout,
            @NonNull H19LargeButton updateRoundsButton) {
        this.rootView = rootView;
        this.emptyListLayout = emptyListLayout;
        this.progressBar = progressBar;
        this.roundsList = roundsList;
        this.toolbarLayout = toolbarLayout;
        this.updateRoundsButton = updateRoundsButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and without attaching.
     */
    @NonNull
    public static ActivityHandicapCalculatorRoundsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because addView is called on it.
     */
    @NonNull
    public static ActivityHandicapCalculatorRoundsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always off here, so the returned view is the layout root, not parent, and bind
        // gets the right view.
        View root = inflater.inflate(R.layout.activity_handicap_calculator_rounds, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing child raises NullPointerException, and a child or root of the wrong class raises
     * ClassCastException at its cast.
     */
    @NonNull
    public static ActivityHandicapCalculatorRoundsBinding bind(@NonNull View rootView) {
        // Every required child view must exist; otherwise the first missing ID is reported.
        int id;
        // Because id is assigned before each search, a break leaves it at the first missing ID; if
        // toolbar_layout and update_rounds_button are both absent, toolbar_layout is reported.
        missingId: {
            id = R.id.empty_list_layout;
            LinearLayoutCompat emptyListLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (emptyListLayout == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rounds_list;
            RecyclerView roundsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (roundsList == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            H19ToolbarLayout toolbarLayout = (H19ToolbarLayout) ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.update_rounds_button;
            H19LargeButton updateRoundsButton = (H19LargeButton) ViewBindings.findChildViewById(rootView, id);
            if (updateRoundsButton == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a CoordinatorLayout, even
            // after all children were found.
            return new ActivityHandicapCalculatorRoundsBinding((CoordinatorLayout) rootView,
                    emptyListLayout, progressBar, roundsList, toolbarLayout, updateRoundsButton);
        }
        // Converts the ID left in id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
