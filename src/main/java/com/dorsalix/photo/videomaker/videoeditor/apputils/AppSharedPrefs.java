/*
 * Wraps the private SharedPreferences file connectPrefs with typed getters and setters for flags,
 * a selected package name, purchase JSON and a premium state. The constructor creates one editor
 * that every setter reuses, and each setter commits synchronously. If the context is null, prefs
 * and editor stay null and every later call throws NullPointerException. Most boolean getters
 * default to true when a key is unset; only isPremium and getBooleanFalse default to false.
 */
package com.dorsalix.photo.videomaker.videoeditor.apputils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorsalix.photo.videomaker.videoeditor.billing.PremiumStates;
import com.dorsalix.photo.videomaker.videoeditor.billing.PurchaseData;
import com.google.gson.Gson;

import timber.log.Timber;

public class AppSharedPrefs {
    private static final String H_PREMIUM_STATE = "hPremiumState";
    private static final String H_PURCHASE_DATA = "hPurchaseData";
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    public AppSharedPrefs(Context context) {
        if (context != null) {
            prefs = context.getSharedPreferences("connectPrefs", Context.MODE_PRIVATE);
            editor = prefs.edit();
            editor.apply();
        }
    }


    public void setFirstTime(boolean firstTime) {
        editor.putBoolean("firstTime", firstTime);
        // commit writes to disk before returning; its boolean result is ignored, so a failed write
        // goes unnoticed.
        editor.commit();
    }

    public boolean isFirstTime() {
        return prefs.getBoolean("firstTime", true);
    }

    public void setBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * Reads the same keys that setBoolean writes; a missing key reads as true here but false
     * through getBooleanFalse.
     */
    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, true);
    }

    public boolean getBooleanFalse(String key) {
        return prefs.getBoolean(key, false);
    }


    /**
     * The value is stored under the key premium, which isPremium reads back.
     */
    public void setpremium(boolean firstTime) {
        editor.putBoolean("premium", firstTime);
        editor.commit();
    }

    public boolean isPremium() {
        return prefs.getBoolean("premium", false);
    }


    public void setPackage(String packageName) {
        editor.putString("selectedPackage", packageName);
        editor.commit();
    }

    public String getPackage() {
        // An unset package reads as an empty string, never null.
        return prefs.getString("selectedPackage", "");
    }


    public void setGalleryDuplication(boolean gallery) {
        editor.putBoolean("galleryDuplication", gallery);
        editor.commit();
    }

    public boolean getGalleryDuplication() {
        return prefs.getBoolean("galleryDuplication", true);
    }


    public void setHideData(boolean hideData) {
        editor.putBoolean("hideData", hideData);
        editor.commit();
    }

    public boolean getHideData() {
        return prefs.getBoolean("hideData", true);
    }


    public void setImageBackUp(boolean imageBackup) {
        editor.putBoolean("imageBackup", imageBackup);
        editor.commit();
    }

    public boolean getImageBackup() {
        return prefs.getBoolean("imageBackup", true);
    }


    public void setVideoBackUp(boolean videoBackup) {
        editor.putBoolean("videoBackup", videoBackup);
        editor.commit();
    }

    public boolean getVideoBackup() {
        return prefs.getBoolean("videoBackup", true);
    }


    public void setVoiceNotesBackUp(boolean voiceNotesBackup) {
        editor.putBoolean("vNotesBackup", voiceNotesBackup);
        editor.commit();
    }

    public boolean getVoiceNotesBackup() {
        return prefs.getBoolean("vNotesBackup", true);
    }


    public void setStatusBackUp(boolean statusBackUp) {
        editor.putBoolean("statusBackup", statusBackUp);
        editor.commit();
    }

    public boolean getStatusBackup() {
        return prefs.getBoolean("statusBackup", true);
    }


    public void setAudioBackUp(boolean audioBackUp) {
        editor.putBoolean("audioBackup", audioBackUp);
        editor.commit();
    }

    public boolean getAudioBackup() {
        return prefs.getBoolean("audioBackup", true);
    }


    public void setDocumentsBackUp(boolean documentsBackUp) {
        editor.putBoolean("documentsBackup", documentsBackUp);
        editor.commit();
    }

    public boolean getDocumentsBackup() {
        return prefs.getBoolean("documentsBackup", true);
    }

    public void setAppSelected(String appSelected) {
        editor.putString("appSelected", appSelected);
        editor.commit();
    }

    public void hSavePurchaseData(String purchaseData) {
        // Saving purchase data also flips isPremium to true, in a separate commit before the JSON
        // is written.
        setpremium(true);
        Timber.d("Saved purchseData");
        editor.putString(H_PURCHASE_DATA, purchaseData);
        editor.commit();
    }

    public PurchaseData hGetPurchaseData(Gson gson) {
        // Returns null when nothing has been saved. Gson throws JsonSyntaxException if the stored
        // text is not valid JSON for PurchaseData.
        String purchaseData = prefs.getString(H_PURCHASE_DATA, null);
        if (purchaseData != null) {
            return gson.fromJson(purchaseData, PurchaseData.class);
        }
        return null;
    }


    public void hSavePremiumState(PremiumStates state) {
        // The enum's toString text is stored, and hGetPremiumStates matches against that same
        // text; a null state throws NullPointerException.
        editor.putString(H_PREMIUM_STATE, state.toString());
        editor.commit();
    }

    public PremiumStates hGetPremiumStates() {
        // Any stored text that matches none of H_DAY1, H_DAY2 or H_DAY3 falls through to H_NONE.
        // For example, a value saved through hSavePremiumState(H_DAY2) reads back as H_DAY2.
        String state = prefs.getString(H_PREMIUM_STATE, PremiumStates.H_NONE.toString());
        if (PremiumStates.H_DAY1.toString().equals(state)) {
            return PremiumStates.H_DAY1;
        }
        if (PremiumStates.H_DAY2.toString().equals(state)) {
            return PremiumStates.H_DAY2;
        }
        if (PremiumStates.H_DAY3.toString().equals(state)) {
            return PremiumStates.H_DAY3;
        }
        return PremiumStates.H_NONE;
    }

}
