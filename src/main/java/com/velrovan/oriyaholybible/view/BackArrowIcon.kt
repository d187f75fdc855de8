/*
 * A white back-arrow icon for composable slots; its null content description means accessibility
 * services do not announce it.
 */
package com.velrovan.oriyaholybible.view

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val BackArrowIcon: @Composable () -> Unit = {
    Icon(Icons.Default.ArrowBack, null, tint = Color.White)
}
