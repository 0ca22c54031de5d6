/*
 * Backs a premium screen with billing and subscription state. The init block takes purchase and
 * SKU LiveData from the application's billing client and restores the last premium state from
 * shared preferences. Purchases passed to hUpdatePurchases are saved as JSON, but only while no
 * purchase data is stored yet. hGetPremiumViewData reads that saved data back into a
 * PremiumViewState. For an unacknowledged purchase it also works out a three-day window and moves
 * the state through H_DAY1 to H_DAY4. Each state change is written to preferences, to
 * MyApplication's premium flag and to hPremiumStatesMld.
 */
package com.dorsalix.photo.videomaker.videoeditor.billing

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.dorsalix.photo.videomaker.videoeditor.adutils.MyApplication
import com.dorsalix.photo.videomaker.videoeditor.apputils.AppSharedPrefs
import com.google.gson.GsonBuilder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

class PremiumViewModel(application: Application) : AndroidViewModel(application) {

    val hPurchesesList: LiveData<List<Purchase>>
    private var hPremiumStates: PremiumStates = PremiumStates.H_NONE
    private var hPrefsApp: AppSharedPrefs? = null

    /**
     * Property initializers run before the init block, so this starts at H_NONE rather than the
     * restored state, and it stays there until hSetPremiumState posts a value.
     */
    private val hPremiumStatesMld = MutableLiveData<PremiumStates>(hPremiumStates)
    /**
     * Re-emits every value of the private mutable holder, so observers see each update while
     * callers outside get only a read-only LiveData.
     */
    val hPremiumStatesLd : LiveData<PremiumStates> = liveData { emitSource(hPremiumStatesMld) }

    private val hGson = GsonBuilder().setPrettyPrinting().create();
    val hSkuDetailsList: LiveData<Map<String, SkuDetails>>
    val hBuyEvent = SingleLiveEvent<BillingFlowParams>()
    val hOpenPlayStoreSubscriptionEvent = SingleLiveEvent<String>()

    /**
     * Key looked up in hSkuDetailsList by hGetSubscription. It defaults to the six-month SKU, so
     * call hSetSubcriptionType first to buy another plan.
     */
    private var hSubType: String = "sixmonth_subscription"

    init {
        val billingClient = (application as MyApplication).hGetBillingClient()
        hPurchesesList = billingClient.hPurchaseList as LiveData<List<Purchase>>
        hSkuDetailsList = billingClient.hSkuDetailsMld as LiveData<Map<String, SkuDetails>>
        hPrefsApp = AppSharedPrefs(application)
        // The `!!` makes construction throw if the stored premium state comes back null.
        hPremiumStates = hPrefsApp?.hGetPremiumStates()!!;
        Timber.d("Premium State $hPremiumStates");
    }

    fun hSetSubcriptionType(subType : String) {
        hSubType = subType
    }

    /**
     * Returns null when the SKU details have not loaded yet or the chosen key is missing from the
     * map, so callers must check before launching a billing flow.
     */
    fun hGetSubscription() : BillingFlowParams?
    {
        val skuDetails = hSkuDetailsList.value?.get(hSubType)
        val builder: BillingFlowParams.Builder
        if (skuDetails != null) {
            builder = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
            return builder.build()
        }
        return null
    }

