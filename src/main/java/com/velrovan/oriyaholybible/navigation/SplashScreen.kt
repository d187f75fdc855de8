/*
 * Route target for the splash destination: it tags the screen for back handling and then shows
 * onboarding.
 */
package com.velrovan.oriyaholybible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.oriyaholybible.MainActivity
import com.velrovan.oriyaholybible.view.onboarding
import com.velrovan.oriyaholybible.view.utils

class SplashScreen(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        // The tag is set before onboarding composes, so utils already holds SplashScreen while
        // onboarding runs.
        utils.setScreenBackCondition("SplashScreen")

        onboarding(navController, mainActivity)
    }
}
