/*
 * An adapter item that holds no data; callers can reuse the shared INSTANCE rather than building
 * new ones.
 */
package com.dramebex.hole19.ui.social.feed.home;

import hole19.sharedLegacy.GenericAdapterItem;

import org.jetbrains.annotations.NotNull;

public final class PremiumStatusPlaceholderItem implements GenericAdapterItem {

    @NotNull public static final PremiumStatusPlaceholderItem INSTANCE = new PremiumStatusPlaceholderItem(0);

    public PremiumStatusPlaceholderItem() {}

    /**
     * The parameter is ignored, so this constructor yields exactly what the no-argument one does.
     */
    public PremiumStatusPlaceholderItem(int ignored) {}
}
