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
 * Gray Delete label; CalendarLambda15 shows the same text in white.
 */
@Composable
fun RowScope.CalendarLambda13() {
    // Only the color sets this apart from CalendarLambda15.
    Text(
        text = stringResource(id = R.string.label_delete),
        color = Color.Gray,
        fontFamily = FontFamily(
            Font(R.font.regular)
        ),
        fontSize = getNonScaledSp(utils.default_fontSize)
    )
}
