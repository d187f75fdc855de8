/*
 * Shows the localized dialog_update string in white as a RowScope slot; its size is a fixed 16
 * passed through getNonScaledSp, not utils.font.
 */
package com.velrovan.oriyaholybible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.velrovan.oriyaholybible.R
import com.velrovan.oriyaholybible.getNonScaledSp

internal val BannerUpdateLabel: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.dialog_update),
        color = Color.White,
        fontSize = getNonScaledSp(16)
    )
}
