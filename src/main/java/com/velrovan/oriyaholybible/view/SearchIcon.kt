/*
 * A white search icon for composable slots, drawn from the search drawable and sized as a square
 * of utils.icon dp, the same size as the play icon.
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

internal val SearchIcon: @Composable () -> Unit = {
    Icon(
        painterResource(R.drawable.search), "",
        modifier = Modifier.size(utils.icon.dp), tint = Color.White
    )
}
