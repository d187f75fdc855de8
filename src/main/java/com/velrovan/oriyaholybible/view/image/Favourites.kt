/*
 * Lists saved favourites and opens single saved items. The tab screen turns each Store list into
 * labels and routes. The screens those routes reach read the same list again by position or key,
 * so the lists must keep their order in between. singleimage picks a category wallpaper by its
 * index and hands it to the shared Viewer.
 */
package com.velrovan.oriyaholybible.view.image

import android.graphics.BitmapFactory
import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.oriyaholybible.MainActivity
import com.velrovan.oriyaholybible.view.*
import com.velrovan.oriyaholybible.view.wallpaper.Viewer
import java.io.File

/** The favourites in tabs; [id] picks the tab: verses, quote images, wallpapers, videos. */
@Composable
fun favouriteScreen(navController: NavHostController, mainActivity: MainActivity, id: String) {
    // A non-numeric id falls back to tab 0, the verses.
    var tab by remember { mutableStateOf(id.toIntOrNull() ?: 0) }
    Screen("Favourites", navController) {
        TabRow(tab) {
            listOf("Verses", "Quote images", "Wallpapers", "Videos").forEachIndexed { i, title ->
                Tab(tab == i, { tab = i }, text = { Text(title) })
            }
        }
        val entries = when (tab) {
            // Verse keys that AppData no longer resolves are dropped, so there can be fewer labels
            // than stored keys.
            0 -> Store.list(mainActivity, "fav_verses").mapNotNull { AppData.verse(mainActivity, it) }
                .map { "${it.ref} ${it.text}" to it.route }
            // Quotes are labelled by position, e.g. the first stored path becomes "Quote image 1"
            // with the route favouritequotes/0.
            1 -> Store.list(mainActivity, "fav_quotes").indices.map { "Quote image ${it + 1}" to "favouritequotes/$it" }
            // mapIndexedNotNull keeps the stored index i even when an earlier id fails to resolve.
            // The route index therefore still matches the fav_wallpapers position that the detail
            // screen reads.
            2 -> Store.list(mainActivity, "fav_wallpapers").mapIndexedNotNull { i, wall ->
                AppData.item(mainActivity, "wallpapers", wall)?.let { it.getString("title") to "wallapaperfavScreen/$i" }
            }
            else -> Store.list(mainActivity, "fav_videos").mapNotNull { video ->
                AppData.item(mainActivity, "videos", video)?.let { it.getString("title") to "videofavScreen/${it.getString("image")}/$video" }
            }
        }
        if (entries.isEmpty()) Text("No favourites yet")
        entries.forEach { (label, route) ->
            Text(label, Modifier.fillMaxWidth().clickable { navController.navigate(route) }.padding(8.dp))
        }
    }
}

/** Favourite quote image [index], full size, to share or remove. */
fun favouritequotes(navController: NavHostController, mainActivity: MainActivity, index: String, composer: Composer?, changed: Int) =
    compose(composer, changed) {
        // A non-numeric index becomes -1 and an out-of-range one misses, and getOrNull turns both
        // into null, which shows the empty message.
        val path = Store.list(mainActivity, "fav_quotes").getOrNull(index.toIntOrNull() ?: -1)
        Screen("Favourite quote image", navController) {
            if (path == null) Text("No favourites yet") else {
                BitmapFactory.decodeFile(path)?.let { Image(it.asImageBitmap(), null, Modifier.fillMaxWidth()) }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Button({ share(mainActivity, file = File(path)) }) { Text("Share") }
                    Button({
                        // The shown path is in the list, so the toggle removes it; popping back
                        // then shows the list without it.
                        Store.toggle(mainActivity, "fav_quotes", path)
                        navController.popBackStack()
                    }) { Text("Remove") }
                }
            }
        }
    }

/** Wallpaper [id] (an index) of category [categoryfromid]. */
@Composable
fun singleimage(id: String, mainActivity: MainActivity, navController: NavHostController, categoryfromid: String, imageId: String) =
    Viewer(mainActivity, navController, AppData.category(mainActivity, "wallpapers", categoryfromid)?.items()?.getOrNull(id.toIntOrNull() ?: -1))
