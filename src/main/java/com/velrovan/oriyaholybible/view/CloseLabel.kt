/*
 * Renders the localized Close string as white text in the regular font, sized by
 * getNonScaledSp(utils.default_fontSize). Its output matches CloseButtonLabel.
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
 * Because of the RowScope receiver it can only be called inside RowScope content, and the body
 * does not use that scope.
 */
@Composable
fun RowScope.CloseLabel() {
    Text(text = stringResource(R.string.label_Close), color = Color.White,
        fontFamily = FontFamily(
            Font(R.font.regular)
        ),
        fontSize = getNonScaledSp(utils.default_fontSize)
    )
}
