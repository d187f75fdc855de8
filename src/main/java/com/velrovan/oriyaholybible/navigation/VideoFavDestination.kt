/*
 * Renders a favourite video screen, tagging it "videofavScreen" through utils and passing the
 * "videoimage" and "id" arguments as Strings to favvideo.
 */
package com.velrovan.oriyaholybible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.oriyaholybible.MainActivity
import com.velrovan.oriyaholybible.view.utils
import com.velrovan.oriyaholybible.view.video.favvideo

internal class VideoFavDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {

    @Composable
operator fun invoke(it: NavBackStackEntry) {

        utils.setScreenBackCondition("videofavScreen")
        // The !! throws NullPointerException when the entry has no arguments bundle; a missing key
        // alone becomes the text "null".
        val id = it.arguments!!.getString("videoimage").toString()
        val imageId = it.arguments!!.getString("id").toString()
        favvideo(navController, mainActivity,id,imageId)
    }
}
