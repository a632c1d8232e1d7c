/*
 * Home screen with three blinking image buttons and a banner ad. onCreate starts the Mobile Ads
 * SDK, loads an AdRequest into the bannerad AdView, and registers a back-press callback. It then
 * gives each image one shared blink animation and a ShowScreenClickListener tagged with its
 * position. onDestroy unregisters the connectivity receiver held by the dA field when that field
 * is set.
 */
package com.dalvelia.august.photo.DPmaker.photoeditor;

import ads.AdHelper;
import ads.AdRequest;
import ads.AdRequestBuilder;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.AppBackCallback;

import base.BaseActivity;

import callbacks.AdsInitListener;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.dA;

import helpers.ShowScreenClickListener;

public class August_ShowScreen extends BaseActivity {
    public Intent shareIntent;
    public Animation blinkAnimation;

    public ImageView thirdImage;
    public static final int INITIAL_VALUE = 0;
    public ImageView secondImage;
    public ImageView firstImage;
    public AdView adView;
    public FrameLayout adContainer;
    public dA connectivityMonitor;
    public final AppBackCallback backCallback = new AppBackCallback(2, this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_screen);
        MobileAds.initialize(this, new AdsInitListener());
        AdHelper.prepareAds(August_ShowScreen.this);

        adView = (AdView) findViewById(R.id.bannerad);
        AdRequestBuilder spec = new AdRequestBuilder(4);
        AdRequest request = new AdRequest(spec);
        adView.loadAd(request);
        // Passing the activity as lifecycle owner keeps the callback active only while the
        // activity is started, and removes it on destroy.
        getOnBackPressedDispatcher().addCallback(August_ShowScreen.this, backCallback);

        blinkAnimation = AnimationUtils.loadAnimation(August_ShowScreen.this, R.anim.blink_animation);

        secondImage = (ImageView) findViewById(R.id.three);

        // All three images share one Animation object, so they blink in step.
        secondImage.setAnimation(blinkAnimation);
        thirdImage = (ImageView) findViewById(R.id.four);
        thirdImage.setAnimation(blinkAnimation);

        firstImage = (ImageView) findViewById(R.id.two);
        firstImage.setAnimation(blinkAnimation);

        // Indexes 0, 1 and 2 tell the listener which of the two, three and four image views was
        // tapped.
        firstImage.setOnClickListener(new ShowScreenClickListener(this, 0));

        secondImage.setOnClickListener(new ShowScreenClickListener(this, 1));
        thirdImage.setOnClickListener(new ShowScreenClickListener(this, 2));
    }


    @Override
    public final void onDestroy() {
        dA monitor = connectivityMonitor;
        if (monitor != null) {
            try {
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered. It is swallowed so that super.onDestroy still runs.
                monitor.context.unregisterReceiver(monitor.receiver);
            } catch (IllegalArgumentException unused) {
            }
        }
        super.onDestroy();
    }


}
