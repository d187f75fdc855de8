/*
 * Route target for the image editor: it tags the screen for back handling, pulls five string
 * arguments from the back-stack entry and passes them, with the controller, activity and shared
 * EditImageViewModel, to Imageedit.
 */
package com.velrovan.oriyaholybible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.oriyaholybible.MainActivity
import com.velrovan.oriyaholybible.view.EditImageViewModel
import com.velrovan.oriyaholybible.view.utils
import com.velrovan.oriyaholybible.view.verseeditor.Imageedit

class ImageEditorScreen(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
    private val viewmodel: EditImageViewModel
) {

    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("Imageeditor")
        // The !! requires the entry to carry an arguments bundle and throws NullPointerException
        // otherwise; each getString can still return null for an absent key, and that null is
        // passed on unchanged.
        val index = it.arguments!!.getString("index")
        val indexText = it.arguments!!.getString("indextext")

        val booknum=it.arguments!!.getString("booknum")
        val chapternum=it.arguments!!.getString("chapternum")
        val bibleViewModels = it.arguments!!.getString("BibleViewModels")
            Imageedit(navController, mainActivity, index, indexText, viewmodel,booknum,chapternum,bibleViewModels)

    }
}
