/*
 * Declares the Realm accessor pairs for the user account, the largest user model here. It holds
 * counts, profile Strings, preference Strings and flags. It links one UserPremiumSubscriptionRealm
 * object through premiumSubscription. Nullable values use boxed types such as Float handicap and
 * Boolean isStableford, and most date-like fields are Strings.
 */
package io.realm;

import com.dramebex.hole19.data.database.realm.user.models.UserPremiumSubscriptionRealm;

public interface com_dramebex_hole19_data_database_realm_user_models_UserAccountRealmRealmProxyInterface {
    /**
     * serverId is a primitive long, so an account with no server id reads 0 rather than null.
     */
    public long realmGet$serverId();
    public void realmSet$serverId(long value);
    /**
     * This field and the other fields below that end in Raw are stored only as Strings; this
     * interface does no conversion or validation.
     */
    public String realmGet$adsTypeRaw();
    public void realmSet$adsTypeRaw(String value);
    /**
     * The four counts are primitive ints; they cannot be null and read 0 when unset.
     */
    public int realmGet$followingCount();
    public void realmSet$followingCount(int value);
    public int realmGet$followersCount();
    public void realmSet$followersCount(int value);
    public int realmGet$courseFollowingCount();
    public void realmSet$courseFollowingCount(int value);
    public int realmGet$roundsPlayed();
    public void realmSet$roundsPlayed(int value);
    public String realmGet$nationality();
    public void realmSet$nationality(String value);
    public boolean realmGet$isPrivate();
    public void realmSet$isPrivate(boolean value);
    /**
     * localAvatarUrl, avatarFingerprint and avatarUrl are three independent Strings, so changing
     * one leaves the others as they were.
     */
    public String realmGet$localAvatarUrl();
    public void realmSet$localAvatarUrl(String value);
    public String realmGet$avatarFingerprint();
    public void realmSet$avatarFingerprint(String value);
    public String realmGet$publicId();
    public void realmSet$publicId(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public boolean realmGet$emailConfirmed();
    public void realmSet$emailConfirmed(boolean value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$bio();
    public void realmSet$bio(String value);
    public String realmGet$avatarUrl();
    public void realmSet$avatarUrl(String value);
    public String realmGet$gender();
    public void realmSet$gender(String value);
    /**
     * birthDate is held as a String rather than a Date, so parsing it is left to the reader.
     */
    public String realmGet$birthDate();
    public void realmSet$birthDate(String value);
    public String realmGet$inputModeRaw();
    public void realmSet$inputModeRaw(String value);
    public boolean realmGet$isAdvancedInputTutorialMode();
    public void realmSet$isAdvancedInputTutorialMode(boolean value);
    public String realmGet$dexterityRaw();
    public void realmSet$dexterityRaw(String value);
    /**
     * handicap is a boxed Float, so an account with no handicap stores null.
     */
    public Float realmGet$handicap();
    public void realmSet$handicap(Float value);
    public String realmGet$handicapSystemRaw();
    public void realmSet$handicapSystemRaw(String value);
    public String realmGet$countryCode();
    public void realmSet$countryCode(String value);
    public String realmGet$distanceUnitRaw();
    public void realmSet$distanceUnitRaw(String value);
    public String realmGet$temperatureUnitRaw();
    public void realmSet$temperatureUnitRaw(String value);
    public boolean realmGet$healthConnectSync();
    public void realmSet$healthConnectSync(boolean value);
    /**
     * isStableford is a boxed Boolean with three states: true, false or null. The neighbouring
     * flags are primitive booleans and can only be true or false.
     */
    public Boolean realmGet$isStableford();
    public void realmSet$isStableford(Boolean value);
    public boolean realmGet$showRoundScore();
    public void realmSet$showRoundScore(boolean value);
    /**
     * registeredAt, lastSignInAt and premiumChurnedAt are all Strings, not Dates.
     */
    public String realmGet$registeredAt();
    public void realmSet$registeredAt(String value);
    public String realmGet$referrerId();
    public void realmSet$referrerId(String value);
    public boolean realmGet$referrerConverted();
    public void realmSet$referrerConverted(boolean value);
    public String realmGet$lastSignInAt();
    public void realmSet$lastSignInAt(String value);
    public String realmGet$homeCourseFacilityId();
    public void realmSet$homeCourseFacilityId(String value);
    public String realmGet$homeCourseFacilityName();
    public void realmSet$homeCourseFacilityName(String value);
    public boolean realmGet$adsDisabled();
    public void realmSet$adsDisabled(boolean value);
    public boolean realmGet$trackFitnessData();
    public void realmSet$trackFitnessData(boolean value);
    /**
     * This is a single link to a UserPremiumSubscriptionRealm row; setting null clears the link.
     */
    public UserPremiumSubscriptionRealm realmGet$premiumSubscription();
    public void realmSet$premiumSubscription(UserPremiumSubscriptionRealm value);
    public String realmGet$premiumChurnedAt();
    public void realmSet$premiumChurnedAt(String value);
}
