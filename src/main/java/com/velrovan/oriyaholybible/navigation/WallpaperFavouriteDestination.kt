/*
 * Composes the "wallapaperfavScreen/{index}" route. invoke records a screen name equal to the
 * route prefix, takes the index placeholder as text and forwards it with the stored controller and
 * activity to wallpaperfavourite. The index is neither parsed nor validated here.
 */
package com.velrovan.oriyaholybible.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.oriyaholybible.MainActivity
import com.velrovan.oriyaholybible.view.utils
import com.velrovan.oriyaholybible.view.wallpaper.wallpaperfavourite
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Content of the wallpaper favourites destination, keyed by the "index" route argument.
 */
internal class WallpaperFavouriteDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
    // change flags of the enclosing composable, forwarded to the screen
    private val dirty: Int,
) : Lambda<Unit>(3), Function3<NavBackStackEntry, Composer?, Int, Unit> {
    /**
     * With dirty 0 the flags reach wallpaperfavourite as 8.
     */
    override fun invoke(
        backStackEntry: NavBackStackEntry,
        composer: Composer?,
        changed: Int,
    ) {
        utils.setScreenBackCondition("wallapaperfavScreen")
        // Throws when the bundle is missing; a missing key gives the text "null" rather than null.
        val index = backStackEntry.arguments!!.getString("index").toString()
        // Flags mask dirty with 112 and then set 8, so dirty 7 gives 8.
        wallpaperfavourite(
            navController = navController,
            mainActivity = mainActivity,
            index = index,
            composer,
            dirty and 112 or 8
        )
    }
}
