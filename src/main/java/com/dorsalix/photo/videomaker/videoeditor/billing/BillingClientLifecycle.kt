/*
 * Keeps one app-wide Play BillingClient tied to an observing lifecycle. onCreate builds the client
 * and starts connecting, and onDestroy ends the connection and drops the client. After setup
 * reports OK, it queries the three subscription products and the owned subscriptions and posts the
 * results to LiveData for screens to observe. Later purchases arrive through onPurchasesUpdated,
 * which feeds both the purchase list and the one-shot event. hLaunchBillingFlow starts a purchase
 * only while the client is ready.
 */
package com.dorsalix.photo.videomaker.videoeditor.billing

import android.app.Activity
import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import timber.log.Timber

/**
 * Connects to Google Play billing while the observing screen exists. Purchases only come from
 * Play; nothing here marks the app premium.
 */
class BillingClientLifecycle private constructor(private val hApp: Application) :
    DefaultLifecycleObserver, PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * One-shot stream that carries only purchases reported by onPurchasesUpdated, never the
     * startup query, so a screen reacts once to a new purchase.
     */
    val hPurchaseEvent = SingleLiveEvent<List<Purchase>>()
    /**
     * Latest purchase list from either the startup query or an update. Each post replaces the
     * previous list rather than merging with it.
     */
    val hPurchaseList = MutableLiveData<List<Purchase>>()
    /**
     * Product details keyed by product ID. It is posted only when the query succeeds with a
     * non-null list.
     */
    val hSkuDetailsMld = MutableLiveData<Map<String, SkuDetails>>()

    /**
     * The client is null before onCreate and after onDestroy. Every use goes through ?. or a null
     * check, so calls made then do nothing.
     */
    private var hBillingClient: BillingClient? = null

    override fun onCreate(owner: LifecycleOwner) {
        hBillingClient = BillingClient.newBuilder(hApp)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        // Connecting is asynchronous, and the outcome arrives in onBillingSetupFinished.
        hBillingClient?.startConnection(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        hBillingClient?.endConnection()
        hBillingClient = null
    }

    /**
     * Both queries run only after an OK setup. On any other code nothing is posted, and the
     * LiveData keep their earlier values.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Timber.d("Billing setup ${billingResult.responseCode} ${billingResult.debugMessage}")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            hQuerySkuDetails()
            hQueryPurchases()
        }
    }

    /**
     * This only logs. hLaunchBillingFlow returns SERVICE_DISCONNECTED while the client is not
     * ready.
     */
    override fun onBillingServiceDisconnected() {
        Timber.d("Billing service disconnected")
    }

    private fun hQuerySkuDetails() {
        val params = SkuDetailsParams.newBuilder()
            .setType(BillingClient.SkuType.SUBS)
            .setSkusList(H_SUBSCRIPTION_IDS)
            .build()
        // postValue works from whatever thread the callback runs on. If two entries share a sku,
        // associateBy keeps the last one.
        hBillingClient?.querySkuDetailsAsync(params) { result, skuDetailsList ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                hSkuDetailsMld.postValue(skuDetailsList.associateBy { it.sku })
            }
        }
    }

    private fun hQueryPurchases() {
        // Only subscriptions are queried. An OK result posts the list even when it is empty, which
        // replaces any earlier list.
        hBillingClient?.queryPurchasesAsync(BillingClient.SkuType.SUBS) { result, purchases ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                hPurchaseList.postValue(purchases)
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        Timber.d("Purchases updated ${billingResult.responseCode}")
        // Non-OK results, such as a cancelled purchase, and null lists post nothing.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            hPurchaseList.postValue(purchases)
            hPurchaseEvent.postValue(purchases)
        }
    }

    /**
     * Returns the response code for starting the purchase screen, not for the purchase itself,
     * whose outcome arrives later in onPurchasesUpdated.
     */
    fun hLaunchBillingFlow(activity: Activity, params: BillingFlowParams): Int {
        val client = hBillingClient
        if (client == null || !client.isReady) {
            Timber.d("Billing client not ready")
            return BillingClient.BillingResponseCode.SERVICE_DISCONNECTED
        }
        return client.launchBillingFlow(activity, params).responseCode
    }

    companion object {
        /**
         * Product IDs queried as subscriptions. Details come back only for IDs that Play
         * recognises.
         */
        private val H_SUBSCRIPTION_IDS =
            listOf("oneyear_subscription", "sixmonth_subscription", "onemonth_subscription")

        /**
         * Volatile together with the second check inside synchronized means concurrent first calls
         * create a single instance.
         */
        @Volatile
        private var hInstance: BillingClientLifecycle? = null

        /**
         * The Application from the first call is kept. Later arguments are ignored.
         */
        fun getInstance(application: Application): BillingClientLifecycle =
            hInstance ?: synchronized(this) {
                hInstance ?: BillingClientLifecycle(application).also { hInstance = it }
            }
    }
}
