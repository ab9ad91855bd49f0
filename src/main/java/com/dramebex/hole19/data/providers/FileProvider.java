/*
 * Declares asynchronous operations on a video Uri, a Bitmap and a path in Kotlin suspend-function
 * form. Each method takes a Continuation as its last argument and returns Object, which carries
 * either the result or a suspension marker.
 */
package com.dramebex.hole19.data.providers;

import android.graphics.Bitmap;
import android.net.Uri;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FileProvider {
  @Nullable
  public Object requestVideoPath(@Nullable Uri videoUri, @NotNull
      Continuation<? super String> continuation);

  @Nullable
  public Object createImagePath(@Nullable Bitmap bitmap, @NotNull
      Continuation<? super String> continuation);

  @Nullable
  public Object deleteFile(@NotNull String path, @NotNull
      Continuation<? super Boolean> continuation);
}
