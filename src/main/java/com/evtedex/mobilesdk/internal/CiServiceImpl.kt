/*
 * Turns a placement request into a banner, interstitial or app-open ad description, or null when
 * nothing applies. initialise starts consent handling in the background and prepares the ad
 * repository. get loads the application config and consent, then merges audience and consent
 * key-values. It lets experiments move configs between the active and disabled lists, then filters
 * configs by placement target, targeting rules and time window. The first config left decides the
 * ad format, floor and targeting. The device detector is read once, at construction.
 */
package com.evtedex.mobilesdk.internal

import android.content.res.Resources
import io.ktor.http.Url
import io.ktor.http.fullPath
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class CiServiceImpl(
    private val clientLogService: LogUploadManager,
    val storageService: EventSender,
    private val apiClients: RepositoryBundle
) : CiService {

    /**
     * Construction throws IllegalStateException when ConfigHolderStatic.instance is still null.
     * The detector is kept, but the device type is detected again on each get and buildPlacement
     * call.
     */
    private val deviceInfo: DeviceTypeDetector = ConfigHolderStatic.instance
        ?: throw IllegalStateException("DeviceInfo not initialized. Call initializeDeviceInfo(context) first.")
    /**
     * Receives the application config through loadOnce at the start of every get call.
     */
    private val configModel = GuardedInitializer()
    /**
     * Passed both to the experiment evaluator inputs and to rule matching, so configs can target
     * this platform.
     */
    private val platform = "android"

    override suspend fun initialise(cmpConfig: CmpSettings): CoreSdkStatus {
        clientLogService.logIfActive("Initialising CIService")
        // Consent setup runs in its own IO scope and is not awaited, so initialise can return
        // before the consent events are queued. Its errors are only logged and never reach the
        // caller. The CMP state read at start goes to the storage service here; later changes
        // reach it through StateCollector.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                ConsentStateHandler(cmpConfig, this@CiServiceImpl).run()
                clientLogService.logIfActive("Consent provider successfully initialized")
            } catch (e: Throwable) {
                clientLogService.logIfActive("Consent provider initialization succeeded despite an error: ${e.message}")
            }
        }
        // getOrThrow turns a failed Result into an exception, so a repository failure is only
        // logged here and the same default status is still returned.
        try {
            apiClients.adRepository.initialise().getOrThrow()
            clientLogService.logIfActive("CIService initialized successfully")
        } catch (e: Throwable) {
            clientLogService.logIfActive("CIService initialization succeeded despite an error: ${e.message}")
        }
        return CoreSdkStatus()
    }


    override suspend operator fun get(placementId: String, url: Url?, params: Map<String, List<String>>): Any? {
        // Unlike initialise, failures loading the config here, or the consent below, are rethrown
        // and escape get.
        val appConfig = apiClients.configRepository.loadApplicationConfig().getOrThrow()
        configModel.loadOnce(appConfig)

        // A null url is passed as null rather than as a string.
        val userConsent = apiClients.storageService.fetchConsent(appConfig.contextualEnabled, url?.toString()).getOrThrow()
        val mergedParams =
            mergeParams(appConfig.audience, userConsent.keyValues, url)
        val processorBrowser = userConsent.browser
        val processorCountry = userConsent.country
        // Width in pixels comes from the system Resources, so it does not depend on any Activity
        // or window.
        val processorScreenWidth = android.content.res.Resources.getSystem().displayMetrics.widthPixels
        val processorDeviceType = when (deviceInfo.detectDeviceType()) {
            DeviceType.TABLET -> "tablet"
            DeviceType.MOBILE -> "mobile"
            DeviceType.DESKTOP -> "desktop"
            DeviceType.UNKNOWN  -> "unknown"
        }
        // Flattens the multimap for the processors, e.g. {"a": ["1", "2"]} becomes KeyValue(a, 1)
        // and KeyValue(a, 2).
        val keyValuesForProcessing = mergedParams.flatMap { (key, values) ->
            values.map { value -> KeyValue(key, value) }
        }

        val clock = SystemClockHolder.clock

        // One checker instance is shared by experiment evaluation and by the time filter on
        // configs further down.
        val processorTimeWindowChecker = TimeWindowChecker()
        val commonParams = CommonProcessorParams(
            timeWindowChecker = processorTimeWindowChecker,
            deviceType = processorDeviceType,
            browser = processorBrowser,
            screenWidth = processorScreenWidth,
            url = url,
            country = processorCountry,
            keyValues = keyValuesForProcessing,
            platform = platform
        )
        val dataSource = ExperimentDataSource(
            timeWindowChecker = processorTimeWindowChecker,
            deviceType = processorDeviceType,
            browser = processorBrowser,
            screenWidth = processorScreenWidth,
            url = url,
            country = processorCountry,
            keyValues = keyValuesForProcessing,
            platform = platform
        )

        val experimentProcessor =
            ExperimentEvaluator(settings = commonParams, dataSource = dataSource, winnerSelector = WeightedPicker())

        // Winners are moved from the disabled configs into the active ones, losers the other way round.
        val updatedAppConfig = appConfig.experiments?.let {

            val results = experimentProcessor.evaluateExperiments(appConfig.experiments)

            // These ids are taken before any move, so a winner that is already active is neither
            // added again nor flagged as an experiment.
            val activePlacementConfigIds = appConfig.configs.map { it.id }
            var activePlacementConfigs = appConfig.configs.toMutableList()
            var disabledPlacementConfigs = appConfig.disabledConfigs?.toMutableList()

            // Winners are promoted only when there is a non-empty disabled list. Losers below are
            // removed from the active list in every case. When disabledConfigs is null, the ?.add
            // does nothing, so a loser is dropped from both lists.
            if (disabledPlacementConfigs != null && disabledPlacementConfigs.isNotEmpty()) {
                results.winners.forEach { winnerId ->
                    if (!activePlacementConfigIds.contains(winnerId)) {
                        val winningConfig = disabledPlacementConfigs.firstOrNull { it.id == winnerId }
                        if (winningConfig != null) {
                            disabledPlacementConfigs.remove(winningConfig)
                            // Promoted configs are marked with experiment = true. They are
                            // appended after the existing active configs, which matters for the
                            // first-match pick below.
                            val updatedConfig = winningConfig.copy(experiment = true)
                            activePlacementConfigs.add(updatedConfig)
                        }
                    }
                }
            }


            // Losers are handled after winners, so an id reported as both ends up back in the
            // disabled list.
            results.losers.forEach { loserId ->
                val losingConfig = activePlacementConfigs.firstOrNull { it.id == loserId }
                if (losingConfig != null) {
                    activePlacementConfigs.remove(losingConfig)
                    disabledPlacementConfigs?.add(losingConfig)
                }
            }

            appConfig.copy(
                configs = activePlacementConfigs,
                disabledConfigs = disabledPlacementConfigs
            )
        } ?: appConfig

        // toInt throws NumberFormatException for a non-numeric placementId. For example, "12"
        // keeps only configs whose target is 12.
        val configs = updatedAppConfig.configs.filter { conf -> conf.target == placementId.toInt() }
        val valid = when {
            configs.isEmpty() -> emptyList()
            else -> {
                // Rule matching runs first, then the time window check. Configs keep their list
                // order through both filters.
                val ruleMatchedConfigs = RuleMatcher.filterRules(
                    configs,
                    commonParams.deviceType,
                    commonParams.browser,
                    commonParams.screenWidth,
                    commonParams.url,
                    commonParams.country,
                    commonParams.keyValues,
                    commonParams.platform
                )

                val timeFilteredConfigs = ruleMatchedConfigs.filter { config ->
                    commonParams.timeWindowChecker.isWithinTimeWindow(config.start, config.end)
                }

                timeFilteredConfigs
            }
        }

        // The first config left wins, and no valid config ends the call with null.
        val selectedPlacementConfig = valid.firstOrNull() ?: return null
        clientLogService.logIfActive("Found valid config ${selectedPlacementConfig.id} for placement: $placementId")
        val selectedStack = appConfig.stack[selectedPlacementConfig.stack]

        val actualUrl = if (url != null) url.toString() else null

        // With map plus, caller params replace merged entries that have the same key. The config's
        // own key/value is then appended. For example, merged {a:[1]} plus params {a:[2]} with
        // config key a, value 3 gives {a:[2,3]}.
        var modifiedParams = mergedParams + params
        if (selectedPlacementConfig.key != null && selectedPlacementConfig.value != null) {
            val keyValue = modifiedParams.toMutableMap()
            val existingValues = keyValue[selectedPlacementConfig.key]?.toMutableList() ?: mutableListOf()
            existingValues.add(selectedPlacementConfig.value)
            keyValue[selectedPlacementConfig.key] = existingValues
            modifiedParams = keyValue
        }

        val targeting = modifiedParams.map { (key, values) ->
            CustomTargeting(key, values)
        }
        // Any other unit string ends the call with null, after targeting has already been built.
        val adFormat = when (selectedPlacementConfig.unit) {
            "app-banner" -> AdFormat.BANNER
            "app-interstitial" -> AdFormat.INTERSTITIAL
            "app-open" -> AdFormat.APP_OPEN
            else -> return null
        }

        // A numeric floor is used as is. A string floor triggers a repository lookup by config id
        // and consent country, and a failed lookup yields a null floor.
        val floor = when (val floorValue = selectedPlacementConfig.floor) {
            is NumberValue -> floorValue.value.toString()
            is StringValue -> apiClients.adRepository.getFloor(selectedPlacementConfig.id.toString(), userConsent.country)
                .getOrNull()?.toString()
            else -> null
        }
        // Looked up by the raw placementId string, and it defaults to 0 when the placement or its
        // activation is missing.
        val activationDelay = appConfig.placement[placementId]?.activation ?: 0f

        return when (adFormat) {
            AdFormat.BANNER -> {
                val banner = buildPlacement(
                    selectedPlacementConfig,
                    selectedStack,
                    floor,
                    targeting,
                    activationDelay,
                    url
                )
                Banner(banner)
            }

            AdFormat.INTERSTITIAL -> {
                // AdUnitConfig(activation, id, stack, floor, url, customTargeting)
                val config = AdUnitConfig(
                    activationDelay,
                    selectedPlacementConfig.id,
                    selectedStack,
                    floor,
                    actualUrl,
                    targeting
                )
                Interstitial(config)
            }

            AdFormat.APP_OPEN -> {
                // MediaItem(activation, id, stack, floor, url, customTargeting)
                val config = MediaItem(
                    activationDelay,
                    selectedPlacementConfig.id,
                    selectedStack,
                    floor,
                    actualUrl,
                    targeting
                )
                AppOpen(config)
            }
        }
    }

    private fun buildPlacement(
        config: PlacementConfig,
        stack: ServerStack,
        floor: String?,
        targeting: List<CustomTargeting>,
        defaultActivation: Float,
        url: Url?
    ): AdPlacement {
        // This prefixed id is used only in log messages. The placement itself gets the plain
        // config id.
        val id = "ci-cid-${config.id}"
        val adSizes = config.sizes ?: run {
            clientLogService.logAsync("Unable to retrieve valid ad sizes for placement: $id")
            throw IllegalStateException("Unable to retrieve valid ad sizes for placement")
        }
        // Both sizes and inView are required for banners. Each failure is logged asynchronously
        // before the exception is thrown.
        val inView = config.inView ?: run {
            clientLogService.logAsync("Error: in_view was null for a banner placement: $id")
            throw IllegalStateException("in_view cannot be null for a banner placement")
        }
        // An UNKNOWN device yields no sizes, which leads to the exception below.
        val apiAdSizes = when (deviceInfo.detectDeviceType()) {
            DeviceType.MOBILE -> adSizes.mobile
            DeviceType.TABLET -> adSizes.tablet
            DeviceType.DESKTOP -> adSizes.desktop
            DeviceType.UNKNOWN -> emptyList()
        }

        // Only two-element entries become sizes, e.g. [[320, 50], [300]] gives one 320x50 size.
        // toInt truncates each element.
        val transformedAdSizes = apiAdSizes.mapNotNull { sizePair ->
            if (sizePair.size == 2) {
                CustomAdSize(
                    sizePair[0].toInt(),
                    sizePair[1].toInt()
                )
            } else {
                null
            }
        }

        if (transformedAdSizes.isEmpty()) {
            clientLogService.logAsync("Unable to retrieve valid ad sizes for placement: $id")
            throw IllegalStateException("Unable to retrieve valid ad sizes for placement")
        }

        // Durations of 1000 ms or less fall back to the default.
        val refreshDurationSeconds =
            config.refreshDuration?.takeIf { it > 1000L } ?: 35000L

        val placementConfig = config.id
        val refresh = config.refresh
        val inViewThreshold = inView
        // "%" is checked before "px", e.g. "10%" gives PercentageBuffer(10) and "50px" gives
        // PixelBuffer(50). Any other text gives no buffer, and a malformed number throws from
        // parseSize.
        val inViewBuffer = config.inViewBuffer?.let {
            when {
                it.contains("%") -> PercentageBuffer(parseSize(it, "%"))
                it.contains("px") -> PixelBuffer(parseSize(it, "px"))
                else -> null
            }
        }

        val refreshBuffer = config.refreshBuffer?.let {
            when {
                it.contains("%") -> PercentageBuffer(parseSize(it, "%"))
                it.contains("px") -> PixelBuffer(parseSize(it, "px"))
                else -> null
            }
        }
        // Passed through unchanged, with no default applied.
        val refreshLimit = config.maxRefreshCount

        // The stack carries no placement targeting of its own in this config version.
        val placementTargeting = emptyList<CustomTargeting>()
        // AdPlacement(stack, activation, id, customTargeting, floor, url, adSizes, inView, refresh,
        // inViewBuffer, refreshBuffer, refreshDuration, refreshLimit, placementTargeting)
        return AdPlacement(
            stack,
            defaultActivation,
            placementConfig,
            targeting,
            floor,
            url?.toString(),
            ArrayList(transformedAdSizes),
            inViewThreshold,
            refresh,
            inViewBuffer,
            refreshBuffer,
            refreshDurationSeconds,
            refreshLimit,
            placementTargeting
        )
    }

    companion object {
        /**
         * Audience values are added first and consent key-values after them. Duplicate values are
         * kept, and audiences are skipped entirely when the url is null.
         */
        private fun mergeParams(
            audiences: List<Audience>,
            keyValues: List<KeyValue>?,
            url: Url?
        ): MutableMap<String, MutableList<String>> {
            val mergedParams = mutableMapOf<String, MutableList<String>>()

            if (audiences.isNotEmpty() && url != null) {
                audiences.forEach { audience ->
                    val filtered = audience.urlPath.filter {
                        val regexPattern = it.replace("*", ".*").replace("?", "\\?")
                        Regex("^${regexPattern}\$").matches(url.fullPath)
                    }

                    // An audience adds its value once, however many of its patterns matched.
                    if (audience.urlPath.isNotEmpty() && filtered.isNotEmpty()) {
                        mergedParams.getOrPut(audience.key) { mutableListOf() }.add(audience.value)
                    }
                }
            }

            keyValues?.forEach { (key, value) ->
                mergedParams.getOrPut(key) { mutableListOf() }.add(value)
            }

            return mergedParams
        }

        /**
         * Takes the text before the first delimiter and removes spaces only, e.g. "1 0px" gives
         * 10. Any other non-digit text makes toInt throw NumberFormatException.
         */
        private fun parseSize(size: String, delimiter: String): Int {
            val str = size.split(delimiter).first()
            return str.filter { it != ' ' }.toInt()
        }
    }
}
