// Stand-in for the app store's billing service, which can't be reached here: it answers unpaid.
// Nothing in the app sets it paid; only a test's own call may.
package com.velrovan.oriyaholybible.stubs

object Billing {
    private var paid = false

    fun isSubscribed() = paid

    /** Asks the store to buy [plan]; [done] hears whether it was paid. */
    fun purchase(plan: String, done: (Boolean) -> Unit) = done(paid)

    fun setPaidForTest(value: Boolean) { paid = value }
}
