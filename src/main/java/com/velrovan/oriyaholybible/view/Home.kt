/*
 * Renders one Bible chapter as a tappable verse list, and provides the verse search screens. home
 * filters AppData's full verse list by the book and chapter route arguments, then highlights and
 * scrolls to the marked verse. Over the list it layers an update-banner bottom sheet, a per-verse
 * action dialog and a book-then-chapter picker. Favourites live in Store under fav_verses and are
 * read again after every toggle. SearchBody calls AppData.search only when Search is pressed, and
 * each result navigates to its verse's route.
 */
package com.velrovan.oriyaholybible.view

import android.content.Intent
import android.net.Uri
import android.speech.tts.TextToSpeech
import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.*
import androidx.compose.ui.unit.dp
import androidx.core.content.pm.PackageInfoCompat
import androidx.navigation.NavHostController
import com.velrovan.oriyaholybible.MainActivity
import com.velrovan.oriyaholybible.stubs.AppUpdate
import kotlinx.coroutines.launch

/** Reads chapter [chap] of book [counter]; [verseNumbers], when a number, is the verse to show. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun home(mainActivity: MainActivity, navController: NavHostController, counter: String, chap: String, bookname: String, verseNumbers: String) {
    val all = AppData.verses(mainActivity)
    // toIntOrNull yields null for a non-numeric argument, so a bad route value is filtered on
    // instead of throwing.
    val verses = all.filter { it.book == counter.toIntOrNull() && it.chapter == chap.toIntOrNull() }
    // The picker sends the text null in this slot; toIntOrNull turns it, or any other non-number,
    // into no marked verse.
    val marked = verseNumbers.toIntOrNull()
    // Read once when home enters composition; after that it changes only when the dialog's
    // favourite button reads it again.
    var favourites by remember { mutableStateOf(Store.list(mainActivity, "fav_verses")) }
    var chosen by remember { mutableStateOf<Verse?>(null) }
    var choosing by remember { mutableStateOf(false) }
    var book by remember { mutableStateOf<Int?>(null) }
    var speaking by remember { mutableStateOf(false) }
    // remember keeps one engine across recompositions, and the DisposableEffect below shuts it
    // down when home leaves composition.
    val speech = remember { TextToSpeech(mainActivity) {} }
    DisposableEffect(Unit) { onDispose { speech.shutdown() } }
    // The installed version code, compared with AppUpdate.latestVersionCode to decide how the
    // update sheet starts.
    val version = PackageInfoCompat.getLongVersionCode(mainActivity.packageManager.getPackageInfo(mainActivity.packageName, 0))
    // Starts Expanded only when a newer version code is reported, and Hidden otherwise; the
    // initial value is used once, when the state is first created.
    val banner = rememberModalBottomSheetState(
        if (AppUpdate.latestVersionCode > version) ModalBottomSheetValue.Expanded else ModalBottomSheetValue.Hidden,
        confirmValueChange = BannerBottomSheetConfirmValueChange
    )
    val scope = rememberCoroutineScope()

    ModalBottomSheetLayout(sheetState = banner, sheetContent = {
        Column(Modifier.padding(16.dp)) {
            Text("A new version of the app is available.")
            Row {
                Button({
                    // Opens this package's store listing through a market URI with ACTION_VIEW.
                    mainActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mainActivity.packageName)))
                }, content = BannerUpdateLabel)
                Button({ scope.launch { banner.hide() } }, Modifier.padding(start = 8.dp), content = BannerDismissLabel)
            }
        }
    }) {
        Scaffold(topBar = {
            TopAppBar(
                title = { Text("$bookname $chap") },
                navigationIcon = { IconButton({ navController.popBackStack() }, content = BackArrowIcon) },
                actions = {
                    IconButton({ choosing = true }, Modifier.semantics { contentDescription = "Choose chapter" }, content = VerseIcon)
                    IconButton({ navController.navigate("SearchScreen") }, Modifier.semantics { contentDescription = "Search" }, content = SearchIcon)
                    IconButton({
                        // The flag flips before acting, so the same button alternates between
                        // starting and stopping speech.
                        speaking = !speaking
                        // QUEUE_FLUSH drops anything still queued, and the whole chapter is spoken
                        // as one utterance with verses joined by spaces.
                        if (speaking) speech.speak(verses.joinToString(" ") { it.text }, TextToSpeech.QUEUE_FLUSH, null, "chapter")
                        else speech.stop()
                    }, Modifier.semantics { contentDescription = "Read aloud" }, content = PlayIcon)
                })
        }, bottomBar = NoBottomBar, floatingActionButton = NoFloatingButton) { padding ->
            LazyColumn(Modifier.padding(padding), rememberLazyListState(((marked ?: 1) - 1).coerceAtLeast(0))) {
                // The initial scroll index set above assumes verse n is at item n-1: marked 5
                // opens at item 4, and no mark (or 0) opens at item 0.
                itemsIndexed(verses) { _, verse ->
                    Row(
                        Modifier.fillMaxWidth().background(if (verse.number == marked) Color(0xFFFFF59D) else Color.Transparent)
                            .clickable { chosen = verse }.padding(12.dp)
                    ) {
                        Text("${verse.number}. ${verse.text}", Modifier.weight(1f))
                        // A check badge marks each verse whose key is in the favourites read from
                        // Store.
                        if (verse.key in favourites) Box(Modifier.background(Color(0xFF2E7D32), CircleShape)) { CheckIcon() }
                    }
                }
            }
        }
    }

    // The dialog shows while chosen is non-null; every action except Share sets chosen back to
    // null to close it.
    chosen?.let { verse ->
        AlertDialog(onDismissRequest = { chosen = null }, title = NoDialogTitle, text = { Text("${verse.ref}\n${verse.text}") }, buttons = {
            Column(Modifier.padding(8.dp)) {
                TextButton({
                    // Store is toggled first and then read back, so the check badges and the
                    // button label follow what Store holds.
                    Store.toggle(mainActivity, "fav_verses", verse.key)
                    favourites = Store.list(mainActivity, "fav_verses")
                    chosen = null
                }) { Text(if (verse.key in favourites) "Remove favourite" else "Favourite") }
                TextButton({ share(mainActivity, "${verse.text} (${verse.ref})") }) { Text("Share") }
                TextButton({
                    chosen = null
                    // The verse name is URI-encoded because it fills a single path segment, where
                    // spaces or slashes would break the route.
                    navController.navigate("quotesImagecategory/${verse.number}/${verse.book}/${verse.chapter}/${Uri.encode(verse.name)}")
                }) { Text("Quote image") }
                TextButton({ chosen = null }, content = PlainCloseLabel)
            }
        })
    }

    // A two-step picker: while book is null it lists one button per distinct book, and once a book
    // is set it lists that book's distinct chapters; dismissing clears book so it opens on the
    // book list again.
    if (choosing) AlertDialog(onDismissRequest = { choosing = false; book = null }, text = NoDialogText, buttons = {
        Column(Modifier.padding(8.dp)) {
            // Copied into a local so the smart cast to Int holds inside the filter lambda; a
            // delegated var cannot be smart-cast.
            val picked = book
            if (picked == null) all.distinctBy { it.book }.forEach { TextButton({ book = it.book }) { Text(it.name) } }
            else all.filter { it.book == picked }.distinctBy { it.chapter }.forEach {
                TextButton({
                    choosing = false
                    // The last segment is the text null, which home reads back as no marked verse.
                    navController.navigate("HomeScreen/${it.book}/${it.chapter}/${Uri.encode(it.name)}/null")
                }) { Text("${it.name} ${it.chapter}") }
            }
        }
    })
}

/**
 * The default search, with its bar in the theme's primary colour.
 */
