/*
 * Shows a subscription screen that either offers three subscription plans or, for a subscriber,
 * the details of the current purchase with a live countdown to its end. onCreate reads the stored
 * plan from AppSharedPrefs, adds the application's BillingClientLifecycle as a lifecycle observer,
 * marks a plan through packageSelected, and wires click listeners and LiveData observers. The
 * chosen plan is kept in PremiumViewModel as a subscription type string, and tapping subscribe
 * asks the view model for BillingFlowParams and hands them to the billing client. Purchases
 * reported by the billing client flow back into the view model, and each change in its premium
 * state runs hSetupLayout again, which also runs on every onStart. Leaving the screen opens
 * ActivityMain unless the screen was opened with the fromMain extra, in which case it only
 * finishes.
 */
package com.dorsalix.photo.videomaker.videoeditor.ui.premium

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.distinctUntilChanged
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.dorsalix.photo.videomaker.videoeditor.R
import com.dorsalix.photo.videomaker.videoeditor.adutils.MyApplication
import com.dorsalix.photo.videomaker.videoeditor.adutils.ShowInterstitial
import com.dorsalix.photo.videomaker.videoeditor.apputils.AppSharedPrefs
import com.dorsalix.photo.videomaker.videoeditor.billing.BillingClientLifecycle
import com.dorsalix.photo.videomaker.videoeditor.billing.PremiumStates
import com.dorsalix.photo.videomaker.videoeditor.billing.PremiumViewModel
import com.dorsalix.photo.videomaker.videoeditor.billing.PremiumViewState
import com.dorsalix.photo.videomaker.videoeditor.databinding.ActivityPremiumBinding
import com.dorsalix.photo.videomaker.videoeditor.ui.main.ActivityMain
import timber.log.Timber
import java.util.Date

