/*
 * Renders the video player for a back-stack entry, tagging it "videoplay" through utils and
 * forwarding the "index", "video_id" and "category_name1" arguments to video_play.
 */
package com.velrovan.oriyaholybible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.oriyaholybible.MainActivity
import com.velrovan.oriyaholybible.view.utils
import com.velrovan.oriyaholybible.view.video.video_play

internal class VideoPlayDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {

    @Composable
operator fun invoke(it: NavBackStackEntry) {

        utils.setScreenBackCondition("videoplay")
        // These values skip toString, so an absent key reaches video_play as null, while an absent
        // bundle throws at !!.
        video_play(
            navController,
            mainActivity,
            it.arguments!!.getString("index"),
            it.arguments!!.getString("video_id"),
            it.arguments!!.getString("category_name1")
        )
    }
}
