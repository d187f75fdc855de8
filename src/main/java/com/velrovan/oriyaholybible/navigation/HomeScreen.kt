/*
 * Route target for the home destination: on each composition it records back-handling tags in
 * utils, reads four string arguments from the back-stack entry and hands them, with the activity
 * and controller, to home.
 */
package com.velrovan.oriyaholybible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.oriyaholybible.MainActivity
import com.velrovan.oriyaholybible.view.home
import com.velrovan.oriyaholybible.view.utils

class HomeScreen(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("HomeScreen")
        utils.setScreenBackHandler("Home")

        // A missing bundle or key becomes the literal text "null" through Kotlin's nullable
        // toString, so home always receives non-null strings.
        val counter = it.arguments?.getString("counter").toString()
        val chap = it.arguments?.getString("chap").toString()
        val bookname = it.arguments?.getString("bookname").toString()
        val verseNumbers = it.arguments?.getString("versecount").toString()

        home(mainActivity, navController, counter, chap, bookname,verseNumbers)
    }
}
