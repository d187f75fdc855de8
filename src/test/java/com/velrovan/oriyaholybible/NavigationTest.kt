/*
 * Checks the first-launch welcome page, opening a screen from the menu and returning with back,
 * and the leave dialog that back raises on the menu.
 */
package com.velrovan.oriyaholybible

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velrovan.oriyaholybible.view.Store
import org.junit.*
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class NavigationTest {
    @get:Rule val rule: AppRule = createAndroidComposeRule<MainActivity>()

    @Test fun splashLeadsToWelcomeOnceThenTheMenu() {
        rule.waitForIdle()
        rule.click("Get started")
        // Get started must store the onboarded flag that open checks later.
        assertNotNull(Store.get(rule.activity, "onboarded"))
        rule.onNodeWithText("Miracle prayers").assertExists()
    }

    @Test fun tileOpensItsScreenAndBackReturns() {
        rule.open()
        rule.click("More")
        rule.onNodeWithText("Terms and conditions").assertExists()
        rule.click("Favourites")
        // A fresh run has no favourite verses, so the verses tab shows its empty message.
        rule.onNodeWithText("No favourites yet").assertExists()
        rule.back()
        rule.onNodeWithText("Terms and conditions").assertExists()
    }

    @Test fun backOnMenuAsksAndDismissStays() {
        rule.open()
        rule.back()
        rule.onNodeWithText("Leave the app?").assertExists()
        rule.click("Dismiss")
        rule.onNodeWithText("Leave the app?").assertDoesNotExist()
        // Dismiss closes only the dialog; the activity keeps running and the menu stays.
        assertFalse(rule.activity.isFinishing)
        rule.onNodeWithText("Calendar").assertExists()
    }
}
