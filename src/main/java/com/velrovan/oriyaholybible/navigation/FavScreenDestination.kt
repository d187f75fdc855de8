/*
 * Renders the favourite screen for a back-stack entry, tagging it "FavScreen" through utils before
 * passing the "position" argument on to favouriteScreen.
 */
package com.velrovan.oriyaholybible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.oriyaholybible.MainActivity
import com.velrovan.oriyaholybible.view.image.favouriteScreen
import com.velrovan.oriyaholybible.view.utils

internal class FavScreenDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {

    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("FavScreen")
        // With no arguments bundle or no such key, toString yields the text "null", never a null
        // reference.
        val id = it.arguments?.getString("position").toString()
        favouriteScreen(navController, mainActivity, id)
    }
}
