/*
 * Holds one shared, mutable DeviceTypeDetector in a static field that starts as null.
 */
package com.evtedex.mobilesdk.internal;

public abstract class ConfigHolderStatic {
    public static DeviceTypeDetector instance;
}