    fun hUpdatePurchases(purchaseList: List<Purchase>) {
        if (purchaseList.isNotEmpty()) {
           for (purchase in purchaseList) {
               // Once purchase data is stored, later PURCHASED entries are neither saved nor
               // allowed to reset the state.
               if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && hPrefsApp?.hGetPurchaseData(hGson) == null) {
                   hPrefsApp?.hSavePurchaseData(purchase.originalJson)
                   // A new purchase grants premium at once, whether or not it is acknowledged.
                   hSetPremiumState(PremiumStates.H_DAY1)
               }
           }
        }

    }

    private fun hSetPremiumState(premiumStates: PremiumStates) {
        Timber.d("Settting the Premium State $premiumStates")
        hPremiumStates = premiumStates
        // H_DAY1 to H_DAY3 turn premium on, and H_DAY4 and H_NONE turn it off. Each case sets both
        // the preference flag and the application-wide flag.
        when(premiumStates)
        {
            PremiumStates.H_DAY1, PremiumStates.H_DAY2, PremiumStates.H_DAY3 -> {
                hPrefsApp?.setpremium(true)
                MyApplication.setIsPremium(true);
            }
            PremiumStates.H_DAY4, PremiumStates.H_NONE -> {
                hPrefsApp?.setpremium(false)
                MyApplication.setIsPremium(false);
            }
        }
        // Persisting the state lets the next instance restore it in init.
        hPrefsApp?.hSavePremiumState(hPremiumStates)
        hPremiumStatesMld.value = hPremiumStates
    }

    fun hGetPremiumState() : PremiumStates {
        return hPremiumStates
    }

    /**
     * Returns null when no purchase data is stored. For an unacknowledged purchase, building the
     * view data also changes the premium state as a side effect.
     */
    fun hGetPremiumViewData() : PremiumViewState? {
        val purchaseDataInfo = hPrefsApp?.hGetPurchaseData(hGson)
        Timber.d("Purchase data recieved $purchaseDataInfo");
        if (purchaseDataInfo != null) {
           val subType =  when(purchaseDataInfo.productId) {
                "oneyear_subscription" -> {
                    "One Year"
                }
                "sixmonth_subscription" -> {
                    "Six Months"
                }
                "onemonth_subscription" -> {
                    "Monthly"
                }
                else -> {
                    // An unrecognised product id leaves the subscription type null but still
                    // produces a view state.
                    null
                }
           }
            val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val cal = Calendar.getInstance()
            cal.timeInMillis = purchaseDataInfo.purchaseTime
            val purchaseTime = simpleDateFormat.format(cal.timeInMillis)
            if (purchaseDataInfo.acknowledged) {
                return PremiumViewState(
                    hIsPaymentAcknowledged = purchaseDataInfo.acknowledged,
                    hIsAutoRenewEnabled = purchaseDataInfo.autoRenewing,
                    hSubsciptionType = subType,
                    hPurchaseDate = purchaseTime,
                    hExpirationDate = hGetExpirationTime(purchaseDataInfo.purchaseTime, purchaseDataInfo.productId)
                )
            }
            else {
                return PremiumViewState(
                    hIsPaymentAcknowledged = purchaseDataInfo.acknowledged,
                    hIsAutoRenewEnabled = purchaseDataInfo.autoRenewing,
                    hSubsciptionType = subType,
                    hPurchaseDate = purchaseTime,
                    hExpirationDate = hGetAddFreeExpirationTime(purchaseDataInfo.purchaseTime)
                )
            }

        }
        return null

    }

    /**
     * The start is the purchase time and the end adds one year, six months or one month by
     * product. An unknown product leaves the end equal to the start. Calendar.add clamps the day,
     * so day 31 plus one month lands on day 30 in a 30-day month. The format-then-parse round trip
     * drops milliseconds.
     */
    private fun hGetExpirationTime(purchaseTime : Long, productId: String): ExpirationTime? {
        var expirationTime : ExpirationTime? = null
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val cal1 = Calendar.getInstance()
        cal1.timeInMillis = purchaseTime
        val cal2 = Calendar.getInstance()
        cal2.timeInMillis = purchaseTime
        when(productId) {
            "oneyear_subscription" -> {
                cal2.add(Calendar.YEAR, 1)
            }
            "sixmonth_subscription" -> {
                cal2.add(Calendar.MONTH, 6)
            }
            "onemonth_subscription" -> {
                cal2.add(Calendar.MONTH, 1)
            }
        }
        expirationTime =  ExpirationTime(simpleDateFormat.parse(simpleDateFormat.format(cal1.timeInMillis)), simpleDateFormat.parse(simpleDateFormat.format(cal2.timeInMillis)))
        return expirationTime
    }

    /**
     * Splits the time after purchase at +1, +2 and +3 days, and the current time picks the state.
     * For example, 30 hours after purchase is past the 1-day end but within the 2-day end, giving
     * H_DAY2 with an end of purchase plus 2 days.
     */
    private fun hGetAddFreeExpirationTime(purchaseTime : Long): ExpirationTime? {
        Timber.d("Getting adsfree timer")
        var expirationTime : ExpirationTime? = null
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val cal1 = Calendar.getInstance()
        cal1.timeInMillis = purchaseTime

        val cal2 = Calendar.getInstance()
        cal2.timeInMillis = purchaseTime
        cal2.add(Calendar.DAY_OF_MONTH, 1)

        val cal3 = Calendar.getInstance()
        cal3.timeInMillis = purchaseTime
        cal3.add(Calendar.DAY_OF_MONTH, 2)

        val cal4 = Calendar.getInstance()
        cal4.timeInMillis = purchaseTime
        cal4.add(Calendar.DAY_OF_MONTH, 3)

        val currentTime = Calendar.getInstance().timeInMillis
        val day1EndTime = cal2.timeInMillis
        val day2EndTime = cal3.timeInMillis
        val day3EndTime = cal4.timeInMillis
        // The `<=` keeps an instant exactly on a boundary in the earlier day.
        if (currentTime <= day1EndTime) {
            hSetPremiumState(PremiumStates.H_DAY1)
            expirationTime = ExpirationTime(simpleDateFormat.parse(simpleDateFormat.format(cal1.timeInMillis)), simpleDateFormat.parse(simpleDateFormat.format(day1EndTime)))

        }
        else if (currentTime <= day2EndTime) {
            hSetPremiumState(PremiumStates.H_DAY2)
            expirationTime = ExpirationTime(simpleDateFormat.parse(simpleDateFormat.format(cal1.timeInMillis)), simpleDateFormat.parse(simpleDateFormat.format(day2EndTime)))
        }
        else if (currentTime <= day3EndTime) {
            hSetPremiumState(PremiumStates.H_DAY3)
            expirationTime = ExpirationTime(simpleDateFormat.parse(simpleDateFormat.format(cal1.timeInMillis)), simpleDateFormat.parse(simpleDateFormat.format(day3EndTime)))

        }
        else
        {
            // After three days premium is revoked and the expiration stays null.
            hSetPremiumState(PremiumStates.H_DAY4)
        }


        return expirationTime
    }


}
