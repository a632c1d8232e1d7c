/*
 * Lists saved creations in a grid with a banner ad below it. loadCreations reads the creation
 * folder inside the app's private files directory. onCreate feeds that list to a CreationAdapter
 * and switches between the grid and the empty view. A dA monitor built with a CreationViewModel
 * loads the banner; its connectivity receiver is registered in onCreate and unregistered in
 * onDestroy. onResume and onPause act on the banner container.
 */
package com.dalvelia.august.photo.DPmaker.photoeditor;

import ads.AdHelper;

import animation.ListItemAnimator;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import callbacks.AdsInitListener;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.dA;

import creation.CreationAdapter;

import helpers.AdStateListener;
import helpers.CreationClickListener;
import helpers.CreationViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import lifecycle.ModelProvider;

import network.ConnectivityReceiver;

import sorting.FileDateComparator;

import tasks.ActivityRunnable;

public class CreationActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public FrameLayout adContainer;
    public CreationAdapter creationAdapter;
    public static final int INITIAL_VALUE = 0;
    public dA connectivityMonitor;

    /**
     * Returns an empty list when the folder is missing or empty; listFiles gives null for a
     * missing directory.
     */
    public final ArrayList loadCreations() {
        ArrayList arrayList = new ArrayList();
        File[] listFiles = new File(getFilesDir(), getString(R.string.creationFolderName)).listFiles();
        if (listFiles != null && listFiles.length > 0) {
            try {
                // FileDateComparator with mode 1 sets the order, and the filter below keeps that
                // order.
                Arrays.sort(listFiles, new FileDateComparator(1));
                for (File file : listFiles) {
                    // The test checks the whole absolute path, so a file is skipped if "temp"
                    // appears in its own name or in any parent folder name. For example,
                    // .../temp_1.png is skipped.
                    if (!file.getAbsolutePath().contains("temp")) {
                        arrayList.add(file);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return arrayList;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creation);

        MobileAds.initialize(this, new AdsInitListener());
        AdHelper.prepareAds(CreationActivity.this);

        ((ImageView) findViewById(R.id.btn_back)).setOnClickListener(new CreationClickListener(1, this));

        ArrayList arrayList = loadCreations();
        CreationAdapter creationAdapter = new CreationAdapter();
        creationAdapter.activity = this;
        creationAdapter.files = arrayList;
        this.creationAdapter = creationAdapter;
        // The folder is read a second time. This second list only decides whether the empty view
        // or the grid is shown; the adapter keeps the first.
        ArrayList creations = loadCreations();
        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        TextView textView = (TextView) findViewById(R.id.empty_view);

        recyclerView.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager();
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new ListItemAnimator());
        recyclerView.setAdapter(this.creationAdapter);
        if (creations.isEmpty()) {
            textView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }



        //Initialize AdContainer
        this.adContainer = (FrameLayout) findViewById(R.id.fl_banner);
        CreationViewModel viewModel = (CreationViewModel) new ModelProvider(CreationActivity.this).get(CreationViewModel.class);

        connectivityMonitor = new dA(
                CreationActivity.this, viewModel, getString(R.string.AdmobBanner_adUnitId),
                CreationActivity.this, new AdStateListener(this));
        Context context = connectivityMonitor.context;
        ConnectivityReceiver connectivityReceiver = connectivityMonitor.receiver;
        // The receiver is registered on the monitor's own context, and onDestroy unregisters this
        // same receiver from that context.
        context.registerReceiver(connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        connectivityMonitor.loadBanner();

    }


    @Override
    public final void onDestroy() {
        dA monitor = connectivityMonitor;
        if (monitor != null) {
            try {
                monitor.context.unregisterReceiver(monitor.receiver);
            } catch (IllegalArgumentException unused) {
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        // The container is shown again only when a banner view has already been added to it.
        if (this.adContainer != null && this.adContainer.getChildCount() > 0) {
            this.adContainer.setVisibility(View.VISIBLE);
        }
        super.onResume();
    }

    @Override
    public final void onPause() {
        if (this.adContainer != null) {
            // Posting defers ActivityRunnable(7) to the container's message queue, so it runs
            // after onPause returns.
            this.adContainer.post((new ActivityRunnable(7, this)));
        }
        super.onPause();
    }
}
