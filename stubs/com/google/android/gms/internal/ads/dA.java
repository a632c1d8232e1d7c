// Stand-in for the ads SDK's banner loader with a network watch: with no ad server every load fails.
package com.google.android.gms.internal.ads;

import ads.AdRequest;
import ads.AdRequestBuilder;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdView;

import helpers.AdStateListener;
import helpers.CreationViewModel;

import network.ConnectivityReceiver;

public final class dA {
    public final Context context;
    public final ConnectivityReceiver receiver;
    public final CreationViewModel viewModel;
    public final String unitId;
    public final Activity activity;
    public final AdStateListener listener;

    public dA(Context context, CreationViewModel viewModel, String unitId, Activity activity, AdStateListener listener) {
        this.context = context;
        this.viewModel = viewModel;
        this.unitId = unitId;
        this.activity = activity;
        this.listener = listener;
        this.receiver = new ConnectivityReceiver(this);
    }

    /** Asks for a banner, reusing the one the view model keeps. */
    public final void loadBanner() {
        if (viewModel.banner == null) {
            viewModel.banner = new AdView(activity);
            viewModel.banner.adUnitId = unitId;
        }
        viewModel.banner.loadAd(new AdRequest(new AdRequestBuilder(4)));
        // There is no ad server here: the load fails.
        listener.onAdFailedToLoad();
    }
}
