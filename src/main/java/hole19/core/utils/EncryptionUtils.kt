/*
 * Encrypts and decrypts strings with AES in GCM mode under a key held in the Android keystore,
 * giving Base64 text that carries the IV ahead of the ciphertext. Encrypt lets the cipher pick a
 * fresh IV and prepends it, and the one-argument decrypt splits the first 12 bytes back off as the
 * IV. Both read secretKey, which loads the aliased keystore entry or creates it on first use. The
 * three-argument decrypt takes a raw key, IV and ciphertext directly.
 */
package hole19.core.utils

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

object EncryptionUtils {
  const val GCM_PARAMETER_IV_LENGTH = 128
  const val GCM_IV_SIZE = 12
  const val AES_KEY_MAX_LENGTH = 32

  fun encrypt(data: String): String {
    val cipher = Cipher.getInstance(TRANSFORMATION)
    cipher.init(Cipher.ENCRYPT_MODE, secretKey)

    val iv = cipher.iv
    val encryptedData = cipher.doFinal(data.toByteArray(Charsets.UTF_8))

    return Base64.getEncoder().encodeToString(iv + encryptedData)
  }

  fun decrypt(encryptedData: String): String {
    val combined = Base64.getDecoder().decode(encryptedData)
    // The decoded layout is [12-byte IV][ciphertext with tag], so 40 decoded bytes give a 12-byte
    // IV and 28 bytes of ciphertext.
    val iv = combined.copyOfRange(toIndex = GCM_IV_SIZE, fromIndex = 0)
    val ciphertext = combined.copyOfRange(fromIndex = GCM_IV_SIZE, toIndex = combined.size)

    val cipher = Cipher.getInstance(TRANSFORMATION)
    val gcmSpec = GCMParameterSpec(GCM_PARAMETER_IV_LENGTH, iv)
    cipher.init(Cipher.DECRYPT_MODE, secretKey, gcmSpec)

    val decryptedBytes = cipher.doFinal(ciphertext)

    return decryptedBytes.toString(charset = Charsets.UTF_8)
  }

  fun decrypt(secretKey: ByteArray, initializationVector: ByteArray, encryptedData: ByteArray): String {
    // Rejects empty keys and keys longer than 32 bytes before the key spec is built.
    if (secretKey.isEmpty() || secretKey.size > AES_KEY_MAX_LENGTH) {
      throw IllegalStateException("The secret key provided is not a valid AES256 key")
    }

    val key = SecretKeySpec(secretKey, "AES")
    val gcmSpec = GCMParameterSpec(GCM_PARAMETER_IV_LENGTH, initializationVector)
    val cipher = Cipher.getInstance(TRANSFORMATION)
    cipher.init(Cipher.DECRYPT_MODE, key, gcmSpec)

    val decryptedBytes = cipher.doFinal(encryptedData)
    return decryptedBytes.toString(charset = Charsets.UTF_8)
  }

  const val KEYSTORE_NAME = "AndroidKeyStore"
  const val KEY_ALIAS = "h19_key_alias"
  val keyStore: KeyStore by lazy {
    // load(null) initialises the Android keystore, and the instance is created only once, on first
    // access.
    KeyStore.getInstance(KEYSTORE_NAME).apply { load(null) }
  }

  // Uses the stored key when present, otherwise creates a new one in the keystore
  val secretKey: SecretKey
    get() = (keyStore.getEntry(KEY_ALIAS, null) as? KeyStore.SecretKeyEntry)
      ?.secretKey ?: generateKey()
  const val TRANSFORMATION = "AES/GCM/NoPadding"

  fun generateKey(): SecretKey {
    val keyGenerator = KeyGenerator.getInstance(
      KeyProperties.KEY_ALGORITHM_AES,
      KEYSTORE_NAME
    )

    val spec = KeyGenParameterSpec.Builder(
      KEY_ALIAS,
      KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
    )
      .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
      .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
      .build()

    // The spec's alias stores the generated key under KEY_ALIAS, so secretKey finds it on later
    // reads.
    keyGenerator.init(spec)
    return keyGenerator.generateKey()
  }
}
