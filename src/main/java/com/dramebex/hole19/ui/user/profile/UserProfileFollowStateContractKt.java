/*
 * Holds one public string constant for the user profile follow state.
 */
package com.dramebex.hole19.ui.user.profile;

import org.jetbrains.annotations.NotNull;

public final class UserProfileFollowStateContractKt {
    @NotNull
    public static final String USER_PROFILE_FOLLOW_STATE = "UserProfileFollowState";
}
