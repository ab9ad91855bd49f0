package com.dramebex.hole19.domain.account.preferences

/**
 * The fields of a complete profile, in the order the user is asked to fill them in.
 */
enum class ProfileCompletenessStatus {
    FIRST_NAME,
    LAST_NAME,
    HANDICAP,
    AVATAR,
    DATE_OF_BIRTH,
    COUNTRY,
    NATIONALITY,
    BIO,
    HOME_COURSE_ID,
    EMAIL_CONFIRMED,
    GENDER,
    DEXTERITY,
}
