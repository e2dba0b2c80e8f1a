package com.mc.miband1.ui.workouts;

import unnamed.BaseInsetsActivity;

public class WorkoutMapsFullScreenActivity extends BaseInsetsActivity {
}
