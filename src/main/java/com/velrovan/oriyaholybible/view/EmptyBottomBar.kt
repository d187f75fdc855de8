/*
 * Public alias of EmptyContent for bottom-bar slots; it draws nothing.
 */
package com.velrovan.oriyaholybible.view

import androidx.compose.runtime.Composable

val EmptyBottomBar: @Composable () -> Unit = EmptyContent
