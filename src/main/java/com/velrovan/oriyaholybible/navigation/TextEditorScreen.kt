/*
 * Route target for the plain text editor that tags the screen, resets the TextQuotes flag through
 * setTextapi(false) and then shows texteditor.
 */
package com.velrovan.oriyaholybible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.oriyaholybible.MainActivity
import com.velrovan.oriyaholybible.view.TextQuotes.setTextapi
import com.velrovan.oriyaholybible.view.TextQuotes.texteditor
import com.velrovan.oriyaholybible.view.utils

class TextEditorScreen(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("texteditor")
        // Called in the composable body, so the flag goes back to false on every recomposition,
        // before texteditor is composed.
        setTextapi(false)
        texteditor(mainActivity, navController)
    }
}
