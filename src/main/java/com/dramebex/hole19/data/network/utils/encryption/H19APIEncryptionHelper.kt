package com.dramebex.hole19.data.network.utils.encryption

import android.content.Context
import android.util.Base64
import com.dramebex.hole19.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Decrypts the backend's encrypted payloads (course downloads). A payload is the Base64 text of a
 * 12-byte IV followed by the AES-GCM ciphertext and tag, made with the AES-256 key that the string
 * resource api_encryption_key holds in Base64.
 */
class H19APIEncryptionHelper @Inject constructor(
    @ApplicationContext context: Context,
    private val encryptionHelper: EncryptionHelper
) {
    private val secretKey: ByteArray = Base64.decode(context.getString(R.string.api_encryption_key), Base64.DEFAULT)

    fun <T> decryptJsonToType(data: String, clazz: Class<T>): T {
        val bytes = Base64.decode(data, Base64.DEFAULT)
        val initializationVector = bytes.copyOfRange(0, IV_LENGTH)
        val encryptedData = bytes.copyOfRange(IV_LENGTH, bytes.size)
        return encryptionHelper.decryptJsonToType(secretKey, initializationVector, encryptedData, clazz)
    }

    private companion object {
        const val IV_LENGTH = 12
    }
}
