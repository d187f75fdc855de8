/*
 * Drives the Bible screens end to end under Robolectric: chapter reading and the chooser, reading
 * aloud, verse favourites, search and the update banner. Each test starts a fresh MainActivity
 * through the compose rule and uses the open, click and sees helpers.
 */
package com.velrovan.oriyaholybible

import android.speech.tts.TextToSpeech
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velrovan.oriyaholybible.stubs.AppUpdate
import com.velrovan.oriyaholybible.view.Store
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(AndroidJUnit4::class)
class BibleTest {
    @get:Rule val rule: AppRule = createAndroidComposeRule<MainActivity>()

    @Test fun chapterShowsItsVersesAndTheChooserOpensAnother() {
        rule.open()
        rule.click("Bible")
        assertTrue(rule.sees("3. And God said, Let there be light"))
        rule.click("Choose chapter")
        rule.click("John")
        rule.click("John 2")
        assertTrue(rule.sees("1. And the third day there was a marriage"))
        assertFalse(rule.sees("Let there be light"))
    }

    @Test fun playReadsTheChapterAloudAndASecondTapStops() {
        // The route segments are book, chapter and book name; in this data book 2, chapter 1 is
        // Psalms 1.
        rule.open("HomeScreen/2/1/Psalms/null")
        rule.click("Read aloud")
        // The shadow records the text handed to the last TextToSpeech, so the check reads what
        // playback received.
        val speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        assertTrue(speech.lastSpokenText.startsWith("Blessed is the man"))
        rule.click("Read aloud")
        assertFalse(ShadowTextToSpeech.getLastTextToSpeechInstance().isSpeaking)
    }

    @Test fun aVerseMadeFavouriteIsStoredAndListed() {
        rule.open("HomeScreen/1/2/Genesis/null")
        rule.click("2. And on the seventh day")
        rule.click("Favourite")
        // Favourite verses are stored as "book|chapter|verse", so Genesis 2:2 is "1|2|2".
        assertEquals(listOf("1|2|2"), Store.list(rule.activity, "fav_verses"))
        rule.open("FavScreen/0")
        // The list label is the reference followed by the text, so the reference matches as a
        // substring and opens the chapter.
        rule.click("Genesis 2:2")
        rule.onNodeWithText("Genesis 2").assertExists()
    }

    @Test fun searchRefusesAnEmptyQueryThenFindsAndOpensAVerse() {
        rule.open("SearchScreen")
        rule.click("Search")
        assertEquals("Type a word to search", toast())
        rule.type("WORD god")
        rule.click("Search")
        // With this query, Genesis 1:1 must be absent from the results while John 1:1 is listed.
        assertFalse(rule.sees("Genesis 1:1"))
        rule.click("John 1:1")
        rule.onNodeWithText("John 1").assertExists()
    }

    @Test fun updateBannerShowsWhenTheStoreHasANewerVersionAndDismissHidesIt() {
        AppUpdate.latestVersionCode = 2
        try {
            rule.open("HomeScreen/1/1/Genesis/null")
            rule.onNodeWithText("Update").assertIsDisplayed()
            rule.click("Dismiss")
            rule.onNodeWithText("Update").assertIsNotDisplayed()
        } finally {
            // latestVersionCode is shared state on the stub, so it is reset even when an assertion
            // fails.
            AppUpdate.latestVersionCode = 0
        }
    }
}
