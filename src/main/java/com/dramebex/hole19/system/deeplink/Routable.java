/*
 * Contract for deep-link handlers: router returns a boolean for a Uri given app Resources, and
 * route builds an array of Intents from a Context, the Uri and an optional incoming Intent, or
 * returns null. DEEP_LINK_TAG is exposed both as an interface constant and on the Companion
 * singleton.
 */
package com.dramebex.hole19.system.deeplink;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Routable {
   @NotNull
   String DEEP_LINK_TAG = "Link:";
   @NotNull
   Routable.Companion Companion = Routable.Companion.$$INSTANCE;

   boolean router(@NotNull Uri uri, @NotNull Resources resources);

   Intent @Nullable [] route(@NotNull Context context, @NotNull Uri uri, @Nullable Intent intent);

   public static final class Companion {
      @NotNull
      public static final String DEEP_LINK_TAG = "Link:";
      public static final Routable.Companion $$INSTANCE = new Routable.Companion();
   }
}
