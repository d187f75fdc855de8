package com.velrovan.oriyaholybible

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// Content of the dismiss button
internal val lambda1: @Composable RowScope.() -> Unit = {
  DismissButtonLabel()
}
