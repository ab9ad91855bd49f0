/*
 * Holds one constant: a minimum query size of 3.
 */
package com.dramebex.hole19.ui.social.friends.search;

public final class UserSearchViewModelKt {
    public static final int MINIMUM_QUERY_SIZE = 3;
}
