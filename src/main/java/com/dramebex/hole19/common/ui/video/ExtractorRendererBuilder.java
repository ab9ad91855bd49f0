package com.dramebex.hole19.common.ui.video;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.util.Collections;

/**
 * Gives the player a video read from a URI (a file, content or http one), sending the user agent with
 * http requests.
 */
public class ExtractorRendererBuilder implements FullscreenVideoPlayer.RendererBuilder {

    private final Context context;
    private final String userAgent;
    private final Uri uri;

    public ExtractorRendererBuilder(Context context, String userAgent, Uri uri) {
        this.context = context;
        this.userAgent = userAgent;
        this.uri = uri;
    }

    @Override
    public void buildRenderers(FullscreenVideoPlayer player) throws IOException {
        player.getMediaPlayer().setDataSource(context, uri, Collections.singletonMap("User-Agent", userAgent));
    }
}
