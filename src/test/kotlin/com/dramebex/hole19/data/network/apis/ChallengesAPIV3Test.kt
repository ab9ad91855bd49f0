/*
 * Checks the URL that ChallengesAPIV3.getLeaderboard builds from a challenge id alone. An
 * interceptor records the request and answers with a canned 200, so no network is used.
 */
package com.dramebex.hole19.data.network.apis

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ChallengesAPIV3Test {

    @Test
    fun aLeaderboardAskedForByIdAloneGoesToThatChallengesLeaderboard() {
        // The interceptor sets this, and the assertion reads it after the call.
        var sent = ""
        val client = OkHttpClient.Builder()
            .addInterceptor(Interceptor { chain ->
                sent = chain.request().url.toString()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200)
                    .message("OK").body("""{"items":[]}""".toResponseBody()).build()
            })
            .build()
        // The base ends in "/", so the relative endpoint path is appended after "api/v3/".
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1:8019/api/v3/").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(ChallengesAPIV3::class.java)

        // Any failure from the call, such as converting the canned body, is discarded. Only the
        // URL it built is checked.
        runCatching { runBlocking { api.getLeaderboard("c-1") } }

        // The id fills the path segment between "challenges/" and "/leaderboard".
        assertEquals("http://127.0.0.1:8019/api/v3/challenges/c-1/leaderboard", sent)
    }
}
