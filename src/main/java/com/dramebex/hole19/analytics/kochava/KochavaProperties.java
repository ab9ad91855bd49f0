/*
 * Defines the string keys used for the Mixpanel id and user id properties as public constants, so
 * callers use the same key text wherever the properties are set. A shared INSTANCE is created
 * through the int constructor, which ignores its argument.
 */
package com.dramebex.hole19.analytics.kochava;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
    parameters = 1
)
public final class KochavaProperties {
    public static final int $stable = 0;
    @org.jetbrains.annotations.NotNull()
    public static final com.dramebex.hole19.analytics.kochava.KochavaProperties INSTANCE = new KochavaProperties(0);

    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String MIXPANEL_ID = "mixpanel_id";

    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String USER_ID = "user_id";

    public KochavaProperties() {
        super();
    }

    public KochavaProperties(int i) {
        super();
    }
}
