/*
 * Single-method interface whose provide returns an untyped value on demand.
 */
package com.evtedex.mobilesdk.internal;

public interface ValueProvider {
   Object provide();
}
