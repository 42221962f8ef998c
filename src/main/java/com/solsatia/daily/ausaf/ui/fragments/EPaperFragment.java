package com.solsatia.daily.ausaf.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solsatia.daily.ausaf.ui.interfaceTM.fragmentOnResume;
import com.solsatia.daily.ausaf.utils.Constant;

/**
 * The fourth tab: the day's e-paper page in a web view.
 */
public class EPaperFragment extends Fragment implements fragmentOnResume {
    private WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(getActivity());
        // Keeps the page's own links inside this view instead of handing them to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(Constant.getInstance().ePaperUrl);
        return webView;
    }

    @Override
    public void onRefreshFragment() {
        if (webView != null) {
            webView.loadUrl(Constant.getInstance().ePaperUrl);
        }
    }
}
