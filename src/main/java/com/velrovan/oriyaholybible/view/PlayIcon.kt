/*
 * A white play icon for composable slots, sized as a square of utils.icon dp, so changing that
 * value resizes this and the other icons that use it.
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

internal val PlayIcon: @Composable () -> Unit = {
    Icon(
        painterResource(R.drawable.play), "",
        modifier = Modifier.size(utils.icon.dp), tint = Color.White
    )
}
