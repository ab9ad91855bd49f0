package com.dramebex.hole19.data.repository

import androidx.annotation.VisibleForTesting
import com.dramebex.hole19.common.util.LocaleUtils
import com.dramebex.hole19.common.util.TimezoneUtils
import com.dramebex.hole19.data.database.realm.user.datasource.UserDataSource
import com.dramebex.hole19.data.database.realm.user.models.UserAccountRealm
import com.dramebex.hole19.data.database.realm.user.models.UserPremiumSubscriptionRealm
import com.dramebex.hole19.data.network.apis.HandicapAPI
import com.dramebex.hole19.data.network.apis.UserAPIV2
import com.dramebex.hole19.data.network.apis.UserAPIV3
import com.dramebex.hole19.data.network.models.requests.UserHandicapFormat
import com.dramebex.hole19.data.network.models.response.social.FriendPreviewResponse
import com.dramebex.hole19.data.network.models.response.user.FriendshipCountersResponse
import com.dramebex.hole19.data.network.models.response.user.UserResponse
import com.dramebex.hole19.data.preferences.AppGeneralPreferences
import com.dramebex.hole19.data.preferences.SessionPreferences
import com.dramebex.hole19.domain.account.workers.LoadAvatarFromUrlWorker
import com.dramebex.hole19.domain.courses.models.FollowingCourses
import com.dramebex.hole19.domain.courses.models.toFollowingCourses
import com.dramebex.hole19.domain.premium.models.PremiumSubscriptionPlan
import com.dramebex.hole19.domain.user.models.Dexterity
import com.dramebex.hole19.domain.user.models.UserAccount
import com.dramebex.hole19.domain.user.models.UserPremiumSubscription
import com.dramebex.hole19.domain.user.models.UserPropertiesChanges
import com.dramebex.hole19.features.local.QAPreferences
import com.dramebex.hole19.uilegacy.authentication.UserResponseToUserAccountMapper
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import com.dramebex.hole19.uilegacy.premium.PremiumTier
import hole19.core.extensions.validOrNull
import hole19.core.utils.toLocalDateTime
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.logging.Log
import java.io.File
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * NonPremium drops the subscription and Lite leaves it as it is. Pro and Intelligence keep the
 * existing subscription object, or create one if there is none, then set its plan to the first
 * plan entry with the same tier (null if none matches) and set its feature keys for that tier.
 */
private fun applyPremiumTierOverride(realm: UserAccountRealm, tier: PremiumTier) {
    when (tier) {
        PremiumTier.NonPremium -> realm.premiumSubscription = null
        PremiumTier.Lite -> Unit
        PremiumTier.Pro, PremiumTier.Intelligence -> {
            val plan = PremiumSubscriptionPlan.entries.firstOrNull { it.tier == tier }
            val sub = realm.premiumSubscription ?: UserPremiumSubscriptionRealm()
            sub.plan = plan
            sub.setBoxedFeatures(premiumFeatureKeys(tier))
            realm.premiumSubscription = sub
        }
    }
}

/**
 * Pro gets every feature whose own tier is not Intelligence, and Intelligence gets every feature.
 * Features with a null serverKey are skipped, and NonPremium and Lite get none.
 */
private fun premiumFeatureKeys(tier: PremiumTier): List<String> =
    when (tier) {
        PremiumTier.NonPremium, PremiumTier.Lite -> emptyList()
        PremiumTier.Pro -> PremiumFeature.entries
            .filter { it.premiumTier != PremiumTier.Intelligence }
            .mapNotNull { it.serverKey }
        PremiumTier.Intelligence -> PremiumFeature.entries.mapNotNull { it.serverKey }
    }

/**
 * Copies each stored field to the domain model. Gender is read from userGender, and the
 * subscription is mapped by the function below, so it can be null.
 */
