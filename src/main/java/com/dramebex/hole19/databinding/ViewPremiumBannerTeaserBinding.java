/*
 * Binds the premium banner teaser layout: a MaterialCardView root that holds a title, a
 * description and an upgrade button. Both inflate overloads hand the inflated root to bind. bind
 * finds the three children in the order description, title, button and throws naming the first id
 * that is absent.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dramebex.hole19.R;

import hole19.ui.buttons.H19LargeButton;

public final class ViewPremiumBannerTeaserBinding implements ViewBinding {
    /**
     * bind casts the root to MaterialCardView, so the layout's top-level view must be a card or
     * binding fails with a ClassCastException.
     */
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final TextView bannerDescription;

    @NonNull
    public final TextView bannerTitle;

    @NonNull
    public final H19LargeButton upgradeButton;

    public ViewPremiumBannerTeaserBinding(@NonNull MaterialCardView rootView,
            @NonNull TextView bannerDescription, @NonNull TextView bannerTitle,
            @NonNull H19LargeButton upgradeButton) {
        this.rootView = rootView;
        this.bannerDescription = bannerDescription;
        this.bannerTitle = bannerTitle;
        this.upgradeButton = upgradeButton;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPremiumBannerTeaserBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params until the caller adds it
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPremiumBannerTeaserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind always receives the inflated card, never parent.
        // Attaching, when asked, happens on the next lines.
        View root = inflater.inflate(R.layout.view_premium_banner_teaser, parent, false);
        if (attachToParent) {
            // attachToParent as true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPremiumBannerTeaserBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.banner_description;
            TextView bannerDescription = ViewBindings.findChildViewById(rootView, id);
            if (bannerDescription == null) {
                break missingId;
            }

            id = R.id.banner_title;
            TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
            if (bannerTitle == null) {
                break missingId;
            }

            id = R.id.upgrade_button;
            H19LargeButton upgradeButton = ViewBindings.findChildViewById(rootView, id);
            if (upgradeButton == null) {
                break missingId;
            }

            return new ViewPremiumBannerTeaserBinding((MaterialCardView) rootView,
                    bannerDescription, bannerTitle, upgradeButton);
        }
        // If, for example, only upgrade_button is missing, the two text lookups succeed and the
        // message names the button's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
