/*
 * Shows a warning dialog as a full activity. It starts the Mobile Ads SDK, loads a banner into
 * rl_adview, attaches the warning animation to the warning text, and wires the ok and cancel views
 * to DialogClickListener.
 */
package com.dalvelia.august.photo.DPmaker.photoeditor;

import ads.AdHelper;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.BaseActivity;

import callbacks.AdsInitListener;

import com.google.android.gms.ads.MobileAds;

import helpers.DialogClickListener;

public class August_Custom_Dialog extends BaseActivity {
    public TextView firstButton;
    public TextView secondButton;

    public Animation fadeAnimation;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_dialog);
        MobileAds.initialize(this, new AdsInitListener());
        AdHelper.loadBanner((RelativeLayout) findViewById(R.id.rl_adview), August_Custom_Dialog.this);

        fadeAnimation = AnimationUtils.loadAnimation(August_Custom_Dialog.this, R.anim.warning_animation);
        TextView textView = (TextView) findViewById(R.id.warning);
        // setAnimation only attaches the animation; it starts when the view is next drawn.
        textView.setAnimation(fadeAnimation);

        firstButton = (TextView) findViewById(R.id.ok);
        secondButton = (TextView) findViewById(R.id.cancel);

        // Index 0 marks the ok view and 1 the cancel view; one listener class handles both.
        firstButton.setOnClickListener(new DialogClickListener(this, 0));

        secondButton.setOnClickListener(new DialogClickListener(this, 1));


    }


}
