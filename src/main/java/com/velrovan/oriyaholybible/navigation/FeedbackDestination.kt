/*
 * Composes the "FeedbackScreen/{screenName}" route. invoke records "FeedbackScreen" for the back
 * handler, takes the screenName placeholder and forwards it with the controller and activity to
 * feedback. The value is whatever text the navigating screen put into the route, so the caller
 * decides which name feedback receives.
 */
package com.velrovan.oriyaholybible.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.oriyaholybible.MainActivity
import com.velrovan.oriyaholybible.view.feedback
import com.velrovan.oriyaholybible.view.utils
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Content of the feedback destination; the screen name comes from the "screenName" route argument.
 */
internal class FeedbackDestination(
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
        // Not a menu name, so back pops the stack here. With dirty 0 the flags reach feedback as
        // 8.
        utils.setScreenBackCondition("FeedbackScreen")
        // Throws if the entry has no arguments bundle; a missing key becomes the string "null",
        // not null.
        val screenName = backStackEntry.arguments!!.getString("screenName").toString()
        // Flags evaluate left to right as (dirty and 112) or 8, so dirty 118 gives 120.
        feedback(
            navController = navController,
            mainActivity = mainActivity,
            screenName = screenName,
            composer,
            dirty and 112 or 8
        )
    }
}
