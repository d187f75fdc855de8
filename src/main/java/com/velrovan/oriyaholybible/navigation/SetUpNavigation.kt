/*
 * Builds the app's single navigation graph. Each route template maps to an object that records a
 * screen name in utils and composes a screen; placeholders in braces become string arguments on
 * the back stack entry. Some routes pass a destination object straight through content(), and
 * others construct one inside a lambda and invoke it. Every route string must match the text other
 * screens navigate with and, for argument routes, the keys their destination reads.
 */
package com.velrovan.oriyaholybible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.*
import androidx.navigation.compose.*
import com.velrovan.oriyaholybible.MainActivity
import com.velrovan.oriyaholybible.view.EditImageViewModel

/** The compiled-form destinations are already the content function that composable() takes. */
@Suppress("UNCHECKED_CAST")
private fun content(destination: Any) =
    destination as @Composable (NavBackStackEntry) -> Unit

/** Every route of the app; it starts on the splash. */
@Composable
fun SetUpNavigation(navController: NavHostController, mainActivity: MainActivity, viewmodel: EditImageViewModel) {
    // The start route "SplashScreen" is served by AnimationScreenDestination, while the class
    // named SplashScreen backs "onboarding".
    NavHost(navController, startDestination = "SplashScreen") {
        // Every destination passed directly gets dirty 0, so its flags are fixed: 8 for most, 64
        // for the calendar and 512 for wallpaper download.
        composable("SplashScreen", content = content(AnimationScreenDestination(navController, mainActivity, 0)))
        composable("onboarding") { SplashScreen(navController, mainActivity)(it) }
        composable("menuscreenHome") { MenuScreenHome(navController, mainActivity)(it) }
        composable("MenuScreen", content = content(MenuScreenDestination(navController, mainActivity, 0)))
        // Verse.route builds this exact shape: book, chapter, encoded book name, verse number.
        composable("HomeScreen/{counter}/{chap}/{bookname}/{versecount}") { HomeScreen(mainActivity, navController)(it) }
        composable("SearchScreen") { SearchScreen(mainActivity, navController)(it) }
        composable("quotesImagecategory/{index}/{booknum}/{chapternum}/{BibleViewModels}") {
            QuotesImageCategoryScreen(mainActivity, navController)(it)
        }
        composable("quotesImage/{imagecategoryid}/{imagecategoryname}/{indextext}/{booknum}/{chapternum}/{BibleViewModels}") {
            QuotesImageScreen(mainActivity, navController)(it)
        }
        composable("Imageeditor/{index}/{indextext}/{booknum}/{chapternum}/{BibleViewModels}") {
            ImageEditorScreen(navController, mainActivity, viewmodel)(it)
        }
        composable("ImageScreen/{index}/{value}/{id}") { ImageScreenDestination(mainActivity, navController)(it) }
        composable("FavScreen/{position}") { FavScreenDestination(navController, mainActivity)(it) }
        // The placeholder "index" must stay in step with the key that FavouriteQuotesDestination
        // reads.
        composable("favouritequotes/{index}", content = content(FavouriteQuotesDestination(navController, mainActivity, 0)))
        composable("texteditor") { TextEditorScreen(mainActivity, navController)(it) }
        composable("textquoteseditor/{imagecategoryid}/{imagecategoryname}/{index}") { TextQuotesEditorScreen(mainActivity, navController)(it) }
        // This route and the next are distinct, told apart by whether the navigated string carries
        // two more segments.
        composable("WallScreen") { WallCategoryDestination(navController, mainActivity)(it) }
        composable("WallScreen/{imagecategoryid}/{imagecategoryname}") { WallpapersDestination(mainActivity, navController)(it) }
        // WallpaperDownloadDestination reads index and value by name, so their order in the
        // template does not affect it.
        composable("wallpapersdownloadScreen/{index}/{value}", content = content(WallpaperDownloadDestination(mainActivity, navController, 0)))
        composable("wallapaperfavScreen/{index}", content = content(WallpaperFavouriteDestination(navController, mainActivity, 0)))
        composable("videocategory") { VideoCategoryDestination(navController, mainActivity)(it) }
        composable("videoshow/{category_id}/{category_name}") { VideoShowDestination(navController, mainActivity)(it) }
        composable("videoplay/{index}/{video_id}/{category_name1}") { VideoPlayDestination(navController, mainActivity)(it) }
        composable("videofavScreen/{videoimage}/{id}", content = content(FavouriteVideoDestination(navController, mainActivity, 0)))
        composable("CalendarScreen", content = content(CalendarDestination(mainActivity, navController, 0)))
        composable("miracleprayerdescription/{index}") { MiraclePrayerDetailDestination(mainActivity, navController)(it) }
        composable("FeedbackScreen/{screenName}", content = content(FeedbackDestination(navController, mainActivity, 0)))
        composable("AboutUsScreen", content = content(AboutUsDestination(navController, mainActivity, 0)))
        composable("privacyScreen", content = content(PrivacyPolicyDestination(navController, mainActivity, 0)))
        composable("termsandConditionScreen", content = content(TermsAndConditionsDestination(navController, mainActivity, 0)))
        composable("subscription") { SubscriptionDestination(mainActivity)(it) }
    }
}