@Composable
fun searcher(mainActivity: MainActivity, navController: NavHostController) =
    SearchBody(mainActivity, navController, MaterialTheme.colors.primary)

/** Theme 5's look over the same search. */
@Composable
fun theme_Five_search(mainActivity: MainActivity, navController: NavHostController) =
    SearchBody(mainActivity, navController, Color(0xFF00695C))

@Composable
private fun SearchBody(mainActivity: MainActivity, navController: NavHostController, barColor: Color) {
    var query by remember { mutableStateOf("") }
    // null means no search has run yet; an empty list means a search ran and matched nothing,
    // which shows the no-match text.
    var found by remember { mutableStateOf<List<Verse>?>(null) }
    Screen("Search", navController, barColor) {
        TextField(query, { query = it }, Modifier.fillMaxWidth(), placeholder = { Text("Words to find") })
        Button({
            // A blank query only shows a toast, and found keeps its previous results.
            if (query.isBlank()) say(mainActivity, "Type a word to search") else found = AppData.search(mainActivity, query)
        }) { Text("Search") }
        if (found?.isEmpty() == true) Text("No verses found")
        found?.forEach { verse ->
            Text("${verse.ref}\n${verse.text}", Modifier.fillMaxWidth().clickable { navController.navigate(verse.route) }.padding(4.dp))
        }
    }
}
