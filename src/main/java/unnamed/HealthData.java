package unnamed;

// A day's PAI reading as PaiBean.fromHealthData reads it (time, minutes per activity, PAI and
// bonus); nothing in the checkout creates one, so the values are only held as given.
public class HealthData {
    public long timestamp;
    public float totalMinutes;
    public float totalPai;
    public float bonusPai;
    public float walkingMinutes;
    public float runningMinutes;
    public float cyclingMinutes;
    public float swimmingMinutes;
    public float strengthMinutes;
    public float otherMinutes;

    public long getTimestamp() {
        return timestamp;
    }

    public float getTotalMinutes() {
        return totalMinutes;
    }

    public float getTotalPai() {
        return totalPai;
    }

    public float getBonusPai() {
        return bonusPai;
    }

    public float getWalkingMinutes() {
        return walkingMinutes;
    }

    public float getRunningMinutes() {
        return runningMinutes;
    }

    public float getCyclingMinutes() {
        return cyclingMinutes;
    }

    public float getSwimmingMinutes() {
        return swimmingMinutes;
    }

    public float getStrengthMinutes() {
        return strengthMinutes;
    }

    public float getOtherMinutes() {
        return otherMinutes;
    }
}
