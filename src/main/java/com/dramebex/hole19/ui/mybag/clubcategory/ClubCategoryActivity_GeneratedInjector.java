/*
 * Declares the entry point that the activity-level Hilt component implements; the activity casts
 * its generated component to this interface and calls the single method to fill its injected
 * members.
 */
package com.dramebex.hole19.ui.mybag.clubcategory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for injection into com.dramebex.hole19.ui.mybag.clubcategory.ClubCategoryActivity
 */
@OriginatingElement(
    topLevelClass = ClubCategoryActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ClubCategoryActivity_GeneratedInjector {
  void injectClubCategoryActivity(ClubCategoryActivity activity);
}
