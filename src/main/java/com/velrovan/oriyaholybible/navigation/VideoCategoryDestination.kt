/*
 * Renders the video category list for a back-stack entry, tagging it "videocategory" through
 * utils; it takes no arguments from the entry.
 */
package com.velrovan.oriyaholybible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.oriyaholybible.MainActivity
import com.velrovan.oriyaholybible.view.utils
import com.velrovan.oriyaholybible.view.video.videocategory

internal class VideoCategoryDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
) {

    @Composable
operator fun invoke(it: NavBackStackEntry) {
        // This runs on each composition of this destination, ahead of videocategory.
        utils.setScreenBackCondition("videocategory")
        videocategory(navController,mainActivity)
    }
}
