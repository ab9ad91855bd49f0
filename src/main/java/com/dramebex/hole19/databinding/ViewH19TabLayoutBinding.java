/*
 * Binds the view_h19_tab_layout layout and exposes its single TabLayout. The layout is inflated
 * into a required parent, which then serves as the binding's root.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dramebex.hole19.R;

public final class ViewH19TabLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TabLayout tabLayout;

  public ViewH19TabLayoutBinding(@NonNull View rootView, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewH19TabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check, because the annotation alone does not stop a null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_h19_tab_layout, parent);
    // The parent is what bind searches and what getRoot later returns.
    return bind(parent);
  }

  @NonNull
  public static ViewH19TabLayoutBinding bind(@NonNull View rootView) {
    // With only one required view, no labeled block is needed: the lookup is checked directly, and
    // a missing tabLayout throws with its resource name.
    int id = R.id.tabLayout;
    TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
    if (tabLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ViewH19TabLayoutBinding(rootView, tabLayout);
  }
}
