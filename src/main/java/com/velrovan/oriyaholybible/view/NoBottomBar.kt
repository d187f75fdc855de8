/*
 * Empty composable for a bottom-bar slot; it renders nothing.
 */
package com.velrovan.oriyaholybible.view

import androidx.compose.runtime.Composable

internal val NoBottomBar: @Composable () -> Unit = {
}
