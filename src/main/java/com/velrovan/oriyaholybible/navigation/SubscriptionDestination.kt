/*
 * Renders the subscription screen for a back-stack entry, tagging it "subscription" through utils
 * first; it takes no arguments from the entry.
 */
package com.velrovan.oriyaholybible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.velrovan.oriyaholybible.MainActivity
import com.velrovan.oriyaholybible.view.subscription
import com.velrovan.oriyaholybible.view.utils

internal class SubscriptionDestination(private val mainActivity: MainActivity) {

    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("subscription")
        subscription(mainActivity)
    }
}
