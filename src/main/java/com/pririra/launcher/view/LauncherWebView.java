package com.pririra.launcher.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.webkit.WebView;

import app.launcher.ConsoleAlertClient;
import app.launcher.DialogDismissListener;

/** Opens the launcher's web page (the intent's data) in a screen of its own. */
public class LauncherWebView extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getDataString();
        if (url == null) {
            new AlertDialog.Builder(this).setMessage(getApplicationInfo().loadLabel(getPackageManager()))
                    .setPositiveButton(android.R.string.ok, new DialogDismissListener(this)).show();
            return;
        }
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new ConsoleAlertClient());
        setContentView(webView);
        webView.loadUrl(url);
    }
}
