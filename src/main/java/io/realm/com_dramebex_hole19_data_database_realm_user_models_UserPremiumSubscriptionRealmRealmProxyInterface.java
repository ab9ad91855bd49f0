/*
 * Declares the Realm accessor pairs for a premium subscription. It has a primitive long id,
 * product, plan and store Strings, a nullable Boolean, four Date fields and a list of feature
 * Strings.
 */
package io.realm;

import java.util.Date;

public interface com_dramebex_hole19_data_database_realm_user_models_UserPremiumSubscriptionRealmRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$productId();
    public void realmSet$productId(String value);
    public String realmGet$planRaw();
    public void realmSet$planRaw(String value);
    public String realmGet$storeRaw();
    public void realmSet$storeRaw(String value);
    /**
     * cancelAtPeriodEnd is a boxed Boolean, so null means the value is unknown, as opposed to
     * false.
     */
    public Boolean realmGet$cancelAtPeriodEnd();
    public void realmSet$cancelAtPeriodEnd(Boolean value);
    /**
     * The four Date fields can each be null independently; no ordering between them is enforced
     * here.
     */
    public Date realmGet$startedAt();
    public void realmSet$startedAt(Date value);
    public Date realmGet$endedAt();
    public void realmSet$endedAt(Date value);
    public Date realmGet$trialEndedAt();
    public void realmSet$trialEndedAt(Date value);
    public Date realmGet$gracePeriodEnd();
    public void realmSet$gracePeriodEnd(Date value);
    /**
     * features is a RealmList of plain Strings, not links to other objects.
     */
    public RealmList<String> realmGet$features();
    public void realmSet$features(RealmList<String> value);
}
