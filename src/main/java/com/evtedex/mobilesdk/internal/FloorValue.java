/*
 * An abstract serializable base whose encoding is delegated to FloorValueSerializer. Companion is
 * a single static holder instance.
 */
package com.evtedex.mobilesdk.internal;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable(with = FloorValueSerializer.class)
@StabilityInferred(parameters = 1)
public abstract class FloorValue {
    @NotNull
    public static final FloorValueCompanion Companion = new FloorValueCompanion();
}
