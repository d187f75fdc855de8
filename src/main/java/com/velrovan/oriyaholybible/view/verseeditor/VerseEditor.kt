/*
 * Builds quote images. verseimage resolves a verse or raw text and passes the chosen background
 * index and the encoded text in the route. Imageedit previews that text over the background and
 * calls renderQuote on Save, Share or Favourite. Size and colour live in the shared
 * EditImageViewModel, so the preview and the saved picture follow the same values.
 */
package com.velrovan.oriyaholybible.view.verseeditor

import android.content.Context
import android.graphics.*
import android.net.Uri
import android.text.*
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.*
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.*
import androidx.navigation.NavHostController
import com.velrovan.oriyaholybible.MainActivity
import com.velrovan.oriyaholybible.view.*

private fun backgrounds(context: Context) = AppData.get(context).getJSONArray("backgrounds").strings()

/** Verse [index] of book [booknum], chapter [chapternum] (or, when [index] is no number, the text itself) over the backgrounds to pick. */
@Composable
fun verseimage(mainActivity: MainActivity, navController: NavHostController, index: String?, booknum: String?, chapternum: String?, bibleViewModels: String?) {
    // Only a numeric index is looked up, as the key "book|chapter|verse", e.g. "3|1|2"; anything
    // else leaves verse null.
    val verse = index?.toIntOrNull()?.let { AppData.verse(mainActivity, "$booknum|$chapternum|$it") }
    // The reference goes on its own line after the verse, e.g. "The same was in the beginning with
    // God.\nJohn 1:2".
    val text = verse?.let { "${it.text}\n${it.ref}" } ?: index.orEmpty()
    Screen("Quote image", navController) {
        Text(text)
        // The text and the trailing argument go through Uri.encode, so slashes or spaces in a
        // quote stay inside one route segment.
        ImageGrid(backgrounds(mainActivity).mapIndexed { i, name -> name to "Background ${i + 1}" }) { i ->
            navController.navigate("Imageeditor/$i/${Uri.encode(text)}/$booknum/$chapternum/${Uri.encode(bibleViewModels)}")
        }
    }
}

/** The picture that Save, Share and Favourite write: the text drawn over the background. */
fun renderQuote(context: Context, background: Int, text: String, viewmodel: EditImageViewModel): Bitmap {
    val bitmap = Bitmap.createBitmap(720, 720, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawBitmap(BitmapFactory.decodeResource(context.resources, background), null, Rect(0, 0, 720, 720), null)
    // Text size is doubled for the bitmap, e.g. 24 in the view model draws 48-pixel text.
    val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { color = viewmodel.color.toArgb(); textSize = viewmodel.textSize * 2 }
    // Lines wrap at 640 pixels, and translating by 40 leaves 40-pixel margins on both sides of the
    // 720 width.
    val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, 640).setAlignment(Layout.Alignment.ALIGN_CENTER).build()
    // Centres the block vertically, e.g. a 120-pixel layout starts at y = 300. A layout taller
    // than 720 starts above the top and is clipped.
    canvas.translate(40f, (720 - layout.height) / 2f)
    layout.draw(canvas)
    return bitmap
}

/** Draws [indexText] on background [index]; size and colour live in [viewmodel]. */
@Composable
fun Imageedit(
    navController: NavHostController, mainActivity: MainActivity, index: String?, indexText: String?,
    viewmodel: EditImageViewModel, booknum: String?, chapternum: String?, bibleViewModels: String?
) {
    // A missing or non-numeric index picks background 0, and an index past the end of the
    // backgrounds list throws.
    val background = drawableId(mainActivity, backgrounds(mainActivity)[index?.toIntOrNull() ?: 0])
    val text = indexText.orEmpty()
    // Each call renders and writes a new file named by the current time, so Share and Favourite
    // each save their own copy.
    fun save() = savePng(mainActivity, renderQuote(mainActivity, background, text, viewmodel), "quote_" + System.currentTimeMillis())
    Screen("Edit image", navController) {
        Box(Modifier.fillMaxWidth().aspectRatio(1f), contentAlignment = Alignment.Center) {
            Image(painterResource(background), null, Modifier.fillMaxSize(), contentScale = ContentScale.FillBounds)
            Text(text, Modifier.padding(20.dp), viewmodel.color, viewmodel.textSize.sp, textAlign = TextAlign.Center)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button({ viewmodel.textSize += 2 }) { Text("A+") }
            // Shrinking stops at 8, e.g. 9 goes to 8 rather than 7.
            Button({ viewmodel.textSize = (viewmodel.textSize - 2).coerceAtLeast(8f) }) { Text("A-") }
            Button({ viewmodel.colorIndex = (viewmodel.colorIndex + 1) % viewmodel.colors.size }) { Text("Colour") }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button({ say(mainActivity, "Saved to " + save().path) }) { Text("Save") }
            Button({ share(mainActivity, file = save()) }) { Text("Share") }
            Button({
                Store.toggle(mainActivity, "fav_quotes", save().path)
                say(mainActivity, "Added to favourites")
            }) { Text("Favourite") }
        }
    }
}
