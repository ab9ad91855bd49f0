/*
 * Three constants, InProgress, Succeeded and Failed, with ordinals 0, 1 and 2.
 */
package com.evtedex.mobilesdk.internal;

public enum OperationState {
    InProgress,
    Succeeded,
    Failed
}
