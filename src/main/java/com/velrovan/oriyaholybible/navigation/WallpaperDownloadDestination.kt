/*
 * Composes the "wallpapersdownloadScreen/{index}/{value}" route. invoke records the screen name,
 * reads both placeholders by name and passes them to wallpaperdownload, the second under the name
 * searchkeyword. Unlike the other argument destinations it never throws on a missing bundle, so a
 * bad entry reaches the screen instead of failing here.
 */
package com.velrovan.oriyaholybible.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.oriyaholybible.MainActivity
import com.velrovan.oriyaholybible.view.utils
import com.velrovan.oriyaholybible.view.wallpaper.wallpaperdownload
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Content of the wallpaper download destination; it takes the main activity before the nav
 * controller, unlike most neighbours.
 */
internal class WallpaperDownloadDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
    // change flags of the enclosing composable, forwarded to the screen
    private val dirty: Int,
) : Lambda<Unit>(3), Function3<NavBackStackEntry, Composer?, Int, Unit> {
    override fun invoke(
        backStackEntry: NavBackStackEntry,
        composer: Composer?,
        changed: Int,
    ) {
        // Not a menu name, so back pops the stack from this screen.
        utils.setScreenBackCondition("wallpapersdownloadScreen")
        // Safe calls here, so with no bundle both values become "null" instead of throwing.
        val index = backStackEntry.arguments?.getString("index").toString()
        // With the dirty 0 that SetUpNavigation passes, the flags reach wallpaperdownload as 512.
        val value = backStackEntry.arguments?.getString("value").toString()
        // "value" is passed as searchkeyword; flags set 512 rather than 8, so dirty 255 gives 624.
        wallpaperdownload(
            index = index,
            mainActivity = mainActivity,
            navController = navController,
            searchkeyword = value,
            composer,
            dirty and 112 or 512
        )
    }
}
