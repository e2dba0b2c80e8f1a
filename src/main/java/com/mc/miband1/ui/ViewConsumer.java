package com.mc.miband1.ui;

import android.view.View;

import unnamed.ResultHandler;

public final class ViewConsumer extends ResultHandler {
    @Override
    public final void handle(Object value) {
        // Only checks that the value is a View.
        View view = (View) value;
    }
}
