/*
 * Shows the localized title placeholder with no color argument, so Material Text takes its color
 * from the text style or the surrounding LocalContentColor.
 */
package com.velrovan.oriyaholybible.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.oriyaholybible.R
import com.velrovan.oriyaholybible.getNonScaledSp

/**
 * Same as NewNoteTitlePlaceholder: the title placeholder in the regular font.
 */
@Composable
fun EditNoteTitlePlaceholder() {
    // This has no RowScope receiver, unlike the labels, so any composable scope can call it.
    Text(text = stringResource(
        id = R.string.label_type_your_tittle_here),
        fontFamily = FontFamily(
            Font(R.font.regular)
        ),
        fontSize = getNonScaledSp(utils.default_fontSize)
    )
}
