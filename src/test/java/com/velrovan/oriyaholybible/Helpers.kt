/*
 * Extension helpers shared by every UI test, so each test reads as taps and checks on visible
 * text. Each action waits for idle, so the next step sees the settled screen.
 */
package com.velrovan.oriyaholybible

import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.test.ext.junit.rules.ActivityScenarioRule
import com.velrovan.oriyaholybible.view.Store
import org.robolectric.shadows.ShadowToast

typealias AppRule = AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity>

/** Past the splash and the welcome page, then on to [route], as a tile would go. */
fun AppRule.open(route: String? = null) {
    waitForIdle()
    // The welcome page shows only until "onboarded" is stored, so Get started is clicked only on a
    // first launch.
    if (Store.get(activity, "onboarded") == null) click("Get started")
    // navigate runs on the UI thread, where the NavController is used.
    route?.let { runOnUiThread { activity.navController.navigate(it) } }
    waitForIdle()
}

/** Clicks the first clickable node that shows [text] or has it as its description. */
fun AppRule.click(text: String) {
    // Takes the first match and fails when nothing matches; substring matching lets "Genesis 2:2"
    // hit a longer label.
    onAllNodes(hasClickAction() and (hasText(text, substring = true) or hasContentDescription(text)))[0].performClick()
    waitForIdle()
}

fun AppRule.type(text: String) {
    onAllNodes(hasSetTextAction())[0].performTextInput(text)
    waitForIdle()
}

fun AppRule.sees(text: String) = onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

fun AppRule.back() {
    runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
    waitForIdle()
}

fun toast(): String? = ShadowToast.getTextOfLatestToast()
