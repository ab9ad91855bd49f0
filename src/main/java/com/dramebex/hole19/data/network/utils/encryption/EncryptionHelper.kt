/*
 * Decrypts AES-GCM ciphertext with a caller-supplied key and IV, then parses the UTF-8 plaintext
 * as JSON into a requested type with Gson. The public generic method is the only entry point; it
 * runs the private decrypt step and passes its string straight to Gson.
 */
package com.dramebex.hole19.data.network.utils.encryption

import com.google.gson.Gson
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

class EncryptionHelper @Inject constructor(
    private val gson: Gson
) {
    private val cipher: Cipher = Cipher.getInstance("AES/GCM/NoPadding")

    private fun decrypt(
        secretKey: ByteArray,
        initializationVector: ByteArray,
        encryptedData: ByteArray
    ) : String {
        check(!(secretKey.isEmpty() || secretKey.size > 32)) { "\uD83D\uDCA5\uD83D\uDD12 The secret key provided is not a valid AES256 key" }
        val keySpec = SecretKeySpec(secretKey, "AES")
        // The 128 is the GCM authentication tag length in bits, so doFinal throws if the tag
        // carried in encryptedData does not verify.
        val gcmSpec = GCMParameterSpec(128,initializationVector)
        cipher.init(Cipher.DECRYPT_MODE,keySpec, gcmSpec)

        val decrypted = cipher.doFinal(encryptedData)
        return String(decrypted, Charsets.UTF_8)
    }

    fun <T> decryptJsonToType(secretKey: ByteArray,
                      initializationVector: ByteArray,
                      encryptedData: ByteArray, clazz:Class<T>
    ) : T {
        return gson.fromJson(decrypt(secretKey, initializationVector, encryptedData), clazz)
    }
}
