/*
 * Composes the about-us route. invoke records "AboutUsScreen" in utils so the activity's back
 * handler treats this as a non-menu screen, then calls AboutUs with the stored controller,
 * activity and flags derived from dirty.
 */
package com.velrovan.oriyaholybible.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.oriyaholybible.MainActivity
import com.velrovan.oriyaholybible.view.AboutUs
import com.velrovan.oriyaholybible.view.utils
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Content of the about-us destination; it reads no route arguments.
 */
internal class AboutUsDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
    // change flags of the enclosing composable, forwarded to the screen
    private val dirty: Int,
) : Lambda<Unit>(3), Function3<NavBackStackEntry, Composer?, Int, Unit> {
    /**
     * The entry and changed are not read, so the output depends only on the constructor values.
     * SetUpNavigation passes dirty 0, which makes the flags 8.
     */
    override fun invoke(
        backStackEntry: NavBackStackEntry,
        composer: Composer?,
        changed: Int,
    ) {
        // Runs on every composition of this destination, before the screen is composed.
        utils.setScreenBackCondition("AboutUsScreen")
        // Keeps only the 16, 32 and 64 bits of dirty and always sets 8, so dirty 255 gives 120.
        AboutUs(
            navController = navController,
            mainActivity = mainActivity,
            composer,
            dirty and 112 or 8
        )
    }
}
