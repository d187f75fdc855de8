/*
 * Shared helpers for the screens: toasts, drawable lookup by name, saving and sharing pictures,
 * and the common layouts Screen, ImageGrid, Tiles and PrevNext. Screen gives each page a top bar
 * with a back arrow over a scrolling, evenly spaced column that the page fills. ImageGrid and
 * Tiles split their lists into rows of fixed width. share can send the File that savePng returns
 * through a FileProvider URI.
 */
package com.velrovan.oriyaholybible.view

import android.content.*
import android.graphics.Bitmap
import android.os.Environment
import android.widget.Toast
import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import androidx.navigation.NavHostController
import java.io.File

/** Renders a screen that takes its composer explicitly, as the navigation classes hand it one. */
@Suppress("UNCHECKED_CAST")
fun compose(composer: Composer?, changed: Int, ui: @Composable () -> Unit) =
    (ui as (Composer, Int) -> Unit)(composer!!, changed)

fun say(context: Context, text: String) = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()

/**
 * getIdentifier returns 0 when no drawable has that name, so names passed in must match existing
 * drawables.
 */
fun drawableId(context: Context, name: String) = context.resources.getIdentifier(name, "drawable", context.packageName)

/** Writes the picture as a PNG into the app's pictures folder. */
fun savePng(context: Context, bitmap: Bitmap, name: String) =
    File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "$name.png").also { file ->
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

/** Sends a text, or a picture file, by ACTION_SEND. */
fun share(context: Context, text: String? = null, file: File? = null) {
    // The MIME type depends only on file: any file is declared image/png, and without one the type
    // is text/plain; text is added in either case when given.
    val send = Intent(Intent.ACTION_SEND).setType(if (file == null) "text/plain" else "image/png")
    text?.let { send.putExtra(Intent.EXTRA_TEXT, it) }
    file?.let {
        // The authority is the package name plus .files and has to match a FileProvider declared
        // for the app; the read grant lets the receiving app open the content URI.
        send.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.packageName + ".files", it))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    // Started directly with no chooser, so it throws ActivityNotFoundException when no app handles
    // ACTION_SEND.
    context.startActivity(send)
}

/** A page with a top bar and its back arrow over a scrolling column. */
@Composable
fun Screen(
    title: String,
    navController: NavHostController,
    barColor: Color = MaterialTheme.colors.primary,
    content: @Composable ColumnScope.() -> Unit
) = Scaffold(topBar = {
    TopAppBar(
        title = { Text(title) },
        backgroundColor = barColor,
        navigationIcon = { IconButton(onClick = { navController.popBackStack() }, content = BackArrowIcon) })
}, bottomBar = EmptyBottomBar) { padding ->
    Column(
        Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp), content = content
    )
}

/** Pictures with their labels, three to a row; a tap hands on the index. */
@Composable
fun ImageGrid(items: List<Pair<String, String>>, onClick: (Int) -> Unit) = items.chunked(3).forEachIndexed { r, row ->
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // r * 3 + k maps back to the flat list: row 1, column 2 is item 5.
        row.forEachIndexed { k, (image, label) ->
            Column(Modifier.weight(1f).clickable { onClick(r * 3 + k) }, horizontalAlignment = Alignment.CenterHorizontally) {
                Image(
                    painterResource(drawableId(LocalContext.current, image)), label,
                    Modifier.fillMaxWidth().height(90.dp), contentScale = ContentScale.Crop
                )
                Text(label, maxLines = 1)
            }
        }
        // Weighted spacers fill out a short last row so each cell keeps a third of the width; a
        // row of two items gets one spacer.
        repeat(3 - row.size) { Spacer(Modifier.weight(1f)) }
    }
}

/** Buttons that open routes, so many to a row. */
@Composable
fun Tiles(navController: NavHostController, entries: List<Pair<String, String>>, columns: Int) =
    entries.chunked(columns).forEach { row ->
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Every button takes equal weight and no padding is added, so a short last row
            // stretches its buttons across the full width.
            row.forEach { (label, route) ->
                Button({ navController.navigate(route) }, Modifier.weight(1f).height(72.dp), contentPadding = PaddingValues(2.dp)) {
                    Text(label, textAlign = TextAlign.Center)
                }
            }
        }
    }

/** Previous and Next over positions 0 until size. */
@Composable
fun PrevNext(position: Int, size: Int, onMove: (Int) -> Unit) = Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
    // Each button is disabled at its end: with size 5, Previous is off at 0 and Next is off at 4,
    // and size 0 disables both.
    Button({ onMove(position - 1) }, enabled = position > 0) { Text("Previous") }
    Button({ onMove(position + 1) }, enabled = position < size - 1) { Text("Next") }
}