fun UserAccountRealm.toDomain(): UserAccount = UserAccount(
    serverId = serverId,
    publicId = publicId,
    email = email,
    countryCode = countryCode,
    nationality = nationality,
    avatarUrl = avatarUrl,
    avatarFingerprint = avatarFingerprint,
    localAvatarUrl = localAvatarUrl,
    firstName = firstName,
    lastName = lastName,
    gender = userGender,
    dexterity = dexterity,
    handicap = handicap,
    isPrivate = isPrivate,
    birthDate = birthDate,
    bio = bio,
    followersCount = followersCount,
    followingCount = followingCount,
    courseFollowingCount = courseFollowingCount,
    homeCourseFacilityId = homeCourseFacilityId,
    homeCourseFacilityName = homeCourseFacilityName,
    isAdvancedInputTutorialMode = isAdvancedInputTutorialMode,
    emailConfirmed = emailConfirmed,
    distanceUnit = distanceUnit,
    handicapSystem = handicapSystem,
    temperatureUnit = temperatureUnit,
    trackFitnessData = trackFitnessData,
    healthConnectSync = healthConnectSync,
    inputMode = inputMode,
    isStableford = isStableford,
    showRoundScore = showRoundScore,
    adsDisabled = adsDisabled,
    premiumChurnedAt = premiumChurnedAt,
    lastSignInAt = lastSignInAt,
    registeredAt = registeredAt,
    adsType = adsType,
    premiumSubscription = premiumSubscription?.toDomain(),
    roundsPlayed = roundsPlayed,
    referrerId = referrerId,
    referrerConverted = referrerConverted,
)

/**
 * A stored subscription with no plan maps to null, so the user reads as having no subscription.
 * The timestamps are converted with toLocalDateTime, and the features are copied into a list.
 */
fun UserPremiumSubscriptionRealm.toDomain(): UserPremiumSubscription? {
    val planVal = plan ?: return null
    return UserPremiumSubscription(
        id = id,
        productId = productId,
        plan = planVal,
        store = store,
        startedAt = startedAt?.toLocalDateTime(),
        endedAt = endedAt?.toLocalDateTime(),
        trialEndedAt = trialEndedAt?.toLocalDateTime(),
        gracePeriodEnd = gracePeriodEnd?.toLocalDateTime(),
        cancelAtPeriodEnd = cancelAtPeriodEnd,
        features = features.toList(),
    )
}

