package com.velrovan.oriyaholybible

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.test.ext.junit.rules.ActivityScenarioRule
import com.velrovan.oriyaholybible.view.Store

typealias AppRule = AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity>

/** Past the splash and the welcome page, then on to [route], as a tile would go. */
fun AppRule.open(route: String? = null) {
    waitForIdle()
    if (Store.get(activity, "onboarded") == null) onNodeWithText("Get started").performClick()
    waitForIdle()
    route?.let { runOnUiThread { activity.navController.navigate(it) } }
    waitForIdle()
}

fun AppRule.click(text: String) {
    onNodeWithText(text).performClick()
    waitForIdle()
}

fun AppRule.back() {
    runOnUiThread { (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed() }
    waitForIdle()
}
