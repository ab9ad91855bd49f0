/*
 * Binds the premium feature layout, a ConstraintLayout root holding an icon, a title and a
 * description. Both inflate overloads route through bind. bind finds the three children in the
 * order description, icon, title and throws naming the first id it cannot find.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

public final class ViewPremiumFeatureBinding implements ViewBinding {
    /**
     * bind casts the root to ConstraintLayout, so a layout with any other top-level view fails
     * with a ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView featureDescription;

    @NonNull
    public final ImageView featureIcon;

    @NonNull
    public final TextView featureTitle;

    public ViewPremiumFeatureBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView featureDescription, @NonNull ImageView featureIcon,
            @NonNull TextView featureTitle) {
        this.rootView = rootView;
        this.featureDescription = featureDescription;
        this.featureIcon = featureIcon;
        this.featureTitle = featureTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPremiumFeatureBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root has no layout params from a parent until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPremiumFeatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that bind gets the inflated ConstraintLayout; attaching
        // to parent is done by hand below.
        View root = inflater.inflate(R.layout.view_premium_feature, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPremiumFeatureBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.featureDescription;
            TextView featureDescription = ViewBindings.findChildViewById(rootView, id);
            if (featureDescription == null) {
                break missingId;
            }

            id = R.id.featureIcon;
            ImageView featureIcon = ViewBindings.findChildViewById(rootView, id);
            if (featureIcon == null) {
                break missingId;
            }

            id = R.id.featureTitle;
            TextView featureTitle = ViewBindings.findChildViewById(rootView, id);
            if (featureTitle == null) {
                break missingId;
            }

            return new ViewPremiumFeatureBinding((ConstraintLayout) rootView, featureDescription,
                    featureIcon, featureTitle);
        }
        // id holds the last lookup tried. For example, with featureIcon missing, the message names
        // featureIcon even if featureTitle is also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
