/*
 * Checks quote images and wallpapers: picking a background, editing and saving, quote favourites,
 * category browsing, keyword search and the wallpaper viewer's actions. Native graphics mode makes
 * bitmaps real, so the widths of saved PNGs can be read back.
 */
package com.velrovan.oriyaholybible

import android.app.WallpaperManager
import android.graphics.BitmapFactory
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velrovan.oriyaholybible.view.EditImageViewModel
import com.velrovan.oriyaholybible.view.Store
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PicturesTest {
    @get:Rule val rule: AppRule = createAndroidComposeRule<MainActivity>()

    /**
     * The Save buttons toast "Saved to " plus the path, so stripping the prefix leaves the file
     * path.
     */
    private fun savedFile() = toast()!!.removePrefix("Saved to ")

    @Test fun aBackgroundPickedForAVerseOpensTheEditorWithIt() {
        rule.open("HomeScreen/3/1/John/null")
        rule.click("2. The same was")
        rule.click("Quote image")
        rule.click("Background 3")
        assertTrue(rule.sees("Edit image"))
        assertTrue(rule.sees("The same was in the beginning with God.\nJohn 1:2"))
    }

    @Test fun theEditorChangesSizeAndColourAndSavesThePicture() {
        rule.open("Imageeditor/0/Amen/0/0/null")
        // Expects the editor to change this activity-scoped view model instance.
        val model = ViewModelProvider(rule.activity)[EditImageViewModel::class.java]
        rule.click("A+")
        rule.click("Colour")
        // One A+ adds 2, so 24 means the size started at 22; colorIndex 1 means one step from 0.
        assertEquals(24f, model.textSize)
        assertEquals(1, model.colorIndex)
        rule.click("Save")
        // renderQuote always draws a 720-pixel square, whatever the background.
        assertEquals(720, BitmapFactory.decodeFile(savedFile()).width)
    }

    @Test fun aFavouriteQuoteImageIsListedOpensAndCanBeRemoved() {
        rule.open("Imageeditor/1/Amen/0/0/null")
        rule.click("Favourite")
        rule.open("FavScreen/1")
        rule.click("Quote image 1")
        // Remove pops back to the quote tab, which is now empty.
        rule.click("Remove")
        assertTrue(rule.sees("No favourites yet"))
    }

    @Test fun aCategoryListsItsWallpapers() {
        rule.open("WallScreen")
        rule.click("Cross")
        assertTrue(rule.sees("Golden cross") && rule.sees("Dove") && rule.sees("Candle"))
    }

    @Test fun theKeywordSearchRefusesAnEmptyKeywordThenFindsAWallpaper() {
        rule.open("WallScreen")
        rule.click("Find")
        assertEquals("Type a keyword", toast())
        rule.type("BIRD")
        rule.click("Find")
        rule.click("Dove")
        rule.click("Options")
        rule.click("Favourite")
        // The keyword search found Dove, and its viewer stored the id w5.
        assertEquals(listOf("w5"), Store.list(rule.activity, "fav_wallpapers"))
    }

    @Test fun aWallpaperIsSavedAndSetAsTheDeviceWallpaper() {
        rule.open("ImageScreen/1/1/w2")
        rule.click("Options")
        rule.click("Save")
        // Viewer saves the drawable as decoded, so the width is the image's own, here 90.
        assertEquals(90, BitmapFactory.decodeFile(savedFile()).width)
        rule.click("Set as wallpaper")
        // The shadow keeps the bitmap set for the system wallpaper.
        assertNotNull(shadowOf(WallpaperManager.getInstance(rule.activity)).getBitmap(WallpaperManager.FLAG_SYSTEM))
    }

    @Test fun aFavouriteWallpaperShowsInItsViewer() {
        rule.open("ImageScreen/2/1/w3")
        rule.click("Options")
        rule.click("Favourite")
        rule.open("FavScreen/2")
        // Tab 2 lists favourite wallpapers by title; the viewer reads the stored state, so it
        // offers removal.
        rule.click("Sea")
        assertTrue(rule.sees("Remove favourite"))
    }
}
