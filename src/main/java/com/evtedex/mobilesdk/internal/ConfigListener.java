/*
 * Empty interface with no methods; implementing it adds no behaviour to a class.
 */
package com.evtedex.mobilesdk.internal;

public interface ConfigListener {
}
