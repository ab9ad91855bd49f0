package hole19.design.compose.components.container

import androidx.compose.runtime.Composable

// Sample container title.
internal val containerTitleSample: @Composable () -> Unit = {
    H19ContainerTitle("Settings")
}
