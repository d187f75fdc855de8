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
 * Gray Delete label; DeleteLabel shows the same text in white.
 */
@Composable
fun RowScope.DisabledDeleteLabel() {
    // Only the color sets this apart from DeleteLabel.
    Text(
        text = stringResource(id = R.string.label_delete),
        color = Color.Gray,
        fontFamily = FontFamily(
            Font(R.font.regular)
        ),
        fontSize = getNonScaledSp(utils.default_fontSize)
    )
}
