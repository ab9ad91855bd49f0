/*
 * Holds a single private int constant, 25, and no methods.
 */
package com.dramebex.hole19.data.repository;

public final class SocialRepositoryKt {
    private static final int USER_CONNECTIONS_BATCH_SIZE = 25;
}
