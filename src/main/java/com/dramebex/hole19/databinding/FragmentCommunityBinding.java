/*
 * Binds R.layout.fragment_community, a LinearLayout root with a TabLayout and a ViewPager2. The
 * inflate methods build the tree and pass it to bind. bind finds both children by id and returns a
 * binding that holds them, or throws a NullPointerException naming the first id it could not find.
 */
package com.dramebex.hole19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dramebex.hole19.R;

public final class FragmentCommunityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout communityTabs;

  @NonNull
  public final ViewPager2 communityViewPager;

  public FragmentCommunityBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout communityTabs, @NonNull ViewPager2 communityViewPager) {
    this.rootView = rootView;
    this.communityTabs = communityTabs;
    this.communityViewPager = communityViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. The root is attached through addView
    // solely when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    // Children are looked up in order; the first missing one is reported by its id.
    int id;
    // Breaking out of the labeled block skips the return and leaves id set to the lookup that
    // failed. For example, id stays R.id.communityTabs if the tabs are absent, and the pager is
    // then never looked up.
    missingId: {
      id = R.id.communityTabs;
      TabLayout communityTabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (communityTabs == null) {
        break missingId;
      }

      id = R.id.communityViewPager;
      ViewPager2 communityViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (communityViewPager == null) {
        break missingId;
      }

      // Both children have been found by this point. rootView is cast to LinearLayout here, so a
      // root of another type throws ClassCastException at this line.
      return new FragmentCommunityBinding((LinearLayout) rootView, communityTabs, communityViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
