/*
 * Route target for the quotes image screen, drawn by the same verseimage composable as
 * QuotesImageCategoryScreen but taking its first text from the indextext argument instead of
 * index.
 */
package com.velrovan.oriyaholybible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.oriyaholybible.MainActivity
import com.velrovan.oriyaholybible.view.utils
import com.velrovan.oriyaholybible.view.verseeditor.verseimage

class QuotesImageScreen(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("quotesImage")

        // These two use ?. with toString, so an absent bundle or key gives the string "null"
        // rather than throwing.
        val categoryId = it.arguments?.getString("imagecategoryid").toString()
        val categoryName = it.arguments?.getString("imagecategoryname").toString()
        // From here on !! throws if the bundle itself is missing; individual absent keys still
        // come back as null.
        val indexText = it.arguments!!.getString("indextext")
        val booknum=it.arguments!!.getString("booknum")
        val chapternum=it.arguments!!.getString("chapternum")
        val bibleViewModels = it.arguments!!.getString("BibleViewModels")

        verseimage(mainActivity, navController, indexText,booknum,chapternum, bibleViewModels)
    }
}
