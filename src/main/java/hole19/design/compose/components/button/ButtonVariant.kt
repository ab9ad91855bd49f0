package hole19.design.compose.components.button

/** The colour roles of an H19 button; resolveStyle gives each its container and content colours. */
enum class ButtonVariant {
    Primary,
    Default,
    Dark,
    Secondary,
    Tertiary,
    White,
    WhiteOnGrey,
    Transparent,
    Danger,
    DangerWhite,
    TransparentDanger,
}
