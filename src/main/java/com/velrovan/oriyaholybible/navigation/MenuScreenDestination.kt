/*
 * Composes the menu route and arms the exit question. invoke records "MenuScreen" as the back
 * condition and "Menu" as the back handler, then composes menuscreen. MainActivity's BackKey asks
 * before leaving only when both values hold, so both must be set before back is pressed here.
 */
package com.velrovan.oriyaholybible.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.oriyaholybible.MainActivity
import com.velrovan.oriyaholybible.view.menuscreen
import com.velrovan.oriyaholybible.view.utils
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Content of the menu destination; it sets both the back condition and the back handler before
 * composing.
 */
internal class MenuScreenDestination(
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
        // One of the two names that BackKey treats as a menu.
        utils.setScreenBackCondition("MenuScreen")
        // Uses "Menu", not the "MenuScreen" name passed on the line above.
        utils.setScreenBackHandler("Menu")
        // Flags are (dirty and 112) or 8, so dirty 16 gives 24.
        menuscreen(
            navController = navController,
            mainActivity = mainActivity,
            composer,
            dirty and 112 or 8
        )
    }
}
