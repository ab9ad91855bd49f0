/*
 * Routes app analytics to Mixpanel, Braze, Firebase, Kochava and the Facebook events logger from a
 * single injected entry point. Generic events and user properties go through track, update and
 * increment. These read each item's destinations and fan it out to the matching SDK client, and
 * most trackX methods just build a typed AnalyticsEvent and pass it to track. Login, signup,
 * checkout, free trial and a few other flows also call SDKs directly with their own event shapes.
 * The only mutable state is the set of event names already sent by trackOnce, which lasts as long
 * as this tracker instance.
 */
package com.dramebex.hole19.analytics

import android.os.Bundle
import android.os.Parcelable
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import com.dramebex.hole19.analytics.braze.BrazeAnalytics
import com.dramebex.hole19.analytics.firebase.FirebaseAnalyticsEvents
import com.dramebex.hole19.analytics.firebase.FirebaseAnalyticsParams
import com.dramebex.hole19.analytics.mixpanel.MixpanelApiManager
import com.dramebex.hole19.domain.premium.models.Price
import com.dramebex.hole19.domain.premium.models.PremiumProduct as DomainPremiumProduct
import com.dramebex.hole19.ui.ratedialog.UserRatingActions
import com.dramebex.hole19.uilegacy.authentication.AuthenticationMode
import com.dramebex.hole19.uilegacy.premium.PremiumTier
import com.dramebex.hole19.wearables.common.WearableOS
import com.kochava.tracker.events.Event
import com.kochava.tracker.events.EventType
import com.kochava.tracker.events.Events
import com.kochava.tracker.events.EventsApi
import dagger.Lazy
import hole19.core.extensions.orFalse
import hole19.location.models.Coordinate
import javax.inject.Inject

/**
 * Dagger's Lazy builds the Facebook logger on its first get() and returns that same instance after
 * that, so no logger is created until a Facebook event is logged.
 */
