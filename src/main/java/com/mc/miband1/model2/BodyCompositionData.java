/*
 * Serializable holder for one body-composition reading. Each field carries matching Gson and
 * FieldName names, so the same key is used for JSON and for the FieldName annotation. It is filled
 * either field by field through its setters or in one step from a BodyComposition via fillFrom.
 * Only some of the fields have accessors here.
 */
package com.mc.miband1.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.BodyComposition;
import unnamed.FieldName;

public class BodyCompositionData implements Serializable {

    /**
     * Serialized as "scaleModel". It is set by the one-argument constructor or setScaleModel, and
     * fillFrom leaves it unchanged.
     */
    @SerializedName("scaleModel")
    @FieldName(name="scaleModel")
    int scaleModel;

    @SerializedName("bodyMass")
    @FieldName(name="bodyMass")
    float bodyMass;

    @SerializedName("bmi")
    @FieldName(name="bmi")
    float bmi;

    @SerializedName("lbm")
    @FieldName(name="lbm")
    float lbm;

    @SerializedName("bodyFat")
    @FieldName(name="bodyFat")
    float bodyFat;

    @SerializedName("visceralFat")
    @FieldName(name="visceralFat")
    int visceralFat;

    @SerializedName("bodyWater")
    @FieldName(name="bodyWater")
    float bodyWater;

    @SerializedName("bodyMuscle")
    @FieldName(name="bodyMuscle")
    float bodyMuscle;

    @SerializedName("bmr")
    @FieldName(name="bmr")
    int bmr;

    @SerializedName("impedance")
    @FieldName(name="impedance")
    int impedance;

    /**
     * neck, waist, hip and note have no accessors in this class. They keep their defaults (0 and
     * null) unless filled by Gson deserialization or by code in this package, since the fields are
     * package-private.
     */
    @SerializedName("neck")
    @FieldName(name="neck")
    float neck;

    @SerializedName("waist")
    @FieldName(name="waist")
    float waist;

    @SerializedName("hip")
    @FieldName(name="hip")
    float hip;

    @SerializedName("note")
    @FieldName(name="note")
    String note;

    /**
     * Every numeric field starts at 0 and note at null; Gson builds instances through this
     * constructor and then fills in fields from the JSON.
     */
    public BodyCompositionData(){
    }

    public BodyCompositionData(int scaleModel){
        this.scaleModel = scaleModel;
    }

    public final float getBmi() {
        return bmi;
    }

    public final int getBmr() {
        return bmr;
    }

    public final float getBodyFat() {
        return bodyFat;
    }

    public final float getBodyMuscle() {
        return bodyMuscle;
    }

    public final float getBodyWater() {
        return bodyWater;
    }

    public final float getBodyMass() {
        return bodyMass;
    }

    public final int getImpedance() {
        return impedance;
    }

    public final float getLbm() {
        return lbm;
    }

    public final int getVisceralFat() {
        return visceralFat;
    }

    public final void setBmi(float bmi) {
        this.bmi = bmi;
    }

    public final void setBmr(int bmr) {
        this.bmr = bmr;
    }

    public final void setBodyFat(float bodyFat) {
        this.bodyFat = bodyFat;
    }

    public final void setBodyMuscle(float bodyMuscle) {
        this.bodyMuscle = bodyMuscle;
    }

    public final void setBodyWater(float bodyWater) {
        this.bodyWater = bodyWater;
    }

    public final void setBodyMass(float bodyMass) {
        this.bodyMass = bodyMass;
    }

    public final void setImpedance(int impedance) {
        this.impedance = impedance;
    }

    public final void setScaleModel(int scaleModel) {
        this.scaleModel = scaleModel;
    }

    public final void setVisceralFat(int visceralFat) {
        this.visceralFat = visceralFat;
    }

    /**
     * Copies the values of a BodyComposition into this object, casting each to float where the
     * field is a float. Fields it does not touch, namely lbm, impedance, scaleModel, neck, waist,
     * hip and note, keep their earlier values, so a reused object holds a mix of old and copied
     * data.
     */
    public final void fillFrom(BodyComposition bodyComposition) {
        bmi = (float) bodyComposition.bodyMassIndex;
        bmr = bodyComposition.basalMetabolicRate;
        visceralFat = bodyComposition.visceralFat;
        bodyFat = (float) bodyComposition.fatPercentage;
        bodyMass = (float) bodyComposition.boneMass;
        bodyMuscle = (float) bodyComposition.muscleMass;
        bodyWater = (float) bodyComposition.waterPercentage;
    }
}
