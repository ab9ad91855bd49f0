/*
 * Gets a weather forecast for a point given by latitude and longitude and returns a
 * WeatherResponse.
 */
package com.dramebex.hole19.data.network.apis;

import com.dramebex.hole19.data.network.models.response.course.weather.WeatherResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WeatherAPI {

    /**
     * Both doubles are turned into query strings by default conversion with no rounding, so 38.7
     * is sent as latitude=38.7.
     */
    @GET("forecast")
    @Nullable
    Object getWeather(
            @Query("latitude") double latitude,
            @Query("longitude") double longitude,
            @NotNull Continuation<? super @NotNull WeatherResponse> continuation
    );
}
