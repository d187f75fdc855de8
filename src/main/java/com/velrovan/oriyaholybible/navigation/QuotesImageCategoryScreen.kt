/*
 * Route target for the verse image category screen: it tags the screen for back handling, reads
 * four string arguments and forwards them with the activity and controller to verseimage.
 */
package com.velrovan.oriyaholybible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.oriyaholybible.MainActivity
import com.velrovan.oriyaholybible.view.utils
import com.velrovan.oriyaholybible.view.verseeditor.verseimage

class QuotesImageCategoryScreen(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("quotesImagecategory")
        // Requires an arguments bundle because !! throws otherwise; values for absent keys reach
        // verseimage as null.
        val index = it.arguments!!.getString("index")
        val booknum=it.arguments!!.getString("booknum")
        val chapternum=it.arguments!!.getString("chapternum")
        val bibleViewModels = it.arguments!!.getString("BibleViewModels")
        verseimage(mainActivity, navController, index, booknum, chapternum, bibleViewModels)
    }
}
