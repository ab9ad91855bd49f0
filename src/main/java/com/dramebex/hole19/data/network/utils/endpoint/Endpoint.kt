package com.dramebex.hole19.data.network.utils.endpoint

/**
 * One backend the app talks to. The API, the AI assistant API and the live-round web socket are
 * served under [host] (scheme, host and port, no trailing slash); the web pages the app opens are
 * under [websiteUrl].
 */
data class Endpoint(
    val host: String,
    val mixPanelToken: String,
) {
    /** Ends in "/", so the versioned bases ("v2/", "v3/"...) can be appended to it. */
    val baseUrl: String get() = "$host/api/"
    val aiAssistantBaseUrl: String get() = "$host/ai/"
    val webSocketUrl: String get() = host.replaceFirst("http", "ws") + "/cable"

    val websiteUrl: String get() = host
    /** The round group id is appended to it as it is. */
    val roundShareUrl: String get() = "$websiteUrl/rounds/"
    val premiumSubscriptionsUrl: String get() = "$websiteUrl/premium/subscriptions"
    val leaderboardUrl: String get() = "$websiteUrl/leaderboards"
    val groupsUrl: String get() = "$websiteUrl/groups"
    val challengesUrl: String get() = "$websiteUrl/challenges"
    val termsOfUseUrl: String get() = "$websiteUrl/terms"
    val privacyPolicyUrl: String get() = "$websiteUrl/privacy"
    val notificationSettingsUrl: String get() = "$websiteUrl/settings/notifications"

    /** A private profile can't be opened by others, so its link goes to the invite page instead. */
    fun inviteUrl(publicId: String, isPrivate: Boolean): String =
        if (isPrivate) "$websiteUrl/invite/$publicId" else "$websiteUrl/users/$publicId"
}
