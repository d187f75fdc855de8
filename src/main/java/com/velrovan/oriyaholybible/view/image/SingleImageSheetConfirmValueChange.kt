/*
 * Refuses only the half-expanded target, so a modal bottom sheet using it moves straight between
 * hidden and fully expanded, as the wallpaper viewer's options sheet does.
 */
package com.velrovan.oriyaholybible.view.image

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue

@OptIn(ExperimentalMaterialApi::class)
object SingleImageSheetConfirmValueChange : Function1<ModalBottomSheetValue, Boolean> {
    override fun invoke(targetState: ModalBottomSheetValue): Boolean {
        // Returns false only for HalfExpanded, so every other target state is accepted.
        return targetState != ModalBottomSheetValue.HalfExpanded
    }
}
