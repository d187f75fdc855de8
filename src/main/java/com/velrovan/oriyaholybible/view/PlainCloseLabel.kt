/*
 * Row-scoped label with hardcoded Close text and default Text styling.
 */
package com.velrovan.oriyaholybible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal val PlainCloseLabel: @Composable RowScope.() -> Unit = {
    Text("Close")
}
