/*
 * Holds the type, URL and optional thumbnail of a post's media, as passed to
 * BasePostView.setPostMedia; any of the three may be null.
 */
package com.dramebex.hole19.ui.social.common;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class MediaProperties {
    public static final int $stable = 8;
    @Nullable
    public String mediaType;
    @Nullable
    public String mediaUrl;
    @Nullable
    public String mediaThumbnail;

    /**
     * The two-argument form leaves the thumbnail null; it can be filled later through
     * setMediaThumbnail.
     */
    public MediaProperties(@Nullable String mediaType, @Nullable String mediaUrl) {
        this.mediaType = mediaType;
        this.mediaUrl = mediaUrl;
    }

    public MediaProperties(@Nullable String mediaType, @Nullable String mediaUrl, @Nullable String mediaThumbnail) {
        this.mediaType = mediaType;
        this.mediaUrl = mediaUrl;
        this.mediaThumbnail = mediaThumbnail;
    }

    @Nullable
    public final String getMediaType() {
        return this.mediaType;
    }

    @Nullable
    public final String getMediaUrl() {
        return this.mediaUrl;
    }

    @Nullable
    public final String getMediaThumbnail() {
        return this.mediaThumbnail;
    }

    /**
     * The thumbnail is the only value with a setter, though all three fields are public and can be
     * assigned directly.
     */
    public final void setMediaThumbnail(@Nullable String thumbnail) {
        this.mediaThumbnail = thumbnail;
    }
}
