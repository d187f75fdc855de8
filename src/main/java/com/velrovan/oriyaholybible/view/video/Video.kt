/*
 * Shows video categories, the videos in one, and a player. Each grid tap builds a route carrying
 * ids, indexes and an encoded category name, and the next screen looks the item up again through
 * AppData. Player embeds a WebView that loads the address built from a string resource plus the
 * id. Its Favourite button flips the id in the fav_videos Store list.
 */
package com.velrovan.oriyaholybible.view.video

import android.annotation.SuppressLint
import android.net.Uri
import android.webkit.WebView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import com.velrovan.oriyaholybible.MainActivity
import com.velrovan.oriyaholybible.R
import com.velrovan.oriyaholybible.view.*
import org.json.JSONObject

@Composable
fun videocategory(navController: NavHostController, mainActivity: MainActivity) {
    val categories = AppData.categories(mainActivity, "videos")
    Screen("Videos", navController) {
        // Each tile uses the first item's image, so a category with no items throws here.
        ImageGrid(categories.map { it.items().first().getString("image") to it.getString("name") }) { i ->
            navController.navigate("videoshow/${categories[i].getString("id")}/${Uri.encode(categories[i].getString("name"))}")
        }
    }
}

@Composable
fun video_show(navController: NavHostController, mainActivity: MainActivity, categoryId: String?, categoryName: String?) {
    // An unknown category id gives an empty grid rather than an error.
    val videos = AppData.category(mainActivity, "videos", categoryId)?.items().orEmpty()
    Screen(categoryName.orEmpty(), navController) {
        ImageGrid(videos.map { it.getString("image") to it.getString("title") }) { i ->
            navController.navigate("videoplay/$i/${videos[i].getString("id")}/${Uri.encode(categoryName)}")
        }
    }
}

/** Plays video [index] of the category named [categoryName]; previous and next move through it. */
@Composable
fun video_play(navController: NavHostController, mainActivity: MainActivity, index: String?, videoId: String?, categoryName: String?) {
    // The category is found by name, not id, so when two categories share a name the first one
    // wins.
    val videos = AppData.categories(mainActivity, "videos").firstOrNull { it.getString("name") == categoryName }?.items().orEmpty()
    // A missing index falls back to searching for videoId; when neither matches, position is -1
    // and nothing is drawn.
    var position by remember { mutableStateOf(index?.toIntOrNull() ?: videos.indexOfFirst { it.getString("id") == videoId }) }
    videos.getOrNull(position)?.let { Player(mainActivity, navController, it, it.getString("image")) { PrevNext(position, videos.size) { position = it } } }
}

/** Plays favourite video [id], shown with its image [videoimage]. */
fun favvideo(navController: NavHostController, mainActivity: MainActivity, videoimage: String, id: String, composer: Composer?, changed: Int) =
    compose(composer, changed) {
        AppData.item(mainActivity, "videos", id)?.let { Player(mainActivity, navController, it, videoimage) {} }
    }

/**
 * The JVM name keeps this overload apart from the one taking Composer and changed, which it calls
 * with the current composer and 0.
 */
@JvmName("favvideoComposable")
@Composable
fun favvideo(navController: NavHostController, mainActivity: MainActivity, videoimage: String, id: String) =
    favvideo(navController, mainActivity, videoimage, id, currentComposer, 0)

/** The video in Android's WebView, loading the address made from its id; Favourite on and off. */
@SuppressLint("SetJavaScriptEnabled")
@Composable
private fun Player(mainActivity: MainActivity, navController: NavHostController, video: JSONObject, image: String, moves: @Composable () -> Unit) {
    val id = video.getString("id")
    val address = mainActivity.getString(R.string.video_address) + id
    // Keyed by id, so moving to another video rereads whether that video is a favourite.
    var favourite by remember(id) { mutableStateOf(id in Store.list(mainActivity, "fav_videos")) }
    Screen(video.getString("title"), navController) {
        AndroidView({ WebView(it).apply { settings.javaScriptEnabled = true } }, Modifier.fillMaxWidth().height(200.dp)) {
            // Loading only when the address differs keeps recompositions, such as a favourite
            // toggle, from restarting the video.
            if (it.url != address) it.loadUrl(address)
        }
        Row {
            Image(painterResource(drawableId(mainActivity, image)), null, Modifier.size(48.dp).padding(end = 8.dp))
            Text(address)
        }
        moves()
        Button({ favourite = Store.toggle(mainActivity, "fav_videos", id) }) { Text(if (favourite) "Remove favourite" else "Favourite") }
    }
}
