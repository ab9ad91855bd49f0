/*
 * Holds a user's account as a Realm object keyed by serverId. Enum-like settings such as gender,
 * dexterity, units, handicap system, ads type and input mode are kept in plain string columns.
 * Each typed property's setter writes its string column, and its getter parses that string again
 * on every read. The @Ignore shadow fields are not persisted. The no-argument constructor gives
 * every non-null column a default, and getAvatarPath picks between the local and remote avatar.
 */
package com.dramebex.hole19.data.database.realm.user.models

import androidx.compose.runtime.internal.StabilityInferred
import com.dramebex.hole19.common.ads.AdsType
import com.dramebex.hole19.common.util.StringUtils
import com.dramebex.hole19.domain.user.models.Dexterity
import com.dramebex.hole19.domain.user.models.Gender
import com.dramebex.hole19.domain.user.models.HandicapSystem
import com.dramebex.hole19.uilegacy.courses.profile.weather.TemperatureUnit
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.InputMode
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

@StabilityInferred(parameters = 0)
open class UserAccountRealm : RealmObject {
    // Last values handed to the typed setters; the typed getters always read the raw fields.
    @Ignore
    private var _dexterity: Dexterity? = null
    @Ignore
    private var _inputMode: InputMode? = null
    @Ignore
    private var _userGender: Gender? = null

    /**
     * Primary key for Realm; the no-argument constructor sets it to -1 until a real id is
     * assigned.
     */
    @PrimaryKey
    var serverId: Long
    var publicId: String
    var avatarUrl: String? = null
    var localAvatarUrl: String? = null
    var birthDate: String? = null

    var countryCode: String
    var homeCourseFacilityId: String? = null
    var homeCourseFacilityName: String? = null
    var gender: String? = null

    var email: String
    var emailConfirmed: Boolean = false

    var showRoundScore: Boolean
    /**
     * Backed by the gender string: reads go through Gender.from, and setting null clears gender.
     */
    var userGender: Gender?
        get() = Gender.from(gender)
        set(value) {
            _userGender = value
            gender = value?.toString()
        }

    var nationality: String
    var firstName: String
    var lastName: String

    var handicap: Float? = null
    var bio: String? = null

    /**
     * Stored in dexterityRaw as the value's rawName, not its toString, and parsed back with
     * Dexterity.getInstance.
     */
    var dexterity: Dexterity?
        get() = Dexterity.getInstance(dexterityRaw)
        set(value) {
            _dexterity = value
            dexterityRaw = value?.rawName
        }
    var dexterityRaw: String? = null

    @Ignore
    private lateinit var _distanceUnit: DistanceUnit
    /**
     * Non-null, stored as toString in distanceUnitRaw, which the constructor seeds with
     * DistanceUnit.DEFAULT.
     */
    var distanceUnit: DistanceUnit
        get() = DistanceUnit.getInstanceOf(distanceUnitRaw)
        set(value) {
            _distanceUnit = value
            distanceUnitRaw = value.toString()
        }

    @Ignore
    private lateinit var _handicapSystem: HandicapSystem
    /**
     * Stored as toString in handicapSystemRaw; a new object starts on WHS.
     */
    var handicapSystem: HandicapSystem
        get() = HandicapSystem.getInstanceOf(handicapSystemRaw)
        set(value) {
            _handicapSystem = value
            handicapSystemRaw = value.toString()
        }
    @Ignore
    private lateinit var _temperatureUnit: TemperatureUnit
    /**
     * Unlike the other units, this is stored through the value's representation, so instanceOf
     * must accept that form.
     */
    var temperatureUnit: TemperatureUnit
        get() = TemperatureUnit.instanceOf(temperatureUnitRaw)
        set(value) {
            _temperatureUnit = value
            temperatureUnitRaw = value.representation
        }
    var followingCount: Int = 0
    var followersCount: Int = 0
    /** Number of courses followed by this user. */
    var courseFollowingCount: Int = 0
    var roundsPlayed: Int = 0
    var isPrivate: Boolean = false
    var premiumSubscription: UserPremiumSubscriptionRealm? = null
    /**
     * Not stored; it is rebuilt from firstName and lastName on each read.
     */
    val fullName: String
        get() = StringUtils.formatName(firstName, lastName)
    var distanceUnitRaw: String
    var handicapSystemRaw: String

    var isAdvancedInputTutorialMode: Boolean = true

    var temperatureUnitRaw: String

    var lastSignInAt: String? = null
    var registeredAt: String? = null
    var referrerId: String? = null
    var referrerConverted: Boolean = false
    var adsDisabled: Boolean = false
    var trackFitnessData: Boolean = false


    var isStableford: Boolean? = null

    var avatarFingerprint: String? = null

    var premiumChurnedAt: String? = null

    var healthConnectSync: Boolean = false

    @Ignore
    private lateinit var _adsType: AdsType
    var adsTypeRaw: String

    /**
     * Any exception from fromType yields AdsType.UNKNOWN, so an unrecognised adsTypeRaw never
     * throws out of this getter.
     */
    var adsType: AdsType
        get() = try {
            AdsType.fromType(adsTypeRaw)
        } catch (e: Exception) {
            AdsType.UNKNOWN
        }
        set(value) {
            adsTypeRaw = value.key
            _adsType = value
        }

    var inputModeRaw: String? = null

    /**
     * A raw value that fromType rejects reads as SIMPLE_INPUT; setting null stores a null
     * inputModeRaw.
     */
    var inputMode: InputMode?
        get() = try {
            InputMode.fromType(inputModeRaw)
        } catch (e: Exception) {
            InputMode.SIMPLE_INPUT
        }
        set(value) {
            inputModeRaw = value?.key
            _inputMode = value
        }

    /**
     * Realm needs a no-argument constructor. Each non-null column and lateinit shadow gets a value
     * here, so nothing is read uninitialised.
     */
    constructor() {
        this.serverId = -1
        this.publicId = ""
        this.email = ""
        this.countryCode = ""
        this.nationality = ""
        this.firstName = ""
        this.lastName = ""
        this.isAdvancedInputTutorialMode = true
        this.distanceUnitRaw = DistanceUnit.DEFAULT.toString()
        this._distanceUnit = DistanceUnit.DEFAULT
        this.handicapSystemRaw = HandicapSystem.WHS.toString()
        this._handicapSystem = HandicapSystem.WHS
        this.temperatureUnitRaw = ""
        this._temperatureUnit = TemperatureUnit.FAHRENHEIT
        this.showRoundScore = true
        this.adsTypeRaw = AdsType.UNKNOWN.key
        this._adsType = AdsType.UNKNOWN
    }

    /**
     * A null or blank local path falls back to avatarUrl, which may itself be null. For example, a
     * localAvatarUrl of " " returns avatarUrl.
     */
    fun getAvatarPath(): String? {
        return if (localAvatarUrl.isNullOrBlank()) {
            avatarUrl
        } else {
            localAvatarUrl
        }
    }

    companion object {
        /**
         * Same text as the email property's name.
         */
        const val EMAIL = "email"
    }

}
