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
 * Same as CloseLabel: a white Close label inside a Row-scoped block.
 */
@Composable
fun RowScope.CloseButtonLabel() {
    // Looks the string up by the named id argument; the output matches CloseLabel.
    Text(text = stringResource(id = R.string.label_Close), color = Color.White,
        fontFamily = FontFamily(
            Font(R.font.regular)
        ),
        fontSize = getNonScaledSp(utils.default_fontSize)
    )
}