class UserAccountRepository @Inject constructor(
    private val userAPIV3: UserAPIV3,
    private val userDataSource: UserDataSource,
    private val sessionPreferences: SessionPreferences,
    private val userAPIV2: UserAPIV2,
    private val handicapAPI: HandicapAPI,
    private val appGeneralPreferences: AppGeneralPreferences,
    private val qaPreferences: QAPreferences,
) {
    fun observe(): Flow<UserAccount> =
        internalObserve().map { it.toDomain() }

    /**
     * Because it goes through observeBy, this emits again only when the access result flips, not
     * on every change to the record.
     */
    fun observeHasAccessTo(premiumFeature: PremiumFeature): Flow<Boolean> =
        observeBy { it.hasAccessTo(premiumFeature) }

    fun observePremiumSubscription(): Flow<UserPremiumSubscription?> =
        observeBy { it.premiumSubscription }

    /**
     * Maps each stored record through the selector and drops consecutive equal results, so edits
     * to unrelated fields do not re-emit.
     */
    fun <T> observeBy(field: (UserAccount) -> T): Flow<T> =
        internalObserve()
            .map { field(it.toDomain()) }
            .distinctUntilChanged()

    /**
     * Reads the public id once per collection. If the session has no public id, getUserPublicId
     * throws and the flow fails. filterNotNull skips emissions while the store has no record for
     * that id.
     */
    private fun internalObserve(): Flow<UserAccountRealm> =
        flow {
            emit(getUserPublicId())
        }.flatMapLatest { airId ->
            userDataSource.observe(airId).filterNotNull().distinctUntilChanged()
        }

    /**
     * A null tier does nothing. Otherwise the two-argument top-level function runs inside update,
     * so the stored record gets the same tier rules as saveUser.
     */
    suspend fun applyPremiumTierOverride(tier: PremiumTier?) {
        if (tier == null) return
        update { userAccount ->
            applyPremiumTierOverride(userAccount, tier)
        }
    }

    suspend fun calculateHandicap(): Float =
        handicapAPI.calculateHandicap().handicap

    suspend fun deleteUserAccount() {
        userAPIV3.deleteUserAccount()
    }

    suspend fun followUserWithResult(userPublicId: String): FriendPreviewResponse =
        userAPIV2.followUser(userPublicId)

    suspend fun getDistanceUnit(): DistanceUnit =
        getUserAccount().distanceUnit

    suspend fun getFollowedCourses(
        limit: String,
        longitude: Long? = null,
        latitude: Long? = null,
        page: Int? = null,
    ): FollowingCourses =
        userAPIV3.getFollowedCourseIdentities(limit, longitude, latitude, page)
            .toFollowingCourses()

    /**
     * Uses the session's userId, not the public id that the other lookups use.
     */
    suspend fun getPlayedRoundsCount(): Int =
        userDataSource.getPlayedRoundsCount(sessionPreferences.userId())

    suspend fun getUserAccount(): UserAccount =
        userDataSource.find(getUserPublicId()).toDomain()

    /**
     * Throws IllegalArgumentException when the session holds no public id, and every lookup,
     * observer and update that relies on it throws too.
     */
    suspend fun getUserPublicId(): String =
        requireNotNull(sessionPreferences.userPublicId()) { "User public ID is null" }

    /**
     * Any failure other than cancellation, such as a missing session id or a missing record, gives
     * false. Cancellation is rethrown so that coroutine cancellation still propagates.
     */
    suspend fun hasAccessTo(feature: PremiumFeature): Boolean =
        runCatching { getUserAccount().hasAccessTo(feature) }
            .onFailure { if (it is CancellationException) throw it }
            .getOrElse { false }

    suspend fun isUserPremium(): Boolean =
        getUserAccount().isPremium

    /**
     * Looks up the record by the response's id. If the lookup fails, the response is mapped into a
     * new empty record, and a cancellation is rethrown instead.
     */
    suspend fun saveUser(response: UserResponse, isSclUser: Boolean? = null) {
        val userAccountRealm = runCatching {
            userDataSource.find(response.id)
        }.onFailure {
            if (it is CancellationException) throw it
        }.getOrElse {
            UserAccountRealm()
        }
        // Captured before the mapper overwrites the record, so it can be compared with the
        // fingerprint from the response.
        val oldAvatarFingerprint = userAccountRealm.avatarFingerprint
        // The referral code is passed only when isSclUser is exactly true. Null and false both
        // pass null.
        val referralCode = appGeneralPreferences.getReferralCode().takeIf { isSclUser == true }
        UserResponseToUserAccountMapper.mapFrom(response, userAccountRealm, referralCode)
        // Runs after the mapper, so a QA-forced tier replaces whatever subscription the server
        // response set.
        qaPreferences.getForcedPremiumTier()?.let {
            applyPremiumTierOverride(userAccountRealm, it)
        }
        userDataSource.upsert(userAccountRealm)
        Log.i("User info was saved!")
        // With no avatar URL, no reload is queued even if the fingerprint changed.
        userAccountRealm.avatarUrl?.also { avatarUrl ->
            // Reload the avatar only when its fingerprint has changed.
            if (userAccountRealm.avatarFingerprint != oldAvatarFingerprint) {
                LoadAvatarFromUrlWorker.enqueue(avatarUrl)
            }
        }
    }

    suspend fun sendEmailConfirmation() {
        userAPIV2.sendEmailConfirmation()
    }

    suspend fun unFollow(userPublicId: String): FriendshipCountersResponse =
        userAPIV2.unfollowUser(userPublicId)

    /**
     * Edits the record stored under the current public id and returns the record from the data
     * source.
     */
    suspend fun update(update: (UserAccountRealm) -> Unit): UserAccountRealm =
        userDataSource.update(getUserPublicId(), update)

    suspend fun updateHandicap(hcp: Float) {
        userAPIV2.updateHandicap(UserHandicapFormat(hcp))
    }

    /**
     * Returns before any local or remote write when nothing changed. Each non-null field
     * overwrites the stored value, and null fields keep it.
     */
    suspend fun updateUserAccount(changes: UserPropertiesChanges, updateRemote: Boolean) {
        if (!changes.hasChanges()) return

        update {
            changes.firstName?.let { firstName -> it.firstName = firstName }
            changes.lastName?.let { lastName -> it.lastName = lastName }
            // Stored as a Float whatever numeric type the change carries.
            changes.handicap?.let { hcp -> it.handicap = hcp.toFloat() }
            changes.gender?.let { gender -> it.userGender = gender }
            changes.dexterity?.let { dexterity -> it.dexterity = dexterity }
            changes.bio?.let { bio -> it.bio = bio }
            changes.homeCourseFacilityId?.let { facilityId -> it.homeCourseFacilityId = facilityId }
            changes.homeCourseFacilityName?.let { facilityName -> it.homeCourseFacilityName = facilityName }
            changes.avatarLocalPath?.let { localPath -> it.localAvatarUrl = localPath }
            changes.countryCode?.let { code -> it.countryCode = code }
            changes.nationality?.let { nationality -> it.nationality = nationality }
            changes.birthday?.let { day -> it.birthDate = day }
            changes.isPrivate?.let { isPrivate -> it.isPrivate = isPrivate }
            changes.handicapSystem?.let { system -> it.handicapSystem = system }
            changes.distanceUnit?.let { unit -> it.distanceUnit = unit }
            changes.inputMode?.let { mode -> it.inputMode = mode }
            changes.isStableford?.let { isStableford -> it.isStableford = isStableford }
            changes.showRoundScore?.let { showRoundScore -> it.showRoundScore = showRoundScore }
            changes.temperatureUnit?.let { unit -> it.temperatureUnit = unit }
            changes.trackFitnessData?.let { trackFitnessData -> it.trackFitnessData = trackFitnessData }
            changes.healthConnectSync?.let { healthConnectSync -> it.healthConnectSync = healthConnectSync }
            changes.adsType?.let { adsType -> it.adsType = adsType }
            changes.adsDisabled?.let { adsDisabled -> it.adsDisabled = adsDisabled }
            changes.email?.let { email -> it.email = email }
            changes.emailConfirmed?.let { emailConfirmed -> it.emailConfirmed = emailConfirmed }
        }

        // Local-only updates stop here, so the server is not told about them.
        if (updateRemote == false) return
        updateUserAccountRemotely(changes)
    }

    @VisibleForTesting
    suspend fun updateUserAccountRemotely(changes: UserPropertiesChanges) {
        val finalFirstName = changes.firstName.validOrNull()
        val finalLastName = changes.lastName.validOrNull()
        val finalGender = changes.gender?.toString()
        val finalDexterity = changes.dexterity
        val finalAvatarLocalPath = changes.avatarLocalPath.validOrNull()
        val finalBio = changes.bio
        val finalCountryCode = changes.countryCode.validOrNull()
        val finalNationality = changes.nationality.validOrNull()
        val finalHomeCourseIdentityId = changes.homeCourseFacilityId
        val finalBirthday = changes.birthday
        val finalHcp = changes.handicap
        val finalHandicapSystem = changes.handicapSystem?.toString()
        val finalDistanceUnit = changes.distanceUnit?.toString()
        val finalIsPrivate = changes.isPrivate
        val finalAdsType = changes.adsType
        val finalAdsDisabled = changes.adsDisabled

        val textPlain = "text/plain".toMediaTypeOrNull()
        val userProperties = mutableMapOf<String, RequestBody>()
        // Wraps each value as a text/plain request body keyed by its form field name, and a later
        // put with the same key replaces the earlier one.
        fun putProperty(key: String, value: String) {
            userProperties[key] = value.toRequestBody(textPlain)
        }

        putProperty("locale", LocaleUtils.getDefault())
        putProperty("timezone", TimezoneUtils.getDefault())
        finalFirstName?.let { name -> putProperty("first_name", name) }
        finalLastName?.let { name -> putProperty("last_name", name) }
        finalBirthday?.let { day -> putProperty("birthday", day) }
        // Sent as the Float's string, so a handicap of 12 is sent as "12.0".
        finalHcp?.let { hcp -> putProperty("handicap", "${hcp.toFloat()}") }
        finalBio?.let { bio -> putProperty("bio", bio) }
        finalHomeCourseIdentityId?.let { id -> putProperty("home_course_identity_id", id) }
        finalGender?.let { putProperty("gender", it) }
        // The country code goes out under the field name location.
        finalCountryCode?.let { putProperty("location", it) }
        finalNationality?.let { putProperty("nationality", it) }
        finalIsPrivate?.let { isPrivate -> putProperty("private_profile", "$isPrivate") }
        finalDistanceUnit?.let { unit -> putProperty("distance_unit", unit) }
        finalHandicapSystem?.let { system -> putProperty("handicap_system", system) }
        // Sends the ads type's key rather than its name.
        finalAdsType?.let { adsType -> putProperty("ad_preferences", adsType.key) }
        finalAdsDisabled?.let { isEnabled -> putProperty("ads_disabled", "$isEnabled") }
        // Sent as a boolean: LEFT gives "true" and any other dexterity gives "false".
        finalDexterity?.let { dexterity -> putProperty("left_handed", "${dexterity == Dexterity.LEFT}") }

        // The avatar part is named avatar and uses the file's own name with an image/jpeg media
        // type. When there is no local path it is null and no file part is added.
        val avatarPart = finalAvatarLocalPath?.let { path ->
            File(path).let {
                MultipartBody.Part.createFormData(
                    "avatar",
                    it.name,
                    it.asRequestBody("image/jpeg".toMediaTypeOrNull()),
                )
            }
        }

        Log.d("Update user API: $userProperties")
        userAPIV2.update(userProperties, avatarPart)
    }
}
