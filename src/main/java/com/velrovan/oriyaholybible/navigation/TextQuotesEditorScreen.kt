/*
 * Route target for the text quotes editor: it tags the screen for back handling and forwards the
 * category id, category name and index arguments as strings to textquoteseditor.
 */
package com.velrovan.oriyaholybible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.oriyaholybible.MainActivity
import com.velrovan.oriyaholybible.view.TextQuotes.textquoteseditor
import com.velrovan.oriyaholybible.view.utils

class TextQuotesEditorScreen(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("textquoteseditor")

        // Using ?. followed by toString means a missing bundle or key becomes the text "null", so
        // textquoteseditor always gets three non-null strings.
        val categoryId = it.arguments?.getString("imagecategoryid").toString()
        val categoryName = it.arguments?.getString("imagecategoryname").toString()
        val indexText = it.arguments?.getString("index").toString()
        textquoteseditor(mainActivity, navController, categoryId, categoryName, indexText)
    }
}
