package com.dramebex.hole19.di

import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds Retrofit instances for a given base URL that share one OkHttp client and Gson.
 */
class RetrofitProvider(
    val client: OkHttpClient,
    val gson: Gson,
) {

    /**
     * Each call builds a new Retrofit, but all of them reuse the same client and Gson. Retrofit
     * rejects a baseUrl whose path does not end in "/".
     */
    fun build(baseUrl: String): Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            .build()
}
