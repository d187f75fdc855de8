/*
 * Lists the quote categories from AppData and opens one quote to copy, share or turn into an
 * image. texteditor loads the categories only while the file-level textapi flag is false, and sets
 * the flag before it loads. textquoteseditor takes a category id and a position, reads that
 * category's items again, and moves through them with PrevNext.
 */
package com.velrovan.oriyaholybible.view.TextQuotes

import android.content.*
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.*
import androidx.navigation.NavHostController
import com.velrovan.oriyaholybible.MainActivity
import com.velrovan.oriyaholybible.view.*
import org.json.JSONObject

private var textapi = false

/** false makes the next visit to the quotes load them again. */
fun setTextapi(value: Boolean) { textapi = value }

/** The quote categories with their quotes. */
@Composable
fun texteditor(mainActivity: MainActivity, navController: NavHostController) {
    var categories by remember { mutableStateOf(emptyList<JSONObject>()) }
    // The flag is set before loading, so later recompositions during the same visit skip the load.
    if (!textapi) {
        textapi = true
        // Assigning state during composition schedules another pass, which skips this block
        // because the flag is already true.
        categories = AppData.categories(mainActivity, "quotes")
    }
    Screen("Text quotes", navController) {
        categories.forEach { category ->
            Text(category.getString("name"), style = MaterialTheme.typography.h6)
            category.getJSONArray("items").strings().forEachIndexed { i, quote ->
                Text(quote, Modifier.fillMaxWidth().clickable {
                    // The quote is passed as category id, encoded name and position i, so the
                    // editor reads the list again instead of receiving the text.
                    navController.navigate("textquoteseditor/${category.getString("id")}/${Uri.encode(category.getString("name"))}/$i")
                }.padding(8.dp))
            }
        }
    }
}

/** Quote [indexText] of a category, to copy, share or make an image of. */
@Composable
fun textquoteseditor(mainActivity: MainActivity, navController: NavHostController, categoryId: String, categoryName: String, indexText: String) {
    // A missing category or items array gives an empty list, and quote then becomes empty text.
    val quotes = AppData.category(mainActivity, "quotes", categoryId)?.getJSONArray("items")?.strings().orEmpty()
    // The index is not clamped; an out-of-range value shows an empty quote through getOrNull.
    var index by remember { mutableStateOf(indexText.toIntOrNull() ?: 0) }
    val quote = quotes.getOrNull(index).orEmpty()
    Screen(categoryName, navController) {
        Text(quote, fontSize = 24.sp)
        PrevNext(index, quotes.size) { index = it }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button({
                (mainActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                    .setPrimaryClip(ClipData.newPlainText(categoryName, quote))
                say(mainActivity, "Copied")
            }) { Text("Copy") }
            Button({ share(mainActivity, quote) }) { Text("Share") }
            Button({
                val name = Uri.encode(categoryName)
                // The route carries the category id, the encoded name twice and the encoded quote
                // text, with 0 in the two numeric segments.
                navController.navigate("quotesImage/$categoryId/$name/${Uri.encode(quote)}/0/0/$name")
            }) { Text("Image") }
        }
    }
}
