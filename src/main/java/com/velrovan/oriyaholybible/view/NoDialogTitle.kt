/*
 * Empty composable for a dialog title slot; it renders nothing.
 */
package com.velrovan.oriyaholybible.view

import androidx.compose.runtime.Composable

internal val NoDialogTitle: @Composable () -> Unit = {
}
