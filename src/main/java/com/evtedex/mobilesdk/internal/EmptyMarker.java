/*
 * Final class with no fields or methods beyond the implicit constructor.
 */
package com.evtedex.mobilesdk.internal;

public final class EmptyMarker {
}
