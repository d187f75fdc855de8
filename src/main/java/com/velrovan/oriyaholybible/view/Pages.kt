/*
 * Provides the prayer reader, the mail feedback form, the static text pages and the subscription
 * screen, all drawn inside Screen. MiraclePrayersDetailed reads the prayers array from AppData's
 * JSON and moves through it with PrevNext. The three static pages share Page, each passing a title
 * and body string id. subscription starts from Billing.isSubscribed and is updated by each
 * purchase callback.
 */
package com.velrovan.oriyaholybible.view

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.oriyaholybible.MainActivity
import com.velrovan.oriyaholybible.R
import com.velrovan.oriyaholybible.stubs.Billing

/** Prayer [id] of the data file; previous and next reach every prayer. */
@Composable
fun MiraclePrayersDetailed(mainActivity: MainActivity, navController: NavHostController, id: String) {
    val prayers = AppData.get(mainActivity).getJSONArray("prayers").objects()
    // The id is coerced into range: "x" gives 0, and 99 with ten prayers gives 9; coerceIn throws
    // when the array is empty.
    var index by remember { mutableStateOf(id.toIntOrNull()?.coerceIn(prayers.indices) ?: 0) }
    Screen(prayers[index].getString("title"), navController) {
        Text(prayers[index].getString("text"))
        PrevNext(index, prayers.size) { index = it }
    }
}

/** A message about [screenName], sent by the user's mail app. */
fun feedback(navController: NavHostController, mainActivity: MainActivity, screenName: String, composer: Composer?, changed: Int) =
    compose(composer, changed) {
        var message by remember { mutableStateOf("") }
        Screen("Feedback", navController) {
            TextField(message, { message = it }, Modifier.fillMaxWidth().height(160.dp), placeholder = { Text("Your message") })
            Button({
                // A blank message only shows a toast; otherwise ACTION_SENDTO with a mailto URI
                // limits the choice to mail apps, addressed from the feedback_email string.
                if (message.isBlank()) say(mainActivity, "Please write your message") else mainActivity.startActivity(
                    Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + mainActivity.getString(R.string.feedback_email)))
                        .putExtra(Intent.EXTRA_SUBJECT, "Feedback: $screenName").putExtra(Intent.EXTRA_TEXT, message)
                )
            }) { Text("Send") }
        }
    }

/**
 * title and text are string resource ids, resolved in the current locale.
 */
@Composable
private fun Page(navController: NavHostController, title: Int, text: Int) =
    Screen(stringResource(title), navController) { Text(stringResource(text)) }

/**
 * AboutUs, Privacypolicy and TermsandCondition differ only in the pair of string ids they give
 * Page.
 */
fun AboutUs(navController: NavHostController, mainActivity: MainActivity, composer: Composer?, changed: Int) =
    compose(composer, changed) { Page(navController, R.string.about_title, R.string.about_text) }

fun Privacypolicy(navController: NavHostController, mainActivity: MainActivity, composer: Composer?, changed: Int) =
    compose(composer, changed) { Page(navController, R.string.privacy_title, R.string.privacy_text) }

fun TermsandCondition(navController: NavHostController, mainActivity: MainActivity, composer: Composer?, changed: Int) =
    compose(composer, changed) { Page(navController, R.string.terms_title, R.string.terms_text) }

/** The plans, bought through the billing service (a stand-in here, which answers unpaid). */
@Composable
fun subscription(mainActivity: MainActivity) {
    // The status is read once by remember; after that only purchase callbacks change it.
    var paid by remember { mutableStateOf(Billing.isSubscribed()) }
    Screen(stringResource(R.string.subscription_title), mainActivity.navController) {
        Text(if (paid) "Subscribed" else "Not subscribed")
        listOf(R.string.plan_monthly to R.string.price_monthly, R.string.plan_yearly to R.string.price_yearly).forEach { (plan, price) ->
            Text(stringResource(plan) + ": " + stringResource(price))
            Button({
                // The plan's display string, resolved when the button is clicked, is the argument
                // given to Billing.purchase.
                Billing.purchase(mainActivity.getString(plan)) {
                    paid = it
                    // A false result sets paid to false as well as showing the toast, so a failed
                    // purchase shows Not subscribed.
                    if (!it) say(mainActivity, "Payment not completed")
                }
            }) { Text("Subscribe") }
        }
    }
}
