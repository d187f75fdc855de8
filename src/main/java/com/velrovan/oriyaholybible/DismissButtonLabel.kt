/*
 * Shows the dismiss button's label as white text in the regular font, sized by the shared
 * utils.fontsizefortoppar value; the RowScope receiver limits where it can be called to row
 * content such as a button's.
 */
package com.velrovan.oriyaholybible

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

import com.velrovan.oriyaholybible.view.utils

@Composable
fun RowScope.DismissButtonLabel() {
    // The size is read as sp, so it scales with the system font-size setting.
    Text(
        text = stringResource(R.string.dismiss),
        color = Color.White,
        fontFamily = FontFamily(Font(R.font.regular)),
        fontSize = utils.fontsizefortoppar.sp
    )
}
