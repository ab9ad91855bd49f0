/*
 * Defines the app's fixed palette as Color constants grouped by role in nested objects, with
 * nothing computed at runtime. In Grey, Danger, Primary and Secondary, the Solid steps get lighter
 * as the number grows. The Alpha steps reuse one RGB and vary only the top byte.
 */
package hole19.design.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * Palette holder. Every color is built by Color from an ARGB literal, with alpha in the top
 * byte. The nested classes group the palette by role.
 */
object H19Colors {
    /**
     * Literals of 2^31 and above are Long and go through the long overload of Color.
     * Smaller values fit an int and use the int overload.
     */
    val Separator = Color(0xFFF3F4F6)
    /**
     * An alpha byte of zero makes this fully transparent, whatever the RGB bytes hold.
     */
    val Transparent = Color(0x00000000)
    /**
     * Color.Unspecified is Compose's marker for no color, not a transparent color; components that
     * receive it fall back to their own default.
     */
    val Unspecified = Color.Unspecified

    object Alerts {
        val Solid1 = Color(0xFFFFF7E4)
        val Solid2 = Color(0xFFBE8C66)
        val Solid3 = Color(0xFFBE8066)
    }

    object Background {
        val Grouped2 = Color(0xFFF7F7F7)
    }

    object Basic {
        val Black = Color(0xFF000000)
        val White = Color(0xFFFFFFFF)
    }

    object Danger {
        val Solid1 = Color(0xFFE36954)
        val Solid2 = Color(0xFFE88778)
        val Solid3 = Color(0xFFEDA092)
        val Solid4 = Color(0xFFF1B5AC)
        val Solid5 = Color(0xFFF5C8C2)
        val Solid6 = Color(0xFFF9E1DC)
        val Solid7 = Color(0xFFFDF8F7)
    }

    object Grey {
        /**
         * The Alpha steps share Solid1's RGB and drop in opacity: 0x80 is 128/255, about 50%, down
         * to 0x07, about 3%.
         */
        val Alpha1 = Color(0x80141F33)
        val Alpha2 = Color(0x66141F33)
        val Alpha3 = Color(0x4D141F33)
        val Alpha4 = Color(0x33141F33)
        val Alpha5 = Color(0x1A141F33)
        val Alpha6 = Color(0x0D141F33)
        val Alpha7 = Color(0x07141F33)
        val Solid0 = Color(0xFF0F131A)
        val Solid1 = Color(0xFF141F33)
        val Solid2 = Color(0xFF434B5B)
        val Solid3 = Color(0xFF666D7A)
        val Solid4 = Color(0xFF8A8F99)
        val Solid5 = Color(0xFFADB1B8)
        val Solid6 = Color(0xFFD1D3D7)
        val Solid7 = Color(0xFFF2F2F3)
    }

    object Highlights {
        val BestHole = Color(0xFF4684E7)
        val Putts = Color(0xFF22D380)
    }

    object Intelligence {
        /**
         * Here the alpha rises with the step instead: 0x1A, 0x33, then 0x59, about 10%, 20% and
         * 35%.
         */
        val Alpha1 = Color(0x1A7257EC)
        val Alpha2 = Color(0x337257EC)
        val Alpha3 = Color(0x597257EC)
        val Solid1 = Color(0xFF7257EC)
        val Solid2 = Color(0xFF1A0D50)
        val Solid3 = Color(0xFF0B0035)
        val Solid4 = Color(0xFF7E46E7)
    }

    /**
     * Scoring repeats Primary.Solid2 and Penalties repeats Danger.Solid1 as separate literals, so
     * editing one family leaves the other unchanged.
     */
    object Performance {
        val DrivingAccuracy = Color(0xFF10B981)
        val Gir = Color(0xFF009EA8)
        val Penalties = Color(0xFFE36954)
        val Putting = Color(0xFF33A9CE)
        val Recovery = Color(0xFF6D53A6)
        val Scoring = Color(0xFF5E72F3)
        val ScoresByPar = Color(0xFF3486AE)
    }

    object Primary {
        val Alpha1 = Color(0x8C3753F1)
        val Alpha2 = Color(0x663753F1)
        val Alpha3 = Color(0x4D3753F1)
        val Alpha4 = Color(0x333753F1)
        val Alpha5 = Color(0x1A3753F1)
        val Alpha6 = Color(0x0D3753F1)
        val Alpha7 = Color(0x073753F1)
        val Solid1 = Color(0xFF3651F1)
        val Solid2 = Color(0xFF5E72F3)
        val Solid3 = Color(0xFF7A8BF5)
        val Solid4 = Color(0xFF9BA9F8)
        val Solid5 = Color(0xFFB7C1FA)
        val Solid6 = Color(0xFFD4DAFC)
        val Solid7 = Color(0xFFF6F7FE)
    }

    object Secondary {
        /**
         * The Secondary alphas stay faint, from 0x29, about 16%, down to 0x05, about 2%.
         */
        val Alpha1 = Color(0x291CD462)
        val Alpha2 = Color(0x241CD462)
        val Alpha3 = Color(0x1F1CD462)
        val Alpha4 = Color(0x1A1CD462)
        val Alpha5 = Color(0x141CD462)
        val Alpha6 = Color(0x0A1CD462)
        val Alpha7 = Color(0x051CD462)
        val Solid1 = Color(0xFF1CD462)
        val Solid2 = Color(0xFF47DC82)
        val Solid3 = Color(0xFF69E298)
        val Solid4 = Color(0xFF8BEEAF)
        val Solid5 = Color(0xFFAEEFC7)
        val Solid6 = Color(0xFFD0F6DF)
        val Solid7 = Color(0xFFF3FCF7)
    }
}
