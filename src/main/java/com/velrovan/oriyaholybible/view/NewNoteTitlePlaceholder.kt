/*
 * Shows the same localized title placeholder as EditNoteTitlePlaceholder, in the regular font,
 * sized by getNonScaledSp(utils.default_fontSize).
 */
package com.velrovan.oriyaholybible.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.oriyaholybible.R
import com.velrovan.oriyaholybible.getNonScaledSp

@Composable
fun NewNoteTitlePlaceholder() {
    // Without a color argument, Material Text takes its color from the style or the surrounding
    // LocalContentColor.
    Text(text = stringResource(
        id = R.string.label_type_your_tittle_here),
        fontFamily = FontFamily(
            Font(R.font.regular)
        ),
        fontSize = getNonScaledSp(utils.default_fontSize)
    )
}
