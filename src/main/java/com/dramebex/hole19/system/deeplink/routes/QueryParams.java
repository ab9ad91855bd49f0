/*
 * Two constant string keys, named as query parameters, reachable statically or through the shared
 * INSTANCE.
 */
package com.dramebex.hole19.system.deeplink.routes;

import org.jetbrains.annotations.NotNull;

public final class QueryParams {

    public static final @NotNull QueryParams INSTANCE = new QueryParams();

    public QueryParams() {
    }

    public static final @NotNull String IS_PRIVATE = "isPrivate";
    public static final @NotNull String REFERRER_ID = "referrerUserId";

}
