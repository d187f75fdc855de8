/*
 * Empty composable for a dialog text slot; it renders nothing.
 */
package com.velrovan.oriyaholybible.view

import androidx.compose.runtime.Composable

internal val NoDialogText: @Composable () -> Unit = {
}
