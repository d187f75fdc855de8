/*
 * Declares a composable with an empty body, so calling it emits no UI.
 */
package com.velrovan.oriyaholybible.view

import androidx.compose.runtime.Composable

@Composable
fun NoFestivalText() {
}
