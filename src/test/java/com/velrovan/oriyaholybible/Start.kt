/*
 * Drives MainActivity under Robolectric from system properties: it opens the route, replays clicks
 * and back presses, and types the pending input into a text field once one exists. It then prints
 * every text, field and description in the semantics tree, any toast and started intent, and saves
 * a PNG of the window.
 */
package com.velrovan.oriyaholybible

import android.graphics.*
import androidx.compose.ui.semantics.*
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start for a person, not a test: MainActivity under Robolectric goes to -Droute, clicks
 * the texts or descriptions of -Dclick (";" between them, "<" for the back key) in order, types -Dinput into the first
 * text field that shows, then prints the screen's texts and writes target/screen.png.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @get:Rule val rule: AppRule = createAndroidComposeRule<MainActivity>()
    private var input = System.getProperty("input").orEmpty()

    private fun typeWhereAField() {
        val fields = rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes()
        // Input waits until some node offers a set-text action, so a field that appears only after
        // a click still gets it.
        if (input.isEmpty() || fields.isEmpty()) return
        rule.type(input)
        // Cleared so the text is typed at most once.
        input = ""
    }

    private fun print(node: SemanticsNode) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { println(it.text) }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { println("[field] $it") }
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { println("[$it]") }
        // Visits depth-first, with each parent printed before its children.
        node.children.forEach { print(it) }
    }

    @Test fun start() {
        rule.open(System.getProperty("route")?.takeIf { it.isNotBlank() })
        typeWhereAField()
        // Blank pieces, such as the one after a trailing ";", are dropped.
        System.getProperty("click").orEmpty().split(";").filter { it.isNotBlank() }.forEach { text ->
            if (text == "<") rule.back() else rule.click(text)
            typeWhereAField()
        }
        println("---- screen ----")
        // The unmerged tree keeps each child's text on its own line instead of merging it into the
        // parent.
        rule.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().forEach { print(it) }
        toast()?.let { println("---- message: $it") }
        shadowOf(rule.activity).nextStartedActivity?.let { println("---- started: $it ${it.extras?.keySet()?.associateWith { k -> it.extras?.get(k) }}") }
        val view = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory, and the target folder must already exist
        // or the stream fails to open.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("---- picture: target/screen.png")
    }
}