class AnalyticsTracker @Inject constructor(
    private val mixpanelAnalytics: MixpanelApiManager,
    private val facebookEventsLogger: Lazy<AppEventsLogger>,
    private val brazeAnalytics: BrazeAnalytics,
) {
    /**
     * Both SDK handles are custom getters, so every use fetches Firebase.analytics or
     * Events.getInstance() again instead of keeping a reference captured at construction.
     */
    private val firebaseAnalytics: FirebaseAnalytics get() = Firebase.analytics
    private val kochavaAnalytics: EventsApi get() = Events.getInstance()

    /**
     * Holds the names already passed to trackOnce, in memory only, so a new tracker instance
     * starts empty and will send each once-event again.
     */
    private val onceTriggers: MutableSet<String> = mutableSetOf()

    suspend fun identifyUser(
        userId: Long,
        isNewUser: Boolean
    ) {
        // Mixpanel is identified before Braze receives the user, and isNewUser reaches only
        // Mixpanel; both calls run in the caller's coroutine.
        mixpanelAnalytics.identify(userId, isNewUser)
        brazeAnalytics.logUser(userId)
    }

    // MIXPANEL
    fun reset() = mixpanelAnalytics.reset()
    fun setEventSuperProperties(properties: Map<String, Any?>) =
        mixpanelAnalytics.setEventSuperProperties(properties)

    //region Analytics Properties
    fun increment(property: AnalyticsProperty) {
        // Each destination on the property is handled in turn. Firebase and Kochava have no
        // counter call here, so those entries are ignored rather than rejected. Example: a
        // property with MIXPANEL and FIREBASE increments only the Mixpanel counter.
        property.destinations.forEach { destination ->
            when (destination) {
                AnalyticsDestinations.MIXPANEL -> mixpanelAnalytics.incrementCounter(property.name)
                AnalyticsDestinations.BRAZE -> brazeAnalytics.incrementCounter(property.name)
                AnalyticsDestinations.FIREBASE -> Unit
                AnalyticsDestinations.KOCHAVA -> Unit
            }
        }
    }

    /**
     * Same fan-out as increment, but sets the property to innerValue on Mixpanel and Braze.
     * Firebase user properties are set elsewhere, as in trackUserPremiumTier.
     */
    fun update(property: AnalyticsProperty) {
        property.destinations.forEach { destination ->
            when (destination) {
                AnalyticsDestinations.MIXPANEL -> mixpanelAnalytics.setUserProperty(property.name, property.innerValue)
                AnalyticsDestinations.BRAZE -> brazeAnalytics.setUserProperty(property.name, property.innerValue)
                AnalyticsDestinations.FIREBASE -> Unit
                AnalyticsDestinations.KOCHAVA -> Unit
            }
        }
    }

    fun update(properties: List<AnalyticsProperty>) {
        // Applies the properties in list order, one update call each; an empty list does nothing.
        properties.forEach { update(it) }
    }

    // Each event name is only tracked the first time it is seen by this tracker
    fun trackOnce(event: AnalyticsEvent) {
        // MutableSet.add returns true only when the name was absent, so the check and the record
        // happen in one step. Only the name is compared, so a later event with the same name but
        // different properties is dropped.
        if (onceTriggers.add(event.name)) {
            track(event)
        }
    }

    fun track(event: AnalyticsEvent) {
        // Destinations are visited in the order the event lists them; an event with no
        // destinations is sent nowhere.
        event.destinations.forEach { destination ->
            when (destination) {
                AnalyticsDestinations.MIXPANEL -> {
                    mixpanelAnalytics.trackEvent(event.name, event.properties)
                }
                AnalyticsDestinations.BRAZE -> {
                    brazeAnalytics.trackEvent(event.name, event.properties)
                }
                AnalyticsDestinations.FIREBASE -> {
                    // Firebase receives every property value as text via toString, so numbers and
                    // booleans arrive as their string form. A null properties map logs the event
                    // with no parameters.
                    firebaseAnalytics.logEvent(event.name) {
                        event.properties?.forEach { (key, value) ->
                            param(key, value.toString())
                        }
                    }
                }
                AnalyticsDestinations.KOCHAVA -> {
                    // Kochava receives only the event name; the event's properties are not
                    // forwarded.
                    kochavaAnalytics.send(event.name)
                }
            }
        }
    }

    //endregion

    //region Mixpanel time events
    fun timeToRoundTimerStart() = mixpanelAnalytics.startEventTimer(AnalyticsEvents.ROUND_STARTED.key)
    /**
     * Each timer is keyed by an AnalyticsEvents key, and Mixpanel pairs a started timer with a
     * later event of the same name, so these keys must match the names those events are tracked
     * under.
     */
    fun timeToCpCoursePreviewClose() = mixpanelAnalytics.startEventTimer(AnalyticsEvents.CP_COURSE_PREVIEW_CLOSE.key)
    fun timerToRoundSetupInCpStart() = mixpanelAnalytics.startEventTimer(AnalyticsEvents.ROUND_SETUP.key)
    //endregion

    //region Analytics specific implementations

    // region authentication
    fun trackLogin(authenticationMode: AuthenticationMode) {
        // Login is reported to Firebase only, through its standard LOGIN event, with the method
        // parameter taken from mapLoginMethod.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN) {
            param(FirebaseAnalytics.Param.METHOD, mapLoginMethod(authenticationMode).key)
        }
    }

    /**
     * This is a when expression with no else branch, so the compiler requires every
     * AuthenticationMode to be mapped. Adding a mode stops the build here until a LoginMethod is
     * chosen for it.
     */
    private fun mapLoginMethod(authenticationMode: AuthenticationMode) = when (authenticationMode) {
        AuthenticationMode.GOOGLE -> LoginMethod.GOOGLE
        AuthenticationMode.EMAIL -> LoginMethod.EMAIL
        AuthenticationMode.FACEBOOK -> LoginMethod.FACEBOOK
    }

    fun trackSignup(
        authenticationMode: AuthenticationMode,
        userId: String,
        userName: String
    ) {
        val authMethod = mapLoginMethod(authenticationMode)

        // Signup goes to three SDKs in sequence: a Firebase SIGN_UP event with the login method,
        // then a Facebook registration event by its fixed name, then a Kochava
        // REGISTRATION_COMPLETE event.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP) {
            param(FirebaseAnalytics.Param.METHOD, authMethod.key)
        }

        facebookEventsLogger.get().logEvent("fb_mobile_complete_registration")

        // The Kochava event is built and sent directly through Event rather than through
        // kochavaAnalytics.send, which lets it carry the user id and name.
        val signupEvent = Event.buildWithEventType(EventType.REGISTRATION_COMPLETE)
        signupEvent.setUserId(userId)
        signupEvent.setUserName(userName)
        signupEvent.send()
    }
    // endregion

    // region user
    fun trackUserPremiumTier(premiumTier: String) {
        // Sets a Firebase user property rather than logging an event; no other destination is
        // touched.
        firebaseAnalytics.setUserProperty(FirebaseAnalyticsParams.PREMIUM_LEVEL.key, premiumTier)
    }
    // endregion

    // region premium
    fun trackFirstRoundCreation(premiumTier: String) {
        // Firebase-only event, tagged under the same premium-level key that trackUserPremiumTier
        // uses for the user property.
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvents.FIRST_ROUND_CREATION_INITIATED.key) {
            param(FirebaseAnalyticsParams.PREMIUM_LEVEL.key, premiumTier)
        }
    }

    /**
     * Maps a store product id to the analytics PremiumProduct; any id outside these seven gives
     * null.
     */
    private fun mapPremiumProduct(productId: String) = when (productId) {
        DomainPremiumProduct.PRO_MONTHLY.id -> PremiumProduct.PRO_MONTHLY
        DomainPremiumProduct.PRO_6MONTHS.id -> PremiumProduct.PRO_6MONTHS
        DomainPremiumProduct.PRO_YEARLY.id -> PremiumProduct.PRO_YEARLY
        DomainPremiumProduct.LITE_WEARABLES.id -> PremiumProduct.LITE_WEARABLES
        DomainPremiumProduct.INTELLIGENCE_MONTHLY.id -> PremiumProduct.INTELLIGENCE_MONTHLY
        DomainPremiumProduct.INTELLIGENCE_6MONTHS.id -> PremiumProduct.INTELLIGENCE_6MONTHS
        DomainPremiumProduct.INTELLIGENCE_YEARLY.id -> PremiumProduct.INTELLIGENCE_YEARLY
        else -> null
    }

    fun trackPremiumClickBuy(
        type: PremiumPaywallType,
        fromScreen: PremiumFromScreen,
        productId: String,
        price: Price
    ) {
        // Precondition: productId must be one of the ids handled by mapPremiumProduct. Any other
        // id makes the !! throw NullPointerException before anything is tracked.
        val premiumProduct = mapPremiumProduct(productId)!!
        // The price is converted to a Double once, so the same number feeds both the typed event
        // and Firebase's VALUE parameter.
        val priceValue = price.amount.toDouble()
        val currencyCode = price.currencyCode

        // The typed event goes through the normal destination fan-out. The BEGIN_CHECKOUT below is
        // sent to Firebase in addition, whatever destinations PremiumClickBuy lists.
        track(
            AnalyticsEvent.PremiumClickBuy(
                type,
                fromScreen,
                premiumProduct,
                priceValue,
                currencyCode
            )
        )

        // Firebase ecommerce events take their items as an array of Bundles. Here a single item
        // describes the product as a subscription, named by the product's key.
        val itemBundle = Bundle()
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, PremiumProductCategory.SUBSCRIPTION.key)
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, premiumProduct.key)

        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.CURRENCY, currencyCode)
        params.putDouble(FirebaseAnalytics.Param.VALUE, priceValue)
        params.putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf<Parcelable>(itemBundle))
        // Example: a PRO_YEARLY id priced 39.99 EUR yields BEGIN_CHECKOUT with currency EUR, value
        // 39.99 and one item named with the PRO_YEARLY key.
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, params)
    }

    fun trackPremiumPurchaseSuccess(
        type: PremiumPaywallType,
        fromScreen: PremiumFromScreen,
        productId: String,
        premiumTier: PremiumTier,
        isIntro: Boolean,
        sessionsCount: String?
    ) {
        // Same precondition as trackPremiumClickBuy: an unknown product id throws before any event
        // is sent, and the tier update below is skipped too.
        val premiumProduct = mapPremiumProduct(productId)!!

        // Arguments are positional: after sessionsCount the constructor receives null, then
        // isIntro, then false, so keep this order if the event's constructor changes.
        track(
            AnalyticsEvent.PremiumPurchaseSuccess(
                type,
                fromScreen,
                premiumProduct,
                sessionsCount,
                null,
                isIntro,
                false
            )
        )

        // Runs only after the purchase event is tracked; Firebase stores the tier's toString form
        // as the premium-level user property.
        trackUserPremiumTier(premiumTier.toString())
    }

    fun trackPremiumFreeTrialPurchaseSuccess(
        productId: String,
        userId: String,
        currencyCode: String,
        originalReceipt: String,
        signature: String,
        sessionsCount: String?
    ) {
        // A free trial is reported to three SDKs in separate shapes: a Firebase event with the
        // product id, a Facebook StartTrial, and a Kochava START_TRIAL. Unlike the paid flows, the
        // product id is not passed through mapPremiumProduct, so any id is accepted here.
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvents.FREE_TRIAL.key) {
            param(FirebaseAnalyticsParams.PRODUCT_ID.key, productId)
        }

        // The logged value is fixed at 0.0 and paired with the given currency; the content id is
        // the raw store product id.
        facebookEventsLogger.get().logEvent(
            "StartTrial",
            0.0,
            Bundle().apply {
                putString("fb_content_id", productId)
                putString("fb_currency", currencyCode)
            }
        )

        Event.buildWithEventType(EventType.START_TRIAL).apply {
            setName(productId)
            setPrice(0.0)
            setCurrency(currencyCode)
            setUserId(userId)
            // Attaches the original Google Play receipt together with its signature to the Kochava
            // event.
            setGooglePlayReceipt(originalReceipt, signature)
            // A null sessionsCount becomes an empty string, so setReferralFrom always gets a
            // non-null value.
            setReferralFrom(sessionsCount.orEmpty())
        }.send()
    }

    fun trackMoreSectionPremiumPurchaseSuccess(productId: String) {
        // An unknown product id throws here, before either event is sent.
        val product = mapPremiumProduct(productId)!!
        track(
            AnalyticsEvent.MoreSectionPremiumPurchase(product, true)
        )

        // Firebase gets this dedicated event carrying the product key, in addition to whatever
        // destinations MoreSectionPremiumPurchase lists.
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvents.MORE_SECTION_PREMIUM_PURCHASE.key) {
            param(FirebaseAnalyticsParams.PRODUCT.key, product.key)
        }
    }

    // endregion

    //region users
    fun trackViewUserProfile(
        viewedUserId: String,
        isFollowing: Boolean,
        fromScreen: UserProfileFromScreen,
        isPrivate: Boolean
    ) {
        track(
            AnalyticsEvent.ViewUserProfile(
                viewedUserId,
                isFollowing,
                isPrivate,
                fromScreen
            )
        )
    }

    fun markAsBetaTester() {
        // Sets the beta-tester flag to true on the property's destinations; no method here sets it
        // back to false.
        update(AnalyticsProperty.BetaTester(true))
    }

    fun registerWearCompanionApp(
        appVersion: String,
        model: String,
        manufacturer: String,
        osVersion: String,
        wearableOS: WearableOS
    ) {
        // The wear model property joins manufacturer and model with a space, so manufacturer "M"
        // and model "X2" give "M X2".
        update(
            listOf(
                AnalyticsProperty.AndroidCompanionWearModel("$manufacturer $model"),
                AnalyticsProperty.AndroidCompanionWearOsVersion(osVersion)
            )
        )

        // The same device details, plus the app version, the wearable OS and a fixed
        // companion-platform value, are registered as Mixpanel super properties with model and
        // manufacturer kept separate. Braze gets only the two user properties above.
        mixpanelAnalytics.setEventSuperProperties(
            mapOf(
                AnalyticsProperties.WEARABLE_APP_VERSION.key to appVersion,
                AnalyticsProperties.WEARABLE_MODEL.key to model,
                AnalyticsProperties.WEARABLE_MANUFACTURER.key to manufacturer,
                AnalyticsProperties.WEARABLE_OS_VERSION.key to osVersion,
                AnalyticsProperties.WEARABLE_OS.key to wearableOS.toString(),
                AnalyticsProperties.WEARABLE_PLATFORM.key to WearableAppPlatform.WEAR_COMPANION.key
            )
        )
    }
    //endregion

    //region challenges

    fun trackChallengesOpen(challengeId: String, title: String) {
        track(
            AnalyticsEvent.ChallengesOpen(challengeId, title)
        )
    }

    fun trackChallengesShare(challengeId: String, title: String) {
        track(
            AnalyticsEvent.ChallengesShare(challengeId, title)
        )
    }

    fun trackChallengesDelete(challengeId: String, title: String) {
        track(
            AnalyticsEvent.ChallengesDelete(challengeId, title)
        )
    }

    fun trackChallengesJoin(challengeId: String, title: String, challengeContext: ChallengeContext) {
        // The event constructor takes the context before the title, the reverse of this method's
        // parameter order.
        track(
            AnalyticsEvent.ChallengesJoin(challengeId, challengeContext, title)
        )
    }

    fun trackChallengesLeave(challengeId: String, title: String, challengeType: ChallengeType) {
        // As with join, the challenge type is passed before the title.
        track(
            AnalyticsEvent.ChallengesLeave(challengeId, challengeType, title)
        )
    }

    fun trackChallengesLeaderboardsViewAll(challengeId: String, title: String) {
        track(
            AnalyticsEvent.ChallengesLeaderboardsViewAll(challengeId, title)
        )
    }

    fun trackChallengesDialogShown(challengeId: String, dialogAlreadyShown: Boolean) {
        track(
            AnalyticsEvent.ChallengesDialogShown(challengeId, dialogAlreadyShown)
        )
    }

    //endregion

    //region course preview

    fun trackCoursePreviewOpen(
        context: CoursePreviewContext,
        courseId: String,
        courseName: String,
        holesSelectedCount: Int?,
        isFavoriteCourse: Boolean?
    ) {
        // holesSelectedCount may be null and is forwarded as it is.
        track(
            AnalyticsEvent.CpCoursePreviewOpen(
                context,
                courseId,
                courseName,
                holesSelectedCount,
                isFavoriteCourse.orFalse()
            )
        )
    }

    suspend fun trackCoursePreviewClose(
        facilityId: String,
        courseName: String,
        analytics: FlyoverAnalytics
    ) {
        // The six FlyoverAnalytics counters are read one after another in a suspend context. The
        // event constructor receives them positionally, in this order.
        val mapHeadingChanges = analytics.numberOfHoleChanges()
        val mapZoomChanges = analytics.numberOfTargetMoves()
        val mapPanChanges = analytics.numberOfPlayerMoves()
        val mapHeadingChangeBySwipe = analytics.numberOfHoleChangesSwipe()
        val mapHeadingChangeByHeadingArrow = analytics.numberOfHoleChangesArrow()
        val mapHeadingChangeByList = analytics.numberOfHoleChangesHoleList()

        track(
            AnalyticsEvent.CpCoursePreviewClose(
                facilityId,
                courseName,
                mapHeadingChanges,
                mapZoomChanges,
                mapPanChanges,
                mapHeadingChangeBySwipe,
                mapHeadingChangeByHeadingArrow,
                mapHeadingChangeByList
            )
        )

        // reset must stay after the six reads above, otherwise the event would carry cleared
        // counts. Resetting here also makes the next preview start counting from the reset state.
        analytics.reset()
    }

    fun trackCoursePreviewButtonClick(
        courseId: String,
        courseName: String,
        buttonType: CoursePreviewButtonType,
        isActive: Boolean?
    ) {
        // isActive may be null and is forwarded unchanged.
        track(
            AnalyticsEvent.CpCoursePreviewButtonTapped(courseId, courseName, buttonType, isActive)
        )
    }

    fun trackBottomSheetOpened(
        courseId: String,
        courseName: String,
        gesture: TabBarPresentationGesture
    ) {
        track(
            AnalyticsEvent.CpCoursePreviewOpenTabBar(courseId, courseName, gesture)
        )
    }

    fun trackChallengeCreated(goal: String) {
        track(
            AnalyticsEvent.ChallengeCreated(goal)
        )
    }

    fun trackChallengeInvite() {
        // ChallengeInvite is passed as an object with no fields.
        track(
            AnalyticsEvent.ChallengeInvite
        )
    }

    fun trackChallengeTermsView(challengeId: String, title: String) {
        track(
            AnalyticsEvent.ChallengesTermsView(challengeId, title)
        )
    }
    //endregion

    //region livetracking

    private fun getRoundStartedNumber(dayCount: Int?): Int {
        // Turns a zero-based day count into a one-based day number and maps null to 0. For
        // example, null gives 0, 0 gives 1 and 2 gives 3, so a 0 in the event means no day count
        // was given, not the first day.
        return if (dayCount != null) dayCount + 1 else 0
    }

    fun trackOutboundShareIntent(
        roundId: Long? = null,
        creationToken: String? = null,
        facilityId: String? = null,
        courseName: String? = null,
        groupId: String? = null,
        numberOfDaysFromRoundStart: Int?,
        fromScreen: OutboundShareFromScreen,
        shareType: OutboundShareType,
        source: OutboundShareSource? = null,
        isRoundNote: Boolean,
        shareTag: String? = null
    ) {
        // Every optional round field defaults to null, so callers outside a round can leave them
        // out; only the day number is derived here.
        val daysFromRoundStart = getRoundStartedNumber(numberOfDaysFromRoundStart)

        // The constructor takes the share fields first and the round fields last, all
        // positionally, so argument order here must follow it exactly.
        track(
            AnalyticsEvent.OutboundShareIntent(
                fromScreen,
                shareType,
                source,
                isRoundNote,
                shareTag,
                roundId,
                creationToken,
                groupId,
                facilityId,
                courseName,
                daysFromRoundStart
            )
        )
    }

    /**
     * Unlike the intent variant, creationToken, facilityId, courseName and shareDestination are
     * required non-null here.
     */
    fun trackOutboundShareCompleted(
        roundId: Long?,
        creationToken: String,
        facilityId: String,
        courseName: String,
        groupId: String?,
        numberOfDaysFromRoundStart: Int?,
        fromScreen: OutboundShareFromScreen,
        shareType: OutboundShareType,
        source: OutboundShareSource? = null,
        isRoundNote: Boolean,
        shareDestination: String,
        isNoteDismissed: Boolean,
        shareTag: String? = null,
        shareTarget: String? = null
    ) {
        // Uses the same day mapping as the other share events, so the same count gives the same
        // day number across intent, prompt, open and completion.
        val daysFromRoundStart = getRoundStartedNumber(numberOfDaysFromRoundStart)

        track(
            AnalyticsEvent.OutboundShareCompleted(
                fromScreen,
                shareType,
                source,
                shareDestination,
                isRoundNote,
                isNoteDismissed,
                shareTag,
                roundId,
                creationToken,
                groupId,
                facilityId,
                courseName,
                daysFromRoundStart,
                shareTarget
            )
        )
    }

    fun trackOutboundShareOpen(
        roundId: Long?,
        creationToken: String?,
        facilityId: String?,
        courseName: String?,
        groupId: String?,
        numberOfDaysFromRoundStart: Int?,
        fromScreen: OutboundShareFromScreen,
        shareType: OutboundShareType,
        isRoundNote: Boolean,
        shareTag: String? = null
    ) {
        // A null day count becomes 0 here as well.
        val daysFromRoundStart = getRoundStartedNumber(numberOfDaysFromRoundStart)

        track(
            AnalyticsEvent.OutboundShareOpened(
                fromScreen,
                shareType,
                isRoundNote,
                shareTag,
                roundId,
                creationToken,
                groupId,
                facilityId,
                courseName,
                daysFromRoundStart
            )
        )
    }

    fun trackOutboundSharePrompt(
        roundId: Long?,
        creationToken: String?,
        facilityId: String?,
        courseName: String?,
        groupId: String?,
        numberOfDaysFromRoundStart: Int?,
        fromScreen: OutboundShareFromScreen,
        shareType: OutboundShareType,
        shareTag: String? = null
    ) {
        // Same day mapping; this prompt event takes no source and no round-note flag.
        val daysFromRoundStart = getRoundStartedNumber(numberOfDaysFromRoundStart)

        track(
            AnalyticsEvent.OutboundSharePrompt(
                fromScreen,
                shareType,
                shareTag,
                roundId,
                creationToken,
                groupId,
                facilityId,
                courseName,
                daysFromRoundStart
            )
        )
    }

    fun trackRoundDexterityChanged(
        roundId: Long?,
        creationToken: String,
        facilityId: String,
        courseName: String,
        groupId: String?,
        numberOfDaysFromRoundStart: Int?,
        dexterity: Dexterity?,
        isAutomatic: Boolean
    ) {
        // dexterity may be null, and the day number is derived as in the share events.
        val daysFromRoundStart = getRoundStartedNumber(numberOfDaysFromRoundStart)

        track(
            AnalyticsEvent.RoundDexterityChanged(
                dexterity,
                isAutomatic,
                roundId,
                creationToken,
                groupId,
                facilityId,
                courseName,
                daysFromRoundStart
            )
        )
    }
    //endregion

    //region follow user

    fun trackFollowUser(followedUserId: String, followSource: FollowSource, groupId: String? = null) {
        // groupId defaults to null when the follow happens outside a group.
        track(AnalyticsEvent.FollowUser(followedUserId, followSource, groupId))
    }

    //endregion

    //region msg community
    fun trackPostCreated(
        imageCount: Int,
        hasText: Boolean,
        fromScreen: PostFromScreen,
        text: String,
        type: PostType
    ) {
        // The full post text is sent together with hasText and the image count.
        track(AnalyticsEvent.PostCreated(imageCount, hasText, fromScreen, text, type))
    }

    fun trackPostDeleted(postId: String, fromScreen: PostInteractionFromScreen, type: PostType) {
        track(AnalyticsEvent.PostDeleted(postId, fromScreen, type))
    }

    fun trackPostLiked(postId: String, fromScreen: PostInteractionFromScreen, type: PostType) {
        track(AnalyticsEvent.PostLiked(postId, fromScreen, type))
    }

    fun trackPostCommented(postId: String, fromScreen: PostInteractionFromScreen, type: PostType) {
        track(AnalyticsEvent.PostComment(postId, fromScreen, type))
    }

    //endregion

    fun trackUserRateApp(source: RateSource, ratingActions: UserRatingActions) {
        // Only these three rating actions produce an event; every other UserRatingActions value is
        // ignored. Example: SEND_FEEDBACK tracks RateTappedSendUsFeedback with the given source.
        when (ratingActions) {
            UserRatingActions.SEND_FEEDBACK -> track(AnalyticsEvent.RateTappedSendUsFeedback(source))
            UserRatingActions.ENJOYING -> track(AnalyticsEvent.RateReview(source))
            UserRatingActions.NOT_ENJOYING -> track(AnalyticsEvent.RateReviewDialogAskFeedbackShown(source))
            else -> {}
        }
    }

    //region suggested friends
    fun trackSuggestionsShow(context: SuggestionsContext) {
        track(AnalyticsEvent.UserSuggestionsShown(context))
    }

    //endregion

    //region --> Braze exclusive events

    fun trackLocation(coordinate: Coordinate) {
        // Location goes to Braze only, outside the destination fan-out used by track.
        brazeAnalytics.trackLocation(coordinate)
    }

    //endregion

    //region search
    fun trackSearchTapped(fromScreen: SearchFromScreen, searchType: SearchType) {
        track(AnalyticsEvent.SearchTapped(fromScreen, searchType))
    }

    fun trackSearchPerformed(
        fromScreen: SearchFromScreen,
        searchType: SearchType,
        query: String,
        amountResults: Int
    ) {
        // The raw query text and the number of results are both included in the event.
        track(AnalyticsEvent.SearchPerformed(fromScreen, searchType, query, amountResults))
    }

    fun trackSearchCompleted(
        fromScreen: SearchFromScreen,
        searchType: SearchType,
        query: String
    ) {
        track(AnalyticsEvent.SearchCompleted(fromScreen, searchType, query))
    }

    fun trackSearchHighlighted(fromScreen: SearchFromScreen, searchType: SearchType) {
        track(AnalyticsEvent.SearchHighlighted(fromScreen, searchType))
    }

    fun trackSearchResultTapped(
        fromScreen: SearchFromScreen,
        searchType: SearchType,
        resultIndex: Int,
        resultText: String
    ) {
        // resultIndex is forwarded exactly as given; this method does not shift it.
        track(AnalyticsEvent.SearchResultTapped(fromScreen, searchType, resultIndex, resultText))
    }

    fun trackSearchRecentResultTapped(
        fromScreen: SearchFromScreen,
        searchType: SearchType,
        resultIndex: Int,
        resultText: String
    ) {
        // Recent-result taps are a separate event from normal result taps but carry the same
        // fields.
        track(AnalyticsEvent.SearchRecentResultTapped(fromScreen, searchType, resultIndex, resultText))
    }

    //endregion

    //region add players
    fun trackOpenAddPlayers(
        screen: RoundSetupScreen,
        playerCount: Int? = null,
        flightCount: Int? = null,
        flightNames: TeamDefaultNames? = null
    ) {
        // playerCount, flightCount and flightNames default to null when the caller does not supply
        // them.
        track(AnalyticsEvent.OpenAddPlayers(screen, playerCount, flightCount, flightNames))
    }
    //endregion
}
