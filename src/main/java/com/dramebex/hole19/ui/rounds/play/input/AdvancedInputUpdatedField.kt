package com.dramebex.hole19.ui.rounds.play.input

/**
 * Which part of a hole's advanced input an [AdvancedInputUpdate] changes; AdvancedInputHelper reads the update's
 * value according to it.
 */
enum class AdvancedInputUpdatedField {
    TEE_COORDINATE,
    FLAG_COORDINATE,
    SHOT_CLUB,
    SHOT_END_LOCATION,
    SHOT_LIE,
    ADD_STROKE,
    PUTTS,
    DELETE_STROKE,
    EDIT_STROKE
}
