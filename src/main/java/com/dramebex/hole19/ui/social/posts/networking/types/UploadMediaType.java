/*
 * Lists the two post media kinds for upload; toString returns each constant's stored string
 * instead of its enum name.
 */
package com.dramebex.hole19.ui.social.posts.networking.types;

public enum UploadMediaType {
    POST_IMAGE("post_image"),
    POST_VIDEO("post_video");

    private final String mName;

    UploadMediaType(String name) {
        mName = name;
    }

    @Override
    public String toString() {
        return mName;
    }
}
