/*
 * Carries a user's identity and display details to social screens, and is parcelable so it can
 * travel in Android bundles. Equality checks every property. The hash mixes in all of them except
 * publicId, so equal models always share a hash.
 */
package com.dramebex.hole19.ui.social.common

import android.os.Parcelable
import com.dramebex.hole19.uilegacy.premium.PremiumLevel
import hole19.sharedLegacy.utils.HashCodeUtils
import kotlinx.parcelize.Parcelize

@Parcelize
open class UserUiModel(

    @Deprecated("use publicId", ReplaceWith("publicId")) open var id: Long = -1,

    open var publicId: String,

    open var name: String,

    open var avatar: String?,

    open var premiumLevel: PremiumLevel

): Parcelable {

    override fun equals(other: Any?) = when {

        other === this -> true

        else -> {

            if (other is UserUiModel) {
                val that: UserUiModel = other

                this.id == that.id
                    && this.publicId == that.publicId
                    && this.name == that.name
                    && this.avatar == that.avatar
                    && this.premiumLevel == that.premiumLevel
            } else {
                false
            }

        }
    }

    /**
     * Starts from 23 and folds each field in through HashCodeUtils.
     */
    override fun hashCode(): Int {
        var h = 23
        h = HashCodeUtils.hash(h, id)
        h = HashCodeUtils.hash(h, name)
        h = HashCodeUtils.hash(h, avatar)
        h = HashCodeUtils.hash(h, premiumLevel)

        return h
    }

}
