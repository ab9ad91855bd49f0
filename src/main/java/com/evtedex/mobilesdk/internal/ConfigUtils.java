/*
 * Final class with no members other than the default constructor Java supplies.
 */
package com.evtedex.mobilesdk.internal;

public final class ConfigUtils {
}
