package com.dramebex.hole19.domain.exceptions;

import com.dramebex.hole19.common.extensions.ThrowableExtensionsKt;

import org.jetbrains.annotations.Nullable;

public final class OutdatedSyncDataExceptionKt {
   /**
    * Returns null for a null throwable and for any error whose converted form is not an
    * OutdatedSyncDataException.
    */
   @Nullable
   public static final OutdatedSyncDataException asOutdatedSyncDataException(@Nullable Throwable throwable) {
      H19Exception exception;
      if (throwable != null) {
         exception = ThrowableExtensionsKt.asH19Exception(throwable);
      } else {
         exception = null;
      }

      // instanceof is false for null, so this also covers the null branch.
      if (exception instanceof OutdatedSyncDataException) {
         return (OutdatedSyncDataException) exception;
      }
      return null;
   }
}
