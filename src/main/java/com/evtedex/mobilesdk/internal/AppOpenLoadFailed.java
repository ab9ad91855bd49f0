/*
 * A stateless AppOpenEvent subtype. The shared INSTANCE lets callers reuse one object instead of
 * creating new ones.
 */
package com.evtedex.mobilesdk.internal;

import org.jetbrains.annotations.NotNull;

public final class AppOpenLoadFailed extends AppOpenEvent {
    @NotNull
    public static final AppOpenLoadFailed INSTANCE = new AppOpenLoadFailed();

    public AppOpenLoadFailed() {
        super();
    }
}
