/*
 * Hands Hilt the four Wearable Data Layer clients: capability, data, message and node. Each is
 * obtained from the application context. None of the providers is marked @Singleton, so each
 * injection calls the matching Wearable.get…Client again.
 */
package com.dramebex.hole19.di

import android.content.Context
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.NodeClient
import com.google.android.gms.wearable.Wearable
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

/**
 * No source calls these methods directly; Hilt's generated code invokes them.
 */
@Suppress("unused")
@Module
@InstallIn(SingletonComponent::class)
class WearablesModule {

    @Provides
    fun provideWearableCapabilityClient(
        @ApplicationContext context: Context
    ): CapabilityClient = Wearable.getCapabilityClient(context)

    @Provides
    fun provideWearableDataClient(
        @ApplicationContext context: Context
    ): DataClient = Wearable.getDataClient(context)

    @Provides
    fun provideWearableMessageClient(
        @ApplicationContext context: Context
    ): MessageClient = Wearable.getMessageClient(context)

    @Provides
    fun provideWearableNodeClient(
        @ApplicationContext context: Context
    ): NodeClient = Wearable.getNodeClient(context)
}
