package com.velrovan.oriyaholybible.view

import androidx.compose.material.ModalBottomSheetValue

/**
 * State value change confirmation callback for the banner bottom sheet.
 * Every new target value is rejected.
 */
internal object BannerBottomSheetConfirmValueChange : (ModalBottomSheetValue) -> Boolean {
    /**
     * Returning false vetoes each pending sheet state change, whatever its target.
     */
    override fun invoke(it: ModalBottomSheetValue) = false
}
