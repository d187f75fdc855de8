/*
 * A white verse icon for composable slots, drawn from the verse drawable and sized as a square of
 * utils.icon dp, like the play and search icons.
 */
package com.velrovan.oriyaholybible.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.oriyaholybible.R

internal val VerseIcon: @Composable () -> Unit = {
    Icon(
        painterResource(R.drawable.verse), "",
        modifier = Modifier.size(utils.icon.dp), tint = Color.White
    )
}
