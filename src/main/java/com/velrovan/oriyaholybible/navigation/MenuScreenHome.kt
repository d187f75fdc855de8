/*
 * Route target for the menu: it resets shared view-level flags, keeps one remembered string state
 * and hands that state to menuscreenHome along with the controller and activity.
 */
package com.velrovan.oriyaholybible.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.oriyaholybible.MainActivity
import com.velrovan.oriyaholybible.view.menuscreenHome
import com.velrovan.oriyaholybible.view.setDemourl
import com.velrovan.oriyaholybible.view.setOneTimeCall
import com.velrovan.oriyaholybible.view.utils

class MenuScreenHome(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        // These calls sit in the composable body, so they run again on every recomposition, not
        // only when the route is first entered.
        utils.setScreenBackHandler("Menu")
        setOneTimeCall(false)
        utils.setScreenBackCondition("menuscreenHome")

        // remember keeps the same MutableState across recompositions; it starts as an empty
        // string, and here it is only handed to menuscreenHome, which may write to it.
        val playvaluemakefrom_one_time = remember {
            mutableStateOf("")
        }
         setDemourl("")
        println("playvalue ${playvaluemakefrom_one_time.value}")

        menuscreenHome(
            navController,
            mainActivity,
            playvaluemakefrom_one_time
        )
    }
}
