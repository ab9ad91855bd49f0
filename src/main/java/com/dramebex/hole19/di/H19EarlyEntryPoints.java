/*
 * Early entry point on the singleton component that hands out two OkHttpClient instances,
 * distinguished solely by the H19HttpClient and SimpleHttpClient qualifiers.
 */
package com.dramebex.hole19.di;

import dagger.hilt.InstallIn;
import dagger.hilt.android.EarlyEntryPoint;
import dagger.hilt.components.SingletonComponent;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

@EarlyEntryPoint
@InstallIn(SingletonComponent.class)
public interface H19EarlyEntryPoints {

    @H19HttpClient
    @NotNull
    OkHttpClient h19HttpClient();

    @SimpleHttpClient
    @NotNull
    OkHttpClient simpleHttpClient();
}
