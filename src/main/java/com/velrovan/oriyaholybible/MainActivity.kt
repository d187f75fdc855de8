/*
 * Hosts the whole app in one Compose activity. onCreate makes the nav controller and passes it,
 * the activity and an activity-scoped image view model to SetUpNavigation. It then installs a back
 * handler over every screen, which reads the screen names that destinations record in utils.
 */
package com.velrovan.oriyaholybible

import android.os.Bundle
import androidx.activity.*
import androidx.activity.compose.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.*
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.velrovan.oriyaholybible.navigation.SetUpNavigation
import com.velrovan.oriyaholybible.view.*

class MainActivity : ComponentActivity() {
    // Assigned inside setContent before BackKey composes; the back handler reads it only when back
    // is pressed.
    lateinit var navController: NavHostController
    private val editImageViewModel: EditImageViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            navController = rememberNavController()
            SetUpNavigation(navController, this, editImageViewModel)
            BackKey()
        }
    }

    /** Back on a menu asks before leaving the app; elsewhere it returns to the previous screen. */
    @Composable
    private fun BackKey() {
        var asking by remember { mutableStateOf(false) }
        BackHandler {
            // Only these two menu names count. On any other recorded name, back always falls
            // through to popping the stack.
            val onMenu = utils.getScreenBackCondition() in setOf("menuscreenHome", "MenuScreen")
            // The exit question needs both a menu name and the handler "Menu". Otherwise
            // popBackStack runs, and when it returns false because nothing is left to pop, the
            // activity finishes.
            if (onMenu && utils.getScreenBackHandler() == "Menu") asking = true
            else if (!navController.popBackStack()) finish()
        }
        // Dismissing the dialog or pressing its dismiss button only clears the flag, while the
        // confirm button finishes the activity.
        if (asking) AlertDialog(
            onDismissRequest = { asking = false },
            text = { Text(stringResource(R.string.exit_question)) },
            confirmButton = { TextButton(onClick = { finish() }) { Text(stringResource(R.string.exit)) } },
            dismissButton = { Button(onClick = { asking = false }, content = DismissButtonContent) }
        )
    }
}

/** A text size that does not grow with the system font scale. */
@Composable
fun getNonScaledSp(size: Int): TextUnit = (size / LocalDensity.current.fontScale).sp
