/*
 * A composable lambda that emits nothing, for slots that need a value.
 */
package com.velrovan.oriyaholybible.view

import androidx.compose.runtime.Composable

internal val EmptyContent: @Composable () -> Unit = {
}
