/*
 * Composes the "favouritequotes/{index}" route. invoke records a screen name for the back handler,
 * reads the index placeholder by its key and hands it as text to favouritequotes with the stored
 * controller and activity. The key must match the placeholder name in SetUpNavigation, because the
 * lookup is by name alone.
 */
package com.velrovan.oriyaholybible.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.oriyaholybible.MainActivity
import com.velrovan.oriyaholybible.view.image.favouritequotes
import com.velrovan.oriyaholybible.view.utils
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Content of the favourite quotes destination, keyed by the "index" route argument.
 */
internal class FavouriteQuotesDestination(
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
        // This is the text BackKey compares against. It differs from the route prefix
        // "favouritequotes", so it must be kept in mind when matching screen names.
        utils.setScreenBackCondition("FavScreen")
        // Throws without an arguments bundle; an absent "index" reaches favouritequotes as the
        // text "null".
        val index = backStackEntry.arguments!!.getString("index").toString()
        // Flags are (dirty and 112) or 8, so dirty 48 gives 56.
        favouritequotes(
            navController = navController,
            mainActivity = mainActivity,
            index = index,
            composer,
            dirty and 112 or 8
        )
    }
}
