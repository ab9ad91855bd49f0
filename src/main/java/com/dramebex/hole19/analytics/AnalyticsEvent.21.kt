package com.dramebex.hole19.analytics

/**
 * Each subtype fixes its own name and destinations, so only the attribute values vary per
 * instance.
 */
sealed class AnalyticsEvent(
    open val name: AnalyticsEvents,
    open val attributes: Map<String, Any?>? = null,
    open val destinations: Array<AnalyticsDestinations>
) {

    data class MoreProfileEdit(
        val changedBirthday: Boolean,
        val changedCountry: Boolean,
        val changedFirstName: Boolean,
        val changedGender: Boolean,
        val changedHandicap: Boolean,
        val changedLastName: Boolean,
        val changedPicture: Boolean,
        val changedPrivateState: Boolean,
        val changedDexterity: Boolean
    ) : AnalyticsEvent(
        name = AnalyticsEvents.MORE_PROFILE_EDIT,
        attributes = mapOf(
            "changed_birthday" to changedBirthday,
            "changed_country" to changedCountry,
            "changed_first_name" to changedFirstName,
            "changed_gender" to changedGender,
            "changed_handicap" to changedHandicap,
            "changed_last_name" to changedLastName,
            "changed_picture" to changedPicture,
            "changed_private_state" to changedPrivateState,
            "changed_dexterity" to changedDexterity
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * Enum-like arguments are sent by their key, not the object itself.
     */
    data class MoreSectionPremiumPurchase(
        val product: PremiumProduct,
        val isLiteVisible: Boolean
    ) : AnalyticsEvent(
        name = AnalyticsEvents.MORE_SECTION_PREMIUM_PURCHASE,
        attributes = mapOf(
            "product" to product.key,
            "is_lite_visible" to isLiteVisible
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * A null playerId still produces a "player_id" entry with a null value rather than dropping
     * the key.
     */
    data class MovePlayerDrag(
        val screen: RoundSetupScreen,
        val fromGroup: Int,
        val fromPosition: Int,
        val type: PlayerType,
        val playerId: String?,
    ) : AnalyticsEvent(
        name = AnalyticsEvents.MOVE_PLAYER_DRAG,
        attributes = mapOf(
            "screen" to screen.key,
            "from_group" to fromGroup,
            "from_position" to fromPosition,
            "type" to type.key,
            "player_id" to playerId
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * The drop target can be null, and the "to_group" and "to_position" keys are still sent,
     * carrying null values, which the Map<String, Any?> attribute type permits.
     */
    data class MovePlayerDrop(
        val screen: RoundSetupScreen,
        val toGroup: Int?,
        val toPosition: Int?,
        val type: PlayerType,
        val playerId: String?,
        val dropType: DropType,
    ) : AnalyticsEvent(
        name = AnalyticsEvents.MOVE_PLAYER_DROP,
        attributes = mapOf(
            "screen" to screen.key,
            "to_group" to toGroup,
            "to_position" to toPosition,
            "type" to type.key,
            "player_id" to playerId,
            "drop_type" to dropType.key
        ),
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL)
    )

    /**
     * This is the only event here sent to Braze as well as Mixpanel; it leaves attributes at the
     * null default, not an empty map.
     */
    data object NavChallengesTap: AnalyticsEvent(
        name = AnalyticsEvents.NAV_CHALLENGES_TAP,
        destinations = arrayOf(AnalyticsDestinations.MIXPANEL, AnalyticsDestinations.BRAZE)
    )
}
