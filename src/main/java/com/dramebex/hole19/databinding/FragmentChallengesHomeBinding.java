/*
 * Binds R.layout.fragment_challenges_home, whose LinearLayout root holds an H19TabLayout and a
 * ViewPager2 found by id. Both inflate methods end in bind. bind looks up the two children in
 * order and either returns a binding holding them or throws a NullPointerException naming the
 * first id it could not find.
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

import com.dramebex.hole19.R;
import com.dramebex.hole19.ui.widgets.H19TabLayout;

public final class FragmentChallengesHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final H19TabLayout challengeTabs;

  @NonNull
  public final ViewPager2 challengeViewPager;

  public FragmentChallengesHomeBinding(@NonNull LinearLayout rootView,
      @NonNull H19TabLayout challengeTabs, @NonNull ViewPager2 challengeViewPager) {
    this.rootView = rootView;
    this.challengeTabs = challengeTabs;
    this.challengeViewPager = challengeViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengesHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengesHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params only. The addView below
    // is the single attach step, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_challenges_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengesHomeBinding bind(@NonNull View rootView) {
    // Children are looked up in order; the first missing one is reported by its id.
    int id;
    // A break from this block skips the return, and id still holds the failed lookup. For example,
    // id is R.id.challengeViewPager if only the tabs were found.
    missingId: {
      id = R.id.challengeTabs;
      H19TabLayout challengeTabs = (H19TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (challengeTabs == null) {
        break missingId;
      }

      id = R.id.challengeViewPager;
      ViewPager2 challengeViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (challengeViewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups. A missing child is
      // therefore reported before a wrong root type could raise ClassCastException.
      return new FragmentChallengesHomeBinding((LinearLayout) rootView, challengeTabs,
          challengeViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
