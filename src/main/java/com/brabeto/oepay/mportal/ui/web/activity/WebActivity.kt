/*
 * Chooses one of two displays from the url extra. An asset address is read as text and rendered as
 * HTML in a scrolling TextView; any other address loads in a WebView. The title comes from the
 * same intent, and the up arrow finishes the activity.
 */
package com.brabeto.oepay.mportal.ui.web.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import android.webkit.WebViewClient
import dagger.android.support.DaggerAppCompatActivity

/**
 * Shows one page (a web address or a bundled asset) under the title given in its intent; links on
 * it open in the same view. Back closes it.
 */
class WebActivity : DaggerAppCompatActivity() {

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_URL = "url"
        private const val ASSET_PREFIX = "file:///android_asset/"

        fun newIntent(context: Context, title: String, url: String): Intent =
            Intent(context, WebActivity::class.java).putExtra(EXTRA_TITLE, title).putExtra(EXTRA_URL, url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(EXTRA_TITLE)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A missing url falls back to a blank page in the WebView branch.
        val url = intent.getStringExtra(EXTRA_URL) ?: "about:blank"
        if (url.startsWith(ASSET_PREFIX)) {
            // A bundled page (the open-source licences) is plain text with links: shown as such.
            val text = assets.open(url.removePrefix(ASSET_PREFIX)).bufferedReader().use { it.readText() }
            // The ScrollView lets text longer than the screen be read.
            setContentView(ScrollView(this).apply {
                addView(TextView(this@WebActivity).apply {
                    // The padding values are raw pixels, not density-independent units.
                    setPadding(32, 32, 32, 32)
                    setText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT))
                })
            })
            return
        }
        val webView = WebView(this)
        // Setting a client keeps navigation inside this WebView; without one, the platform hands
        // links to another app.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        webView.loadUrl(url)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
