/*
 * Composes the calendar route. invoke records the screen name, clears the calendar's file-level
 * load flag and only then composes sample_calendar. The order matters: sample_calendar loads
 * festivals into freshly remembered state only while that flag is clear, so clearing it afterwards
 * would let a new visit show no festivals.
 */
package com.velrovan.oriyaholybible.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.oriyaholybible.MainActivity
import com.velrovan.oriyaholybible.view.sample_calendar
import com.velrovan.oriyaholybible.view.setCalenderAppinfocall
import com.velrovan.oriyaholybible.view.utils
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Content of the calendar destination; it takes the main activity first, unlike most neighbours.
 */
internal class CalendarDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
    // change flags of the enclosing composable, forwarded to the screen
    private val dirty: Int,
) : Lambda<Unit>(3), Function3<NavBackStackEntry, Composer?, Int, Unit> {
    /**
     * With the dirty 0 from SetUpNavigation, (0 shr 3 and 14) is 0, so the flags come out as 64.
     */
    override fun invoke(
        backStackEntry: NavBackStackEntry,
        composer: Composer?,
        changed: Int,
    ) {
        // Not a menu name, so back on this screen pops the stack.
        utils.setScreenBackCondition("CalendarScreen")
        // Set to false on every composition, before sample_calendar runs.
        setCalenderAppinfocall(false)
        // These flags differ from the other destinations: ((dirty shr 3) and 14) or 64, evaluated
        // left to right, so dirty 112 gives 14 and then 78.
        sample_calendar(
            mainActivity = mainActivity,
            navController = navController,
            composer,
            dirty shr 3 and 14 or 64
        )
    }
}
