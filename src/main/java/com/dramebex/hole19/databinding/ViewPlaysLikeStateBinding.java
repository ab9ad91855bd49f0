/*
 * Holds typed references to the four child views of the plays-like state layout: a card, an on/off
 * label, a premium badge image and a text label. inflate puts the layout's views straight into a
 * parent supplied by the caller and then binds against that parent, so the parent becomes the
 * root. bind finds the children by id in a fixed order and either returns a complete binding or
 * throws naming the first id it could not find.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dramebex.hole19.R;

public final class ViewPlaysLikeStateBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final MaterialCardView playsLikeCard;

    @NonNull
    public final TextView playsLikeOnOff;

    @NonNull
    public final ImageView playsLikePremiumBadge;

    @NonNull
    public final TextView playsLikeText;

    public ViewPlaysLikeStateBinding(@NonNull View rootView, @NonNull MaterialCardView playsLikeCard,
            @NonNull TextView playsLikeOnOff, @NonNull ImageView playsLikePremiumBadge,
            @NonNull TextView playsLikeText) {
        this.rootView = rootView;
        this.playsLikeCard = playsLikeCard;
        this.playsLikeOnOff = playsLikeOnOff;
        this.playsLikePremiumBadge = playsLikePremiumBadge;
        this.playsLikeText = playsLikeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPlaysLikeStateBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // There is no overload without a parent here: the views go into parent and parent becomes
        // the root, so a null parent is rejected at once.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root this overload attaches the inflated views to parent, which is why
        // bind runs on parent itself.
        inflater.inflate(R.layout.view_plays_like_state, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewPlaysLikeStateBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each step sets id before its lookup, so after a break id still holds the resource id of
        // the view that was missing.
        missingId: {
            id = R.id.playsLikeCard;
            MaterialCardView playsLikeCard = ViewBindings.findChildViewById(rootView, id);
            if (playsLikeCard == null) {
                break missingId;
            }

            id = R.id.playsLikeOnOff;
            TextView playsLikeOnOff = ViewBindings.findChildViewById(rootView, id);
            if (playsLikeOnOff == null) {
                break missingId;
            }

            id = R.id.playsLikePremiumBadge;
            ImageView playsLikePremiumBadge = ViewBindings.findChildViewById(rootView, id);
            if (playsLikePremiumBadge == null) {
                break missingId;
            }

            id = R.id.playsLikeText;
            TextView playsLikeText = ViewBindings.findChildViewById(rootView, id);
            if (playsLikeText == null) {
                break missingId;
            }

            return new ViewPlaysLikeStateBinding(rootView, playsLikeCard, playsLikeOnOff,
                    playsLikePremiumBadge, playsLikeText);
        }
        // For example, a layout lacking only playsLikeText passes the first three lookups and
        // reports that id by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
