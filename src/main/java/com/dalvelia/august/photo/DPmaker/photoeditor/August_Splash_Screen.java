/*
 * Splash screen that fades in the logo and, after a fixed delay, runs ActivityRunnable with index
 * 6 against this activity.
 */
package com.dalvelia.august.photo.DPmaker.photoeditor;

import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import base.BaseActivity;

import tasks.ActivityRunnable;

public class August_Splash_Screen extends BaseActivity {
    public Animation fadeAnimation;
    public static final int INITIAL_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);

        fadeAnimation = AnimationUtils.loadAnimation(August_Splash_Screen.this, R.anim.fade_in);
        ImageView fadeImageView = (ImageView) findViewById(R.id.splash_logo);
        fadeImageView.setAnimation(fadeAnimation);

        TextView fadeTextView = (TextView) findViewById(R.id.textview2);

        // A no-argument Handler posts to the calling thread's looper, which is the main thread
        // here. The runnable therefore runs on the UI thread 5000 ms (5 s) later.
        new Handler().postDelayed(new ActivityRunnable(6,this), 5000);


    }

}
