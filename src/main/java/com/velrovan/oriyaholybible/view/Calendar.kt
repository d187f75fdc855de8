/*
 * Shows a month grid marked with festivals from the bundled data and keeps one titled note per
 * day. sample_calendar loads festivals only while the file-level flag is clear, then draws a
 * Sunday-first grid, the month's festival list and two dialogs, one for a tapped festival and
 * NoteDialog for a tapped day. Notes live in Store under the day's ISO date. Closing NoteDialog
 * resets noteDay, which also makes the grid recheck which days carry a note.
 */
package com.velrovan.oriyaholybible.view

import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.oriyaholybible.MainActivity
import java.time.*
import java.time.format.DateTimeFormatter
import org.json.JSONArray

/**
 * Cleared by setCalenderAppinfocall and set by the load below. It is shared by every calendar
 * composition in the process.
 */
private var appinfocall = false

/** false makes the next visit to the calendar load the festivals again. */
fun setCalenderAppinfocall(value: Boolean) { appinfocall = value }

/** A month of days with its festivals marked; a tap on a day opens its note. */
fun sample_calendar(mainActivity: MainActivity, navController: NavHostController, composer: Composer?, changed: Int) =
    compose(composer, changed) {
        var festivals by remember { mutableStateOf(emptyList<JSONArray>()) }
        // The flag is set before loading, so later recompositions skip the read and keep the
        // remembered list.
        if (!appinfocall) {
            appinfocall = true
            // Each festival is an array of month, day and name; [3, 5, name] means month 3, day 5.
            festivals = AppData.get(mainActivity).getJSONArray("festivals").let { all -> List(all.length()) { all.getJSONArray(it) } }
        }
        // Starts at the current month. Previous and Next move it by one month, crossing year ends
        // too.
        var month by remember { mutableStateOf(YearMonth.now()) }
        var festival by remember { mutableStateOf<JSONArray?>(null) }
        var noteDay by remember { mutableStateOf<LocalDate?>(null) }
        // Compares only month and day, so a festival shows up in every year displayed.
        fun namesOn(day: LocalDate) = festivals.filter { it.getInt(0) == day.monthValue && it.getInt(1) == day.dayOfMonth }.map { it.getString(2) }
        // dayOfWeek runs from Monday 1 to Sunday 7, so % 7 puts Sunday in column 0. A month that
        // starts on a Wednesday gets offset 3, which means three blank cells.
        val offset = month.atDay(1).dayOfWeek.value % 7
        // Recomputed when the month or noteDay changes, so closing the note dialog refreshes the
        // dots.
        val noted = remember(month, noteDay) { (1..month.lengthOfMonth()).filter { Store.get(mainActivity, "note_${month.atDay(it)}") != null } }
        Screen("Calendar", navController) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton({ month = month.minusMonths(1) }) { Text("Previous") }
                Text(month.format(DateTimeFormatter.ofPattern("MMMM yyyy")), Modifier.weight(1f), textAlign = TextAlign.Center)
                TextButton({ month = month.plusMonths(1) }) { Text("Next") }
            }
            (0 until offset + month.lengthOfMonth()).chunked(7).forEach { week ->
                Row {
                    // A 30-day month with offset 3 has 33 cells: four full weeks and a last week
                    // of 5. Cells before offset clamp their day to 1 only so atDay gets a valid
                    // argument; they are never coloured or clickable.
                    week.forEach { cell ->
                        val day = month.atDay(maxOf(1, cell - offset + 1))
                        Box(Modifier.weight(1f).aspectRatio(1f).padding(2.dp)
                            .background(if (cell >= offset && namesOn(day).isNotEmpty()) Color(0xFFFFCC80) else Color.Transparent)
                            .clickable(cell >= offset) { noteDay = day }, Alignment.Center) {
                            // A dot after the number marks a day that has a saved note.
                            if (cell >= offset) Text(if (day.dayOfMonth in noted) "${day.dayOfMonth}•" else "${day.dayOfMonth}")
                        }
                    }
                    // Fills a short week with empty weighted boxes so its cells keep full-week
                    // width; a week of 5 gets 2 fillers.
                    repeat(7 - week.size) { Box(Modifier.weight(1f)) }
                }
            }
            // Lists this month's festivals in data order, and tapping one opens its dialog.
            festivals.filter { it.getInt(0) == month.monthValue }.forEach { f ->
                Row(Modifier.clickable { festival = f }, Arrangement.spacedBy(8.dp), Alignment.CenterVertically) {
                    Box(Modifier.size(32.dp)) { FestivalImage() }
                    // The enum name is title-cased, so MARCH becomes March.
                    Text("${f.getInt(1)} ${month.month.name.lowercase().replaceFirstChar { it.uppercase() }}: ${f.getString(2)}")
                }
            }
        }
        festival?.let { f ->
            AlertDialog(onDismissRequest = { festival = null }, title = { Text(f.getString(2)) }, text = {
                Column {
                    // Shown as ISO text, using the year of the displayed month.
                    Text(month.atDay(f.getInt(1)).toString())
                    FestivalImage()
                }
            }, confirmButton = { Button({ festival = null }) { CloseLabel() } })
        }
        // Passes the tapped day's festival names, which NoteDialog shows in bold or replaces with
        // its no-festival text.
        noteDay?.let { day -> NoteDialog(mainActivity, day, namesOn(day)) { noteDay = null } }
    }

/** The note kept on the device for [day]: Save Changes, Delete, Cancel. */
@Composable
private fun NoteDialog(mainActivity: MainActivity, day: LocalDate, festivals: List<String>, close: () -> Unit) {
    // One key per day: "note_" followed by the day's yyyy-MM-dd text.
    val key = "note_$day"
    val note = Store.get(mainActivity, key)
    // Starts from the saved title, or empty for a new note. Edits last only while this dialog
    // stays open.
    var title by remember { mutableStateOf(note.orEmpty()) }
    AlertDialog(onDismissRequest = close, title = { Text(day.toString()) }, text = {
        Column {
            if (festivals.isEmpty()) NoFestivalText() else Text(festivals.joinToString(), fontWeight = FontWeight.Bold)
            TextField(title, { title = it }, placeholder = { if (note == null) NewNoteTitlePlaceholder() else EditNoteTitlePlaceholder() })
        }
    }, buttons = {
        Row(Modifier.padding(8.dp), Arrangement.spacedBy(4.dp)) {
            Button({
                // A blank title keeps the dialog open and passes a message to say. Otherwise the
                // trimmed title replaces any earlier note.
                if (title.isBlank()) say(mainActivity, "Type a title first") else {
                    Store.put(mainActivity, key, title.trim())
                    close()
                }
            }) { SaveChangesLabel() }
            // Writing null removes the key, so the day loses its dot once the grid refreshes. The
            // button is enabled only when a note exists.
            Button({
                Store.put(mainActivity, key, null)
                close()
            }, enabled = note != null) { if (note != null) DeleteLabel() else DisabledDeleteLabel() }
            // Closes without writing, so any saved note stays as it was.
            Button(close) { CancelLabel() }
        }
    })
}
