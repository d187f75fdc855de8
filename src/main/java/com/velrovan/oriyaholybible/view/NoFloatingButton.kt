/*
 * Empty composable for a floating-button slot; it renders nothing.
 */
package com.velrovan.oriyaholybible.view

import androidx.compose.runtime.Composable

internal val NoFloatingButton: @Composable () -> Unit = {

}
