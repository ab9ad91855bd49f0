/*
 * Holds typed references to the views of the activity_create_account layout, covering the edit
 * cells, hint and error texts, scroll view, sign-in area and toolbar. Both inflate overloads build
 * the tree from that layout and pass its root to bind. bind checks thirteen required children one
 * by one in declaration order and passes them, together with the root cast to CoordinatorLayout,
 * to the constructor. The first child not found ends bind with a NullPointerException naming that
 * id. getRoot simply returns the stored root.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.widgets.H19EditCellView;
import hole19.ui.widgets.H19ToolbarLayout;

/**
 * Instances come from bind or the inflate overloads; each final field points at one view of a
 * single inflated tree.
 */
public final class ActivityCreateAccountBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final H19EditCellView emailCellView;

    @NonNull
    public final H19EditCellView firstNameCellView;

    @NonNull
    public final H19EditCellView lastNameCellView;

    @NonNull
    public final H19EditCellView passwordCellView;

    @NonNull
    public final TextView passwordHint;

    @NonNull
    public final FrameLayout progressBarContainer;

    @NonNull
    public final H19EditCellView referralCodeCellView;

    @NonNull
    public final TextView referralCodeError;

    @NonNull
    public final TextView referralTitle;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final LinearLayout signInLayout;

    @NonNull
    public final TextView termsAndConditionsText;

    @NonNull
    public final H19ToolbarLayout toolbarLayout;

    /**
     * Takes the root plus thirteen children in the same order bind finds them. It performs no null
     * checks of its own, so calling it directly skips the guarantee bind gives that every field
     * refers to a real view.
     */
    public ActivityCreateAccountBinding(@NonNull CoordinatorLayout rootView,
            @NonNull H19EditCellView emailCellView, @NonNull H19EditCellView firstNameCellView,
            @NonNull H19EditCellView lastNameCellView,
            @NonNull H19EditCellView passwordCellView, @NonNull TextView passwordHint,
            @NonNull FrameLayout progressBarContainer,
            @NonNull H19EditCellView referralCodeCellView, @NonNull TextView referralCodeError,
            @NonNull TextView referralTitle, @NonNull ScrollView scrollView,
            @NonNull LinearLayout signInLayout, @NonNull TextView termsAndConditionsText,
            @NonNull H19ToolbarLayout toolbarLayout) {
        this.rootView = rootView;
        this.emailCellView = emailCellView;
        this.firstNameCellView = firstNameCellView;
        this.lastNameCellView = lastNameCellView;
        this.passwordCellView = passwordCellView;
        this.passwordHint = passwordHint;
        this.progressBarContainer = progressBarContainer;
        this.referralCodeCellView = referralCodeCellView;
        this.referralCodeError = referralCodeError;
        this.referralTitle = referralTitle;
        this.scrollView = scrollView;
        this.signInLayout = signInLayout;
        this.termsAndConditionsText = termsAndConditionsText;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attachment, so the returned root has no
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater; attachment happens by hand below. A
        // true flag with a null parent makes parent.addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.activity_create_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreateAccountBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a failure can name the missing view.
        int id;
        // The labeled block has one way out on failure: a break with id left at the view that was
        // not found. For instance, if passwordHint is absent, id holds R.id.passwordHint when
        // control reaches the throw, and nothing after that lookup runs.
        missingId: {
            id = R.id.emailCellView;
            H19EditCellView emailCellView = ViewBindings.findChildViewById(rootView, id);
            if (emailCellView == null) {
                break missingId;
            }

            id = R.id.firstNameCellView;
            H19EditCellView firstNameCellView = ViewBindings.findChildViewById(rootView, id);
            if (firstNameCellView == null) {
                break missingId;
            }

            id = R.id.lastNameCellView;
            H19EditCellView lastNameCellView = ViewBindings.findChildViewById(rootView, id);
            if (lastNameCellView == null) {
                break missingId;
            }

            id = R.id.passwordCellView;
            H19EditCellView passwordCellView = ViewBindings.findChildViewById(rootView, id);
            if (passwordCellView == null) {
                break missingId;
            }

            id = R.id.passwordHint;
            TextView passwordHint = ViewBindings.findChildViewById(rootView, id);
            if (passwordHint == null) {
                break missingId;
            }

            id = R.id.progressBarContainer;
            FrameLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressBarContainer == null) {
                break missingId;
            }

            id = R.id.referralCodeCellView;
            // The referral code cell, its error text and its title are all required, so a layout
            // variant without the referral section cannot be bound here.
            H19EditCellView referralCodeCellView = ViewBindings.findChildViewById(rootView, id);
            if (referralCodeCellView == null) {
                break missingId;
            }

            id = R.id.referralCodeError;
            TextView referralCodeError = ViewBindings.findChildViewById(rootView, id);
            if (referralCodeError == null) {
                break missingId;
            }

            id = R.id.referralTitle;
            TextView referralTitle = ViewBindings.findChildViewById(rootView, id);
            if (referralTitle == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.signInLayout;
            LinearLayout signInLayout = ViewBindings.findChildViewById(rootView, id);
            if (signInLayout == null) {
                break missingId;
            }

            id = R.id.termsAndConditionsText;
            TextView termsAndConditionsText = ViewBindings.findChildViewById(rootView, id);
            if (termsAndConditionsText == null) {
                break missingId;
            }

            // Uses the toolbarLayout id, which is distinct from the toolbar_layout id that the
            // scorecard binding expects.
            id = R.id.toolbarLayout;
            H19ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            // The cast runs only after all thirteen lookups succeed, and it throws
            // ClassCastException if the root is not a CoordinatorLayout.
            return new ActivityCreateAccountBinding((CoordinatorLayout) rootView, emailCellView,
                    firstNameCellView, lastNameCellView, passwordCellView, passwordHint,
                    progressBarContainer, referralCodeCellView, referralCodeError,
                    referralTitle, scrollView, signInLayout, termsAndConditionsText,
                    toolbarLayout);
        }
        // Reached only through a break. getResourceName resolves the int id to a name such as
        // package:id/emailCellView for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
