package com.dramebex.hole19.data.network

import android.content.Context
import android.util.Base64
import com.dramebex.hole19.R
import com.dramebex.hole19.data.network.utils.encryption.EncryptionHelper
import com.dramebex.hole19.data.network.utils.encryption.H19APIEncryptionHelper
import com.google.gson.Gson
import javax.crypto.AEADBadTagException
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CourseDecryptionTest {

    data class Course(val name: String, val holes: Int)

    private val context: Context = RuntimeEnvironment.getApplication()
    private val helper = H19APIEncryptionHelper(context, EncryptionHelper(Gson()))

    /** What the backend sends: Base64 of the IV followed by the AES-GCM ciphertext and tag. */
    private fun encrypt(json: String, key: ByteArray): String {
        val iv = ByteArray(12) { it.toByte() }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, iv))
        return Base64.encodeToString(iv + cipher.doFinal(json.toByteArray()), Base64.NO_WRAP)
    }

    @Test
    fun encryptedCourseDecryptsToItsJson() {
        val key = Base64.decode(context.getString(R.string.api_encryption_key), Base64.DEFAULT)
        val data = encrypt("""{"name":"Quinta do Lago","holes":18}""", key)

        assertEquals(Course("Quinta do Lago", 18), helper.decryptJsonToType(data, Course::class.java))
    }

    @Test(expected = AEADBadTagException::class)
    fun payloadMadeWithAnotherKeyIsRejected() {
        helper.decryptJsonToType(encrypt("""{"name":"x","holes":9}""", ByteArray(32)), Course::class.java)
    }
}
