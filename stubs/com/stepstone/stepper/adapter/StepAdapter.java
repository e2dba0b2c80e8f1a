// Stand-in for stepstone material-stepper (not served by any registry here): what a stepper asks of its adapter: the step count and the pager adapter that shows the steps.
package com.stepstone.stepper.adapter;

import androidx.viewpager.widget.PagerAdapter;

public interface StepAdapter {
    int getCount();

    PagerAdapter getPagerAdapter();
}
