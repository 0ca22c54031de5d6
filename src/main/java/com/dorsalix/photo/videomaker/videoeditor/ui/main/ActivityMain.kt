/*
 * Main screen activity that builds the toolbar, a banner ad, a navigation drawer and the first
 * content fragment in onCreate, then turns back presses into an exit confirmation dialog. Drawer
 * items either open system intents or start other activities, and each selection closes the
 * drawer. The dialog reuses one custom view that is inflated at the end of onCreate, so
 * exitAlertDialog depends on onCreate having run first.
 */
package com.dorsalix.photo.videomaker.videoeditor.ui.main

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.dorsalix.photo.videomaker.videoeditor.R
import com.dorsalix.photo.videomaker.videoeditor.adutils.MyApplication
import com.dorsalix.photo.videomaker.videoeditor.apputils.AppSharedPrefs
import com.dorsalix.photo.videomaker.videoeditor.databinding.ActivityMainBinding
import com.dorsalix.photo.videomaker.videoeditor.ui.main.fragment.FragmentMain
import com.dorsalix.photo.videomaker.videoeditor.ui.premium.ActivityPremium
import com.dorsalix.photo.videomaker.videoeditor.ui.privacypolicy.ActivityPrivacyPolicy
import com.hashim.hadmanager.adsmodule.types.AdPriorityType
import android.widget.Button
import android.view.View

class ActivityMain : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding
    /**
     * Set to true each time launchFragment replaces the content.
     */
    private var isHome: Boolean = false
    /**
     * Inflated once and reused by every exit dialog, so it may still be attached to the previous
     * dialog's window.
     */
    private var customAlertView: View? = null
    /**
     * Stays null until onCreate creates it.
     */
    var prefsApp: AppSharedPrefs? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        prefsApp = AppSharedPrefs(this)

        setSupportActionBar(binding.appbar.mainContent.toolbar)
        // An empty title leaves only the custom toolbar content visible.
        title = ""

        binding.appbar.mainContent.animationView.setOnClickListener {
            startActivity(Intent(this, ActivityPremium::class.java).putExtra("fromMain", true))
        }

        // Loads a banner into bannercontainer using the H_FACE_BOOK priority type.
        MyApplication.hShowBannerWithOutFallBack(
            binding.appbar.mainContent.bannercontainer,
            AdPriorityType.H_FACE_BOOK
        )

        // A null tint list keeps each menu icon's own colors instead of the theme tint.
        binding.navView.itemIconTintList = null
        val drawerLayout: DrawerLayout = binding.drawerLayout
        val toolbar: Toolbar = binding.appbar.mainContent.toolbar

        val toggle = ActionBarDrawerToggle(
            this,
            drawerLayout,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )


        toggle.setHomeAsUpIndicator(R.drawable.menudrawer)
        // With the default indicator off, the toolbar shows the menudrawer drawable instead. The
        // toggle then no longer opens the drawer, so the listener below does it.
        toggle.isDrawerIndicatorEnabled = false
        toggle.setToolbarNavigationClickListener {
            // isDrawerVisible is also true while the drawer is partly open, so a tap during a
            // slide closes it.
            if (binding.drawerLayout.isDrawerVisible(GravityCompat.START))
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            else
                binding.drawerLayout.openDrawer(GravityCompat.START)
        }
        toggle.syncState()
        // Registering the toggle lets it follow drawer open and close events.
        binding.drawerLayout.addDrawerListener(toggle)

        // Returning false means the tapped item is not shown as checked. The drawer closes even
        // for ids that match no branch.
        binding.navView.setNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.action_moreapps -> {
                    val intent = Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/search?q=dorsalix&c=apps"
                        )
                    )
                    startActivity(intent)
                }

                R.id.action_rateus -> {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                "https://play.google.com/store/apps/details?id="
                                        + this.packageName
                            )
                        )
                    )
                }
                R.id.action_share -> {
                    val sharingIntent = Intent()
                    sharingIntent.setAction(Intent.ACTION_SEND)
                    sharingIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "Hey check out this awesome photo to video maker app:\n" +
                                "         https://play.google.com/store/apps/details?id=" + this.packageName
                    )
                    sharingIntent.setType("text/plain")
                    startActivity(sharingIntent)
                }
                R.id.action_privacy -> {
                    startActivity(Intent(this, ActivityPrivacyPolicy::class.java))
                }
            }
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            false
        }

        //default fragment on first launch
        launchFragment(FragmentMain())
        customAlertView = layoutInflater.inflate(R.layout.layout_custom_alert_dialog, null)
    }


    /**
     * A null fragment is ignored. replace removes whatever is in contentLayout, and commit runs
     * asynchronously.
     */
    private fun launchFragment(fragment: Fragment?) {
        if (fragment != null) {
            isHome = true
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.contentLayout, fragment).commit()
        }
    }

    /**
     * The default back behavior never runs, so back always shows the exit dialog.
     */
    override fun onBackPressed() {
        exitAlertDialog()
    }

    private fun exitAlertDialog() {
        val builder = AlertDialog.Builder(this)
        // A view can have only one parent, so on a second back press setView would throw unless
        // the view is first detached from the earlier dialog.
        if (customAlertView!!.parent != null)
            (customAlertView!!.parent as ViewGroup).removeView(customAlertView)
        builder.setView(customAlertView)

        val dialog = builder.create()
        // A transparent window background lets the custom layout's own shape and background show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val btnPositive: Button = customAlertView!!.findViewById(R.id.btn_positive)
        // The listeners are set again on every call so they refer to the newly created dialog.
        btnPositive.setOnClickListener { v: View? ->
            dialog.dismiss()
            dialog.cancel()
            // finishAffinity closes this activity and the activities below it in the task.
            finishAffinity()
        }
        val btnNegative: Button = customAlertView!!.findViewById(R.id.btn_negative)
        btnNegative.setOnClickListener { v: View? ->
            dialog.dismiss()
            dialog.cancel()
        }
        // Touches outside the dialog do not dismiss it, but the back key still can.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }
}
