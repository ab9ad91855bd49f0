/*
 * Holds typed references to the views of the activity_course_preview layout, so callers read
 * fields instead of repeating id lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds each required child by id in a fixed order and passes them all to the
 * constructor. If a child is absent, bind throws a NullPointerException naming the first one not
 * found, and getRoot returns the CoordinatorLayout root that bind received.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet.coursepreview.CoursePreviewBottomSheetView;
import com.dramebex.hole19.uilegacy.courses.preview.CoursePreviewTopSheetView;

/**
 * Every field is final and set once by the constructor, so an instance belongs to exactly one
 * inflated tree; binding a new tree needs a new instance.
 */
public final class ActivityCoursePreviewBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final CoursePreviewBottomSheetView coursePreviewBottomSheet;

    @NonNull
    public final ImageView loadingBackgroundMap;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final CircularProgressIndicator progressBar;

    @NonNull
    public final View scrimView;

    @NonNull
    public final CoursePreviewTopSheetView topSheet;

    public ActivityCoursePreviewBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ConstraintLayout container,
            @NonNull CoursePreviewBottomSheetView coursePreviewBottomSheet,
            @NonNull ImageView loadingBackgroundMap, @NonNull ViewPager2 pager,
            @NonNull CircularProgressIndicator progressBar, @NonNull View scrimView,
            @NonNull CoursePreviewTopSheetView topSheet) {
        this.rootView = rootView;
        this.container = container;
        this.coursePreviewBottomSheet = coursePreviewBottomSheet;
        this.loadingBackgroundMap = loadingBackgroundMap;
        this.pager = pager;
        this.progressBar = progressBar;
        this.scrimView = scrimView;
        this.topSheet = topSheet;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCoursePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCoursePreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true: the parent
        // only supplies layout params, and attaching is done on the next line. With a null parent
        // and attachToParent true, parent.addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_course_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCoursePreviewBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a failure can name the missing view.
        int id;
        // The labeled block is the single failure exit: a failed lookup breaks out with id still
        // holding the failing resource id, which skips the constructor call. Because the lookups
        // run in this order, a tree lacking both container and pager reports container.
        missingId: {
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.coursePreviewBottomSheet;
            CoursePreviewBottomSheetView coursePreviewBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (coursePreviewBottomSheet == null) {
                break missingId;
            }

            id = R.id.loadingBackgroundMap;
            ImageView loadingBackgroundMap = ViewBindings.findChildViewById(rootView, id);
            if (loadingBackgroundMap == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.progressBar;
            CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.scrimView;
            View scrimView = ViewBindings.findChildViewById(rootView, id);
            if (scrimView == null) {
                break missingId;
            }

            id = R.id.topSheet;
            CoursePreviewTopSheetView topSheet = ViewBindings.findChildViewById(rootView, id);
            if (topSheet == null) {
                break missingId;
            }

            // The cast requires the bound root to be a CoordinatorLayout; any other root type
            // throws ClassCastException here, even after every child was found.
            return new ActivityCoursePreviewBinding((CoordinatorLayout) rootView, container,
                    coursePreviewBottomSheet, loadingBackgroundMap, pager, progressBar, scrimView,
                    topSheet);
        }
        // Reached only through a break. getResourceName turns the int id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