class ActivityPremium : AppCompatActivity() {
    private lateinit var binding: ActivityPremiumBinding
    /**
     * Set only from the "fromMain" boolean extra; when true, leaving the screen finishes it
     * instead of starting ActivityMain.
     */
    private var isFromMain = false
    var prefsApp: AppSharedPrefs? = null
    /**
     * Holds the key of the last plan passed to packageSelected ("oneMonth", "sixMonth" or
     * "oneYear"), first filled from the stored package preference.
     */
    private var flagg = ""
    private var alreadySelectedPackage = ""
    private val hPremiumViewModel by viewModels<PremiumViewModel>()
    /**
     * Counts emissions of the SKU detail and purchase list observers and is used only in debug log
     * lines.
     */
    var count = 0
    private lateinit var hBillingClientLifecycle: BillingClientLifecycle
    /**
     * Main-looper handler that runs the countdown runnable, so its text updates happen on the UI
     * thread.
     */
    private val hHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPremiumBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prefsApp = AppSharedPrefs(this)
        alreadySelectedPackage = prefsApp!!.`package`
        flagg = prefsApp!!.`package`
        handleExtrasFromIntent()
        // The billing client comes from the application object and, once added as an observer,
        // receives this activity's lifecycle events; it must be assigned before
        // hSubscribeObservers reads hPurchaseEvent.
        hBillingClientLifecycle = (application as MyApplication).hGetBillingClient()
        lifecycle.addObserver(hBillingClientLifecycle)
        // The stored plan is applied only if it is non-empty, but the six-month plan is selected
        // after it, so six months is the plan highlighted and set in the view model when onCreate
        // ends.
        hPremiumViewModel.hSetSubcriptionType("sixmonth_subscription")
        if (flagg != "") packageSelected(flagg)
        packageSelected("sixMonth")
        onClickListeners()
        hSubscribeObservers()
    }

    private fun onClickListeners() {
        // The back arrow and the continue-with-ads text share goToNextActivity, which also shows
        // an interstitial.
        binding.ivBack.setOnClickListener { goToNextActivity() }
        binding.btnSubscribe.setOnClickListener { applyForSubscription() }
        binding.tvContinueWithAds.setOnClickListener { goToNextActivity() }
        binding.tvYear.setOnClickListener { packageSelected("oneYear") }
        binding.tvSixMonth.setOnClickListener { packageSelected("sixMonth") }
        binding.tvOneMonth.setOnClickListener { packageSelected("oneMonth") }
        // Same navigation as goToNextActivity, but without showing an interstitial.
        binding.hCloseIv.setOnClickListener {
            if (!isFromMain){
                val intent = Intent(this, ActivityMain::class.java)
                startActivity(intent)
                finish()
            }else {
                finish()
            }
        }
    }

    /**
     * Chooses the visible layout from the view model's premium state: H_DAY1 to H_DAY3 show the
     * subscriber panel and fill it, H_DAY4 and H_NONE show plan choice, and any other state leaves
     * visibility as it was.
     */
    private fun hSetupLayout() {
        val premiumStates: PremiumStates = hPremiumViewModel.hGetPremiumState()
        Timber.d("Premium State $premiumStates")
        when (premiumStates) {
            PremiumStates.H_DAY1, PremiumStates.H_DAY2, PremiumStates.H_DAY3 -> {
                binding.hPremiumCL.visibility = View.VISIBLE
                binding.hNonPremiumCL.visibility = View.GONE
                hSetupPremiumView()
            }

            PremiumStates.H_DAY4, PremiumStates.H_NONE -> {
                binding.hPremiumCL.visibility = View.GONE
                binding.hNonPremiumCL.visibility = View.VISIBLE
            }

            else -> {}
        }
    }

    override fun onStart() {
        super.onStart()
        // Running on each start lays the screen out again when the user returns to it, for example
        // after the billing flow.
        hSetupLayout()
    }

    private fun hSetupPremiumView() {
        val hPremiumViewData: PremiumViewState? = hPremiumViewModel.hGetPremiumViewData()
        // With no view data, nothing is filled in and no countdown starts.
        if (hPremiumViewData != null) {
            binding.hAcknowledDetailTv.text = String.format(
                getString(R.string.acknowledge_s),
                hPremiumViewData.hIsPaymentAcknowledged.toString()
            )
            // The acknowledgement card is shown only while the payment is not acknowledged.
            if (!hPremiumViewData.hIsPaymentAcknowledged) {
                binding.hAcknowledgeCv.visibility = View.VISIBLE
            } else {
                binding.hAcknowledgeCv.visibility = View.GONE
            }
            binding.hAutoRenewDetailsTv.text = String.format(
                getString(R.string.auto_renewing_s),
                hPremiumViewData.hIsAutoRenewEnabled.toString()
            )
            binding.hPurchaseDateDetailsTv.text = String.format(
                getString(R.string.purchase_date_s),
                hPremiumViewData.hPurchaseDate
            )
            binding.hSubscriptionTypeDetailsTv.text =
                String.format(
                    getString(R.string.subscription_type_s),
                    hPremiumViewData.hSubsciptionType
                )
            // Countdown to the subscription end date, refreshed every second
            val hRunner = object : Runnable {
                @SuppressLint("SetTextI18n")
                override fun run() {
                    // Each run schedules the next one 1000 ms later before doing its work, so the
                    // countdown keeps ticking while the handler holds the runnable.
                    hHandler.postDelayed(this, 1000)
                    val dates = Date()
                    val endDate = hPremiumViewData.hExpirationDate?.hEndDate
                    if (endDate != null) {
                        // Example: a difference of 90,061,000 ms gives 1 day, 25 % 24 = 1 hour,
                        // 1501 % 60 = 1 minute and 90061 % 60 = 1 second, shown as 01 for each.
                        // Once the current time is past the end date, the panel is filled again
                        // from fresh view data instead.
                        if (!dates.after(endDate)) {
                            val diff: Long = endDate.time - dates.time
                            val days: Long = diff / (24 * 60 * 60 * 1000)
                            val hours: Long = diff / (60 * 60 * 1000) % 24
                            val minutes: Long = diff / (60 * 1000) % 60
                            val seconds: Long = diff / 1000 % 60
                            binding.hDaysTv.text = String.format("%02d", days)
                            binding.hHoursTv.text = String.format("%02d", hours)
                            binding.hMinutesTv.text = String.format("%02d", minutes)
                            binding.hSecondsTv.text = String.format("%02d", seconds)
                        } else hSetupPremiumView()
                    }
                }
            }
            // A delay of zero runs the first tick on the next pass of the main looper.
            hHandler.postDelayed(hRunner, 0)
        }
    }

    private fun goToNextActivity() {
        if (!isFromMain) {
            startActivity(Intent(this, ActivityMain::class.java))
            finish()
        }else{
            // Disabling the back arrow stops further taps from running this again while the
            // activity finishes.
            binding.ivBack.isEnabled = false
            finish()
        }
        // The interstitial is requested in both branches, after navigation has been started.
        ShowInterstitial.showInter(this)
    }

    private fun handleExtrasFromIntent() {
        // Without extras, isFromMain keeps its false default.
        if (intent.extras != null) isFromMain = intent.getBooleanExtra("fromMain", false)
    }

    /**
     * Maps a plan key to the view model's subscription type and highlights that plan's button
     * while resetting the other two; an unknown key changes only flagg.
     */
    private fun packageSelected(premiumPackage: String) {
        flagg = premiumPackage
        when (premiumPackage) {
            "oneMonth" -> {
                hPremiumViewModel.hSetSubcriptionType("onemonth_subscription")
                binding.tvOneMonth.setBackgroundResource(R.drawable.premium_package_bg)
                binding.tvOneMonth.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.tvSixMonth.setBackgroundResource(R.drawable.round_button)
                binding.tvSixMonth.setTextColor(ContextCompat.getColor(this, R.color.black))
                binding.tvYear.setBackgroundResource(R.drawable.round_button)
                binding.tvYear.setTextColor(ContextCompat.getColor(this, R.color.black))
            }

            "sixMonth" -> {
                hPremiumViewModel.hSetSubcriptionType("sixmonth_subscription")
                binding.tvSixMonth.setBackgroundResource(R.drawable.premium_package_bg)
                binding.tvSixMonth.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.tvOneMonth.setBackgroundResource(R.drawable.round_button)
                binding.tvOneMonth.setTextColor(ContextCompat.getColor(this, R.color.black))
                binding.tvYear.setBackgroundResource(R.drawable.round_button)
                binding.tvYear.setTextColor(ContextCompat.getColor(this, R.color.black))
            }

            "oneYear" -> {
                hPremiumViewModel.hSetSubcriptionType("oneyear_subscription")
                binding.tvOneMonth.setTextColor(ContextCompat.getColor(this, R.color.black))
                binding.tvOneMonth.setBackgroundResource(R.drawable.round_button)
                binding.tvSixMonth.setTextColor(ContextCompat.getColor(this, R.color.black))
                binding.tvSixMonth.setBackgroundResource(R.drawable.round_button)
                binding.tvYear.setBackgroundResource(R.drawable.premium_package_bg)
                binding.tvYear.setTextColor(ContextCompat.getColor(this, R.color.white))
            }
        }
    }

    private fun applyForSubscription() {
        // Nothing is launched when the view model returns no params for the selected type.
        val params = hPremiumViewModel.hGetSubscription()
        if (params != null) {
            hBillingClientLifecycle.hLaunchBillingFlow(this, params)
        }
    }

    private fun hSubscribeObservers() {
        // A null purchase list is ignored.
        hBillingClientLifecycle.hPurchaseEvent.observe(this) { purchases: List<Purchase>? ->
            purchases?.let {
                registerPurchases(it)
            }
        }
        // A buy event from the view model launches the same billing flow as the subscribe button.
        hPremiumViewModel.hBuyEvent.observe(this) { params: BillingFlowParams? ->
            if (params != null) {
                hBillingClientLifecycle.hLaunchBillingFlow(this, params)
            }
        }
        // A purchase stored while this screen shows lays it out again. Laying out sets the state
        // again, so only a changed state is passed on.
        hPremiumViewModel.hPremiumStatesLd.distinctUntilChanged().observe(this) { hSetupLayout() }
        hPremiumViewModel.hSkuDetailsList.observe(this) {
            count++
            Timber.d("empty $count")
        }
        hPremiumViewModel.hPurchesesList.observe(this) {
            count++
            Timber.d("empty $count")
        }
        hPremiumViewModel.hOpenPlayStoreSubscriptionEvent.observe(
            this
        ) { sku: String? ->
            Timber.d("Viewing subscriptions on the Google Play Store")
            // Without a SKU the general subscriptions page opens; otherwise the SKU and this app's
            // package name are added as query parameters.
            val url: String = if (sku == null) {
                "https://play.google.com/store/account/subscriptions"
            } else {
                String.format(
                    "https://play.google.com/store/account/subscriptions?sku=%s&package=%s",
                    sku,
                    packageName
                )
            }
            // ACTION_VIEW lets the system pick an app that handles the URL.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        }
    }


    private fun registerPurchases(purchaseList: List<Purchase>) {
        // Purchases go only to the view model; this screen's layout then changes through the
        // premium state observer.
        hPremiumViewModel.hUpdatePurchases(purchaseList)
    }

    /**
     * Not calling super keeps the activity open, so the screen can be left only through the close
     * button, the back arrow or the continue-with-ads text.
     */
    override fun onBackPressed() {
        // Back press is ignored on this screen
    }


}
