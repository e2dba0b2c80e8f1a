package unnamed;

/**
 * A class that calculates the values for a 1d motion profile.
 */
public class MotionProfile implements EasingCurve {

    // The duration values for the three phases of the motion profile
    public float phase1Duration;
    public float phase2Duration;
    public float phase3Duration;
    // The number of phases the motion profile uses: 1, 2, or 3.
    public int currentPhase;
    // The velocity at the beginning of phases 1, 2, and 3.
    public float phase1StartVelocity;
    public float phase2StartVelocity;
    public float phase3StartVelocity;
    // The position at the beginning of motion
    public float mStartPosition;
    // The displacement from the start position to the effective destination.
    public float mEffectiveDisplacement;
    // The displacement reached at the end of phases 1 and 2.
    public float phase1Displacement;
    public float phase2Displacement;
    /**
     * Displacement and time from the last getInterpolation call. getProgress and isLooping read
     * these, so they are stale until getInterpolation runs.
     */
    public float lastPosition;
    public float lastElapsedTimeSeconds;

    /**
     * When set, getInterpolation subtracts the displacement from mStartPosition, and getProgress
     * flips the velocity sign.
     */
    public boolean inverted = false;

    @Override
    public final float getProgress() {
        // This is the profile velocity at the last interpolated time, not a displacement.
        float val = getPosition(lastElapsedTimeSeconds);
        return inverted ? -val : val;
    }

    @Override
    public final boolean isLooping() {
        // Settled means the velocity is below 1e-5 and the last displacement is within 1e-5 of the
        // effective displacement.
        return getProgress() < 1e-5f && Math.abs(mEffectiveDisplacement - lastPosition) < 1e-5f;
    }

    // Velocity of the profile at the given elapsed time
    public final float getPosition(float timeElapsed) {
        // Velocity here runs linearly from phase1StartVelocity to phase2StartVelocity. With a
        // single phase, phase2StartVelocity is 0, so this is a straight stop.
        if (timeElapsed <= phase1Duration) {
            return (phase2StartVelocity - phase1StartVelocity) * timeElapsed / phase1Duration + phase1StartVelocity;
        }
        // Every phase ends at rest, so a time past the last phase reports 0.
        if (currentPhase != 1) {
            timeElapsed -= phase1Duration;
            if (timeElapsed < phase2Duration) {
                return (phase3StartVelocity - phase2StartVelocity) * timeElapsed / phase2Duration + phase2StartVelocity;
            }
            if (currentPhase != 2) {
                timeElapsed -= phase2Duration;
                if (timeElapsed < phase3Duration) {
                    return phase3StartVelocity - timeElapsed * phase3StartVelocity / phase3Duration;
                }
            }
        }
        return 0;
    }

