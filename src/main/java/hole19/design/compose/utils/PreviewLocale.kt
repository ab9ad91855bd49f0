package hole19.design.compose.utils

import androidx.compose.ui.tooling.preview.Preview

/** Previews the composable in English and in Portuguese, to check texts of different lengths. */
@Preview(name = "English", locale = "en", showBackground = true)
@Preview(name = "Portuguese", locale = "pt", showBackground = true)
annotation class PreviewLocale
