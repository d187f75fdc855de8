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
 * White Delete label; DisabledDeleteLabel shows the same text in gray.
 */
@Composable
fun RowScope.DeleteLabel() {
    // Only the color sets this apart from DisabledDeleteLabel.
    Text(
        text = stringResource(id = R.string.label_delete),
        color = Color.White,
        fontFamily = FontFamily(
            Font(R.font.regular)
        ),
        fontSize = getNonScaledSp(utils.default_fontSize)
    )
}
