/*
 * Drives PremiumViewModel and MyApplication's acknowledgement check through data stored in
 * AppSharedPrefs, with MyApplication as the Robolectric application. For an unacknowledged
 * purchase, its age selects one of four day states, and the fourth turns premium off. For an
 * acknowledged purchase, its product id sets the plan length from which the end date is computed.
 * Each stored premium state maps to one app state.
 */
package com.dorsalix.photo.videomaker.videoeditor.billing

import com.dorsalix.photo.videomaker.videoeditor.adutils.MyApplication
import com.dorsalix.photo.videomaker.videoeditor.apputils.AppSharedPrefs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class PremiumRulesTest {
    private val app get() = RuntimeEnvironment.getApplication() as MyApplication
    private val hour = 3_600_000L

    /** Writes a purchase the way PremiumViewModel.hUpdatePurchases stores Purchase.originalJson. */
    private fun storePurchase(productId: String, ageMs: Long, acknowledged: Boolean): Long {
        // Dividing and multiplying by 1000 drops the milliseconds, so the returned time is whole
        // seconds.
        val time = (System.currentTimeMillis() - ageMs) / 1000 * 1000
        AppSharedPrefs(app).hSavePurchaseData(
            """{"orderId":"GPA.1","packageName":"${app.packageName}","productId":"$productId",""" +
                """"purchaseTime":$time,"purchaseState":0,"purchaseToken":"t","autoRenewing":true,"acknowledged":$acknowledged}"""
        )
        // Returned so the caller computes the expected end date from the very time stored.
        return time
    }

    @Test
    fun unacknowledgedPurchaseStateFollowsDaysSincePurchase() {
        // Ages of 12, 36, 60 and 84 h sit halfway into days 1 to 4; for example, 60 h is 2.5 days,
        // which expects H_DAY3.
        val cases = listOf(
            12 * hour to PremiumStates.H_DAY1, 36 * hour to PremiumStates.H_DAY2,
            60 * hour to PremiumStates.H_DAY3, 84 * hour to PremiumStates.H_DAY4
        )
        for ((age, state) in cases) {
            storePurchase("sixmonth_subscription", age, acknowledged = false)
            // A new view model per case reads the purchase just stored.
            val viewModel = PremiumViewModel(app)
            viewModel.hGetPremiumViewData()
            assertEquals(state, viewModel.hGetPremiumState())
            // Premium stays on for days 1 to 3 and goes off on day 4.
            assertEquals(state != PremiumStates.H_DAY4, AppSharedPrefs(app).isPremium())
        }
    }

    @Test
    fun acknowledgedPlanExpiresByProductId() {
        val plans = listOf(
            Triple("oneyear_subscription", Calendar.YEAR, 1),
            Triple("sixmonth_subscription", Calendar.MONTH, 6),
            Triple("onemonth_subscription", Calendar.MONTH, 1)
        )
        for ((productId, field, amount) in plans) {
            // 240 h is 10 days, past every day state, so only the plan length decides the outcome.
            val time = storePurchase(productId, 240 * hour, acknowledged = true)
            // Calendar.add counts calendar months and years rather than a fixed number of days, so
            // the expected end follows month lengths.
            val end = Calendar.getInstance().apply { timeInMillis = time; add(field, amount) }.timeInMillis
            val view = PremiumViewModel(app).hGetPremiumViewData()!!
            // The product id is the assertion message, so a failure names its plan.
            assertEquals(productId, end, view.hExpirationDate!!.hEndDate!!.time)
            assertEquals(productId, true, AppSharedPrefs(app).isPremium())
        }
    }

    @Test
    fun acknowledgementCheckAnswersPerState() {
        val expected = mapOf(
            PremiumStates.H_NONE to AppState.H_NONE, PremiumStates.H_DAY1 to AppState.H_NONE,
            PremiumStates.H_DAY2 to AppState.H_SHOW_DIALOG, PremiumStates.H_DAY3 to AppState.H_LOCK_APP,
            PremiumStates.H_DAY4 to AppState.H_NONE
        )
        for ((state, appState) in expected) {
            AppSharedPrefs(app).hSavePremiumState(state)
            // Only H_DAY2 asks with a dialog and only H_DAY3 locks the app. H_NONE, H_DAY1 and
            // H_DAY4 need nothing.
            assertEquals(state.toString(), appState, MyApplication.hCheckForPremiumAcknowledgement())
        }
    }
}
