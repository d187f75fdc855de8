/*
 * Composes the privacy policy route. invoke records "privacyScreen", the same text as the route
 * name, in utils for the back handler, then composes Privacypolicy with the stored controller,
 * activity and flags.
 */
package com.velrovan.oriyaholybible.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.oriyaholybible.MainActivity
import com.velrovan.oriyaholybible.view.Privacypolicy
import com.velrovan.oriyaholybible.view.utils
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Content of the privacy policy destination; it reads no route arguments.
 */
internal class PrivacyPolicyDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
    // change flags of the enclosing composable, forwarded to the screen
    private val dirty: Int,
) : Lambda<Unit>(3), Function3<NavBackStackEntry, Composer?, Int, Unit> {
    /**
     * Neither the entry nor changed is read, so every call produces the same flags: 8 for the
     * dirty 0 this destination gets.
     */
    override fun invoke(
        backStackEntry: NavBackStackEntry,
        composer: Composer?,
        changed: Int,
    ) {
        // Recorded as "privacyScreen" before Privacypolicy composes, on every composition.
        utils.setScreenBackCondition("privacyScreen")
        // Keeps the 16, 32 and 64 bits of dirty and adds 8, so dirty 40 gives 40.
        Privacypolicy(
            navController = navController,
            mainActivity = mainActivity,
            composer,
            dirty and 112 or 8
        )
    }
}
