/*
 * A stateless adapter item with no fields; the shared INSTANCE can stand in wherever one is
 * needed.
 */
package com.dramebex.hole19.ui.social.feed.home;

import hole19.sharedLegacy.GenericAdapterItem;

import org.jetbrains.annotations.NotNull;

public final class AddFriendsPlaceholderItem implements GenericAdapterItem {

    @NotNull
    public static final AddFriendsPlaceholderItem INSTANCE = new AddFriendsPlaceholderItem(0);

    public AddFriendsPlaceholderItem() {
    }

    /**
     * The int argument is never read; INSTANCE passes 0, giving the same empty object as the
     * no-argument constructor.
     */
    public AddFriendsPlaceholderItem(int ignored) {
    }

}
