/*
 * Encrypts course JSON with the backend module's encryptPayload and checks that the app's
 * H19APIEncryptionHelper, keyed by the api_encryption_key string resource, decrypts it into a
 * typed object. A payload made with any other key must fail the authentication check, not decode
 * into wrong data.
 */
package com.dramebex.hole19.data.network

import android.content.Context
import com.dramebex.hole19.R
import com.dramebex.hole19.data.network.utils.encryption.EncryptionHelper
import com.dramebex.hole19.data.network.utils.encryption.H19APIEncryptionHelper
import com.google.gson.Gson
import hole19.backend.encryptPayload
import java.util.Base64
import javax.crypto.AEADBadTagException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.dramebex.hole19.AppTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class CourseDecryptionTest {

    /**
     * Its fields match the JSON keys, so Gson fills them by name, and data-class equality compares
     * the decrypted result.
     */
    data class Course(val name: String, val holes: Int)

    private val context: Context = RuntimeEnvironment.getApplication()
    private val helper = H19APIEncryptionHelper(context, EncryptionHelper(Gson()))

    @Test
    fun courseEncryptedByTheBackendDecryptsToItsJson() {
        /**
         * Both ends read the same resource key, so this is the round trip the app performs on the
         * backend's course data.
         */
        val data = encryptPayload("""{"name":"Quinta do Lago","holes":18}""", context.getString(R.string.api_encryption_key))

        assertEquals(Course("Quinta do Lago", 18), helper.decryptJsonToType(data, Course::class.java))
    }

    /**
     * AEADBadTagException means the cipher checks an authentication tag and rejects the payload
     * before any JSON is parsed.
     */
    @Test(expected = AEADBadTagException::class)
    fun payloadMadeWithAnotherKeyIsRejected() {
        // This is a second 32-byte key in the same Base64 form as the app's, so only the key
        // differs.
        val otherKey = Base64.getEncoder().encodeToString(ByteArray(32))
        helper.decryptJsonToType(encryptPayload("""{"name":"x","holes":9}""", otherKey), Course::class.java)
    }
}
