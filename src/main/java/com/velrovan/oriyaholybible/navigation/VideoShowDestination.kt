/*
 * Renders the videos of one category, tagging the screen "videoshow" through utils and forwarding
 * the "category_id" and "category_name" arguments to video_show.
 */
package com.velrovan.oriyaholybible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.oriyaholybible.MainActivity
import com.velrovan.oriyaholybible.view.utils
import com.velrovan.oriyaholybible.view.video.video_show

internal class VideoShowDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {

    @Composable
operator fun invoke(it: NavBackStackEntry) {

        utils.setScreenBackCondition("videoshow")
        // An absent key is passed on as null rather than as text, and an absent bundle throws at
        // !!.
        video_show(
            navController,
            mainActivity,
            it.arguments!!.getString("category_id"),
            it.arguments!!.getString("category_name")
        )
    }
}
