/*
 * Reads the app's bundled JSON content and keeps the user's own data. AppData parses
 * res/raw/data.json on first use and caches both the tree and a flat verse list, so every lookup,
 * search and category query walks those caches. Store keeps favourites and notes as strings in one
 * private preferences file, holding each list as a JSON array.
 */
package com.velrovan.oriyaholybible.view

import android.content.Context
import android.net.Uri
import com.velrovan.oriyaholybible.R
import org.json.*

/** A verse of the data file, with its place. */
class Verse(val book: Int, val chapter: Int, val number: Int, val name: String, val text: String) {
    // Book, chapter and verse joined by "|", for example 1|2|3. verse() finds a verse by this
    // text.
    val key get() = "$book|$chapter|$number"
    val ref get() = "$name $chapter:$number"
    // Fills the HomeScreen route's four placeholders. The name is encoded so that spaces or
    // slashes stay inside one segment; "A B" becomes "A%20B".
    val route get() = "HomeScreen/$book/$chapter/${Uri.encode(name)}/$number"
}

/**
 * Reads each index as a string; an empty array gives an empty list.
 */
fun JSONArray.strings() = List(length()) { getString(it) }
fun JSONArray.objects() = List(length()) { getJSONObject(it) }
fun JSONObject.items() = getJSONArray("items").objects()

/** The app's content, read once from res/raw/data.json. */
object AppData {
    private var data: JSONObject? = null
    private var verses: List<Verse>? = null

    // The first call reads and parses the whole file. Later calls return the cached object,
    // whichever context they pass.
    fun get(context: Context) = data ?: JSONObject(
        context.resources.openRawResource(R.raw.data).bufferedReader().readText()
    ).also { data = it }

    /** Every verse in order, built once. */
    fun verses(context: Context) = verses ?: get(context).getJSONArray("books").objects().flatMapIndexed { b, book ->
        book.getJSONArray("chapters").let { chapters ->
            List(chapters.length()) { chapters.getJSONArray(it).strings() }
        }.flatMapIndexed { c, texts -> texts.mapIndexed { v, text -> Verse(b + 1, c + 1, v + 1, book.getString("name"), text) } }
    }.also { verses = it }

    // Scans every verse in order; an unknown key gives null.
    fun verse(context: Context, key: String) = verses(context).firstOrNull { it.key == key }

    /** The verses that hold every word of the query, whatever their case. */
    fun search(context: Context, query: String): List<Verse> {
        // Runs of whitespace collapse, so "  a   b " gives [a, b]. A blank query leaves no words,
        // and all() over no words is true, so every verse matches.
        val words = query.lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }
        // Words match as substrings in any order, so "love" also finds "loved".
        return verses(context).filter { verse -> words.all { it in verse.text.lowercase() } }
    }

    /** Categories of "quotes", "wallpapers" or "videos". */
    fun categories(context: Context, kind: String) = get(context).getJSONArray(kind).objects()

    // getString never returns null, so a null id matches no category and the result is null.
    fun category(context: Context, kind: String, id: String?) = categories(context, kind).firstOrNull { it.getString("id") == id }

    // Searches the items of every category of the kind, and the first id match wins.
    fun item(context: Context, kind: String, id: String) =
        categories(context, kind).flatMap { it.items() }.firstOrNull { it.getString("id") == id }

    /** Wallpapers whose title or words hold the keyword. */
    fun findWallpapers(context: Context, keyword: String) = categories(context, "wallpapers").flatMap { it.items() }
        .filter { (it.getString("title") + " " + it.getString("tags")).lowercase().contains(keyword.trim().lowercase()) }
}

/** The user's data, kept on the device: favourite lists and calendar notes. */
object Store {
    /**
     * Looked up on every call. Android hands back the same preferences object for a given name, so
     * a value written with apply() can be read at once.
     */
    private fun prefs(context: Context) = context.getSharedPreferences("user", Context.MODE_PRIVATE)

    fun get(context: Context, key: String): String? = prefs(context).getString(key, null)

    /** Stores the value, or removes the key when it is null. */
    fun put(context: Context, key: String, value: String?) = prefs(context).edit().putString(key, value).apply()

    /**
     * A key that is missing reads as an empty list.
     */
    fun list(context: Context, key: String) = JSONArray(get(context, key) ?: "[]").strings()

    /** Adds the value to the list, or removes it if it is there; true when it was added. */
    fun toggle(context: Context, key: String, value: String): Boolean {
        val list = list(context, key).toMutableList()
        // remove drops only the first copy and reports whether it found one. Toggling a on [a, b]
        // gives [b] and false; toggling c gives [a, b, c] and true.
        val added = !list.remove(value)
        if (added) list.add(value)
        put(context, key, JSONArray(list).toString())
        return added
    }
}
