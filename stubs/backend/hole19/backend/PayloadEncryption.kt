/*
 * Part of the backend stand-in (see Backend.kt): encrypts payloads the way the app's
 * H19APIEncryptionHelper reads them (course downloads): Base64 of a 12-byte IV followed by the
 * AES-GCM ciphertext and its 128-bit tag, under the AES-256 key of the app's api_encryption_key
 * resource, which the caller passes in.
 */
package hole19.backend

import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

fun encryptPayload(json: String, base64Key: String): String {
    val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
    cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(Base64.getDecoder().decode(base64Key), "AES"), GCMParameterSpec(128, iv))
    return Base64.getEncoder().encodeToString(iv + cipher.doFinal(json.toByteArray(Charsets.UTF_8)))
}
