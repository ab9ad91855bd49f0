/*
 * Binds the premium plans layout: a FrameLayout root containing a plan-choice title, a
 * cancel-any-time note, monthly, six-month and yearly product buttons, a purchase button, a
 * restore-purchase section, a ComposeView and an inner ConstraintLayout. Both inflate overloads
 * end in bind, which looks up nine children by id in a fixed order and throws naming the first one
 * that is absent. The three product buttons and the restore section are included layouts. bind
 * finds each container view and wraps it in its own binding, so callers reach their inner views
 * through those nested bindings.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.R;

import hole19.ui.buttons.H19LargeButton;

public final class ViewPremiumPlansBinding implements ViewBinding {
    /**
     * bind casts the root to FrameLayout, so a layout with a different top-level view fails with a
     * ClassCastException.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView cancelAnyTime;

    @NonNull
    public final TextView choosePlanTitle;

    /**
     * The monthly, six-month and yearly fields share one binding type, so each wraps its own copy
     * of the same button layout under a distinct id.
     */
    @NonNull
    public final ViewPremiumProProductButtonBinding monthlyProduct;

    @NonNull
    public final ConstraintLayout premiumProLayout;

    @NonNull
    public final H19LargeButton proPurchaseButton;

    @NonNull
    public final LayoutPremiumRestorePurchaseBinding restorePremiumLayout;

    @NonNull
    public final ViewPremiumProProductButtonBinding sixMonthsProduct;

    @NonNull
    public final ComposeView socialProofComposeView;

    @NonNull
    public final ViewPremiumProProductButtonBinding yearlyProduct;

    public ViewPremiumPlansBinding(@NonNull FrameLayout rootView,
            @NonNull TextView cancelAnyTime, @NonNull TextView choosePlanTitle,
            @NonNull ViewPremiumProProductButtonBinding monthlyProduct,
            @NonNull ConstraintLayout premiumProLayout, @NonNull H19LargeButton proPurchaseButton,
            @NonNull LayoutPremiumRestorePurchaseBinding restorePremiumLayout,
            @NonNull ViewPremiumProProductButtonBinding sixMonthsProduct,
            @NonNull ComposeView socialProofComposeView,
            @NonNull ViewPremiumProProductButtonBinding yearlyProduct) {
        this.rootView = rootView;
        this.cancelAnyTime = cancelAnyTime;
        this.choosePlanTitle = choosePlanTitle;
        this.monthlyProduct = monthlyProduct;
        this.premiumProLayout = premiumProLayout;
        this.proPurchaseButton = proPurchaseButton;
        this.restorePremiumLayout = restorePremiumLayout;
        this.sixMonthsProduct = sixMonthsProduct;
        this.socialProofComposeView = socialProofComposeView;
        this.yearlyProduct = yearlyProduct;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPremiumPlansBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPremiumPlansBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind receives the inflated FrameLayout rather than
        // parent; attaching is done by hand below.
        View root = inflater.inflate(R.layout.view_premium_plans, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPremiumPlansBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is set before each lookup, so a break leaves it holding the id of the view that was
        // not found.
        missingId: {
            id = R.id.cancel_any_time;
            TextView cancelAnyTime = ViewBindings.findChildViewById(rootView, id);
            if (cancelAnyTime == null) {
                break missingId;
            }

            id = R.id.choose_plan_title;
            TextView choosePlanTitle = ViewBindings.findChildViewById(rootView, id);
            if (choosePlanTitle == null) {
                break missingId;
            }

            id = R.id.monthly_product;
            // Found as a plain View because only its container is needed here; its inner views are
            // resolved by the nested bind on the next line.
            View monthlyProduct = ViewBindings.findChildViewById(rootView, id);
            if (monthlyProduct == null) {
                break missingId;
            }
            // The nested bind runs right after the null check. If it throws, the ids later in this
            // block are never checked.
            ViewPremiumProProductButtonBinding binding_monthlyProduct = ViewPremiumProProductButtonBinding.bind(monthlyProduct);

            id = R.id.premium_pro_layout;
            ConstraintLayout premiumProLayout = ViewBindings.findChildViewById(rootView, id);
            if (premiumProLayout == null) {
                break missingId;
            }

            id = R.id.pro_purchase_button;
            H19LargeButton proPurchaseButton = ViewBindings.findChildViewById(rootView, id);
            if (proPurchaseButton == null) {
                break missingId;
            }

            id = R.id.restore_premium_layout;
            // The restore-purchase section is an included layout too, found as a plain View and
            // wrapped in its own binding on the next line.
            View restorePremiumLayout = ViewBindings.findChildViewById(rootView, id);
            if (restorePremiumLayout == null) {
                break missingId;
            }
            LayoutPremiumRestorePurchaseBinding binding_restorePremiumLayout = LayoutPremiumRestorePurchaseBinding.bind(restorePremiumLayout);

            id = R.id.six_months_product;
            View sixMonthsProduct = ViewBindings.findChildViewById(rootView, id);
            if (sixMonthsProduct == null) {
                break missingId;
            }
            ViewPremiumProProductButtonBinding binding_sixMonthsProduct = ViewPremiumProProductButtonBinding.bind(sixMonthsProduct);

            id = R.id.socialProofComposeView;
            ComposeView socialProofComposeView = ViewBindings.findChildViewById(rootView, id);
            if (socialProofComposeView == null) {
                break missingId;
            }

            id = R.id.yearly_product;
            View yearlyProduct = ViewBindings.findChildViewById(rootView, id);
            if (yearlyProduct == null) {
                break missingId;
            }
            ViewPremiumProProductButtonBinding binding_yearlyProduct = ViewPremiumProProductButtonBinding.bind(yearlyProduct);

            // The constructor receives the nested bindings, not the raw container views, so fields
            // such as monthlyProduct give direct access to the button's own children.
            return new ViewPremiumPlansBinding((FrameLayout) rootView, cancelAnyTime,
                    choosePlanTitle, binding_monthlyProduct, premiumProLayout, proPurchaseButton,
                    binding_restorePremiumLayout, binding_sixMonthsProduct, socialProofComposeView,
                    binding_yearlyProduct);
        }
        // The name comes only from this block's outer ids, for example monthly_product when that
        // container is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
