/*
 * Decides which targeting rules survive for the current ad context. Each matcher gathers the
 * config entries hit by one input (a value, a URL glob or key|value pairs) and passes them to
 * isRuleActive, where true means the rule is dropped. filterRules runs these checks plus a
 * viewport-width check in a fixed order and keeps only rules passing all of them.
 */
package com.evtedex.mobilesdk.internal

import io.ktor.http.Url

internal object RuleMatcher {
    fun matchesValue(config: StringFilter?, value: String?): Boolean {
        if (config == null) return false

        val matches = config.matches.filter { it == value }

        return isRuleActive(
            config.type,
            config.matches,
            matches
        )
    }

    fun matchesUrl(provider: ConfigProvider, url: Url?): Boolean {
        if (url == null) return false
        val config = provider.nativeConfig() ?: return false
        val matches = config.matches.filter {
            // glob patterns: "**" matches one or more characters, "*" any characters
            var res = it.replace("**", ".+")
            // "**" is replaced first; doing "*" first would turn "**" into ".*.*". Then "?" is
            // escaped to match literally.
            res = res.replace("*", ".*")
            res = res.replace("?", "\\?")
            res = "^$res"
            // Only patterns with "?" see the query. Example: "/a?b=1" becomes "^/a\?b=1" and
            // matches "/a?b=1&c=2", as the regex is anchored only at the start.
            val input = if (it.contains("?")) {
                url.encodedQuery
            } else {
                ""
            }
            Regex(res).containsMatchIn("${url.encodedPath}?$input")
        }

        return isRuleActive(
            config.type,
            config.matches,
            matches
        )
    }

    fun matchesPairs(provider: ConfigProvider, list: List<KeyValue>): Boolean {
        val config = provider.appOpenConfig() ?: return false
        // Pairs become "key|value" strings so key "k", value "v" matches entry "k|v".
        val pairs = list.map { "${it.key}|${it.value}" }
        val matches = config.matches.filter { pairs.indexOf(it) > -1 }

        return isRuleActive(
            config.type,
            config.matches,
            matches
        )
    }

    /**
     * True means drop: include with no matches, exclude with matches, or any other type when
     * buckets exist; empty buckets never drop.
     */
    fun isRuleActive(type: String, buckets: List<String>, matches: List<String>): Boolean {
        if (buckets.isEmpty()) return false
        if (matches.isNotEmpty() && type == "include") return false
        if (matches.isEmpty() && type == "exclude") return false
        return true
    }

    fun <T : ConfigProvider> filterRules(
        rules: List<T>,
        domain: String?,
        screenName: String,
        width: Int,
        url: Url?,
        categories: String,
        list: List<KeyValue>,
        cf: String
    ): ArrayList<T> {
        val ads = arrayListOf<T>()
        rules.forEach { rule ->
            val bannerTest = matchesValue(rule.bannerConfig(), domain)
            if (bannerTest) return@forEach

            val splashTest = matchesValue(rule.splashConfig(), screenName)
            if (splashTest) return@forEach

            val appSettings = rule.appSettings()
            // Starts true only for include; this survives just when no bound is set, so an
            // unbounded include ends false after reversal.
            var appLayoutTest = false
            if (appSettings != null) {
                appLayoutTest = appSettings.type == "include"

                val viewPort = appSettings.matches
                val maxLessThan = viewPort.lt
                val minGreaterThan = viewPort.gt
                if (maxLessThan != null && minGreaterThan != null) {
                    val compareMaxGreaterAbs = width >= maxLessThan || width <= minGreaterThan
                    appLayoutTest = !compareMaxGreaterAbs
                } else if (maxLessThan != null) {
                    val compareGreaterMaxToAbs = width >= maxLessThan
                    appLayoutTest = !compareGreaterMaxToAbs
                } else if (minGreaterThan != null) {
                    val compareAbsToWindowGreaterMin = width <= minGreaterThan
                    appLayoutTest = !compareAbsToWindowGreaterMin
                }

                // Reversed, include drops widths outside gt..lt (exclusive), exclude drops widths
                // inside. Example: gt 320, lt 1024, width 1200 gives false, reversed to true, so
                // an include rule is skipped.
                if (appSettings.type == "include") {
                    //reverse test
                    appLayoutTest = !appLayoutTest
                }
            }
            if (appLayoutTest) return@forEach

            val urlTest = matchesUrl(rule, url)
            if (urlTest) return@forEach

            val categoriesTest = matchesValue(rule.rewardedConfig(), categories)
            if (categoriesTest) return@forEach

            val customTest = matchesPairs(rule, list)
            if (customTest) return@forEach

            val privateCacheTest = matchesValue(rule.interstitialConfig(), cf)
            if (privateCacheTest) return@forEach

            ads.add(rule)
        }

        return ads
    }
}
