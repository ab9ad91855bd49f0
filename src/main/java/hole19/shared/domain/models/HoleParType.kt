package hole19.shared.domain.models

/**
 * The hole pars that scoring statistics are grouped by.
 */
enum class HoleParType(val par: Int) {
    PAR_3(3),
    PAR_4(4),
    PAR_5(5)
}
