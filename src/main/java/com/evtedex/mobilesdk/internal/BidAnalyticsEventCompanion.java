/*
 * Returns the shared BidAnalyticsEventSerializer instance for BidAnalyticsEvent, so no serializer
 * is built per call. The int constructor ignores its argument.
 */
package com.evtedex.mobilesdk.internal;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class BidAnalyticsEventCompanion {
    public BidAnalyticsEventCompanion() {
    }

    public BidAnalyticsEventCompanion(int i) {
    }

    @NotNull
    public final KSerializer<BidAnalyticsEvent> serializer() {
        return BidAnalyticsEventSerializer.INSTANCE;
    }
}
