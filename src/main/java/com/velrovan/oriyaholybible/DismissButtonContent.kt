package com.velrovan.oriyaholybible

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// Content of the dismiss button
internal val DismissButtonContent: @Composable RowScope.() -> Unit = {
  DismissButtonLabel()
}
