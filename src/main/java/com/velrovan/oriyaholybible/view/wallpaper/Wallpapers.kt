/*
 * Browses wallpapers by category or keyword and shows one in a viewer. Grid and search taps put an
 * index or id in the route, and the target screen looks the wallpaper up again through AppData or
 * the Store. Viewer offers save, set, share and favourite from a bottom sheet. The file-level
 * wallcat flag, shared with setWallcat, decides when the categories are read again.
 */
package com.velrovan.oriyaholybible.view.wallpaper

import android.app.WallpaperManager
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.oriyaholybible.MainActivity
import com.velrovan.oriyaholybible.view.*
import com.velrovan.oriyaholybible.view.image.SingleImageSheetConfirmValueChange
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Starts false, so the first visit loads the categories.
 */
private var wallcat = false

/** false makes the next visit to the categories load them again. */
fun setWallcat(value: Boolean) { wallcat = value }

/** The image categories, and a keyword search over all wallpapers. */
@Composable
fun wallpapercategory(navController: NavHostController, mainActivity: MainActivity) {
    var categories by remember { mutableStateOf(emptyList<JSONObject>()) }
    // wallcat is set before loading, so later recompositions keep the remembered list without
    // reading AppData again. Only setWallcat(false) makes the next pass reload.
    if (!wallcat) {
        wallcat = true
        categories = AppData.categories(mainActivity, "wallpapers")
    }
    var keyword by remember { mutableStateOf("") }
    // null means no search has run yet, while an empty list means a search matched nothing; only
    // the second shows the message.
    var found by remember { mutableStateOf<List<JSONObject>?>(null) }
    Screen("Wallpapers", navController) {
        TextField(keyword, { keyword = it }, Modifier.fillMaxWidth(), placeholder = { Text("Keyword") })
        Button({
            if (keyword.isBlank()) say(mainActivity, "Type a keyword") else found = AppData.findWallpapers(mainActivity, keyword)
        }) { Text("Find") }
        if (found?.isEmpty() == true) Text("No wallpapers found")
        found?.forEachIndexed { i, wall ->
            Text(wall.getString("title"), Modifier.fillMaxWidth().clickable {
                // The route carries the result position and the keyword, and wallpaperdownload
                // runs the search again. That search must list results in the same order to reach
                // this wallpaper.
                navController.navigate("wallpapersdownloadScreen/$i/${Uri.encode(keyword.trim())}")
            }.padding(8.dp))
        }
        // Each tile shows its category's first item, so a category without items throws.
        ImageGrid(categories.map { it.items().first().getString("image") to it.getString("name") }) { i ->
            navController.navigate("WallScreen/${categories[i].getString("id")}/${Uri.encode(categories[i].getString("name"))}")
        }
    }
}

/** Category [id]'s wallpapers as a grid. */
@Composable
fun wallpapers(mainActivity: MainActivity, navController: NavHostController, id: String, catname: String) {
    val walls = AppData.category(mainActivity, "wallpapers", id)?.items().orEmpty()
    Screen(catname, navController) {
        // The route carries the index within category id plus the wallpaper id, and singleimage
        // picks the wallpaper by that index.
        ImageGrid(walls.map { it.getString("image") to it.getString("title") }) { i ->
            navController.navigate("ImageScreen/$i/$id/${walls[i].getString("id")}")
        }
    }
}

/** Wallpaper [index] of the keyword search for [searchkeyword]. */
fun wallpaperdownload(index: String, mainActivity: MainActivity, navController: NavHostController, searchkeyword: String, composer: Composer?, changed: Int) =
    compose(composer, changed) {
        // A non-numeric index becomes -1, so getOrNull yields null and Viewer shows its
        // placeholder.
        Viewer(mainActivity, navController, AppData.findWallpapers(mainActivity, searchkeyword).getOrNull(index.toIntOrNull() ?: -1))
    }

/** Favourite wallpaper [index]. */
fun wallpaperfavourite(navController: NavHostController, mainActivity: MainActivity, index: String, composer: Composer?, changed: Int) =
    compose(composer, changed) {
        // The index is a position in fav_wallpapers, the same one the favourites list put in the
        // route.
        val id = Store.list(mainActivity, "fav_wallpapers").getOrNull(index.toIntOrNull() ?: -1)
        Viewer(mainActivity, navController, id?.let { AppData.item(mainActivity, "wallpapers", it) })
    }

/** One wallpaper full size; its sheet saves it, sets it as the device wallpaper, shares it, or marks it favourite. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun Viewer(mainActivity: MainActivity, navController: NavHostController, wall: JSONObject?) {
    if (wall == null) return Screen("Wallpaper", navController) { Text("No wallpaper") }
    // SingleImageSheetConfirmValueChange refuses the half-expanded state, so Options opens the
    // sheet fully.
    val sheet = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, confirmValueChange = SingleImageSheetConfirmValueChange)
    val scope = rememberCoroutineScope()
    val id = wall.getString("id")
    val image = drawableId(mainActivity, wall.getString("image"))
    var favourite by remember { mutableStateOf(id in Store.list(mainActivity, "fav_wallpapers")) }
    // Decodes the drawable afresh on each call, so every sheet action works on its own bitmap.
    fun bitmap() = BitmapFactory.decodeResource(mainActivity.resources, image)
    ModalBottomSheetLayout(sheetState = sheet, sheetContent = {
        Column(Modifier.padding(16.dp)) {
            // Save and Share both pass the wallpaper id to savePng as the file name.
            TextButton({ say(mainActivity, "Saved to " + savePng(mainActivity, bitmap(), id).path) }) { Text("Save") }
            TextButton({
                WallpaperManager.getInstance(mainActivity).setBitmap(bitmap())
                say(mainActivity, "Wallpaper set")
            }) { Text("Set as wallpaper") }
            TextButton({ share(mainActivity, file = savePng(mainActivity, bitmap(), id)) }) { Text("Share") }
            TextButton({ favourite = Store.toggle(mainActivity, "fav_wallpapers", id) }) {
                Text(if (favourite) "Remove favourite" else "Favourite")
            }
        }
    }) {
        Screen(wall.getString("title"), navController) {
            Image(painterResource(image), wall.getString("title"), Modifier.fillMaxWidth().height(300.dp))
            // show() suspends, so it runs in the remembered scope rather than directly in the
            // click callback.
            Button({ scope.launch { sheet.show() } }) { Text("Options") }
        }
    }
}
