/*
 * onCreate inflates the binding and sets the toolbar as the action bar with an up arrow. It then
 * makes the progress bar visible, installs a WebViewClient whose onPageFinished hides the bar, and
 * only after that starts loading the bundled HTML page.
 */
package com.dorsalix.photo.videomaker.videoeditor.ui.privacypolicy

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.dorsalix.photo.videomaker.videoeditor.databinding.ActivityPrivacyPolicyBinding

/**
 * Shows the privacy policy page shipped in assets, with a progress bar until it has loaded.
 */
class ActivityPrivacyPolicy : AppCompatActivity() {

    private lateinit var binding: ActivityPrivacyPolicyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = "Privacy Policy"
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        binding.progressBar.visibility = View.VISIBLE
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Hidden for any finished page, so a link followed inside the WebView also ends
                // with the bar gone.
                binding.progressBar.visibility = View.GONE
            }
        }
        binding.webView.loadUrl(POLICY_URL)
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow takes the same path as the back button.
        onBackPressed()
        return true
    }

    companion object {
        private const val POLICY_URL = "file:///android_asset/privacy_policy.html"
    }
}
