/*
 * Serializable record of body-composition readings whose JSON keys are fixed by the SerializedName
 * and JsonName annotations, so renaming a field keeps the stored format. The masses and
 * percentages are doubles, while visceral fat and BMR are whole numbers.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BodyComposition implements Serializable {
    @SerializedName("bmi")
    @JsonName(name = "bmi")
    public double bodyMassIndex;

    @SerializedName("boneMassKg")
    @JsonName(name = "boneMassKg")
    public double boneMass;

    @SerializedName("fatPercentage")
    @JsonName(name = "fatPercentage")
    public double fatPercentage;

    @SerializedName("waterPercentage")
    @JsonName(name = "waterPercentage")
    public double waterPercentage;

    @SerializedName("muscleKg")
    @JsonName(name = "muscleKg")
    public double muscleMass;

    @SerializedName("visceralFat")
    @JsonName(name = "visceralFat")
    public int visceralFat;

    @SerializedName("bmr")
    @JsonName(name = "bmr")
    public int basalMetabolicRate;
}
