/*
 * Composes the terms and conditions route. invoke records "termsandConditionScreen", which matches
 * the route name, so the back handler sees a non-menu screen, then composes TermsandCondition with
 * the stored controller, activity and flags.
 */
package com.velrovan.oriyaholybible.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.oriyaholybible.MainActivity
import com.velrovan.oriyaholybible.view.TermsandCondition
import com.velrovan.oriyaholybible.view.utils
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Content of the terms and conditions destination; it reads no route arguments.
 */
internal class TermsAndConditionsDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
    // change flags of the enclosing composable, forwarded to the screen
    private val dirty: Int,
) : Lambda<Unit>(3), Function3<NavBackStackEntry, Composer?, Int, Unit> {
    /**
     * changed is ignored; only the dirty value fixed at construction shapes the flags, giving 8
     * for dirty 0.
     */
    override fun invoke(
        backStackEntry: NavBackStackEntry,
        composer: Composer?,
        changed: Int,
    ) {
        // Runs before TermsandCondition on each composition of this destination.
        utils.setScreenBackCondition("termsandConditionScreen")
        // Flags are (dirty and 112) or 8, so dirty 112 gives 120.
        TermsandCondition(
            navController = navController,
            mainActivity = mainActivity,
            composer,
            dirty and 112 or 8
        )
    }
}
