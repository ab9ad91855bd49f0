/*
 * Binds the views of the activity_handicap_calculator_get_started layout, whose root is a
 * ConstraintLayout, to typed final fields. Callers either go through an inflate method, which
 * inflates the layout and hands its root to bind, or call bind on a root they already have. bind
 * checks fourteen child IDs in a fixed order and builds the instance only after every one is
 * found, so no field of an instance is null. The first ID that cannot be found stops the lookups
 * and is named in the thrown exception.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.buttons.H19LargeButton;

public final class ActivityHandicapCalculatorGetStartedBinding implements ViewBinding {
    /**
     * Not found by ID; bind casts the view it was given, so getRoot returns the same object that
     * was inflated or passed in.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as ImageButton here, unlike the ImageView bound for the calculator screen; a view with
     * ID backButton of any other type makes the cast in bind fail.
     */
    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ConstraintLayout calculatorStepsLayout;

    @NonNull
    public final H19LargeButton getStartedButton;

    @NonNull
    public final ImageView hcpLogo;

    @NonNull
    public final ImageView imageView17;

    @NonNull
    public final ImageView imageView18;

    @NonNull
    public final ImageView imageView20;

    @NonNull
    public final TextView knowMoreButton;

    @NonNull
    public final TextView knowYourHandicapText;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout linearLayout4;

    /**
     * Typed as plain View with no cast, so a view of any class under ID view8 is accepted; the
     * same holds for view9.
     */
    @NonNull
    public final View view8;

    @NonNull
    public final View view9;

    /**
     * Stores the fifteen references as given; it does no lookup or null check of its own.
     */
    public ActivityHandicapCalculatorGetStartedBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton backButton, @NonNull ConstraintLayout calculatorStepsLayout,
            @NonNull H19LargeButton getStartedButton, @NonNull ImageView hcpLogo,
            @NonNull ImageView imageView17, @NonNull ImageView imageView18,
            @NonNull ImageView imageView20, @NonNull TextView knowMoreButton,
            @NonNull TextView knowYourHandicapText, @NonNull LinearLayout linearLayout2,
            @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
            @NonNull View view8, @NonNull View view9) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.calculatorStepsLayout = calculatorStepsLayout;
        this.getStartedButton = getStartedButton;
        this.hcpLogo = hcpLogo;
        this.imageView17 = imageView17;
        this.imageView18 = imageView18;
        this.imageView20 = imageView20;
        this.knowMoreButton = knowMoreButton;
        this.knowYourHandicapText = knowYourHandicapText;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.view8 = view8;
        this.view9 = view9;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching.
     */
    @NonNull
    public static ActivityHandicapCalculatorGetStartedBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, because the root is added to it
     * afterwards.
     */
    @NonNull
    public static ActivityHandicapCalculatorGetStartedBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach off makes inflate return the layout's root instead of parent,
        // which is the view bind needs; parent still supplies the layout params.
        View root = inflater.inflate(R.layout.activity_handicap_calculator_get_started, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves children in declaration order and fails at the first absent one with a
     * NullPointerException carrying the resource name; a view that is present but of the wrong
     * class raises ClassCastException at its cast instead.
     */
    @NonNull
    public static ActivityHandicapCalculatorGetStartedBinding bind(@NonNull View rootView) {
        // Every required child view must exist; otherwise the first missing ID is reported.
        int id;
        // id is set before each search, so breaking out of this block leaves it holding the ID
        // that was not found. Example: with imageView18 and view9 both missing, the lookups
        // succeed through imageView17, break at imageView18, and only imageView18 is named.
        missingId: {
            id = R.id.backButton;
            ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.calculatorStepsLayout;
            ConstraintLayout calculatorStepsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (calculatorStepsLayout == null) {
                break missingId;
            }

            id = R.id.get_started_button;
            H19LargeButton getStartedButton = (H19LargeButton) ViewBindings.findChildViewById(rootView, id);
            if (getStartedButton == null) {
                break missingId;
            }

            id = R.id.hcpLogo;
            ImageView hcpLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (hcpLogo == null) {
                break missingId;
            }

            id = R.id.imageView17;
            ImageView imageView17 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView17 == null) {
                break missingId;
            }

            id = R.id.imageView18;
            ImageView imageView18 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView18 == null) {
                break missingId;
            }

            id = R.id.imageView20;
            ImageView imageView20 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView20 == null) {
                break missingId;
            }

            id = R.id.knowMoreButton;
            TextView knowMoreButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (knowMoreButton == null) {
                break missingId;
            }

            id = R.id.knowYourHandicapText;
            TextView knowYourHandicapText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (knowYourHandicapText == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.linearLayout4;
            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout4 == null) {
                break missingId;
            }

            // No cast here, so this lookup can fail only by returning null, never by type.
            id = R.id.view8;
            View view8 = ViewBindings.findChildViewById(rootView, id);
            if (view8 == null) {
                break missingId;
            }

            id = R.id.view9;
            View view9 = ViewBindings.findChildViewById(rootView, id);
            if (view9 == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups succeeded; the root cast requires rootView
            // to be a ConstraintLayout.
            return new ActivityHandicapCalculatorGetStartedBinding((ConstraintLayout) rootView,
                    backButton, calculatorStepsLayout, getStartedButton, hcpLogo, imageView17,
                    imageView18, imageView20, knowMoreButton, knowYourHandicapText, linearLayout2,
                    linearLayout3, linearLayout4, view8, view9);
        }
        // Reads the full resource name for id, which after a break is the missing view's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
