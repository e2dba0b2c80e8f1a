/*
 * Captures the List<ExerciseItem> generic type for Gson, which erasure would otherwise lose.
 */
package com.mc.miband1.ui.workouts;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import unnamed.ExerciseItem;

class ExerciseCatalogRepository$1 extends TypeToken<List<ExerciseItem>> {
    public ExerciseCatalogRepository$1() {}
}
