/*
 * Binds the what's-new screen: a ConstraintLayout root holding a close image, a continue button, a
 * TabLayout, a Barrier and a ViewPager2. inflate builds R.layout.fragment_whats_new and delegates
 * to bind, which looks up the five children in field order and throws a NullPointerException
 * naming the first absent one. Callers use the fields directly. The class holds no other state,
 * and getRoot returns the same root that bind received.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dramebex.hole19.R;

import hole19.ui.buttons.H19LargeButton;

public final class FragmentWhatsNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final H19LargeButton continueButton;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A Barrier is a ConstraintLayout helper view, so it must be present in the tree like any other
   * required child even though it draws nothing.
   */
  @NonNull
  public final Barrier toolbarBarrier;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentWhatsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull H19LargeButton continueButton,
      @NonNull TabLayout tabLayout, @NonNull Barrier toolbarBarrier,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.continueButton = continueButton;
    this.tabLayout = tabLayout;
    this.toolbarBarrier = toolbarBarrier;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true. The add happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_whats_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhatsNewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first one not found.
    int id;
    // The five lookups run in field order, and each failure breaks out at once. Example: if
    // tabLayout and viewPager are both absent, closeButton and continueButton are found, the third
    // check breaks with id equal to R.id.tabLayout, and viewPager is never searched.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.continueButton;
      H19LargeButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbarBarrier;
      Barrier toolbarBarrier = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBarrier == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentWhatsNewBinding((ConstraintLayout) rootView, closeButton, continueButton,
          tabLayout, toolbarBarrier, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
