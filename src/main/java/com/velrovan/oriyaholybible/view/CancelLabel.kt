/*
 * Renders the localized cancel string as light gray text in the regular font family, sized by
 * getNonScaledSp applied to utils.default_fontSize.
 */
package com.velrovan.oriyaholybible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.oriyaholybible.R
import com.velrovan.oriyaholybible.getNonScaledSp

/**
 * The RowScope receiver limits callers to Row-scoped content, but the body never uses it.
 */
@Composable
fun RowScope.CancelLabel() {
    Text(
        text = stringResource(id = R.string.label_cancel),
        color = Color.LightGray,
        fontFamily = FontFamily(
            Font(R.font.regular)
        ),
        fontSize = getNonScaledSp(utils.default_fontSize)
    )
}
