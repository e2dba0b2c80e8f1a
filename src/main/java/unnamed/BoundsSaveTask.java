package unnamed;

import android.content.Context;

import com.mc.miband1.model2.BodyCompositionData;
import com.mc.miband1.model2.Weight;

/**
 * Saves a weight entered in the new-weight dialog (ChartController.onBoundsChanged), on its own
 * thread: the weight at the dialog's time, with the body water and fat percentages and the bone
 * and muscle shares (given in percent, stored as mass) that were filled in.
 */
public final class BoundsSaveTask implements Runnable {
    public final long timestamp;
    public final double value;
    public final double bodyWater;
    public final double bodyFat;
    public final double bodyBone;
    public final double bodyMuscle;
    public final Context context;

    public BoundsSaveTask(long timestamp, double value, double bodyWater, double bodyFat, double bodyBone, double bodyMuscle, Context context) {
        this.timestamp = timestamp;
        this.value = value;
        this.bodyWater = bodyWater;
        this.bodyFat = bodyFat;
        this.bodyBone = bodyBone;
        this.bodyMuscle = bodyMuscle;
        this.context = context;
    }

    @Override
    public final void run() {
        Weight weight = new Weight(this.timestamp, this.value);
        BodyCompositionData info = weight.getWeightInfo();
        boolean hasComposition = false;
        if (this.bodyWater > 0.0d) {
            hasComposition = true;
            info.setBodyWater((float) this.bodyWater);
        }
        if (this.bodyFat > 0.0d) {
            hasComposition = true;
            info.setBodyFat((float) this.bodyFat);
        }
        if (this.bodyBone > 0.0d) {
            hasComposition = true;
            info.setBodyMass((float) ((this.value * this.bodyBone) / 100));
        }
        if (this.bodyMuscle > 0.0d) {
            hasComposition = true;
            info.setBodyMuscle((float) ((this.value * this.bodyMuscle) / 100));
        }
        if (hasComposition) {
            weight.saveWeightInfo(info);
        }
        DataSyncReceiver.save(this.context, weight);
    }
}
