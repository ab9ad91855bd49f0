/*
 * Entry point in ActivityComponent through which Hilt_SavedAccountActivity.inject() passes the
 * activity; the activity component implements it, so the cast there succeeds.
 */
package com.dramebex.hole19.uilegacy.authentication.savedaccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = SavedAccountActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface SavedAccountActivity_GeneratedInjector {
   void injectSavedAccountActivity(SavedAccountActivity activity);
}
