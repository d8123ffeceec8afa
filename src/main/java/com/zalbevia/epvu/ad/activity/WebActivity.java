/*
 * Sets up a layout with a title bar and a WebView, fills the title from the intent's "title"
 * extra, and picks the page to load from its "flg" extra.
 */
package com.zalbevia.epvu.ad.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.zalbevia.epvu.R;
import com.zalbevia.epvu.ad.util.Constants;

/**
 * Shows the "title" extra over a web page: flg 2 is the user agreement, flg 1 the privacy
 * statement.
 */
public class WebActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        TextView titleView = findViewById(R.id.tv_title);
        titleView.setText(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.web_view);
        // A missing flg reads as 0. Any value other than 1 or 2 falls to default, which leaves the
        // WebView blank and shows only the title.
        switch (getIntent().getIntExtra("flg", 0)) {
            case 2:
                webView.loadUrl(Constants.Url_User_XieYi);
                break;
            case 1:
                webView.loadUrl(Constants.Url_YinSi);
                break;
            default:
                break;
        }
    }
}
