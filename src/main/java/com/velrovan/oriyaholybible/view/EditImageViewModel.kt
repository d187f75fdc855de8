/*
 * Keeps the image editor's text size and colour choice as Compose state, so screens that read them
 * recompose when either changes.
 */
package com.velrovan.oriyaholybible.view

import androidx.compose.runtime.*
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel

/** The image editor's text size (sp) and colour, kept by MainActivity across visits. */
class EditImageViewModel : ViewModel() {
    val colors = listOf(Color.White, Color.Yellow, Color.Black, Color.Cyan)
    var textSize by mutableStateOf(22f)
    var colorIndex by mutableStateOf(0)
    /**
     * colorIndex must stay in 0..3, the positions of the four colors, or this getter throws.
     */
    val color get() = colors[colorIndex]
}
