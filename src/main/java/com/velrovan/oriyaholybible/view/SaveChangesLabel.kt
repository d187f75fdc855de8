/*
 * Renders the localized save-changes string as white text in the regular font family, sized by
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
 * The RowScope receiver restricts calls to Row-scoped content, such as a button's content, and the
 * body never uses it.
 */
@Composable
fun RowScope.SaveChangesLabel() {
    Text(
        text = stringResource(id = R.string.label_save_changes),
        color = Color.White,
        fontFamily = FontFamily(
            Font(R.font.regular)
        ),
        fontSize = getNonScaledSp(utils.default_fontSize)
    )
}
