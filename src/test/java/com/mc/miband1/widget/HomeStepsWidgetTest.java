/*
 * Runs WidgetUpdateTask2 directly on the home steps widget's own content view, with the steps text
 * set to 1234 and a RemoteViews object as the target. It then expects the steps text to be blanked
 * and the RemoteViews root image to hold a bitmap.
 */
package com.mc.miband1.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.mc.amazfit1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.WidgetUpdateTask2;

/**
 * Job 81 (home-screen widget refresh): the home steps widget's bound view is rendered by
 * WidgetBitmapRenderer into the widget's image; without a licence its step texts are left blank.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeStepsWidgetTest {

    @Test
    public void boundViewIsRenderedIntoTheWidgetImageWithTheLockedTextsBlank() {
        Application app = RuntimeEnvironment.getApplication();
        HomeStepsWidget widget = new HomeStepsWidget();
        View content = widget.createContentView(app);
        ((TextView) content.findViewById(R.id.textViewHomeSteps)).setText("1234");
        // The RemoteViews use the widget_sleep layout, which must contain imageViewRoot for the
        // check below.
        RemoteViews views = new RemoteViews(app.getPackageName(), R.layout.widget_sleep);

        // The task runs on the test thread with an empty widget-id array; the result is read back
        // from content and views themselves.
        new WidgetUpdateTask2(widget, app, content, views, new int[0], 5).run();

        assertEquals("", ((TextView) content.findViewById(R.id.textViewHomeSteps)).getText().toString());
        // Applying the RemoteViews inflates a real view tree, so the image set on imageViewRoot
        // can be inspected.
        ImageView image = views.apply(app, new FrameLayout(app)).findViewById(R.id.imageViewRoot);
        assertTrue(image.getDrawable() instanceof BitmapDrawable);
    }
}
