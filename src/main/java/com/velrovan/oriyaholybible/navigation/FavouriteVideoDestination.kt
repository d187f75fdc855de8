/*
 * Composes the "videofavScreen/{videoimage}/{id}" route. invoke records the screen name, reads
 * both placeholders by name as strings and passes them with the controller and activity to
 * favvideo. Renaming either placeholder in SetUpNavigation without changing the key read here
 * breaks that lookup.
 */
package com.velrovan.oriyaholybible.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.oriyaholybible.MainActivity
import com.velrovan.oriyaholybible.view.utils
import com.velrovan.oriyaholybible.view.video.favvideo
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Content of the favourite video destination; it needs both the "videoimage" and "id" arguments.
 */
internal class FavouriteVideoDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
    // change flags of the enclosing composable, forwarded to the screen
    private val dirty: Int,
) : Lambda<Unit>(3), Function3<NavBackStackEntry, Composer?, Int, Unit> {
    override fun invoke(
        backStackEntry: NavBackStackEntry,
        composer: Composer?,
        changed: Int,
    ) {
        utils.setScreenBackCondition("videofavScreen")
        // Each key dereferences the bundle with !!, so a missing bundle throws here; missing keys
        // turn into "null".
        val videoimage = backStackEntry.arguments!!.getString("videoimage").toString()
        // Read independently of videoimage; neither value is checked for being empty before
        // favvideo gets it.
        val id = backStackEntry.arguments!!.getString("id").toString()
        // Flags are (dirty and 112) or 8, so dirty 80 gives 88.
        favvideo(
            navController = navController,
            mainActivity = mainActivity,
            videoimage = videoimage,
            id = id,
            composer,
            dirty and 112 or 8
        )
    }
}
