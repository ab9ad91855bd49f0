/*
 * Declares the entry point through which the activity component injects UserSearchActivity's
 * members. Hilt_UserSearchActivity.inject() casts the component to this interface and calls its
 * single method.
 */
package com.dramebex.hole19.ui.social.friends.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = UserSearchActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface UserSearchActivity_GeneratedInjector {
    void injectUserSearchActivity(UserSearchActivity userSearchActivity);
}
