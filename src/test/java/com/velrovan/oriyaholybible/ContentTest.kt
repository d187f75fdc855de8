/*
 * Exercises the content screens: quotes, videos, the calendar, prayers, feedback, the information
 * pages and the subscription screen. Each test opens a route and taps by visible text. It then
 * checks screen text, the clipboard, toasts, started intents, or the WebView's last load through
 * Robolectric shadows.
 */
package com.velrovan.oriyaholybible

import android.content.ClipboardManager
import android.content.Intent
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.core.view.children
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velrovan.oriyaholybible.stubs.Billing
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.YearMonth
import java.time.format.DateTimeFormatter

@RunWith(AndroidJUnit4::class)
class ContentTest {
    @get:Rule val rule: AppRule = createAndroidComposeRule<MainActivity>()

    /**
     * Walks the view tree depth-first from the decor view to the first WebView, which sits inside
     * the compose hierarchy as an AndroidView, and returns the URL its shadow last loaded.
     */
    private fun loadedAddress(): String? {
        fun find(view: android.view.View): WebView? =
            view as? WebView ?: (view as? android.view.ViewGroup)?.children?.firstNotNullOfOrNull { find(it) }
        return shadowOf(find(rule.activity.window.decorView)).lastLoadedUrl
    }

    @Test fun aQuoteOpensMovesCopiesAndBecomesAnImage() {
        rule.open("texteditor")
        rule.click("We walk by faith")
        rule.click("Next")
        rule.click("Copy")
        val clip = rule.activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals("All things are possible to him that believeth.", clip.getItemAt(0).text)
        // Image passes the quote text rather than a verse number, so the quote image screen shows
        // that text above the background tiles.
        rule.click("Image")
        assertTrue(rule.sees("Background 1") && rule.sees("All things are possible"))
    }

    @Test fun aVideoPlaysInTheWebViewAndAFavouriteReplays() {
        rule.open("videocategory")
        rule.click("Songs")
        rule.click("Evening hymn")
        // The address is Player's string resource plus the video id.
        assertEquals("https://www.youtube.com/embed/song02", loadedAddress())
        rule.click("Favourite")
        // Tab 3 holds the videos; the title opens favvideo, which reads the stored favourite and
        // loads the same address.
        rule.open("FavScreen/3")
        rule.click("Evening hymn")
        assertTrue(rule.sees("Remove favourite"))
        assertEquals("https://www.youtube.com/embed/song02", loadedAddress())
    }

    @Test fun theCalendarMarksFestivalsAndKeepsNotes() {
        rule.open("CalendarScreen")
        // Turns the enum name into a title-case month, e.g. MARCH becomes March.
        val month = YearMonth.now().month.name.lowercase().replaceFirstChar { it.uppercase() }
        assertTrue(rule.sees(" $month: "))
        rule.click("10")
        rule.click("Save Changes")
        assertEquals("Type a title first", toast())
        rule.type("Prayer meeting")
        rule.click("Save Changes")
        rule.open("CalendarScreen")
        // A saved note marks its day with a bullet, so "10•" appears only while the note exists.
        rule.click("10•")
        assertTrue(rule.sees("Prayer meeting"))
        rule.click("Delete")
        assertFalse(rule.sees("10•"))
        rule.click("Next")
        // The pattern MMMM yyyy gives the next month's name and four-digit year.
        assertTrue(rule.sees(YearMonth.now().plusMonths(1).format(DateTimeFormatter.ofPattern("MMMM yyyy"))))
    }

    @Test fun nextReachesTheSecondPrayer() {
        rule.open()
        rule.click("Miracle prayers")
        rule.click("Next")
        assertTrue(rule.sees("Prayer for healing"))
    }

    @Test fun feedbackRefusesAnEmptyMessageThenMailsIt() {
        rule.open("MenuScreen")
        rule.click("Feedback")
        rule.click("Send")
        assertEquals("Please write your message", toast())
        rule.type("Good app")
        rule.click("Send")
        val mail = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The test expects the subject "Feedback: MenuScreen" when feedback is opened from that
        // route.
        assertEquals("Feedback: MenuScreen", mail.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test fun theAboutPrivacyAndTermsPagesShowTheirText() {
        // Each route is checked for one phrase of its page text.
        for ((route, text) in listOf("AboutUsScreen" to "brings the Holy Bible", "privacyScreen" to "stay on your device", "termsandConditionScreen" to "Use it respectfully")) {
            rule.open(route)
            assertTrue(rule.sees(text))
        }
    }

    @Test fun subscribeStaysUnpaidUnlessTheStoreSaysPaid() {
        rule.open("subscription")
        rule.click("Subscribe")
        assertTrue(rule.sees("Not subscribed"))
        Billing.setPaidForTest(true)
        try {
            rule.click("Subscribe")
            assertFalse(rule.sees("Not subscribed"))
        } finally {
            // Billing's paid flag is shared, so it is cleared even when an assertion fails.
            Billing.setPaidForTest(false)
        }
    }
}
