/*
 * Renders the wallpapers of one category, sharing the "WallScreen" tag with
 * WallCategoryDestination and passing the "imagecategoryid" and "imagecategoryname" arguments to
 * wallpapers.
 */
package com.velrovan.oriyaholybible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.oriyaholybible.MainActivity
import com.velrovan.oriyaholybible.view.utils
import com.velrovan.oriyaholybible.view.wallpaper.wallpapers

internal class WallpapersDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("WallScreen")
        // A null bundle or missing key becomes the text "null" after toString, so wallpapers
        // always gets two non-null Strings.
        val id = it.arguments?.getString("imagecategoryid").toString()
        val catname = it.arguments?.getString("imagecategoryname").toString()
        wallpapers(mainActivity, navController,id,catname)
    }
}
