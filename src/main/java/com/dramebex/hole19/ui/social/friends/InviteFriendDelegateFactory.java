/*
 * Declares an assisted factory for InviteFriendUiDelegate. Callers pass the coroutine scope,
 * activity result launcher and share-source screen for each call, and Dagger supplies the
 * remaining constructor arguments. InviteFriendDelegateFactory_Impl implements it.
 */
package com.dramebex.hole19.ui.social.friends;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.dramebex.hole19.analytics.OutboundShareFromScreen;

import dagger.assisted.AssistedFactory;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

@AssistedFactory
public interface InviteFriendDelegateFactory {
    @NotNull
    InviteFriendUiDelegate create(
            @NotNull CoroutineScope coroutineScope,
            @NotNull ActivityResultLauncher<Intent> activityResultLauncher,
            @NotNull OutboundShareFromScreen outboundShareFromScreen
    );

}
