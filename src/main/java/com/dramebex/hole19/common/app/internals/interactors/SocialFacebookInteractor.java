/*
 * Declares the Facebook login operations the app depends on. These are passing activity results
 * back for authentication, checking granted permissions, logging in with publish permissions
 * through a callback, and reading an access token that may be null.
 */
package com.dramebex.hole19.common.app.internals.interactors;

import android.content.Intent;

import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SocialFacebookInteractor {
   void handleAuthenticationResult(int requestCode, int resultCode, @Nullable Intent data);

   boolean hasPermissions(@NotNull Collection<String> permissions);

   void loginWithPublishPermissions(@NotNull FacebookCallback<LoginResult> callback, @NotNull Collection<String> permissions);

   @Nullable
   String accessToken();
}
