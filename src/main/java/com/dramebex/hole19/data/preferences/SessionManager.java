/*
 * Defines storage for the session's OAuth token and the current user's numeric and public ids. It
 * also gives a default check of whether a public id is the current user's.
 */
package com.dramebex.hole19.data.preferences;

import com.dramebex.hole19.data.network.models.response.auth.OAuthTokenData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SessionManager {
   @Nullable
   OAuthTokenData getSessionToken();

   void setSessionToken(@Nullable OAuthTokenData token);

   boolean isSessionValid();

   boolean isLoggedIn();

   long getCurrentUserId();

   void setCurrentUserId(long userId);

   @Nullable
   String getCurrentUserPublicId();

   void setCurrentUserPublicId(@Nullable String publicId);

   void clear();

   boolean isCurrentUser(@Nullable String publicId);

   public static final class DefaultImpls {
      public static boolean isCurrentUser(@NotNull SessionManager manager, @Nullable String publicId) {
         // Both ids must be non-null and equal by String.equals, so "abc" matches "abc" but null
         // never matches, even against null.
         return publicId != null && manager.getCurrentUserPublicId() != null
               && publicId.equals(manager.getCurrentUserPublicId());
      }
   }
}
