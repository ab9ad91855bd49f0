/*
 * Interface adding nothing to WeightedSource; implementers inherit its weighted owner selection.
 */
package com.evtedex.mobilesdk.internal;

public interface ExtendedSource extends WeightedSource {
}
