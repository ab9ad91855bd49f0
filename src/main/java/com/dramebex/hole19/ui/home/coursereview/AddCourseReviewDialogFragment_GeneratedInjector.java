/*
 * Declares a Hilt entry point installed in the fragment component; the component implements it so
 * injectAddCourseReviewDialogFragment can fill the dialog fragment's injected members with
 * fragment-level bindings.
 */
package com.dramebex.hole19.ui.home.coursereview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddCourseReviewDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddCourseReviewDialogFragment_GeneratedInjector {
  void injectAddCourseReviewDialogFragment(
      AddCourseReviewDialogFragment addCourseReviewDialogFragment);
}
