/*
 * Route target for search that tags the screen for back handling and picks one of two search
 * composables by the app theme.
 */
package com.velrovan.oriyaholybible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.oriyaholybible.MainActivity
import com.velrovan.oriyaholybible.view.theme_Five_search
import com.velrovan.oriyaholybible.view.searcher
import com.velrovan.oriyaholybible.view.utils

class SearchScreen(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("SearchScreen")

        // Theme value 5 selects theme_Five_search; any other value falls back to searcher.
        if(utils.getAPPTHEME() == 5){
            theme_Five_search(mainActivity,navController)
        }else
            searcher(mainActivity,navController)
    }
}
