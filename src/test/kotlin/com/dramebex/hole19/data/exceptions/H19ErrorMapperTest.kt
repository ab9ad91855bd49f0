/*
 * Feeds Retrofit HttpExceptions with JSON error bodies into H19ErrorMapper and checks which domain
 * exception comes back. The status code and the body's api_error_code or shape decide the type.
 * The chosen type then carries fields parsed from the body, such as the email's connect source or
 * the failed round tokens.
 */
package com.dramebex.hole19.data.exceptions

import com.dramebex.hole19.domain.exceptions.EmailAlreadyTakenException
import com.dramebex.hole19.domain.exceptions.ResourceNotFoundException
import com.dramebex.hole19.domain.exceptions.RoundSyncException
import com.dramebex.hole19.domain.exceptions.UnknownException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class H19ErrorMapperTest {

    /**
     * Builds the same kind of exception a failed Retrofit call raises, with the given status and
     * an application/json body.
     */
    private fun httpError(code: Int, body: String) =
        HttpException(Response.error<Any>(code, body.toResponseBody("application/json".toMediaType())))

    @Test
    fun signingUpWithATakenEmailTellsHowThatAccountWasMade() {
        val error = H19ErrorMapper.map(httpError(422,
            """{"error":"taken","api_error_code":"email_already_taken","message":"Email in use","metadata":{"connect_source":"google"}}"""))

        // The cast smart-casts the result for the checks below. If the mapper returned any other
        // type, it throws and the test fails.
        error as EmailAlreadyTakenException
        // The source comes from metadata.connect_source, so "google" maps to GOOGLE.
        assertEquals(EmailAlreadyTakenException.EmailSource.GOOGLE, error.requireEmailSource())
        assertEquals("Email in use", error.serverDisplayMessage)
    }

    @Test
    fun aPartialRoundSyncKeepsTheFailedTokens() {
        // A 409 body in round-sync shape is used here. The second failed_rounds entry has no
        // creation_token and does not appear in the token list.
        val error = H19ErrorMapper.map(httpError(409,
            """{"round_group_id":"g1","rounds":[],"failed_rounds":[{"creation_token":"t1"},{"other":"x"}]}"""))

        error as RoundSyncException
        assertEquals("g1", error.roundGroupId)
        assertEquals(listOf("t1"), error.failedRoundsTokens)
    }

    @Test
    fun unknownCodesFallBackOnTheStatus() {
        // The code "something_new" is not one the mapper recognises, so only the status can decide
        // the type.
        val body = """{"error":"no","api_error_code":"something_new","message":"Nope"}"""

        // For an unrecognised code, a 404 still becomes ResourceNotFoundException, while a 400
        // falls through to UnknownException.
        assertTrue(H19ErrorMapper.map(httpError(404, body)) is ResourceNotFoundException)
        assertTrue(H19ErrorMapper.map(httpError(400, body)) is UnknownException)
        // Server errors are not parsed at all.
        assertTrue(H19ErrorMapper.map(httpError(500, body)) is UnknownException)
        // A taken email with no metadata can't say its source.
        assertTrue(H19ErrorMapper.map(httpError(422, """{"error":"x","api_error_code":"email_already_taken"}""")) is UnknownException)
    }
}
