package com.mc.miband1.helper.db;

/**
 * What an automatic backup held: the number of rows of each kind and when it ran. Stored as JSON
 * beside the backup so that the next run can tell whether it would hold less data.
 */
public class AutoBackupInfo {
    private long lastExecuted;
    private int stepsCounter;
    private int sleepCounter;
    private int heartCounter;
    private int weightCounter;
    private int workoutCounter;

    public long getLastExecuted() {
        return lastExecuted;
    }

    public void setLastExecuted(long lastExecuted) {
        this.lastExecuted = lastExecuted;
    }

    public int getStepsCounter() {
        return stepsCounter;
    }

    public void setStepsCounter(int stepsCounter) {
        this.stepsCounter = stepsCounter;
    }

    public void addStepsCounter(int count) {
        this.stepsCounter += count;
    }

    public int getSleepCounter() {
        return sleepCounter;
    }

    public void setSleepCounter(int sleepCounter) {
        this.sleepCounter = sleepCounter;
    }

    public int getHeartCounter() {
        return heartCounter;
    }

    public void setHeartCounter(int heartCounter) {
        this.heartCounter = heartCounter;
    }

    public void addHeartCounter(int count) {
        this.heartCounter += count;
    }

    public int getWeightCounter() {
        return weightCounter;
    }

    public void setWeightCounter(int weightCounter) {
        this.weightCounter = weightCounter;
    }

    public void addWeightCounter(int count) {
        this.weightCounter += count;
    }

    public int getWorkoutCounter() {
        return workoutCounter;
    }

    public void setWorkoutCounter(int workoutCounter) {
        this.workoutCounter = workoutCounter;
    }
}
