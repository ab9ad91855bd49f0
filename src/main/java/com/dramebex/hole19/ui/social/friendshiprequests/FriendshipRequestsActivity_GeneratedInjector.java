/*
 * Declares the Hilt entry point, installed in the activity component, that injects a
 * FriendshipRequestsActivity; the activity's base class casts its component to this interface and
 * calls it once.
 */
package com.dramebex.hole19.ui.social.friendshiprequests;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FriendshipRequestsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FriendshipRequestsActivity_GeneratedInjector {
  void injectFriendshipRequestsActivity(FriendshipRequestsActivity friendshiprequestsActivity);
}
