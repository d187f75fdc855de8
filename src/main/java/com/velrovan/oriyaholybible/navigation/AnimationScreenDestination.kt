/*
 * Composes the start route of the navigation graph. invoke records the screen name in utils for
 * the back handler and then composes AnimationScreen with the stored controller, activity and
 * flags, reading nothing from the back stack entry.
 */
package com.velrovan.oriyaholybible.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.oriyaholybible.MainActivity
import com.velrovan.oriyaholybible.view.AnimationScreen
import com.velrovan.oriyaholybible.view.utils
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Content of the splash destination, shown through AnimationScreen; it takes no route arguments.
 */
internal class AnimationScreenDestination(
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
        // The recorded name is "SplashScreen", not the name of the composable called below.
        utils.setScreenBackCondition("SplashScreen")
        // With the dirty 0 that SetUpNavigation passes, (0 and 112) or 8 reaches AnimationScreen
        // as 8.
        AnimationScreen(
            navController = navController,
            mainActivity = mainActivity,
            composer,
            dirty and 112 or 8
        )
    }
}
