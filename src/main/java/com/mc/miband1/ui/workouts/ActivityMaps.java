/*
 * Base activity for workout map screens that holds the map provider plus shared workout, threading
 * and point-range state for its subclasses.
 */
package com.mc.miband1.ui.workouts;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.mc.miband1.model2.Workout;

import java.util.concurrent.CountDownLatch;

import unnamed.ServiceController;
import unnamed.SupportProviderSelector;

public abstract class ActivityMaps extends AppCompatActivity {
    public ServiceController mapHelper;
    public boolean mapsReady;
    public Workout workout;
    public CountDownLatch latch;
    public boolean pending;
    public int startIndex;
    public int endIndex;
    public int pointCount;
    public boolean cancelled;
    public Thread worker;
    public boolean finished;

    /**
     * Must run before mapHelper is used; SupportProviderSelector picks the provider implementation
     * for the given context.
     */
    public void initMapHelper(Context context) {
        mapHelper = SupportProviderSelector.createProvider(context);
    }
}
