package com.dramebex.hole19.data.network.utils.endpoint;

import android.content.Context;
import android.content.SharedPreferences;

import com.dramebex.hole19.R;
import com.dramebex.hole19.features.local.OverrideHostLookupKt;
import com.dramebex.hole19.features.local.OverrideWebSocketUrlLookupKt;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * Picks the backend the app talks to. The host comes from the string resource endpoint_host unless
 * the endpoint preferences hold an override (the QA endpoint choice); it is read on every call, so
 * a new choice reaches requests already built through HostSelectionInterceptor.
 */
@Singleton
public final class EndpointManager {
    public static final String PREFERENCES_SUFFIX = "_endpoint_preferences";
    public static final String OVERRIDE_HOST = "Override host";
    public static final String OVERRIDE_WEB_SOCKET_URL = "Override web socket url";

    private final SharedPreferences preferences;
    private final String defaultHost;
    private final String mixPanelToken;

    @Inject
    public EndpointManager(@ApplicationContext Context context) {
        this.preferences = context.getSharedPreferences(context.getPackageName() + PREFERENCES_SUFFIX, Context.MODE_PRIVATE);
        this.defaultHost = context.getString(R.string.endpoint_host);
        this.mixPanelToken = context.getString(R.string.mixpanel_token);
    }

    public Endpoint getEndpoint() {
        String host = OverrideHostLookupKt.overrideHostLookup(preferences, OVERRIDE_HOST, defaultHost);
        return new Endpoint(host, mixPanelToken);
    }

    /**
     * The web socket URL override wins over the chosen endpoint's own.
     */
    public String getEffectiveWebSocketUrl() {
        String override = OverrideWebSocketUrlLookupKt.overrideWebSocketUrlLookup(preferences, OVERRIDE_WEB_SOCKET_URL, null);
        return override != null ? override : getEndpoint().getWebSocketUrl();
    }
}
