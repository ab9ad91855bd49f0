/*
 * Holds a user's display data as a Parcelable UI model, with value equality over all five
 * properties.
 */
package com.dramebex.hole19.ui.social.common

import android.os.Parcelable
import com.dramebex.hole19.uilegacy.premium.PremiumTier
import hole19.sharedLegacy.utils.HashCodeUtils
import kotlinx.parcelize.Parcelize

@Parcelize
open class UserUi(
    @Deprecated("use publicId", ReplaceWith("publicId"))
    open var id: Long = -1,

    open var publicId: String,
    open var name: String,
    open var avatar: String?,
    open var premiumTier: PremiumTier
) : Parcelable {

    /**
     * Equal only when id, publicId, name, avatar and premiumTier all match; a subclass instance
     * can equal a base instance.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UserUi) return false
        return id == other.id &&
            publicId == other.publicId &&
            name == other.name &&
            avatar == other.avatar &&
            premiumTier == other.premiumTier
    }

    /**
     * Hashes every compared property except publicId, starting from 23; equal objects still get
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = 23
        result = HashCodeUtils.hash(result, id)
        result = HashCodeUtils.hash(result, name)
        result = HashCodeUtils.hash(result, avatar)
        result = HashCodeUtils.hash(result, premiumTier)
        return result
    }

}
