/*
 * Binds the pager layout: a LinearLayout root holding a WrapContentHeightViewPager, an
 * InkPageIndicator, a footer LinearLayout and a FrameLayout for custom footer content. The inflate
 * overloads create the view detached, attach it to the parent only on request, and hand it to
 * bind. bind resolves the four children by id in a fixed order. It builds the binding only when
 * every one exists, and otherwise throws a NullPointerException that names the first id it failed
 * to find.
 */
package com.dramebex.hole19.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramebex.hole19.ui.R;

import hole19.ui.widgets.pager.InkPageIndicator;
import hole19.ui.widgets.pager.WrapContentHeightViewPager;

public final class PagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This view is looked up first in bind, so when several views are missing the error names this
   * one.
   */
  @NonNull
  public final FrameLayout customFooterContent;

  @NonNull
  public final WrapContentHeightViewPager featuresPager;

  @NonNull
  public final InkPageIndicator indicator;

  @NonNull
  public final LinearLayout pagerFooter;

  public PagerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout customFooterContent,
      @NonNull WrapContentHeightViewPager featuresPager, @NonNull InkPageIndicator indicator,
      @NonNull LinearLayout pagerFooter) {
    this.rootView = rootView;
    this.customFooterContent = customFooterContent;
    this.featuresPager = featuresPager;
    this.indicator = indicator;
    this.pagerFooter = pagerFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root the parent's layout params
    // while keeping it out of the hierarchy until the next step.
    View root = inflater.inflate(R.layout.pager, parent, false);
    if (attachToParent) {
      // This call throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.customFooterContent;
      FrameLayout customFooterContent = ViewBindings.findChildViewById(rootView, id);
      if (customFooterContent == null) {
        break missingId;
      }

      id = R.id.featuresPager;
      WrapContentHeightViewPager featuresPager = ViewBindings.findChildViewById(rootView, id);
      if (featuresPager == null) {
        break missingId;
      }

      // Example: with customFooterContent and featuresPager present but indicator absent, the
      // block breaks here and pagerFooter is never searched for.
      id = R.id.indicator;
      InkPageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pagerFooter;
      LinearLayout pagerFooter = ViewBindings.findChildViewById(rootView, id);
      if (pagerFooter == null) {
        break missingId;
      }

      // Only the root is cast. The children come back already typed from findChildViewById, so a
      // non-LinearLayout root fails here with ClassCastException after all lookups succeed.
      return new PagerBinding((LinearLayout) rootView, customFooterContent, featuresPager, indicator,
          pagerFooter);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
