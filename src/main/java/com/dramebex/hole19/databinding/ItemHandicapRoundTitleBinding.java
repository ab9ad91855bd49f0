/*
 * Binds the item_handicap_round_title layout, whose root is itself a single TextView with no
 * children to look up. inflate creates that view and bind wraps it, so rootView is the only
 * reference the binding holds.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramebex.hole19.R;

public final class ItemHandicapRoundTitleBinding implements ViewBinding {
    public final @NonNull TextView rootView;

    public ItemHandicapRoundTitleBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHandicapRoundTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHandicapRoundTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the view returned is the TextView root.
        View root = inflater.inflate(R.layout.item_handicap_round_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHandicapRoundTitleBinding bind(@NonNull View rootView) {
        // An explicit null check despite @NonNull, so a null argument fails with the message
        // rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a TextView.
        return new ItemHandicapRoundTitleBinding((TextView) rootView);
    }
}
