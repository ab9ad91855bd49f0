/*
 * Holds typed references to the views of the activity_course_scorecard layout, including one
 * included sub-layout that is wrapped in its own TeeContainerBinding. Both inflate overloads build
 * the tree and pass its root to bind. bind looks up the nine required children in a fixed order,
 * binds the included layout from the view it finds, and then calls the constructor. The first
 * lookup that returns null ends bind with a NullPointerException naming that id, and the root must
 * be a LinearLayout.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;
import com.dramebex.hole19.common.ui.widget.PullingRecyclerView;

import hole19.ui.widgets.H19ToolbarLayout;

public final class ActivityCourseScorecardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView HoleDist;

    @NonNull
    public final TextView HoleNo;

    @NonNull
    public final TextView HolePar;

    @NonNull
    public final TextView HoleSI;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final PullingRecyclerView pullingRv;

    @NonNull
    public final LinearLayout scorecardTopContainer;

    /**
     * Holds a nested binding rather than a view; the nested binding's root is the view found under
     * R.id.teeLayout.
     */
    @NonNull
    public final TeeContainerBinding teeLayout;

    @NonNull
    public final H19ToolbarLayout toolbarLayout;

    public ActivityCourseScorecardBinding(@NonNull LinearLayout rootView,
            @NonNull TextView HoleDist, @NonNull TextView HoleNo, @NonNull TextView HolePar,
            @NonNull TextView HoleSI, @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull PullingRecyclerView pullingRv, @NonNull LinearLayout scorecardTopContainer,
            @NonNull TeeContainerBinding teeLayout, @NonNull H19ToolbarLayout toolbarLayout) {
        this.rootView = rootView;
        this.HoleDist = HoleDist;
        this.HoleNo = HoleNo;
        this.HolePar = HolePar;
        this.HoleSI = HoleSI;
        this.coordinatorLayout = coordinatorLayout;
        this.pullingRv = pullingRv;
        this.scorecardTopContainer = scorecardTopContainer;
        this.teeLayout = teeLayout;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCourseScorecardBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root has no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCourseScorecardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the next line so the parent only shapes layout params;
        // attachToParent true with a null parent fails at parent.addView with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_course_scorecard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCourseScorecardBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a failure can name the missing view.
        int id;
        // Any null lookup breaks out of this block with id set to the failing resource id, which
        // skips the return. For example, if HoleDist exists but HoleNo does not, the error names
        // HoleNo and the later lookups never run.
        missingId: {
            id = R.id.HoleDist;
            TextView HoleDist = ViewBindings.findChildViewById(rootView, id);
            if (HoleDist == null) {
                break missingId;
            }

            id = R.id.HoleNo;
            TextView HoleNo = ViewBindings.findChildViewById(rootView, id);
            if (HoleNo == null) {
                break missingId;
            }

            id = R.id.HolePar;
            TextView HolePar = ViewBindings.findChildViewById(rootView, id);
            if (HolePar == null) {
                break missingId;
            }

            id = R.id.HoleSI;
            TextView HoleSI = ViewBindings.findChildViewById(rootView, id);
            if (HoleSI == null) {
                break missingId;
            }

            id = R.id.coordinatorLayout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            // The resource id is pulling_rv while the field is pullingRv, so the layout must use
            // the underscore form.
            id = R.id.pulling_rv;
            PullingRecyclerView pullingRv = ViewBindings.findChildViewById(rootView, id);
            if (pullingRv == null) {
                break missingId;
            }

            id = R.id.scorecardTopContainer;
            LinearLayout scorecardTopContainer = ViewBindings.findChildViewById(rootView, id);
            if (scorecardTopContainer == null) {
                break missingId;
            }

            id = R.id.teeLayout;
            // Found as a plain View because only the nested binding uses it. The null check comes
            // before the nested bind, so a missing include is reported under this id.
            View teeLayout = ViewBindings.findChildViewById(rootView, id);
            if (teeLayout == null) {
                break missingId;
            }
            // The nested bind searches inside teeLayout, not rootView. Any exception it throws
            // propagates and ends this bind before toolbar_layout is looked up.
            TeeContainerBinding binding_teeLayout = TeeContainerBinding.bind(teeLayout);

            // Uses toolbar_layout, a different resource id from the toolbarLayout id that other
            // layouts use.
            id = R.id.toolbar_layout;
            H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            // Casting rootView to LinearLayout throws ClassCastException if the bound root is any
            // other type.
            return new ActivityCourseScorecardBinding((LinearLayout) rootView, HoleDist, HoleNo,
                    HolePar, HoleSI, coordinatorLayout, pullingRv, scorecardTopContainer,
                    binding_teeLayout, toolbarLayout);
        }
        // Only reached through a break; getResourceName gives the package:type/entry form of the
        // failing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
