/*
 * Holds two private int constants, 128 and 32, for encryption code.
 */
package com.dramebex.hole19.data.network.utils.encryption;

public final class EncryptionHelperKt {
   private static final int GCM_PARAMETER_IV_LENGTH = 128;

   private static final int AES_KEY_MAX_LENGTH = 32;
}
