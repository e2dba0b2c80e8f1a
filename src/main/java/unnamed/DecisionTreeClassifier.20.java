package unnamed;

/**
 * Simple DecisionTree implementation
 */
public class DecisionTreeClassifier {

    /**
     * Walks a fixed decision tree over the feature array and returns 1, 2 or 3. Entries are read
     * by position (indices 0, 2, 3, 4, 5, 6, 7, 8 and 11). Every non-null entry a path reaches is
     * cast to Double, so a boxed Integer, Float or String there throws ClassCastException. Index 4
     * is read on every call, so a null array throws NullPointerException and an array shorter than
     * 5 throws ArrayIndexOutOfBoundsException. Deeper paths read up to index 11, so whether a
     * shorter array throws depends on the values. The array is only read, never written.
     */
    public static int classify(Object[] features) {
        Object depth0Value = features[4];
        // Default class, kept when prediction lies in [1, 2). Every path that reaches the 1.0
        // assignment ends here.
        double classIndex = 2.0;
        // Definite assignment holds without a default because every path either passes the NaN
        // assignment below or ends at the 1.0 assignment at the foot of predictOne.
        double prediction;
        // The whole tree's control flow rests on these two labels. "break decided" leaves with
        // prediction as it stands: 0.0 where a leaf set it, a helper's result, or NaN where
        // nothing was assigned. "break predictOne", and also running off the end of the inner
        // block when no leaf matched, lands on the 1.0 assignment at the foot of predictOne.
        decided: {
            predictOne: {
                if (depth0Value != null) {
                    double rootDouble = (Double) depth0Value;
                    // NaN is the value every "break decided" keeps when no leaf has assigned one,
                    // and the mapping at the end turns it into class 1. A null features[4] skips
                    // this block entirely and ends at prediction 1.0.
                    prediction = Double.NaN;
                    // Every split below is written as a pair of tests: "!(v <= t)" and then "v >
                    // t". For an ordinary number the two always agree, so the second test only
                    // matters when v is NaN. NaN makes both "v <= t" and "v > t" false, so the
                    // first test sends it into the upper arm and the second test then takes "break
                    // decided" with prediction still NaN. A NaN entry at any split a path reaches
                    // therefore ends in class 1, and no helper is called. Example: features[4] =
                    // NaN gives class 1 without reading any other entry. The "if (v <= t) ... else
                    // if (!(v > t))" and "v == null || v <= t" shapes further down route NaN the
                    // same way.
                    if (!(rootDouble <= 0.3)) {
                        if ((Double) features[4] > 0.3) {
                            // The helper's result goes through the same range mapping at the end
                            // as any leaf, so its value alone decides class 1, 2 or 3.
                            prediction = evaluateFeature4HighBranch(features);
                        }
                        break decided;
                    }
                    // Only reached for features[4] <= 0.3. A null features[5] falls through to
                    // prediction 1.0, so class 2.
                    Object depth1Value = features[5];
                    if (depth1Value != null) {
                        if (!((Double) depth1Value <= 0.0)) {
                            if ((Double) features[5] > 0.0) {
                                // Reached for features[4] <= 0.3 with features[5] > 0.0. The
                                // result is mapped at the end like the other helpers.
                                prediction = evaluateFeature5PositiveBranch(features);
                            }
                            break decided;
                        }
                        // From here features[5] <= 0.0. A null features[7] falls through to
                        // prediction 1.0 (class 2).
                        Object depth2Value = features[7];
                        if (depth2Value != null) {
                            // Arm for features[7] > 357.547. Every path here ends in one of three
                            // ways: "break predictOne" (class 2), a NaN exit, or the 0.0
                            // assignment at the foot of this arm (class 1).
                            if (!((Double) depth2Value <= 357.547)) {
                                if (!((Double) features[7] > 357.547)) {
                                    break decided;
                                }
                                // A null features[2], or one at most 8.7, skips the inner block
                                // and lands on prediction 0.0. Example: features[7] 400.0 with
                                // features[2] 5.0 gives class 1.
                                Object depth3Value = features[2];
                                if (depth3Value != null && !((Double) depth3Value <= 8.7)) {
                                    if (!((Double) features[2] > 8.7)) {
                                        break decided;
                                    }
                                    Object depth4Value = features[7];
                                    if (depth4Value == null) {
                                        break predictOne;
                                    }
                                    // Covers features[7] in (357.547, 670.948]. A null
                                    // features[0], or one at most 1.0, goes straight to class 2.
                                    if ((Double) depth4Value <= 670.948) {
                                        Object depth5Value = features[0];
                                        if (depth5Value == null || (Double) depth5Value <= 1.0) {
                                            break predictOne;
                                        }
                                        if (!((Double) features[0] > 1.0)) {
                                            break decided;
                                        }
                                        // Here features[0] > 1.0; any value above 33.0 gives class
                                        // 2.
                                        Object depth6Value = features[0];
                                        if (depth6Value != null) {
                                            if (!((Double) depth6Value <= 33.0)) {
                                                if ((Double) features[0] > 33.0) {
                                                    break predictOne;
                                                }
                                                break decided;
                                            }
                                            // Covers features[0] in (1.0, 33.0]. Only features[6]
                                            // above 3.15 gives class 2; a null or smaller value
                                            // falls to the 0.0 leaf (class 1).
                                            Object depth7Value = features[6];
                                            if (depth7Value != null && !((Double) depth7Value <= 3.15)) {
                                                if ((Double) features[6] > 3.15) {
                                                    break predictOne;
                                                }
                                                break decided;
                                            }
                                        }
                                    } else if (!((Double) features[7] > 670.948)) {
                                        break decided;
                                    }
                                }
                                // Shared leaf for the features[7] > 357.547 arm. It is reached
                                // from a null or small features[2], from features[7] above
                                // 670.948, and from features[6] null or at most 3.15. Example:
                                // features[4] 0.1, features[5] -1.0, features[7] 800.0 and
                                // features[2] 9.0 give 0.0, so class 1.
                                prediction = 0.0;
                                break decided;
                            }
                            // Arm for features[7] <= 357.547. This split reads features[4] again;
                            // it is already known to be at most 0.3, so the next test divides it
                            // at 0.0.
                            Object depth3Value = features[4];
                            if (depth3Value != null) {
                                if (!((Double) depth3Value <= 0.0)) {
                                    if ((Double) features[4] > 0.0) {
                                        // Reached for features[4] in (0.0, 0.3] with features[5]
                                        // <= 0.0 and features[7] <= 357.547.
                                        prediction = evaluateFeature4PositiveBranch(features);
                                    }
                                    break decided;
                                }
                                // Here features[4] <= 0.0. A null features[6], or one at or below
                                // 0.0, skips everything below and ends at prediction 1.0 (class
                                // 2).
                                Object depth4Value = features[6];
                                if (depth4Value != null && !((Double) depth4Value <= 0.0)) {
                                    if (!((Double) features[6] > 0.0)) {
                                        break decided;
                                    }
                                    Object depth5Value = features[6];
                                    if (depth5Value != null) {
                                        // Covers features[6] in (0.0, 0.6]; the else arm takes
                                        // features[6] > 0.6.
                                        if ((Double) depth5Value <= 0.6) {
                                            Object depth6Value = features[11];
                                            // A null features[11] here falls through to prediction
                                            // 1.0 (class 2). Under features[6] > 0.95 a null
                                            // features[11] ends at 0.0 instead.
                                            if (depth6Value != null) {
                                                // Arm for features[11] > 1.14. Here a null
                                                // features[0], [2], [8] or [3] ends at the 0.0
                                                // assignment that closes the arm (class 1), not at
                                                // class 2.
                                                if (!((Double) depth6Value <= 1.14)) {
                                                    if (!((Double) features[11] > 1.14)) {
                                                        break decided;
                                                    }
                                                    Object depth7Value = features[0];
                                                    if (depth7Value != null) {
                                                        // Covers features[0] <= 10.0. Larger values go to
                                                        // the else arm, where features[7] at most 101.89
                                                        // gives class 2.
                                                        if ((Double) depth7Value <= 10.0) {
                                                            Object depth8Value = features[2];
                                                            if (depth8Value != null) {
                                                                if ((Double) depth8Value <= 5.35) {
                                                                    // Covers features[2] <= 5.35; larger values end at
                                                                    // 0.0.
                                                                    Object depth9Value = features[8];
                                                                    if (depth9Value != null) {
                                                                        // A features[8] above 39.9733 gives class 2.
                                                                        if (!((Double) depth9Value <= 39.9733)) {
                                                                            if ((Double) features[8] > 39.9733) {
                                                                                break predictOne;
                                                                            }
                                                                            break decided;
                                                                        }
                                                                        Object depth10Value = features[3];
                                                                        if (depth10Value != null) {
                                                                            // Covers features[3] <= 0.466667; larger values end
                                                                            // at 0.0.
                                                                            if ((Double) depth10Value <= 0.466667) {
                                                                                Object depth11Value = features[3];
                                                                                if (depth11Value != null) {
                                                                                    // A features[3] in (0.133333, 0.466667] gives class
                                                                                    // 2.
                                                                                    if (!((Double) depth11Value <= 0.133333)) {
                                                                                        if ((Double) features[3] > 0.133333) {
                                                                                            break predictOne;
                                                                                        }
                                                                                        break decided;
                                                                                    }
                                                                                    Object depth12Value = features[0];
                                                                                    if (depth12Value != null) {
                                                                                        // With features[3] <= 0.133333 and features[0] <=
                                                                                        // 1.0, only features[6] above 0.4 gives class 2;
                                                                                        // otherwise the path ends at 0.0.
                                                                                        if ((Double) depth12Value <= 1.0) {
                                                                                            Object depth13Value = features[6];
                                                                                            if (depth13Value != null && !((Double) depth13Value <= 0.4)) {
                                                                                                if ((Double) features[6] > 0.4) {
                                                                                                break predictOne;
                                                                                                }
                                                                                                break decided;
                                                                                            }
                                                                                        } else {
                                                                                            // Covers features[0] in (1.0, 10.0]. A features[11]
                                                                                            // in (1.14, 1.85] gives class 2; larger values end
                                                                                            // at 0.0.
                                                                                            if (!((Double) features[0] > 1.0)) {
                                                                                                break decided;
                                                                                            }
                                                                                            Object depth13Value = features[11];
                                                                                            if (depth13Value == null || (Double) depth13Value <= 1.85) {
                                                                                                break predictOne;
                                                                                            }
                                                                                            if (!((Double) features[11] > 1.85)) {
                                                                                                break decided;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            } else if (!((Double) features[3] > 0.466667)) {
                                                                                break decided;
                                                                            }
                                                                        }
                                                                    }
                                                                } else if (!((Double) features[2] > 5.35)) {
                                                                    break decided;
                                                                }
                                                            }
                                                        } else {
                                                            // Covers features[0] > 10.0. A features[7] at most
                                                            // 101.89 gives class 2. Example: features[7] 150.0
                                                            // ends at 0.0, class 1.
                                                            if (!((Double) features[0] > 10.0)) {
                                                                break decided;
                                                            }
                                                            Object depth8Value = features[7];
                                                            if (depth8Value == null || (Double) depth8Value <= 101.89) {
                                                                break predictOne;
                                                            }
                                                            if (!((Double) features[7] > 101.89)) {
                                                                break decided;
                                                            }
                                                        }
                                                    }
                                                    // Shared 0.0 leaf for the features[11] > 1.14 arm.
                                                    prediction = 0.0;
                                                    break decided;
                                                }
                                                // Arm for features[11] <= 1.14. A path here that
                                                // matches no inner leaf falls out to prediction 1.0
                                                // (class 2). An example is features[6] in (0.05,
                                                // 0.6].
                                                Object depth7Value = features[6];
                                                if (depth7Value != null) {
                                                    if (!((Double) depth7Value <= 0.05)) {
                                                        if (!((Double) features[6] > 0.05)) {
                                                            break decided;
                                                        }
                                                    } else {
                                                        // Covers features[6] in (0.0, 0.05]. A null
                                                        // features[0] is a 0.0 leaf of its own.
                                                        Object depth8Value = features[0];
                                                        if (depth8Value == null) {
                                                            prediction = 0.0;
                                                            break decided;
                                                        }
                                                        // Covers features[0] <= 4.0. A null features[3], or
                                                        // one at most 0.0666667, gives 0.0 (class 1); a
                                                        // larger value falls out to class 2.
                                                        if ((Double) depth8Value <= 4.0) {
                                                            Object depth9Value = features[3];
                                                            if (depth9Value == null || (Double) depth9Value <= 0.0666667) {
                                                                prediction = 0.0;
                                                                break decided;
                                                            }
                                                            if (!((Double) features[3] > 0.0666667)) {
                                                                break decided;
                                                            }
                                                        } else {
                                                            // Covers features[0] > 4.0. Values up to 33.0 fall
                                                            // out to class 2. Above 33.0, a features[2] above
                                                            // 0.6 gives 0.0; a null or smaller features[2] gives
                                                            // class 2.
                                                            if (!((Double) features[0] > 4.0)) {
                                                                break decided;
                                                            }
                                                            Object depth9Value = features[0];
                                                            if (depth9Value != null && !((Double) depth9Value <= 33.0)) {
                                                                if (!((Double) features[0] > 33.0)) {
                                                                    break decided;
                                                                }
                                                                Object depth10Value = features[2];
                                                                if (depth10Value != null && !((Double) depth10Value <= 0.6)) {
                                                                    if (!((Double) features[2] > 0.6)) {
                                                                        break decided;
                                                                    }
                                                                    prediction = 0.0;
                                                                    break decided;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            // Covers features[6] > 0.6. Values in (0.6, 0.95] fall
                                            // out to prediction 1.0 (class 2).
                                            if (!((Double) features[6] > 0.6)) {
                                                break decided;
                                            }
                                            Object depth6Value = features[6];
                                            if (depth6Value != null && !((Double) depth6Value <= 0.95)) {
                                                if (!((Double) features[6] > 0.95)) {
                                                    break decided;
                                                }
                                                // Arm for features[6] > 0.95. Every path here that
                                                // does not reach "break predictOne" ends at the 0.0
                                                // assignment after the features[11] split. That
                                                // includes a null features[11] read just below.
                                                Object depth7Value = features[11];
                                                if (depth7Value != null) {
                                                    // Arm for features[11] <= 29.5. Below this point a
                                                    // null entry read for the first time mostly takes
                                                    // "break predictOne", so class 2.
                                                    if ((Double) depth7Value <= 29.5) {
                                                        Object depth8Value = features[11];
                                                        if (depth8Value == null) {
                                                            break predictOne;
                                                        }
                                                        // Covers features[11] <= 28.3. The band (28.3, 29.5]
                                                        // is in the else arm, where only features[0] above
                                                        // 33.0 gives class 2.
                                                        if ((Double) depth8Value <= 28.3) {
                                                            Object depth9Value = features[11];
                                                            if (depth9Value == null) {
                                                                break predictOne;
                                                            }
                                                            // A features[11] in (25.8475, 28.3] gives class 2.
                                                            if (!((Double) depth9Value <= 25.8475)) {
                                                                if ((Double) features[11] > 25.8475) {
                                                                    break predictOne;
                                                                }
                                                                break decided;
                                                            }
                                                            // A null features[0] gives class 2. Positive values
                                                            // go to the else arm further down.
                                                            Object depth10Value = features[0];
                                                            if (depth10Value == null) {
                                                                break predictOne;
                                                            }
                                                            if ((Double) depth10Value <= 0.0) {
                                                                Object depth11Value = features[11];
                                                                if (depth11Value == null) {
                                                                    break predictOne;
                                                                }
                                                                // A features[11] in (24.14, 25.8475] gives class 2.
                                                                if (!((Double) depth11Value <= 24.14)) {
                                                                    if ((Double) features[11] > 24.14) {
                                                                        break predictOne;
                                                                    }
                                                                    break decided;
                                                                }
                                                                Object depth12Value = features[6];
                                                                if (depth12Value == null) {
                                                                    break predictOne;
                                                                }
                                                                // Covers features[6] in (0.95, 1.35].
                                                                if ((Double) depth12Value <= 1.35) {
                                                                    Object depth13Value = features[6];
                                                                    if (depth13Value == null) {
                                                                        break predictOne;
                                                                    }
                                                                    // A features[6] in (1.15, 1.35] gives class 2.
                                                                    if (!((Double) depth13Value <= 1.15)) {
                                                                        if ((Double) features[6] > 1.15) {
                                                                            break predictOne;
                                                                        }
                                                                        break decided;
                                                                    }
                                                                    // Covers features[6] in (0.95, 1.15]. A features[2]
                                                                    // that is null, at most 0.05, or above 0.5 gives
                                                                    // class 2. One in (0.05, 0.5] ends at 0.0; for
                                                                    // example, 0.3 gives class 1.
                                                                    Object depth14Value = features[2];
                                                                    if (depth14Value == null || (Double) depth14Value <= 0.05) {
                                                                        break predictOne;
                                                                    }
                                                                    if (!((Double) features[2] > 0.05)) {
                                                                        break decided;
                                                                    }
                                                                    Object depth15Value = features[2];
                                                                    if (depth15Value != null && !((Double) depth15Value <= 0.5)) {
                                                                        if ((Double) features[2] > 0.5) {
                                                                            break predictOne;
                                                                        }
                                                                        break decided;
                                                                    }
                                                                } else {
                                                                    if (!((Double) features[6] > 1.35)) {
                                                                        break decided;
                                                                    }
                                                                    Object depth13Value = features[11];
                                                                    if (depth13Value != null) {
                                                                        // Covers features[11] <= 19.1475. Only features[2]
                                                                        // above 3.35 gives class 2; a null or smaller value
                                                                        // ends at 0.0.
                                                                        if ((Double) depth13Value <= 19.1475) {
                                                                            Object depth14Value = features[2];
                                                                            if (depth14Value != null && !((Double) depth14Value <= 3.35)) {
                                                                                if ((Double) features[2] > 3.35) {
                                                                                    break predictOne;
                                                                                }
                                                                                break decided;
                                                                            }
                                                                        } else {
                                                                            // Covers features[11] in (19.1475, 24.14]. Values up
                                                                            // to 22.26 give class 2. Above that, a features[6]
                                                                            // at most 1.65 gives class 2 and a larger one ends
                                                                            // at 0.0.
                                                                            if (!((Double) features[11] > 19.1475)) {
                                                                                break decided;
                                                                            }
                                                                            Object depth14Value = features[11];
                                                                            if (depth14Value == null || (Double) depth14Value <= 22.26) {
                                                                                break predictOne;
                                                                            }
                                                                            if (!((Double) features[11] > 22.26)) {
                                                                                break decided;
                                                                            }
                                                                            Object depth15Value = features[6];
                                                                            if (depth15Value == null || (Double) depth15Value <= 1.65) {
                                                                                break predictOne;
                                                                            }
                                                                            if (!((Double) features[6] > 1.65)) {
                                                                                break decided;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            } else {
                                                                if (!((Double) features[0] > 0.0)) {
                                                                    break decided;
                                                                }
                                                                Object depth11Value = features[0];
                                                                if (depth11Value != null) {
                                                                    // Covers features[0] in (0.0, 10.0]. A features[6]
                                                                    // above 1.1 ends at 0.0.
                                                                    if ((Double) depth11Value <= 10.0) {
                                                                        Object depth12Value = features[6];
                                                                        if (depth12Value != null) {
                                                                            // Covers features[6] <= 1.1. A null or non-positive
                                                                            // features[3] ends at 0.0. With a positive
                                                                            // features[3], a features[7] at most 165.79 gives
                                                                            // class 2.
                                                                            if ((Double) depth12Value <= 1.1) {
                                                                                Object depth13Value = features[3];
                                                                                if (depth13Value != null && !((Double) depth13Value <= 0.0)) {
                                                                                    if (!((Double) features[3] > 0.0)) {
                                                                                        break decided;
                                                                                    }
                                                                                    Object depth14Value = features[7];
                                                                                    if (depth14Value == null || (Double) depth14Value <= 165.79) {
                                                                                        break predictOne;
                                                                                    }
                                                                                    if (!((Double) features[7] > 165.79)) {
                                                                                        break decided;
                                                                                    }
                                                                                }
                                                                            } else if (!((Double) features[6] > 1.1)) {
                                                                                break decided;
                                                                            }
                                                                        }
                                                                    } else {
                                                                        // Covers features[0] > 10.0. A features[6] above 1.7
                                                                        // ends at 0.0.
                                                                        if (!((Double) features[0] > 10.0)) {
                                                                            break decided;
                                                                        }
                                                                        Object depth12Value = features[6];
                                                                        if (depth12Value == null) {
                                                                            break predictOne;
                                                                        }
                                                                        if ((Double) depth12Value <= 1.7) {
                                                                            // A features[11] at most 18.99 gives class 2. Larger
                                                                            // values continue, still bounded by 28.3 from the
                                                                            // enclosing split.
                                                                            Object depth13Value = features[11];
                                                                            if (depth13Value == null || (Double) depth13Value <= 18.99) {
                                                                                break predictOne;
                                                                            }
                                                                            if (!((Double) features[11] > 18.99)) {
                                                                                break decided;
                                                                            }
                                                                            Object depth14Value = features[6];
                                                                            if (depth14Value != null) {
                                                                                // Covers features[6] <= 1.05. Up to 1.0, only
                                                                                // features[3] above 1.4 ends at 0.0, and a null or
                                                                                // smaller one gives class 2. A features[6] in (1.0,
                                                                                // 1.05] ends at 0.0.
                                                                                if ((Double) depth14Value <= 1.05) {
                                                                                    Object depth15Value = features[6];
                                                                                    if (depth15Value == null) {
                                                                                        break predictOne;
                                                                                    }
                                                                                    if ((Double) depth15Value <= 1.0) {
                                                                                        Object depth16Value = features[3];
                                                                                        if (depth16Value == null || (Double) depth16Value <= 1.4) {
                                                                                            break predictOne;
                                                                                        }
                                                                                        if (!((Double) features[3] > 1.4)) {
                                                                                            break decided;
                                                                                        }
                                                                                    } else if (!((Double) features[6] > 1.0)) {
                                                                                        break decided;
                                                                                    }
                                                                                } else {
                                                                                    // Covers features[6] in (1.05, 1.7]. A features[11]
                                                                                    // up to 24.8475 gives class 2. Above that, a
                                                                                    // features[2] above 0.25 gives class 2 and anything
                                                                                    // else ends at 0.0.
                                                                                    if (!((Double) features[6] > 1.05)) {
                                                                                        break decided;
                                                                                    }
                                                                                    Object depth15Value = features[11];
                                                                                    if (depth15Value == null || (Double) depth15Value <= 24.8475) {
                                                                                        break predictOne;
                                                                                    }
                                                                                    if (!((Double) features[11] > 24.8475)) {
                                                                                        break decided;
                                                                                    }
                                                                                    Object depth16Value = features[2];
                                                                                    if (depth16Value != null && !((Double) depth16Value <= 0.25)) {
                                                                                        if ((Double) features[2] > 0.25) {
                                                                                            break predictOne;
                                                                                        }
                                                                                        break decided;
                                                                                    }
                                                                                }
                                                                            }
                                                                        } else if (!((Double) features[6] > 1.7)) {
                                                                            break decided;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        } else {
                                                            // Covers features[11] in (28.3, 29.5].
                                                            if (!((Double) features[11] > 28.3)) {
                                                                break decided;
                                                            }
                                                            Object depth9Value = features[0];
                                                            if (depth9Value != null && !((Double) depth9Value <= 33.0)) {
                                                                if ((Double) features[0] > 33.0) {
                                                                    break predictOne;
                                                                }
                                                                break decided;
                                                            }
                                                        }
                                                    } else {
                                                        if (!((Double) features[11] > 29.5)) {
                                                            break decided;
                                                        }
                                                        Object depth8Value = features[11];
                                                        if (depth8Value == null) {
                                                            break predictOne;
                                                        }
                                                        if ((Double) depth8Value <= 93.06) {
                                                            Object depth9Value = features[7];
                                                            if (depth9Value == null) {
                                                                break predictOne;
                                                            }
                                                            // Covers features[7] <= 106.49. A null features[2],
                                                            // or one above 2.6, gives class 2.
                                                            if ((Double) depth9Value <= 106.49) {
                                                                Object depth10Value = features[2];
                                                                if (depth10Value == null) {
                                                                    break predictOne;
                                                                }
                                                                if (!((Double) depth10Value <= 2.6)) {
                                                                    if ((Double) features[2] > 2.6) {
                                                                        break predictOne;
                                                                    }
                                                                    break decided;
                                                                }
                                                                Object depth11Value = features[2];
                                                                if (depth11Value == null) {
                                                                    break predictOne;
                                                                }
                                                                // Covers features[2] <= 2.45. The band (2.45, 2.6]
                                                                // is split at 2.55 in the else arm: up to 2.55 gives
                                                                // class 2, above it ends at 0.0.
                                                                if ((Double) depth11Value <= 2.45) {
                                                                    Object depth12Value = features[3];
                                                                    if (depth12Value == null) {
                                                                        break predictOne;
                                                                    }
                                                                    // Covers features[3] <= 1.0; a null features[3]
                                                                    // gives class 2.
                                                                    if ((Double) depth12Value <= 1.0) {
                                                                        Object depth13Value = features[7];
                                                                        if (depth13Value == null) {
                                                                            break predictOne;
                                                                        }
                                                                        // A features[7] in (34.5475, 106.49] gives class 2.
                                                                        if (!((Double) depth13Value <= 34.5475)) {
                                                                            if ((Double) features[7] > 34.5475) {
                                                                                break predictOne;
                                                                            }
                                                                            break decided;
                                                                        }
                                                                        Object depth14Value = features[7];
                                                                        if (depth14Value == null) {
                                                                            break predictOne;
                                                                        }
                                                                        // Covers features[7] <= 22.41. A features[11] above
                                                                        // 40.9475 gives class 2.
                                                                        if ((Double) depth14Value <= 22.41) {
                                                                            Object depth15Value = features[11];
                                                                            if (depth15Value == null) {
                                                                                break predictOne;
                                                                            }
                                                                            if (!((Double) depth15Value <= 40.9475)) {
                                                                                if ((Double) features[11] > 40.9475) {
                                                                                    break predictOne;
                                                                                }
                                                                                break decided;
                                                                            }
                                                                            Object depth16Value = features[6];
                                                                            if (depth16Value == null) {
                                                                                break predictOne;
                                                                            }
                                                                            // Covers features[6] <= 2.4. Above that, only
                                                                            // features[6] above 2.6 gives class 2.
                                                                            if ((Double) depth16Value <= 2.4) {
                                                                                Object depth17Value = features[0];
                                                                                if (depth17Value == null) {
                                                                                    break predictOne;
                                                                                }
                                                                                // Covers features[0] <= 33.0. A features[11] at most
                                                                                // 40.41 gives class 2; the band (40.41, 40.9475]
                                                                                // ends at 0.0. Example: 40.3 gives class 2 and 40.5
                                                                                // gives class 1.
                                                                                if ((Double) depth17Value <= 33.0) {
                                                                                    Object depth18Value = features[11];
                                                                                    if (depth18Value == null || (Double) depth18Value <= 40.41) {
                                                                                        break predictOne;
                                                                                    }
                                                                                    if (!((Double) features[11] > 40.41)) {
                                                                                        break decided;
                                                                                    }
                                                                                } else {
                                                                                    // Covers features[0] > 33.0. A features[11] above
                                                                                    // 34.54 gives class 2. At or below 34.54, class 2
                                                                                    // needs features[2] above 0.3.
                                                                                    if (!((Double) features[0] > 33.0)) {
                                                                                        break decided;
                                                                                    }
                                                                                    Object depth18Value = features[11];
                                                                                    if (depth18Value != null) {
                                                                                        if (!((Double) depth18Value <= 34.54)) {
                                                                                            if ((Double) features[11] > 34.54) {
                                                                                                break predictOne;
                                                                                            }
                                                                                            break decided;
                                                                                        }
                                                                                        Object depth19Value = features[2];
                                                                                        if (depth19Value != null && !((Double) depth19Value <= 0.3)) {
                                                                                            if ((Double) features[2] > 0.3) {
                                                                                                break predictOne;
                                                                                            }
                                                                                            break decided;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            } else {
                                                                                if (!((Double) features[6] > 2.4)) {
                                                                                    break decided;
                                                                                }
                                                                                Object depth17Value = features[6];
                                                                                if (depth17Value != null && !((Double) depth17Value <= 2.6)) {
                                                                                    if ((Double) features[6] > 2.6) {
                                                                                        break predictOne;
                                                                                    }
                                                                                    break decided;
                                                                                }
                                                                            }
                                                                        } else {
                                                                            // Covers features[7] in (22.41, 34.5475]. A
                                                                            // features[3] above 0.133333 ends at 0.0.
                                                                            if (!((Double) features[7] > 22.41)) {
                                                                                break decided;
                                                                            }
                                                                            Object depth15Value = features[3];
                                                                            if (depth15Value == null) {
                                                                                break predictOne;
                                                                            }
                                                                            if ((Double) depth15Value <= 0.133333) {
                                                                                // A features[2] at most 1.15 ends at 0.0.
                                                                                Object depth16Value = features[2];
                                                                                if (depth16Value != null && !((Double) depth16Value <= 1.15)) {
                                                                                    if (!((Double) features[2] > 1.15)) {
                                                                                        break decided;
                                                                                    }
                                                                                    Object depth17Value = features[2];
                                                                                    if (depth17Value == null) {
                                                                                        break predictOne;
                                                                                    }
                                                                                    // Covers features[2] in (1.15, 1.8]. A features[11]
                                                                                    // above 37.2275 gives class 2; otherwise features[2]
                                                                                    // above 1.25 gives class 2. A features[2] in (1.15,
                                                                                    // 1.25] ends at 0.0.
                                                                                    if ((Double) depth17Value <= 1.8) {
                                                                                        Object depth18Value = features[11];
                                                                                        if (depth18Value != null) {
                                                                                            if (!((Double) depth18Value <= 37.2275)) {
                                                                                                if ((Double) features[11] > 37.2275) {
                                                                                                break predictOne;
                                                                                                }
                                                                                                break decided;
                                                                                            }
                                                                                            Object depth19Value = features[2];
                                                                                            if (depth19Value != null && !((Double) depth19Value <= 1.25)) {
                                                                                                if ((Double) features[2] > 1.25) {
                                                                                                break predictOne;
                                                                                                }
                                                                                                break decided;
                                                                                            }
                                                                                        }
                                                                                    } else {
                                                                                        // Covers features[2] > 1.8. A features[6] at most
                                                                                        // 2.35 gives class 2; larger ends at 0.0.
                                                                                        if (!((Double) features[2] > 1.8)) {
                                                                                            break decided;
                                                                                        }
                                                                                        Object depth18Value = features[6];
                                                                                        if (depth18Value == null || (Double) depth18Value <= 2.35) {
                                                                                            break predictOne;
                                                                                        }
                                                                                        if (!((Double) features[6] > 2.35)) {
                                                                                            break decided;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            } else if (!((Double) features[3] > 0.133333)) {
                                                                                break decided;
                                                                            }
                                                                        }
                                                                    } else {
                                                                        // Covers features[3] > 1.0 with features[2] <= 2.45.
                                                                        // A chain follows: each step sends the low side of
                                                                        // one split to class 2 and the high side on to the
                                                                        // next split.
                                                                        if (!((Double) features[3] > 1.0)) {
                                                                            break decided;
                                                                        }
                                                                        Object depth13Value = features[2];
                                                                        // A features[2] at most 0.9 ends at 0.0.
                                                                        if (depth13Value != null && !((Double) depth13Value <= 0.9)) {
                                                                            if (!((Double) features[2] > 0.9)) {
                                                                                break decided;
                                                                            }
                                                                            Object depth14Value = features[3];
                                                                            if (depth14Value == null || (Double) depth14Value <= 1.4) {
                                                                                break predictOne;
                                                                            }
                                                                            if (!((Double) features[3] > 1.4)) {
                                                                                break decided;
                                                                            }
                                                                            // A features[2] at most 1.1 ends at 0.0.
                                                                            Object depth15Value = features[2];
                                                                            if (depth15Value != null && !((Double) depth15Value <= 1.1)) {
                                                                                if (!((Double) features[2] > 1.1)) {
                                                                                    break decided;
                                                                                }
                                                                                Object depth16Value = features[11];
                                                                                if (depth16Value == null || (Double) depth16Value <= 36.7475) {
                                                                                    break predictOne;
                                                                                }
                                                                                if (!((Double) features[11] > 36.7475)) {
                                                                                    break decided;
                                                                                }
                                                                                Object depth17Value = features[3];
                                                                                if (depth17Value == null || (Double) depth17Value <= 1.6) {
                                                                                    break predictOne;
                                                                                }
                                                                                if (!((Double) features[3] > 1.6)) {
                                                                                    break decided;
                                                                                }
                                                                                Object depth18Value = features[3];
                                                                                // A features[3] in (1.6, 1.66667] ends at 0.0.
                                                                                if (depth18Value != null && !((Double) depth18Value <= 1.66667)) {
                                                                                    if (!((Double) features[3] > 1.66667)) {
                                                                                        break decided;
                                                                                    }
                                                                                    Object depth19Value = features[11];
                                                                                    if (depth19Value == null) {
                                                                                        break predictOne;
                                                                                    }
                                                                                    // Bounded by 93.06 above, a features[11] in (80.29,
                                                                                    // 93.06] gives class 2.
                                                                                    if (!((Double) depth19Value <= 80.29)) {
                                                                                        if ((Double) features[11] > 80.29) {
                                                                                            break predictOne;
                                                                                        }
                                                                                        break decided;
                                                                                    }
                                                                                    Object depth20Value = features[11];
                                                                                    if (depth20Value == null) {
                                                                                        break predictOne;
                                                                                    }
                                                                                    // Covers features[11] in (36.7475, 73.5275]; values
                                                                                    // in (73.5275, 80.29] end at 0.0.
                                                                                    if ((Double) depth20Value <= 73.5275) {
                                                                                        Object depth21Value = features[3];
                                                                                        if (depth21Value == null) {
                                                                                            break predictOne;
                                                                                        }
                                                                                        // A features[3] above 2.2 gives class 2; one in
                                                                                        // (2.0, 2.2] ends at 0.0.
                                                                                        if (!((Double) depth21Value <= 2.2)) {
                                                                                            if ((Double) features[3] > 2.2) {
                                                                                                break predictOne;
                                                                                            }
                                                                                            break decided;
                                                                                        }
                                                                                        Object depth22Value = features[3];
                                                                                        if (depth22Value == null) {
                                                                                            break predictOne;
                                                                                        }
                                                                                        // Covers features[3] in (1.66667, 2.0]. A null
                                                                                        // features[6], or one at most 3.4, gives class 2.
                                                                                        // Above that, features[0] above 33.0 gives class 2
                                                                                        // and anything else ends at 0.0.
                                                                                        if ((Double) depth22Value <= 2.0) {
                                                                                            Object depth23Value = features[6];
                                                                                            if (depth23Value == null || (Double) depth23Value <= 3.4) {
                                                                                                break predictOne;
                                                                                            }
                                                                                            if (!((Double) features[6] > 3.4)) {
                                                                                                break decided;
                                                                                            }
                                                                                            Object depth24Value = features[0];
                                                                                            if (depth24Value != null && !((Double) depth24Value <= 33.0)) {
                                                                                                if ((Double) features[0] > 33.0) {
                                                                                                break predictOne;
                                                                                                }
                                                                                                break decided;
                                                                                            }
                                                                                        } else if (!((Double) features[3] > 2.0)) {
                                                                                            break decided;
                                                                                        }
                                                                                    } else if (!((Double) features[11] > 73.5275)) {
                                                                                        break decided;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                } else {
                                                                    if (!((Double) features[2] > 2.45)) {
                                                                        break decided;
                                                                    }
                                                                    Object depth12Value = features[2];
                                                                    if (depth12Value == null || (Double) depth12Value <= 2.55) {
                                                                        break predictOne;
                                                                    }
                                                                    if (!((Double) features[2] > 2.55)) {
                                                                        break decided;
                                                                    }
                                                                }
                                                            } else {
                                                                // Covers features[7] > 106.49, with features[11] in
                                                                // (29.5, 93.06]. A features[7] above 135.24 gives
                                                                // class 2.
                                                                if (!((Double) features[7] > 106.49)) {
                                                                    break decided;
                                                                }
                                                                Object depth10Value = features[7];
                                                                if (depth10Value != null) {
                                                                    if (!((Double) depth10Value <= 135.24)) {
                                                                        if ((Double) features[7] > 135.24) {
                                                                            break predictOne;
                                                                        }
                                                                        break decided;
                                                                    }
                                                                    // Covers features[7] in (106.49, 135.24]. A
                                                                    // features[11] in (32.74, 46.7275] gives class 2;
                                                                    // values outside that band end at 0.0.
                                                                    Object depth11Value = features[11];
                                                                    if (depth11Value == null) {
                                                                        break predictOne;
                                                                    }
                                                                    if ((Double) depth11Value <= 46.7275) {
                                                                        Object depth12Value = features[11];
                                                                        if (depth12Value != null && !((Double) depth12Value <= 32.74)) {
                                                                            if ((Double) features[11] > 32.74) {
                                                                                break predictOne;
                                                                            }
                                                                            break decided;
                                                                        }
                                                                    } else if (!((Double) features[11] > 46.7275)) {
                                                                        break decided;
                                                                    }
                                                                }
                                                            }
                                                        } else {
                                                            // Covers features[11] > 93.06. A null features[2]
                                                            // gives class 2.
                                                            if (!((Double) features[11] > 93.06)) {
                                                                break decided;
                                                            }
                                                            Object depth9Value = features[2];
                                                            if (depth9Value == null) {
                                                                break predictOne;
                                                            }
                                                            // Covers features[2] <= 0.0. A features[11] above
                                                            // 958.46 ends at 0.0.
                                                            if ((Double) depth9Value <= 0.0) {
                                                                Object depth10Value = features[11];
                                                                if (depth10Value == null) {
                                                                    break predictOne;
                                                                }
                                                                if ((Double) depth10Value <= 958.46) {
                                                                    Object depth11Value = features[11];
                                                                    if (depth11Value == null) {
                                                                        break predictOne;
                                                                    }
                                                                    // A features[11] in (253.15, 958.46] gives class 2,
                                                                    // and so does one at most 139.387.
                                                                    if (!((Double) depth11Value <= 253.15)) {
                                                                        if ((Double) features[11] > 253.15) {
                                                                            break predictOne;
                                                                        }
                                                                        break decided;
                                                                    }
                                                                    Object depth12Value = features[11];
                                                                    if (depth12Value == null || (Double) depth12Value <= 139.387) {
                                                                        break predictOne;
                                                                    }
                                                                    if (!((Double) features[11] > 139.387)) {
                                                                        break decided;
                                                                    }
                                                                    // Covers features[11] in (139.387, 253.15]. Class 2
                                                                    // only when features[0] is above 1.0 and
                                                                    // features[11] above 195.49; otherwise 0.0. Example:
                                                                    // features[0] 2.0 with features[11] 200.0 gives
                                                                    // class 2; with 150.0 it gives class 1.
                                                                    Object depth13Value = features[0];
                                                                    if (depth13Value != null && !((Double) depth13Value <= 1.0)) {
                                                                        if (!((Double) features[0] > 1.0)) {
                                                                            break decided;
                                                                        }
                                                                        Object depth14Value = features[11];
                                                                        if (depth14Value != null && !((Double) depth14Value <= 195.49)) {
                                                                            if ((Double) features[11] > 195.49) {
                                                                                break predictOne;
                                                                            }
                                                                            break decided;
                                                                        }
                                                                    }
                                                                } else if (!((Double) features[11] > 958.46)) {
                                                                    break decided;
                                                                }
                                                            } else {
                                                                // Covers features[2] > 0.0. A features[6] at most
                                                                // 2.8 ends at 0.0.
                                                                if (!((Double) features[2] > 0.0)) {
                                                                    break decided;
                                                                }
                                                                Object depth10Value = features[6];
                                                                if (depth10Value != null && !((Double) depth10Value <= 2.8)) {
                                                                    if (!((Double) features[6] > 2.8)) {
                                                                        break decided;
                                                                    }
                                                                    // Covers features[6] > 2.8. A features[7] at most
                                                                    // 5.39 gives class 2, as does a null features[0] or
                                                                    // one at most 1.0.
                                                                    Object depth11Value = features[7];
                                                                    if (depth11Value == null || (Double) depth11Value <= 5.39) {
                                                                        break predictOne;
                                                                    }
                                                                    if (!((Double) features[7] > 5.39)) {
                                                                        break decided;
                                                                    }
                                                                    Object depth12Value = features[0];
                                                                    if (depth12Value == null || (Double) depth12Value <= 1.0) {
                                                                        break predictOne;
                                                                    }
                                                                    if (!((Double) features[0] > 1.0)) {
                                                                        break decided;
                                                                    }
                                                                    // A features[11] above 223.75 ends at 0.0. At or
                                                                    // below it, class 2 needs features[7] above 14.56.
                                                                    Object depth13Value = features[11];
                                                                    if (depth13Value == null) {
                                                                        break predictOne;
                                                                    }
                                                                    if ((Double) depth13Value <= 223.75) {
                                                                        Object depth14Value = features[7];
                                                                        if (depth14Value != null && !((Double) depth14Value <= 14.56)) {
                                                                            if ((Double) features[7] > 14.56) {
                                                                                break predictOne;
                                                                            }
                                                                            break decided;
                                                                        }
                                                                    } else if (!((Double) features[11] > 223.75)) {
                                                                        break decided;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // Shared 0.0 leaf for the features[6] > 0.95 arm.
                                                    prediction = 0.0;
                                                    break decided;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This is where every "break predictOne" lands. So does a null features[4], and so
            // does any path that falls out of the nested blocks without a leaf of its own.
            // Examples of the latter are a null features[5], a null features[7] at its first
            // split, or features[6] in (0.6, 0.95] under features[4] <= 0.0. All of these become
            // class 2.
            prediction = 1.0;
        }
        // Maps the tree's prediction onto the returned class index.
        if (!(prediction >= 1.0) || !(prediction < 2.0)) {
            // Only reached when prediction lies outside [1, 2); inside that range classIndex keeps
            // its starting 2.0. Examples: 1.0 gives 2, 2.5 gives 3, 3.0 gives 1, 0.0 gives 1.
            if (prediction >= 2.0) {
                classIndex = 3.0;
                // Values of 3.0 and above, including positive infinity, fold back to class 1. The
                // leaves in this method assign only 0.0 and 1.0, so class 3 can only come from a
                // helper result in [2, 3).
                if (!(prediction < 3.0)) {
                    classIndex = 1.0;
                }
            } else {
                // Prediction below 1.0, or NaN, which fails both ">= 1.0" and ">= 2.0". This
                // covers every 0.0 leaf and every unassigned exit, so both map to class 1.
                classIndex = 1.0;
            }
        }
        // classIndex only ever holds 1.0, 2.0 or 3.0, so the narrowing cast is exact.
        return (int) classIndex;
    }
}
