/*
 * Renders the wallpaper category screen, tagging it "WallScreen" through utils and calling
 * setWallcat(false) before wallpapercategory composes; no entry arguments are read.
 */
package com.velrovan.oriyaholybible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.oriyaholybible.MainActivity
import com.velrovan.oriyaholybible.view.utils
import com.velrovan.oriyaholybible.view.wallpaper.setWallcat
import com.velrovan.oriyaholybible.view.wallpaper.wallpapercategory

internal class WallCategoryDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {

    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("WallScreen")
        // This call happens on each composition and before wallpapercategory, so that screen
        // composes after the flag has been set to false.
        setWallcat(false)
        wallpapercategory(navController, mainActivity)
    }
}
