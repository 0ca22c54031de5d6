/*
 * Robolectric tests for ActivityPremium: the plan tabs, the exits to ActivityMain, the day-based
 * gate with its PremiumDialog, and the status panel for a purchase. Before each test, the
 * view-model factory and the billing client singleton are cleared. open() builds the screen, idles
 * the looper and binds ActivityPremiumBinding to the content view. Tests then set state through
 * AppSharedPrefs, or through the billing client's LiveData and purchase callback, before calling
 * open() again.
 */
package com.dorsalix.photo.videomaker.videoeditor.ui.premium

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.dorsalix.photo.videomaker.videoeditor.R
import com.dorsalix.photo.videomaker.videoeditor.adutils.MyApplication
import com.dorsalix.photo.videomaker.videoeditor.apputils.AppSharedPrefs
import com.dorsalix.photo.videomaker.videoeditor.billing.BillingClientLifecycle
import com.dorsalix.photo.videomaker.videoeditor.billing.PremiumStates
import com.dorsalix.photo.videomaker.videoeditor.billing.PremiumViewModel
import com.dorsalix.photo.videomaker.videoeditor.databinding.ActivityPremiumBinding
import com.dorsalix.photo.videomaker.videoeditor.ui.main.ActivityMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ActivityPremiumJobsTest {
    /**
     * The cast gives access to hGetBillingClient, which the tests use to feed SKU details and
     * purchases.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MyApplication
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun freshViewModelFactory() { // the factory and the billing client keep the first test's application (Robolectric makes one per test)
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // The billing client is a singleton held in hInstance; clearing it makes the next lookup
        // create one bound to this test's Application.
        BillingClientLifecycle::class.java.getDeclaredField("hInstance").apply { isAccessible = true }.set(null, null)
    }

    /** Opens the premium screen with the intent ActivitySplash sends. */
    private fun open(): Pair<ActivityPremium, ActivityPremiumBinding> {
        val premium = Robolectric.buildActivity(ActivityPremium::class.java, Intent(app, ActivityPremium::class.java))
            .setup().get()
        idle()
        // The binding is rebuilt from the first child of the content frame, the layout the
        // activity inflated.
        return premium to ActivityPremiumBinding.bind(premium.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    @Test
    fun subscribeOffersNothingWithoutPlayAndTabsPickThePlanId() {
        val (premium, b) = open()
        b.btnSubscribe.performClick()
        idle()
        // With no Play connection there are no SKU details, so subscribing starts nothing.
        assertNull(shadowOf(premium).nextStartedActivity)
        val viewModel = ViewModelProvider(premium)[PremiumViewModel::class.java]
        val skuDetails = app.hGetBillingClient().hSkuDetailsMld
        for ((tab, id) in listOf(b.tvYear to "oneyear_subscription", b.tvSixMonth to "sixmonth_subscription",
            b.tvOneMonth to "onemonth_subscription")) {
            // The map holds only the current tab's plan, so before the tab is clicked the view
            // model finds no subscription; once the tab is picked, it finds the matching one.
            skuDetails.value = mapOf(id to SkuDetails("""{"productId":"$id","type":"subs"}"""))
            assertNull(viewModel.hGetSubscription())
            tab.performClick()
            assertNotNull(id, viewModel.hGetSubscription())
            // The selected tab's text turns white.
            assertEquals(premium.getColor(R.color.white), tab.currentTextColor)
        }
        // Clears the SKU details set in the loop before the test ends.
        skuDetails.value = null
    }

    @Test
    fun backContinueAndCloseOpenMain() {
        for (id in listOf(R.id.ivBack, R.id.tvContinueWithAds, R.id.hCloseIv)) {
            // A fresh screen for each button, because each click finishes the activity.
            val (premium, _) = open()
            premium.findViewById<View>(id).performClick()
            idle()
            assertEquals(ActivityMain::class.java.name, shadowOf(premium).nextStartedActivity.component!!.className)
            assertTrue(premium.isFinishing)
            assertNull(premium.supportFragmentManager.findFragmentByTag("PremiumDialog"))
        }
    }

    @Test
    fun gateWithoutInterstitialShowsPremiumDialogOnDay2AndOnlyLogsOnDay3() {
        // On day 2, leaving opens ActivityMain and also shows PremiumDialog; its confirm button
        // reopens the premium screen and dismisses the dialog.
        AppSharedPrefs(app).hSavePremiumState(PremiumStates.H_DAY2)
        val (premium, b) = open()
        b.ivBack.performClick()
        idle()
        assertEquals(ActivityMain::class.java.name, shadowOf(premium).nextStartedActivity.component!!.className)
        val dialog = premium.supportFragmentManager.findFragmentByTag("PremiumDialog") as DialogFragment
        dialog.requireView().findViewById<View>(R.id.hConfirmB).performClick()
        idle()
        assertEquals(ActivityPremium::class.java.name, shadowOf(premium).nextStartedActivity.component!!.className)
        assertNull(premium.supportFragmentManager.findFragmentByTag("PremiumDialog"))

        // On day 3, leaving starts only ActivityMain: no second activity and no dialog.
        AppSharedPrefs(app).hSavePremiumState(PremiumStates.H_DAY3)
        val (locked, lb) = open()
        lb.tvContinueWithAds.performClick()
        idle()
        assertEquals(ActivityMain::class.java.name, shadowOf(locked).nextStartedActivity.component!!.className)
        assertNull(shadowOf(locked).nextStartedActivity)
        assertNull(locked.supportFragmentManager.findFragmentByTag("PremiumDialog"))
    }

    /**
     * A six-month subscription purchase in Play's JSON form, not yet acknowledged, with the given
     * purchase time in milliseconds.
     */
    private fun purchase(time: Long) = """{"productId":"sixmonth_subscription","purchaseTime":$time,""" +
        """"purchaseState":0,"purchaseToken":"t","autoRenewing":true,"acknowledged":false}"""

    @Test
    fun storedOrNewPurchaseShowsStatusPanelWithCountdownElsePlans() {
        val (_, fb) = open()
        assertEquals(View.VISIBLE, fb.hNonPremiumCL.visibility)
        assertEquals(View.GONE, fb.hPremiumCL.visibility)
        // A purchase that Play reports while the plans show turns the screen to the status panel.
        app.hGetBillingClient().onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK)
            .build(), mutableListOf(Purchase(purchase(System.currentTimeMillis()), "")))
        idle()
        assertEquals(View.VISIBLE, fb.hPremiumCL.visibility)
        assertEquals(View.GONE, fb.hNonPremiumCL.visibility)
        // Purchases made 12, 36 and 60 hours ago are stored along with day-1 state; each fresh
        // screen must open on the status panel, showing 00 days and 11 hours.
        for (hours in listOf(12L, 36L, 60L)) {
            AppSharedPrefs(app).hSavePurchaseData(purchase(System.currentTimeMillis() - hours * 3_600_000L))
            AppSharedPrefs(app).hSavePremiumState(PremiumStates.H_DAY1)
            val (premium, b) = open()
            assertEquals(View.VISIBLE, b.hPremiumCL.visibility)
            assertEquals(View.GONE, b.hNonPremiumCL.visibility)
            assertEquals(premium.getString(R.string.acknowledge_s, "false"), b.hAcknowledDetailTv.text.toString())
            assertEquals(premium.getString(R.string.subscription_type_s, "Six Months"), b.hSubscriptionTypeDetailsTv.text.toString())
            assertEquals("00" to "11", b.hDaysTv.text.toString() to b.hHoursTv.text.toString())
            // The seconds field is cleared so that, after one virtual second, a two-character
            // value shows that the countdown rewrote it.
            b.hSecondsTv.text = ""
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the countdown ticks every second
            assertEquals(2, b.hSecondsTv.text.length)
        }
    }
}
