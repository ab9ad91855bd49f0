package hole19.wcp.api.dtos

/**
 * The device an input update was made on; Gson sends the constant name.
 */
enum class DataEventOrigin {
    PHONE,
    WEAR
}
