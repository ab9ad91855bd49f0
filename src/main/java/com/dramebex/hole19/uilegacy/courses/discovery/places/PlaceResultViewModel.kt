/*
 * Place search result row whose equality ignores the letter case of id and name, and ignores
 * isHistory.
 */
package com.dramebex.hole19.uilegacy.courses.discovery.places

import hole19.sharedLegacy.utils.HashCodeUtils

class PlaceResultViewModel {

    var placeName = ""
    var placeId = ""
    var isHistory = false

    override fun equals(other: Any?): Boolean {
        if (other !is PlaceResultViewModel) return false
        if (other === this) return true
        return other.placeName.equals(this.placeName, ignoreCase = true) &&
                other.placeId.equals(this.placeId, ignoreCase = true)
    }

    override fun hashCode(): Int {
        return HashCodeUtils.hash(HashCodeUtils.hash(23, caseKey(placeId)), caseKey(placeName))
    }

    /**
     * Maps each character to upper case and then lower case, so characters that match under
     * ignoreCase get the same key and hash alike.
     */
    private fun caseKey(value: String): String =
        String(CharArray(value.length) { Character.toLowerCase(Character.toUpperCase(value[it])) })

}
