/*
 * Holds typed references for the activity_create_challenge_edit_params layout, which has just two
 * required children: a fragment container and a toolbar. The inflate overloads build the tree and
 * call bind. bind looks up the fragment container first and then the toolbar, and builds the
 * binding only if both exist. Otherwise it throws a NullPointerException naming the first missing
 * id, and the root must be a ConstraintLayout.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.widgets.H19ToolbarLayout;

public final class ActivityCreateChallengeEditParamsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final H19ToolbarLayout toolbarLayout;

    public ActivityCreateChallengeEditParamsBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull H19ToolbarLayout toolbarLayout) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreateChallengeEditParamsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateChallengeEditParamsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done manually below, so the parent only supplies layout params; a true flag
        // with a null parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_create_challenge_edit_params, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreateChallengeEditParamsBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a failure can name the missing view.
        int id;
        // If fragmentContainer is missing, the break skips the toolbar lookup, so only that id is
        // reported even when both views are absent.
        missingId: {
            id = R.id.fragmentContainer;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.toolbarLayout;
            H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            // The ConstraintLayout cast throws ClassCastException if the bound root is a different
            // view type.
            return new ActivityCreateChallengeEditParamsBinding((ConstraintLayout) rootView,
                    fragmentContainer, toolbarLayout);
        }
        // Only reached through a break, with id naming whichever of the two lookups failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
