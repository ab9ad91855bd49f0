/*
 * Marker interface: a WeightedSource subtype that adds no members.
 */
package com.evtedex.mobilesdk.internal;

public interface BidRequestMarker extends WeightedSource {
}
