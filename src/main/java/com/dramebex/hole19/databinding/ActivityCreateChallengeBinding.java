/*
 * Holds typed references to the views of the activity_create_challenge layout: an action button,
 * an image pager, a progress indicator, four cell views and a toolbar. Both inflate overloads
 * build the tree and hand its root to bind. bind resolves the eight required children in a fixed
 * order, stopping at the first one missing with a NullPointerException that names its id. On
 * success it casts the root to LinearLayout and stores every reference in the final fields through
 * the constructor.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dramebex.hole19.R;

import hole19.ui.buttons.H19LargeButton;
import hole19.ui.widgets.H19CellView;
import hole19.ui.widgets.H19ToolbarLayout;

/**
 * Fields are final and set only in the constructor, so a binding cannot later be pointed at a
 * different tree.
 */
public final class ActivityCreateChallengeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final H19LargeButton createChallengeButton;

    @NonNull
    public final ViewPager2 createChallengeImagesPager;

    @NonNull
    public final CircularProgressIndicator createChallengeLoader;

    @NonNull
    public final H19CellView descriptionCell;

    @NonNull
    public final H19CellView durationCell;

    @NonNull
    public final H19CellView goalCell;

    @NonNull
    public final H19CellView titleCell;

    @NonNull
    public final H19ToolbarLayout toolbarLayout;

    public ActivityCreateChallengeBinding(@NonNull LinearLayout rootView,
            @NonNull H19LargeButton createChallengeButton,
            @NonNull ViewPager2 createChallengeImagesPager,
            @NonNull CircularProgressIndicator createChallengeLoader,
            @NonNull H19CellView descriptionCell, @NonNull H19CellView durationCell,
            @NonNull H19CellView goalCell, @NonNull H19CellView titleCell,
            @NonNull H19ToolbarLayout toolbarLayout) {
        this.rootView = rootView;
        this.createChallengeButton = createChallengeButton;
        this.createChallengeImagesPager = createChallengeImagesPager;
        this.createChallengeLoader = createChallengeLoader;
        this.descriptionCell = descriptionCell;
        this.durationCell = durationCell;
        this.goalCell = goalCell;
        this.titleCell = titleCell;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreateChallengeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root is returned
        // unattached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateChallengeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attachment is done separately below, and
        // asking to attach with a null parent throws a NullPointerException at parent.addView.
        View root = inflater.inflate(R.layout.activity_create_challenge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreateChallengeBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a failure can name the missing view.
        int id;
        // Each failing lookup breaks here with id still holding its resource id. For example, if
        // both goalCell and titleCell are missing, only goalCell is reported, because it is
        // checked first.
        missingId: {
            id = R.id.createChallengeButton;
            H19LargeButton createChallengeButton = ViewBindings.findChildViewById(rootView, id);
            if (createChallengeButton == null) {
                break missingId;
            }

            id = R.id.createChallengeImagesPager;
            ViewPager2 createChallengeImagesPager = ViewBindings.findChildViewById(rootView, id);
            if (createChallengeImagesPager == null) {
                break missingId;
            }

            id = R.id.createChallengeLoader;
            // The loader is a required child like the others, so a layout without this indicator
            // fails to bind.
            CircularProgressIndicator createChallengeLoader = ViewBindings.findChildViewById(rootView, id);
            if (createChallengeLoader == null) {
                break missingId;
            }

            id = R.id.descriptionCell;
            H19CellView descriptionCell = ViewBindings.findChildViewById(rootView, id);
            if (descriptionCell == null) {
                break missingId;
            }

            id = R.id.durationCell;
            H19CellView durationCell = ViewBindings.findChildViewById(rootView, id);
            if (durationCell == null) {
                break missingId;
            }

            id = R.id.goalCell;
            H19CellView goalCell = ViewBindings.findChildViewById(rootView, id);
            if (goalCell == null) {
                break missingId;
            }

            id = R.id.titleCell;
            H19CellView titleCell = ViewBindings.findChildViewById(rootView, id);
            if (titleCell == null) {
                break missingId;
            }

            id = R.id.toolbarLayout;
            H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            // Reached only when all eight lookups return non-null views; the LinearLayout cast
            // throws ClassCastException for any other root type.
            return new ActivityCreateChallengeBinding((LinearLayout) rootView,
                    createChallengeButton, createChallengeImagesPager, createChallengeLoader,
                    descriptionCell, durationCell, goalCell, titleCell, toolbarLayout);
        }
        // getResourceName converts the failing int id into its package:type/entry name so the
        // message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
