/*
 * Realm model for a user's premium subscription: its dates, cancel flag, raw plan and store keys,
 * and the keys of unlocked features. Plan and store are exposed as typed values mapped to and from
 * those raw strings, and feature access is a lookup in the stored key list.
 */
package com.dramebex.hole19.data.database.realm.user.models

import com.dramebex.hole19.common.extensions.toStringRealmList
import com.dramebex.hole19.domain.premium.models.PremiumSubscriptionPlan
import com.dramebex.hole19.domain.premium.models.PremiumSubscriptionStore
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required
import java.util.Date

open class UserPremiumSubscriptionRealm(

    @PrimaryKey
    var id: Long = 1,

    var planRaw: String? = null,

    var productId: String? = null,

    var startedAt: Date? = null,

    var endedAt: Date? = null,

    var trialEndedAt: Date? = null,

    var gracePeriodEnd: Date? = null,

    var cancelAtPeriodEnd: Boolean? = null,

    var storeRaw: String? = null,

    @Required
    var features: RealmList<String> = RealmList(),

    ) : RealmObject() {

    // Not persisted; always derived from the stored raw key.
    @Ignore
    var plan: PremiumSubscriptionPlan? = null
        get() = PremiumSubscriptionPlan.fromType(planRaw)
        set(value) {
            // Only planRaw is stored, so writing the key here is what lets the getter return this
            // plan later; a null plan clears it.
            planRaw = value?.key
            field = value
        }

    // Not persisted; always derived from the stored raw key.
    @Ignore
    var store: PremiumSubscriptionStore? = null
        get() = PremiumSubscriptionStore.fromType(storeRaw)
        set(value) {
            storeRaw = value?.key
            field = value
        }

    fun setBoxedFeatures(boxedFeatures: List<String>?) {
        // A null list replaces the stored features with an empty RealmList; features is @Required,
        // so its elements must be non-null.
        this.features = boxedFeatures?.toStringRealmList() ?: RealmList()
    }

    /**
     * Exact string match on the feature's serverKey; for example, it is true only if the stored
     * list contains that key.
     */
    fun hasAccessTo(feature: PremiumFeature): Boolean =
        features.contains(feature.serverKey)
}
