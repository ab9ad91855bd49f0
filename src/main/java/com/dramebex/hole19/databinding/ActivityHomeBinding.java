/*
 * Binds the activity_home layout to typed fields: a CoordinatorLayout root, a bottom navigation
 * bar, a fragment container, a main toolbar and a no-connection alert view. inflate builds the
 * tree from the layout resource and delegates to bind, which is also the entry point for a root
 * inflated elsewhere. bind resolves the four children in field order and throws on the first one
 * it cannot find, so every field of a returned instance is non-null.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.widgets.H19NoConnectionAlertView;
import com.dramebex.hole19.ui.widgets.toolbar.H19MainToolbarLayout;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavigationView bottomBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final H19MainToolbarLayout mainToolbarLayout;

  @NonNull
  public final H19NoConnectionAlertView noConnectionAlertView;

  public ActivityHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavigationView bottomBar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull H19MainToolbarLayout mainToolbarLayout,
      @NonNull H19NoConnectionAlertView noConnectionAlertView) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.coordinatorLayout = coordinatorLayout;
    this.fragmentContainer = fragmentContainer;
    this.mainToolbarLayout = mainToolbarLayout;
    this.noConnectionAlertView = noConnectionAlertView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied with addView after inflation rather than by the inflater, so bind
    // receives the inflated root whichever way the flag is set.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to the code after it; only a complete
    // set of views reaches the return inside.
    missingId: {
      id = R.id.bottom_bar;
      BottomNavigationView bottomBar = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // coordinatorLayout is just the root cast again; a root of another type throws
      // ClassCastException here, even though bottom_bar was already found.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.main_toolbar_layout;
      H19MainToolbarLayout mainToolbarLayout = (H19MainToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarLayout == null) {
        break missingId;
      }

      id = R.id.noConnectionAlertView;
      H19NoConnectionAlertView noConnectionAlertView = (H19NoConnectionAlertView) ViewBindings.findChildViewById(rootView, id);
      if (noConnectionAlertView == null) {
        break missingId;
      }

      return new ActivityHomeBinding((CoordinatorLayout) rootView, bottomBar, coordinatorLayout,
          fragmentContainer, mainToolbarLayout, noConnectionAlertView);
    }
    // getResourceName turns the int id into a readable package:type/name string for the message,
    // and runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