    /**
     * Configures the 1d motion profile.
     *
     * @param startVelocity     The (signed) velocity at which the motion begins.
     * @param displacement      The (signed) displacement from the point at which the motion begins to the point
     *                          at which the motion ends.
     * @param acceleration      The magnitude of maximum acceleration and deceleration permitted.
     * @param maxVelocityLimit  The maximum permitted velocity of the motion, including the start velocity.
     * @param desiredPeriod     Cruising at the start velocity is used only if the motion can finish within this period.
     */
    public final void configure(float startVelocity, float displacement, float acceleration, float maxVelocityLimit, float desiredPeriod) {
        this.mEffectiveDisplacement = displacement;
        // A zero start velocity would lead to divisions by zero below
        if (startVelocity == 0) startVelocity = (float) 0.0001;

        // This is the time and distance to brake from startVelocity to rest at full deceleration.
        // For example, v=2 and a=4 give 0.5 s and 0.5 units.
        float accelTime = startVelocity / acceleration;
        float accelDistance = startVelocity * accelTime / 2f;

        // The first phase ramps from the negative start velocity up to a positive peak, then a
        // later phase brakes to zero.
        if (startVelocity < 0) {
            // Displacement spent stopping the backward motion (negative here)
            float reversalDisplacement = -startVelocity / acceleration * startVelocity / 2f;
            // This formula is pulled from the standard kinematics equation v_f^2 = v_0^2 + 2ad
            float vHit = (float) Math.sqrt((displacement - reversalDisplacement) * acceleration);
            // If the peak stays under the limit, there are two phases: accelerate to vHit, then
            // decelerate to rest.
            if (vHit < maxVelocityLimit) {
                this.currentPhase = 2;
                this.phase1StartVelocity = startVelocity;
                this.phase2StartVelocity = vHit;
                this.phase3StartVelocity = 0;

                phase1Duration = (vHit - startVelocity) / acceleration;
                phase2Duration = vHit / acceleration;

                phase1Displacement = (startVelocity + vHit) * phase1Duration / 2.0f;
                phase2Displacement = displacement;
                this.mEffectiveDisplacement = displacement;
            } else {
                // If the peak would exceed the limit, there are three phases: ramp to the limit,
                // cruise, then decelerate.
                this.currentPhase = 3;
                this.phase1StartVelocity = startVelocity;
                this.phase2StartVelocity = maxVelocityLimit;
                this.phase3StartVelocity = maxVelocityLimit;

                phase1Duration = (maxVelocityLimit - startVelocity) / acceleration;
                phase3Duration = maxVelocityLimit / acceleration;

                float accelDisplacement = (startVelocity + maxVelocityLimit) * phase1Duration / 2.0f;
                float decelDisplacement = phase3Duration * maxVelocityLimit / 2.0f;
                // The cruise time is whatever distance the two ramps leave, covered at
                // maxVelocityLimit.
                phase2Duration = (displacement - accelDisplacement - decelDisplacement) / maxVelocityLimit;
                phase1Displacement = accelDisplacement;
                phase2Displacement = displacement - decelDisplacement;
                this.mEffectiveDisplacement = displacement;
            }
            return;
        } else if (accelDistance >= displacement) {
            this.currentPhase = 1;
            this.phase1StartVelocity = startVelocity;
            this.phase2StartVelocity = 0;

            // Displacement equals average velocity times time, so d = v*t/2. For example, v=2 and
            // d=0.4 give 0.4 s.
            phase1Duration = 2f * displacement / startVelocity;

            phase1Displacement = displacement;
            return;
        }

        // Cruise at startVelocity over the leftover distance, then brake over accelTime.
        float leftoverDistance = displacement - accelDistance;
        float cruiseTime = leftoverDistance / startVelocity;
        if (cruiseTime + accelTime < desiredPeriod) {
            this.currentPhase = 2;
            this.phase1StartVelocity = startVelocity;
            this.phase2StartVelocity = startVelocity;
            this.phase3StartVelocity = 0;

            phase1Duration = cruiseTime;
            phase2Duration = accelTime;

            phase1Displacement = leftoverDistance;
            phase2Displacement = displacement;
            return;
        }

        // Peak velocity when accelerating and then decelerating over the displacement
        float hitVelocity = (float) Math.sqrt(startVelocity * startVelocity / 2.0f + acceleration * displacement);
        float accelAndDecelTime = phase1Duration = (hitVelocity - startVelocity) / acceleration;
        float decelTime = phase2Duration = hitVelocity / acceleration;
        if (hitVelocity < maxVelocityLimit) {
            this.currentPhase = 2;
            this.phase1StartVelocity = startVelocity;
            this.phase2StartVelocity = hitVelocity;
            this.phase3StartVelocity = 0;

            phase1Duration = accelAndDecelTime;
            phase2Duration = decelTime;

            phase1Displacement = (startVelocity + hitVelocity) * accelAndDecelTime / 2.0f;
            phase2Displacement = displacement;
        } else {
            this.currentPhase = 3;
            this.phase1StartVelocity = startVelocity;
            this.phase2StartVelocity = maxVelocityLimit;
            this.phase3StartVelocity = maxVelocityLimit;

            phase1Duration = (maxVelocityLimit - startVelocity) / acceleration;
            phase3Duration = maxVelocityLimit / acceleration;

            float accelDisplacement = (startVelocity + maxVelocityLimit) * phase1Duration / 2.0f;
            float decelDisplacement = phase3Duration * maxVelocityLimit / 2.0f;
            phase2Duration = (displacement - accelDisplacement - decelDisplacement) / maxVelocityLimit;
            phase1Displacement = accelDisplacement;
            phase2Displacement = displacement - decelDisplacement;
            this.mEffectiveDisplacement = displacement;
        }
    }

    @Override
    public final float getInterpolation(float timeElapsed) {
        // Position is the integral of getPosition's velocity. Each phase adds v0*t +
        // (v1-v0)*t²/(2T) on top of the displacement reached by earlier phases.
        float returnDisplacement;
        float t = timeElapsed;
        if (t <= phase1Duration) {
            returnDisplacement = phase1StartVelocity * t +
                    (phase2StartVelocity - phase1StartVelocity) * t * t / (2f * phase1Duration);
        } else if (currentPhase == 1) {
            returnDisplacement = phase1Displacement;
        } else if ((t -= phase1Duration) < phase2Duration) {
            returnDisplacement = phase1Displacement +
                    phase2StartVelocity * t +
                    (phase3StartVelocity - phase2StartVelocity) * t * t / (2f * phase2Duration);
        } else if (currentPhase == 2) {
            returnDisplacement = phase2Displacement;
        } else if ((t -= phase2Duration) <= phase3Duration) {
            returnDisplacement = phase2Displacement +
                    phase3StartVelocity * t -
                    (phase3StartVelocity) * t * t / (2f * phase3Duration);
        } else {
            // Past the final phase, the result clamps to the full effective displacement.
            returnDisplacement = mEffectiveDisplacement;
        }

        lastPosition = returnDisplacement;
        lastElapsedTimeSeconds = timeElapsed;
        return inverted ? mStartPosition - returnDisplacement : mStartPosition + returnDisplacement;
    }
}
