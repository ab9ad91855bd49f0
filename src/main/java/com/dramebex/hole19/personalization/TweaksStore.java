/*
 * Declares a store of boolean flags keyed by strings, written in the Kotlin suspend style: each
 * method takes a Continuation and returns Object, so a Java caller gets either the result or a
 * suspension marker.
 */
package com.dramebex.hole19.personalization;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TweaksStore {
   @Nullable
   Object get(@NotNull String key, @NotNull Continuation<? super Boolean> continuation);

   @Nullable
   Object set(@NotNull String key, boolean value, @NotNull Continuation<? super Unit> continuation);

   @Nullable
   Object clear(@NotNull Continuation<? super Unit> continuation);

   @Nullable
   Object getAll(@NotNull Continuation<? super Map<String, Boolean>> continuation);
}
