/*
 * Shows a decorative festival picture, choosing its drawable from utils.APPTYPE each time it
 * composes.
 */
package com.velrovan.oriyaholybible.view

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.velrovan.oriyaholybible.R

@Composable
fun FestivalImage() {
    // A null contentDescription makes accessibility services treat the picture as decoration.
    Image(
        painter = painterResource(
            id = if (utils.APPTYPE == 2) {
                // Used only when utils.APPTYPE is 2; any other value shows the regular festival
                // image.
                R.drawable.quran_festival
            } else {
                R.drawable.festival
            }
        ),
        contentDescription = null
    )
}
