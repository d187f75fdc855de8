/*
 * Renders the detailed miracle-prayer view for a back-stack entry, tagging it
 * "miracleprayerdescription" through utils and passing the "index" argument on as a String.
 */
package com.velrovan.oriyaholybible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.oriyaholybible.MainActivity
import com.velrovan.oriyaholybible.view.MiraclePrayersDetailed
import com.velrovan.oriyaholybible.view.utils

internal class MiraclePrayerDetailDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("miracleprayerdescription")
        // A null bundle or absent key becomes the text "null", so MiraclePrayersDetailed never
        // gets a null id.
        val id = it.arguments?.getString("index").toString()
        MiraclePrayersDetailed(mainActivity,navController, id)
    }
}
