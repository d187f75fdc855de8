/*
 * Builds the splash, the first-run welcome page and the two menus. AnimationScreen fades its
 * content in over 1200 ms, then goes to onboarding if Store has no onboarded value and to the home
 * menu otherwise, removing the splash from the back stack. onboarding saves the flag before it
 * leaves. Both menus draw route buttons through Tiles. AnimationScreen and menuscreen take an
 * explicit composer and render through compose.
 */
package com.velrovan.oriyaholybible.view

import androidx.compose.animation.core.*
import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.*
import androidx.compose.ui.unit.*
import androidx.navigation.NavHostController
import com.velrovan.oriyaholybible.MainActivity
import com.velrovan.oriyaholybible.R

private var oneTimeCall = false
private var demourl = ""

fun setOneTimeCall(value: Boolean) { oneTimeCall = value }
fun setDemourl(url: String) { demourl = url }

/** The splash: the app's sign fades in, then the welcome page on the first run, else the menu. */
fun AnimationScreen(navController: NavHostController, mainActivity: MainActivity, composer: Composer?, changed: Int) =
    compose(composer, changed) {
        // Alpha runs from 0 to 1; the Column reads shown.value, so every animation frame
        // recomposes it with the new alpha.
        val shown = remember { Animatable(0f) }
        LaunchedEffect(Unit) {
            shown.animateTo(1f, tween(1200))
            // Any stored onboarded value counts as done, whatever its text; only a missing value
            // sends the user to onboarding.
            val next = if (Store.get(mainActivity, "onboarded") == null) "onboarding" else "menuscreenHome"
            // popUpTo with inclusive removes SplashScreen itself, so Back from the next page
            // cannot return to the splash.
            navController.navigate(next) { popUpTo("SplashScreen") { inclusive = true } }
        }
        Column(
            Modifier.fillMaxSize().background(Color(0xFF5D4037)).alpha(shown.value),
            Arrangement.Center, Alignment.CenterHorizontally
        ) {
            Image(painterResource(R.drawable.splash), null, Modifier.size(96.dp))
            Text(stringResource(R.string.app_name), color = Color.White, fontSize = 24.sp)
        }
    }

/** The first-run welcome page; once passed, it is remembered on the device. */
@Composable
fun onboarding(navController: NavHostController, mainActivity: MainActivity) = Column(
    Modifier.fillMaxSize().padding(24.dp), Arrangement.spacedBy(16.dp, Alignment.CenterVertically), Alignment.CenterHorizontally
) {
    Text(stringResource(R.string.welcome_title), fontSize = 24.sp)
    Text(stringResource(R.string.welcome_text))
    Button({
        // Saved before navigating, so the splash skips this page on every later launch.
        Store.put(mainActivity, "onboarded", "yes")
        // Removing onboarding from the stack keeps Back on the menu from returning to it.
        navController.navigate("menuscreenHome") { popUpTo("onboarding") { inclusive = true } }
    }) { Text("Get started") }
}

/** The start menu: a tile for each feature. */
@Composable
fun menuscreenHome(navController: NavHostController, mainActivity: MainActivity, playvalue: MutableState<String>) = Scaffold(
    topBar = { TopAppBar(title = { Text(stringResource(R.string.app_name)) }) }
) { padding ->
    Column(Modifier.padding(padding).padding(12.dp), Arrangement.spacedBy(8.dp)) {
        // first() throws on an empty verse list; its name labels the route of the Bible tile,
        // which opens book 1, chapter 1 with no marked verse.
        val book = AppData.verses(mainActivity).first()
        // Nine entries at three per row make a three-by-three grid of tiles.
        Tiles(
            navController, listOf(
                "Bible" to "HomeScreen/1/1/${book.name}/null", "Search" to "SearchScreen", "Text quotes" to "texteditor",
                "Wallpapers" to "WallScreen", "Videos" to "videocategory", "Calendar" to "CalendarScreen",
                "Miracle prayers" to "miracleprayerdescription/0", "Favourites" to "FavScreen/0", "More" to "MenuScreen"
            ), 3
        )
    }
}

/** The "more" menu. */
fun menuscreen(navController: NavHostController, mainActivity: MainActivity, composer: Composer?, changed: Int) =
    compose(composer, changed) {
        Screen("More", navController) {
            // Six entries at two per row make three full rows.
            Tiles(
                navController, listOf(
                    "About us" to "AboutUsScreen", "Privacy policy" to "privacyScreen",
                    "Terms and conditions" to "termsandConditionScreen", "Feedback" to "FeedbackScreen/MenuScreen",
                    "Subscription" to "subscription", "Favourites" to "FavScreen/0"
                ), 2
            )
        }
    }
