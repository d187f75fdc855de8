/*
 * Shows the localized dismiss string in white as a RowScope slot, so it can fill a row-scoped
 * content parameter; its size is utils.font passed through getNonScaledSp.
 */
package com.velrovan.oriyaholybible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.velrovan.oriyaholybible.R
import com.velrovan.oriyaholybible.getNonScaledSp

internal val BannerDismissLabel: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.dismiss),
        color = Color.White,
        fontSize = getNonScaledSp(utils.font)
    )
}
