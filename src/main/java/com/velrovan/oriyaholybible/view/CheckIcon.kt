/*
 * A white check icon for composable slots; it has no size modifier, so Icon's default size
 * applies.
 */
package com.velrovan.oriyaholybible.view

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.velrovan.oriyaholybible.R

internal val CheckIcon: @Composable () -> Unit = {
    Icon(
        painterResource(R.drawable.check), "",
        tint = Color.White
    )
}
