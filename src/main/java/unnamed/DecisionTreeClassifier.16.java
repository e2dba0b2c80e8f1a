package unnamed;

public class DecisionTreeClassifier {

    // Evaluates one branch of the decision tree over the feature array
    public static double classify19(Object[] features) {
        // Each slot must be null or a Double; any other type throws ClassCastException at its
        // cast. Indexes up to 11 are read on some paths, and an array too short for an index on
        // the taken path throws ArrayIndexOutOfBoundsException. features[0] is read on every call,
        // so a null array or an empty array fails here. Results are 0.0, 1.0, Double.NaN, or
        // whatever scoreTreeB or predict returns.
        if (features[0] != null) {
            if ((Double) features[0] <= 121.0) {
                if (features[6] == null) {
                    return 0.0;
                }
                if ((Double) features[6] <= 6.65) {
                    if (features[11] == null) {
                        return 0.0;
                    }
                    if ((Double) features[11] <= 100.69) {
                        if (features[6] != null) {
                            if ((Double) features[6] <= 0.25) {
                                // A null features[4] skips this whole sub-branch and lands on the
                                // 1.0 leaf. Most other missing values in this method return 0.0
                                // instead. Every "if (x != null) { ... }" wrapper without an else
                                // behaves the same way.
                                if (features[4] != null) {
                                    // When the value is not at or below 0.1, this inner test tells
                                    // a real value above 0.1 apart from NaN. Every comparison with
                                    // NaN is false, so NaN fails both tests and the method returns
                                    // Double.NaN instead of 0.0. The same two-step test recurs
                                    // throughout the method with other indexes and thresholds.
                                    if (!((Double) features[4] <= 0.1)) {
                                        if ((Double) features[4] > 0.1) {
                                            return 0.0;
                                        }
                                        return Double.NaN;
                                    }
                                    if (features[0] != null && !((Double) features[0] <= 33.0)) {
                                        // Only NaN can reach this return, since any real value
                                        // here is above 33.
                                        if (!((Double) features[0] > 33.0)) {
                                            return Double.NaN;
                                        }
                                        if (features[5] != null) {
                                            if (!((Double) features[5] <= 0.3)) {
                                                if ((Double) features[5] > 0.3) {
                                                    return 0.0;
                                                }
                                                return Double.NaN;
                                            }
                                            if (features[6] == null) {
                                                return 0.0;
                                            }
                                            if ((Double) features[6] <= 0.2) {
                                                if (features[7] != null) {
                                                    if (!((Double) features[7] <= 65.3)) {
                                                        if ((Double) features[7] > 65.3) {
                                                            return 0.0;
                                                        }
                                                        return Double.NaN;
                                                    }
                                                    // Worked path: features[0]=50, features[4]=0.05,
                                                    // features[5]=0.2, features[6]=0.1, features[7]=60
                                                    // and features[11]=50 reach this test. With
                                                    // features[2]=2.0 the method returns 0.0 here. With
                                                    // 3.0 it passes the NaN check below and falls
                                                    // through to the 1.0 leaf.
                                                    if (features[2] == null || (Double) features[2] <= 2.05) {
                                                        return 0.0;
                                                    }
                                                    if (!((Double) features[2] > 2.05)) {
                                                        return Double.NaN;
                                                    }
                                                }
                                            } else if (!((Double) features[6] > 0.2)) {
                                                return Double.NaN;
                                            }
                                        }
                                    }
                                }
                            } else {
                                // This else is taken when features[6] is above 0.25 or is NaN, so
                                // this test only catches NaN. Each else branch below opens with
                                // the same guard for its own threshold.
                                if (!((Double) features[6] > 0.25)) {
                                    return Double.NaN;
                                }
                                if (features[10] == null) {
                                    return 0.0;
                                }
                                if ((Double) features[10] <= 4.04) {
                                    if (features[7] == null) {
                                        return 0.0;
                                    }
                                    if ((Double) features[7] <= 49.29) {
                                        if (features[3] == null) {
                                            return 0.0;
                                        }
                                        if (!((Double) features[3] <= 1.6)) {
                                            if ((Double) features[3] > 1.6) {
                                                return 0.0;
                                            }
                                            return Double.NaN;
                                        }
                                        if (features[6] == null) {
                                            return 0.0;
                                        }
                                        if ((Double) features[6] <= 6.15) {
                                            // A null features[8] is treated like a small value and
                                            // returns 0.0. Only values above 24.8889 continue.
                                            if (features[8] == null || (Double) features[8] <= 24.8889) {
                                                return 0.0;
                                            }
                                            if (!((Double) features[8] > 24.8889)) {
                                                return Double.NaN;
                                            }
                                            // features[7] is at most 49.29 on this path. So values
                                            // in (35.74, 49.29] return 0.0, and values at or below
                                            // 35.74 fall through to 1.0. Example: 40.0 gives 0.0
                                            // and 30.0 gives 1.0.
                                            if (features[7] != null && !((Double) features[7] <= 35.74)) {
                                                if ((Double) features[7] > 35.74) {
                                                    return 0.0;
                                                }
                                                return Double.NaN;
                                            }
                                        } else if (!((Double) features[6] > 6.15)) {
                                            return Double.NaN;
                                        }
                                    } else {
                                        if (!((Double) features[7] > 49.29)) {
                                            return Double.NaN;
                                        }
                                        if (features[7] != null) {
                                            // Values above 107.06 return 0.0, so only 49.29 <
                                            // features[7] <= 107.06 continues.
                                            if (!((Double) features[7] <= 107.06)) {
                                                if ((Double) features[7] > 107.06) {
                                                    return 0.0;
                                                }
                                                return Double.NaN;
                                            }
                                            if (features[6] != null) {
                                                if (!((Double) features[6] <= 2.9)) {
                                                    if ((Double) features[6] > 2.9) {
                                                        return 0.0;
                                                    }
                                                    return Double.NaN;
                                                }
                                                if (features[11] == null) {
                                                    return 0.0;
                                                }
                                                // The cut on features[2] depends on the side of this
                                                // split: 8.5 when features[11] <= 1.85, and 2.05
                                                // above it. On both sides, a features[2] above its
                                                // cut falls through to 1.0, and a null or lower
                                                // value returns 0.0.
                                                if ((Double) features[11] <= 1.85) {
                                                    if (features[2] == null || (Double) features[2] <= 8.5) {
                                                        return 0.0;
                                                    }
                                                    if (!((Double) features[2] > 8.5)) {
                                                        return Double.NaN;
                                                    }
                                                } else {
                                                    if (!((Double) features[11] > 1.85)) {
                                                        return Double.NaN;
                                                    }
                                                    if (features[2] == null || (Double) features[2] <= 2.05) {
                                                        return 0.0;
                                                    }
                                                    if (!((Double) features[2] > 2.05)) {
                                                        return Double.NaN;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    if (!((Double) features[10] > 4.04)) {
                                        return Double.NaN;
                                    }
                                    if (features[5] == null) {
                                        return 0.0;
                                    }
                                    if ((Double) features[5] <= 6.1) {
                                        if (features[6] == null) {
                                            return 0.0;
                                        }
                                        // On this path features[6] lies in (0.25, 6.65], and it is
                                        // split again at 1.0.
                                        if ((Double) features[6] <= 1.0) {
                                            if (features[10] != null) {
                                                if ((Double) features[10] <= 16.41) {
                                                    if (features[11] == null) {
                                                        return 0.0;
                                                    }
                                                    if ((Double) features[11] <= 6.49) {
                                                        if (features[10] == null) {
                                                            return 0.0;
                                                        }
                                                        // Values above 9.05 return 0.0, so only 4.04 <
                                                        // features[10] <= 9.05 continues.
                                                        if (!((Double) features[10] <= 9.05)) {
                                                            if ((Double) features[10] > 9.05) {
                                                                return 0.0;
                                                            }
                                                            return Double.NaN;
                                                        }
                                                        if (features[4] == null) {
                                                            return 0.0;
                                                        }
                                                        if ((Double) features[4] <= 0.0) {
                                                            // features[10] must also exceed 5.04 to continue.
                                                            // After that, a features[2] above 2.05 gives 0.0,
                                                            // and a null or lower value gives 1.0.
                                                            if (features[10] == null || (Double) features[10] <= 5.04) {
                                                                return 0.0;
                                                            }
                                                            if (!((Double) features[10] > 5.04)) {
                                                                return Double.NaN;
                                                            }
                                                            if (features[2] != null && !((Double) features[2] <= 2.05)) {
                                                                if ((Double) features[2] > 2.05) {
                                                                    return 0.0;
                                                                }
                                                                return Double.NaN;
                                                            }
                                                        } else {
                                                            if (!((Double) features[4] > 0.0)) {
                                                                return Double.NaN;
                                                            }
                                                            // Here the outcome is reversed: features[2] above
                                                            // 2.4 falls through to 1.0, and a null or lower
                                                            // value returns 0.0.
                                                            if (features[2] == null || (Double) features[2] <= 2.4) {
                                                                return 0.0;
                                                            }
                                                            if (!((Double) features[2] > 2.4)) {
                                                                return Double.NaN;
                                                            }
                                                        }
                                                    } else if (!((Double) features[11] > 6.49)) {
                                                        return Double.NaN;
                                                    }
                                                } else {
                                                    if (!((Double) features[10] > 16.41)) {
                                                        return Double.NaN;
                                                    }
                                                    // These are two gates in a row: features[0] must
                                                    // exceed 4.0, and features[10], already above 16.41,
                                                    // must exceed 21.64. A null in either returns 0.0.
                                                    if (features[0] == null || (Double) features[0] <= 4.0) {
                                                        return 0.0;
                                                    }
                                                    if (!((Double) features[0] > 4.0)) {
                                                        return Double.NaN;
                                                    }
                                                    if (features[10] == null || (Double) features[10] <= 21.64) {
                                                        return 0.0;
                                                    }
                                                    if (!((Double) features[10] > 21.64)) {
                                                        return Double.NaN;
                                                    }
                                                    if (features[0] == null) {
                                                        return 0.0;
                                                    }
                                                    // features[0] is above 4.0 here. With the test
                                                    // below, only 4.0 < features[0] <= 6.0 goes on.
                                                    // Values in (6.0, 33.0] return 0.0, and values above
                                                    // 33.0 fall through to 1.0.
                                                    if ((Double) features[0] <= 33.0) {
                                                        if (features[0] == null) {
                                                            return 0.0;
                                                        }
                                                        if (!((Double) features[0] <= 6.0)) {
                                                            if ((Double) features[0] > 6.0) {
                                                                return 0.0;
                                                            }
                                                            return Double.NaN;
                                                        }
                                                        // This is a narrow band on features[5]. Values at or
                                                        // below 1.7, or null, fall through to 1.0. Values in
                                                        // (1.7, 1.8] return 0.0. Values in (1.8, 1.9] fall
                                                        // through to 1.0, and only values above 1.9 go on.
                                                        // Example: 1.75 gives 0.0, 1.85 gives 1.0, 1.6 gives
                                                        // 1.0.
                                                        if (features[5] != null && !((Double) features[5] <= 1.7)) {
                                                            if (!((Double) features[5] > 1.7)) {
                                                                return Double.NaN;
                                                            }
                                                            if (features[5] == null || (Double) features[5] <= 1.8) {
                                                                return 0.0;
                                                            }
                                                            if (!((Double) features[5] > 1.8)) {
                                                                return Double.NaN;
                                                            }
                                                            if (features[5] != null && !((Double) features[5] <= 1.9)) {
                                                                if (!((Double) features[5] > 1.9)) {
                                                                    return Double.NaN;
                                                                }
                                                                if (features[4] == null) {
                                                                    return 0.0;
                                                                }
                                                                if ((Double) features[4] <= 0.0) {
                                                                    // With features[4] at or below 0.0, features[7] must
                                                                    // exceed 71.5 to continue. Then a features[2] above
                                                                    // 5.85 gives 0.0, and a null or lower value gives
                                                                    // 1.0.
                                                                    if (features[7] == null || (Double) features[7] <= 71.5) {
                                                                        return 0.0;
                                                                    }
                                                                    if (!((Double) features[7] > 71.5)) {
                                                                        return Double.NaN;
                                                                    }
                                                                    if (features[2] != null && !((Double) features[2] <= 5.85)) {
                                                                        if ((Double) features[2] > 5.85) {
                                                                            return 0.0;
                                                                        }
                                                                        return Double.NaN;
                                                                    }
                                                                } else {
                                                                    if (!((Double) features[4] > 0.0)) {
                                                                        return Double.NaN;
                                                                    }
                                                                    // A features[3] above 0.8 falls through to 1.0.
                                                                    if (features[3] == null || (Double) features[3] <= 0.8) {
                                                                        return 0.0;
                                                                    }
                                                                    if (!((Double) features[3] > 0.8)) {
                                                                        return Double.NaN;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    } else if (!((Double) features[0] > 33.0)) {
                                                        return Double.NaN;
                                                    }
                                                }
                                            }
                                        } else {
                                            if (!((Double) features[6] > 1.0)) {
                                                return Double.NaN;
                                            }
                                            if (features[6] != null) {
                                                if (!((Double) features[6] <= 1.05)) {
                                                    if ((Double) features[6] > 1.05) {
                                                        // Only 1.0 < features[6] <= 1.05 stays in this tree.
                                                        // Any larger value hands the whole array to predict,
                                                        // and its result is returned as is.
                                                        return predict(features);
                                                    }
                                                    return Double.NaN;
                                                }
                                                // features[11] must exceed 14.2475. Then a
                                                // features[2] above 3.3 returns 0.0, and a null or
                                                // lower value falls through to 1.0.
                                                if (features[11] == null || (Double) features[11] <= 14.2475) {
                                                    return 0.0;
                                                }
                                                if (!((Double) features[11] > 14.2475)) {
                                                    return Double.NaN;
                                                }
                                                if (features[2] != null && !((Double) features[2] <= 3.3)) {
                                                    if ((Double) features[2] > 3.3) {
                                                        return 0.0;
                                                    }
                                                    return Double.NaN;
                                                }
                                            }
                                        }
                                    } else {
                                        if (!((Double) features[5] > 6.1)) {
                                            return Double.NaN;
                                        }
                                        if (features[2] == null) {
                                            return 0.0;
                                        }
                                        // On this side features[5] is above 6.1. If features[2] is
                                        // at or below 1.0, a value above 0.15 gives 0.0. Otherwise
                                        // features[7] above 0.26 gives 1.0, and a null or lower
                                        // value gives 0.0.
                                        if ((Double) features[2] <= 1.0) {
                                            if (features[2] == null) {
                                                return 0.0;
                                            }
                                            if (!((Double) features[2] <= 0.15)) {
                                                if ((Double) features[2] > 0.15) {
                                                    return 0.0;
                                                }
                                                return Double.NaN;
                                            }
                                            if (features[7] == null || (Double) features[7] <= 0.26) {
                                                return 0.0;
                                            }
                                            if (!((Double) features[7] > 0.26)) {
                                                return Double.NaN;
                                            }
                                        } else {
                                            if (!((Double) features[2] > 1.0)) {
                                                return Double.NaN;
                                            }
                                            // A null features[0] skips this branch and ends on the
                                            // 1.0 leaf.
                                            if (features[0] != null) {
                                                if ((Double) features[0] <= 1.0) {
                                                    if (features[6] == null || (Double) features[6] <= 3.45) {
                                                        return 0.0;
                                                    }
                                                    if (!((Double) features[6] > 3.45)) {
                                                        return Double.NaN;
                                                    }
                                                    // A features[11] that is null or at most 71.1475
                                                    // falls through to 1.0. Past it, features[10] must
                                                    // exceed 79.05 and features[7] must exceed 32.11, or
                                                    // the result is 0.0.
                                                    if (features[11] != null && !((Double) features[11] <= 71.1475)) {
                                                        if (!((Double) features[11] > 71.1475)) {
                                                            return Double.NaN;
                                                        }
                                                        if (features[10] == null || (Double) features[10] <= 79.05) {
                                                            return 0.0;
                                                        }
                                                        if (!((Double) features[10] > 79.05)) {
                                                            return Double.NaN;
                                                        }
                                                        if (features[7] == null || (Double) features[7] <= 32.11) {
                                                            return 0.0;
                                                        }
                                                        if (!((Double) features[7] > 32.11)) {
                                                            return Double.NaN;
                                                        }
                                                        if (features[10] != null) {
                                                            // A features[10] above 143.01 falls through to 1.0.
                                                            // At or below it, the result is 0.0 only when
                                                            // features[7] > 56.74 and features[2] is null or <=
                                                            // 4.65; every other case gives 1.0.
                                                            if ((Double) features[10] <= 143.01) {
                                                                if (features[7] != null && !((Double) features[7] <= 56.74)) {
                                                                    if (!((Double) features[7] > 56.74)) {
                                                                        return Double.NaN;
                                                                    }
                                                                    if (features[2] == null || (Double) features[2] <= 4.65) {
                                                                        return 0.0;
                                                                    }
                                                                    if (!((Double) features[2] > 4.65)) {
                                                                        return Double.NaN;
                                                                    }
                                                                }
                                                            } else if (!((Double) features[10] > 143.01)) {
                                                                return Double.NaN;
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    if (!((Double) features[0] > 1.0)) {
                                                        return Double.NaN;
                                                    }
                                                    if (features[2] == null) {
                                                        return 0.0;
                                                    }
                                                    // A features[2] above 7.65 falls through to 1.0. At
                                                    // or below it, features[8] above 31.9733 gives 0.0,
                                                    // and a null features[4] gives 1.0.
                                                    if ((Double) features[2] <= 7.65) {
                                                        if (features[8] == null) {
                                                            return 0.0;
                                                        }
                                                        if (!((Double) features[8] <= 31.9733)) {
                                                            if ((Double) features[8] > 31.9733) {
                                                                return 0.0;
                                                            }
                                                            return Double.NaN;
                                                        }
                                                        if (features[4] != null) {
                                                            if (!((Double) features[4] <= 0.1)) {
                                                                if ((Double) features[4] > 0.1) {
                                                                    return 0.0;
                                                                }
                                                                return Double.NaN;
                                                            }
                                                            // features[0] is above 1.0 on this path. So 1.0 <
                                                            // features[0] <= 4.0 gives 0.0, and larger values
                                                            // give 1.0.
                                                            if (features[0] == null || (Double) features[0] <= 4.0) {
                                                                return 0.0;
                                                            }
                                                            if (!((Double) features[0] > 4.0)) {
                                                                return Double.NaN;
                                                            }
                                                        }
                                                    } else if (!((Double) features[2] > 7.65)) {
                                                        return Double.NaN;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        if (!((Double) features[11] > 100.69)) {
                            return Double.NaN;
                        }
                        // In this features[11] > 100.69 subtree, a null features[7], [4] or [5]
                        // skips the checks below and the method returns 1.0.
                        if (features[7] != null) {
                            if ((Double) features[7] <= 141.947) {
                                if (features[4] != null) {
                                    if ((Double) features[4] <= 0.2) {
                                        if (features[5] != null) {
                                            if ((Double) features[5] <= 4.8) {
                                                // features[6] is at most 6.65 on this path. So only
                                                // values in (6.1, 6.65] enter; null or smaller
                                                // values give 1.0.
                                                if (features[6] != null && !((Double) features[6] <= 6.1)) {
                                                    if (!((Double) features[6] > 6.1)) {
                                                        return Double.NaN;
                                                    }
                                                    if (features[3] != null) {
                                                        if (!((Double) features[3] <= 2.4)) {
                                                            if ((Double) features[3] > 2.4) {
                                                                return 0.0;
                                                            }
                                                            return Double.NaN;
                                                        }
                                                        if (features[2] == null) {
                                                            return 0.0;
                                                        }
                                                        // A features[2] in (0.05, 1.0] returns 0.0. Values
                                                        // at or below 0.05, and values above 1.0, fall
                                                        // through to 1.0.
                                                        if ((Double) features[2] <= 1.0) {
                                                            if (features[2] != null && !((Double) features[2] <= 0.05)) {
                                                                if ((Double) features[2] > 0.05) {
                                                                    return 0.0;
                                                                }
                                                                return Double.NaN;
                                                            }
                                                        } else if (!((Double) features[2] > 1.0)) {
                                                            return Double.NaN;
                                                        }
                                                    }
                                                }
                                            } else {
                                                if (!((Double) features[5] > 4.8)) {
                                                    return Double.NaN;
                                                }
                                                if (features[3] == null) {
                                                    return 0.0;
                                                }
                                                if ((Double) features[3] <= 1.26667) {
                                                    if (features[4] == null) {
                                                        return 0.0;
                                                    }
                                                    if ((Double) features[4] <= 0.0) {
                                                        // On this path the result is 1.0 only when
                                                        // features[0] exceeds 1.0 and features[2] exceeds
                                                        // 2.0; otherwise it is 0.0.
                                                        if (features[0] == null || (Double) features[0] <= 1.0) {
                                                            return 0.0;
                                                        }
                                                        if (!((Double) features[0] > 1.0)) {
                                                            return Double.NaN;
                                                        }
                                                        if (features[2] == null || (Double) features[2] <= 2.0) {
                                                            return 0.0;
                                                        }
                                                        if (!((Double) features[2] > 2.0)) {
                                                            return Double.NaN;
                                                        }
                                                    } else {
                                                        if (!((Double) features[4] > 0.0)) {
                                                            return Double.NaN;
                                                        }
                                                        // Here features[0] above 33.0 gives 0.0, and a null
                                                        // or lower value gives 1.0.
                                                        if (features[0] != null && !((Double) features[0] <= 33.0)) {
                                                            if ((Double) features[0] > 33.0) {
                                                                return 0.0;
                                                            }
                                                            return Double.NaN;
                                                        }
                                                    }
                                                } else {
                                                    if (!((Double) features[3] > 1.26667)) {
                                                        return Double.NaN;
                                                    }
                                                    if (features[4] != null) {
                                                        if ((Double) features[4] <= 0.0) {
                                                            if (features[10] != null) {
                                                                // A features[10] above 304.41 returns 0.0, while
                                                                // values in (160.09, 304.41] fall through to 1.0.
                                                                if (!((Double) features[10] <= 304.41)) {
                                                                    if ((Double) features[10] > 304.41) {
                                                                        return 0.0;
                                                                    }
                                                                    return Double.NaN;
                                                                }
                                                                if (features[10] != null) {
                                                                    if ((Double) features[10] <= 160.09) {
                                                                        if (features[2] != null) {
                                                                            if ((Double) features[2] <= 3.0) {
                                                                                // 0.0 is reached here only with features[10] in
                                                                                // (139.29, 160.09], features[2] in (1.85, 3.0] and
                                                                                // features[7] above 48.59. Every other value in
                                                                                // these ranges gives 1.0, except a null features[2]
                                                                                // in the first range, which returns 0.0.
                                                                                if (features[10] != null && !((Double) features[10] <= 139.29)) {
                                                                                    if (!((Double) features[10] > 139.29)) {
                                                                                        return Double.NaN;
                                                                                    }
                                                                                    if (features[2] == null || (Double) features[2] <= 1.85) {
                                                                                        return 0.0;
                                                                                    }
                                                                                    if (!((Double) features[2] > 1.85)) {
                                                                                        return Double.NaN;
                                                                                    }
                                                                                    if (features[7] != null && !((Double) features[7] <= 48.59)) {
                                                                                        if ((Double) features[7] > 48.59) {
                                                                                            return 0.0;
                                                                                        }
                                                                                        return Double.NaN;
                                                                                    }
                                                                                }
                                                                            } else if (!((Double) features[2] > 3.0)) {
                                                                                return Double.NaN;
                                                                            }
                                                                        }
                                                                    } else if (!((Double) features[10] > 160.09)) {
                                                                        return Double.NaN;
                                                                    }
                                                                }
                                                            }
                                                        } else {
                                                            if (!((Double) features[4] > 0.0)) {
                                                                return Double.NaN;
                                                            }
                                                            // Here features[0] above 1.0 gives 0.0, and a null
                                                            // or lower value gives 1.0.
                                                            if (features[0] != null && !((Double) features[0] <= 1.0)) {
                                                                if ((Double) features[0] > 1.0) {
                                                                    return 0.0;
                                                                }
                                                                return Double.NaN;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        if (!((Double) features[4] > 0.2)) {
                                            return Double.NaN;
                                        }
                                        if (features[10] == null) {
                                            return 0.0;
                                        }
                                        // A features[10] above 175.56 falls through to 1.0. Below
                                        // it, 1.0 needs features[2] above 0.85 and features[0]
                                        // above 33.0, and a null in either gives 0.0.
                                        if ((Double) features[10] <= 175.56) {
                                            if (features[2] == null || (Double) features[2] <= 0.85) {
                                                return 0.0;
                                            }
                                            if (!((Double) features[2] > 0.85)) {
                                                return Double.NaN;
                                            }
                                            if (features[0] == null || (Double) features[0] <= 33.0) {
                                                return 0.0;
                                            }
                                            if (!((Double) features[0] > 33.0)) {
                                                return Double.NaN;
                                            }
                                        } else if (!((Double) features[10] > 175.56)) {
                                            return Double.NaN;
                                        }
                                    }
                                }
                            } else {
                                if (!((Double) features[7] > 141.947)) {
                                    return Double.NaN;
                                }
                                // A null features[10], or one at or below 44.89, falls through to
                                // 1.0. Above it, features[0] above 4.0 gives 0.0. Otherwise
                                // features[2] above 8.4 gives 1.0, and a null or lower value gives
                                // 0.0.
                                if (features[10] != null && !((Double) features[10] <= 44.89)) {
                                    if (!((Double) features[10] > 44.89)) {
                                        return Double.NaN;
                                    }
                                    if (features[0] == null) {
                                        return 0.0;
                                    }
                                    if (!((Double) features[0] <= 4.0)) {
                                        if ((Double) features[0] > 4.0) {
                                            return 0.0;
                                        }
                                        return Double.NaN;
                                    }
                                    if (features[2] == null || (Double) features[2] <= 8.4) {
                                        return 0.0;
                                    }
                                    if (!((Double) features[2] > 8.4)) {
                                        return Double.NaN;
                                    }
                                }
                            }
                        }
                    }
                    // This is the only 1.0 leaf in the method. Any path inside the features[6] <=
                    // 6.65 block that leaves its nested ifs without returning ends here. That
                    // includes paths skipped by a null check, so deleting a return above turns
                    // that case into 1.0, not an error.
                    return 1.0;
                }
                // Larger features[6] values are scored by scoreTreeB. A NaN features[6] fails this
                // test too and reaches the NaN return below.
                if ((Double) features[6] > 6.65) {
                    return scoreTreeB(features);
                }
            } else if ((Double) features[0] > 121.0) {
                return 0.0;
            }
            // Only a NaN in features[0], or a NaN in features[6] on the first branch, arrives
            // here.
            return Double.NaN;
        }
        // A null features[0] returns 0.0 before any other slot is read.
        return 0.0;
    }
}
