/*
 * Renders the single-image screen for a back-stack entry: it tags the screen "ImageScreen" through
 * utils, then reads three string arguments and passes them, with the activity and controller, to
 * singleimage.
 */
package com.velrovan.oriyaholybible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.oriyaholybible.MainActivity
import com.velrovan.oriyaholybible.view.image.singleimage
import com.velrovan.oriyaholybible.view.utils

internal class ImageScreenDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("ImageScreen")
        // Each of these three values arrives as the text "null" when its key or the whole bundle
        // is absent.
        val id = it.arguments?.getString("index").toString()
        val categoryfromid = it.arguments?.getString("value").toString()
        val imageId = it.arguments?.getString("id").toString()
        singleimage(id, mainActivity, navController,categoryfromid,imageId)
    }
}
