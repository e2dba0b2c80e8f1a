package unnamed;

public class DecisionTreeClassifier {

    /**
     * Expects an array of at least 12 elements whose non-null entries are Double. Any other boxed
     * type, an Integer say, throws ClassCastException at its first comparison. A null array throws
     * NullPointerException at the first test. A shorter array throws
     * ArrayIndexOutOfBoundsException only on paths that reach a missing index. Results produced
     * here are 0.0, 1.0, 2.0 and NaN, plus whatever the two helpers return. This method only reads
     * the array.
     */
    public static double predictClass(Object[] features) {
        // Each split compares one feature with a threshold. A missing feature mostly ends in 0.0,
        // a value that fits neither side of a split (NaN) ends in NaN, and a leaf reached without
        // an earlier return yields 1.0.
        if (features[2] != null && !((Double) features[2] <= 1.65)) {
            // Each split is written as !(x <= t) and then x > t because NaN makes both comparisons
            // false. The inverted first test lets NaN into the block, and the second test is what
            // sends it to the NaN return at the end of the block. Dropping the second test would
            // route NaN to the upper side. Writing the first test as x > t would route NaN to the
            // lower side.
            if ((Double) features[2] > 1.65) {
                if (features[0] == null) {
                    return 0.0;
                }
                if ((Double) features[0] <= 9.0) {
                    if (features[3] == null) {
                        return 0.0;
                    }
                    if ((Double) features[3] <= 7.73333) {
                        if (features[0] == null) {
                            return 0.0;
                        }
                        if ((Double) features[0] <= 6.0) {
                            if (features[7] == null) {
                                return 0.0;
                            }
                            if ((Double) features[7] <= 129.727) {
                                if (features[5] == null) {
                                    return 0.0;
                                }
                                if ((Double) features[5] <= 8.5) {
                                    if (features[9] == null) {
                                        return 0.0;
                                    }
                                    // Values above 42.49 are handed to the helper with the whole
                                    // array. The band from 41.89 to 42.49 is handled in the else
                                    // branch further down.
                                    if (!((Double) features[9] <= 42.49)) {
                                        if ((Double) features[9] > 42.49) {
                                            return classifyHighFeature9(features);
                                        }
                                        return Double.NaN;
                                    }
                                    if (features[9] == null) {
                                        return 0.0;
                                    }
                                    if ((Double) features[9] <= 41.89) {
                                        if (features[0] == null) {
                                            return 0.0;
                                        }
                                        if (!((Double) features[0] <= 1.0)) {
                                            if ((Double) features[0] > 1.0) {
                                                return 0.0;
                                            }
                                            return Double.NaN;
                                        }
                                        if (features[10] == null) {
                                            return 0.0;
                                        }
                                        if ((Double) features[10] <= 167.49) {
                                            if (features[4] == null) {
                                                return 0.0;
                                            }
                                            // Feature 4 above 4.2 returns 0.0, so the split at 3.4
                                            // below only divides values of 4.2 and less.
                                            if (!((Double) features[4] <= 4.2)) {
                                                if ((Double) features[4] > 4.2) {
                                                    return 0.0;
                                                }
                                                return Double.NaN;
                                            }
                                            if (features[4] == null) {
                                                return 0.0;
                                            }
                                            if ((Double) features[4] <= 3.4) {
                                                // A null feature 6 skips both tests here and ends in
                                                // 1.0. A non-null value above 0.55, or between 0.3
                                                // and 0.55, returns 0.0. A value of 0.3 or less
                                                // falls through to 1.0.
                                                if (features[6] != null) {
                                                    if (!((Double) features[6] <= 0.55)) {
                                                        if ((Double) features[6] > 0.55) {
                                                            return 0.0;
                                                        }
                                                        return Double.NaN;
                                                    }
                                                    if (features[6] != null && !((Double) features[6] <= 0.3)) {
                                                        if ((Double) features[6] > 0.3) {
                                                            return 0.0;
                                                        }
                                                        return Double.NaN;
                                                    }
                                                }
                                            } else {
                                                // Feature 4 lies between 3.4 and 4.2 on this path.
                                                if (!((Double) features[4] > 3.4)) {
                                                    return Double.NaN;
                                                }
                                                // A feature 2 between the entry threshold 1.65 and
                                                // 1.75, for example 1.7, skips this block and ends
                                                // in 1.0.
                                                if (features[2] != null && !((Double) features[2] <= 1.75)) {
                                                    if (!((Double) features[2] > 1.75)) {
                                                        return Double.NaN;
                                                    }
                                                    // The null test comes first in the ||, so a null
                                                    // gives 0.0 while a NaN fails both this test and the
                                                    // next and gives NaN. Feature 7 is at most 129.727
                                                    // here, so only 34.1475 < feature 7 <= 129.727
                                                    // continues.
                                                    if (features[7] == null || (Double) features[7] <= 34.1475) {
                                                        return 0.0;
                                                    }
                                                    if (!((Double) features[7] > 34.1475)) {
                                                        return Double.NaN;
                                                    }
                                                    // A null feature 11 ends in 1.0.
                                                    if (features[11] != null) {
                                                        if ((Double) features[11] <= 32.49) {
                                                            // With feature 11 at most 32.49, feature 4 above 3.7
                                                            // returns 0.0. Feature 4 from 3.4 up to 3.7 ends in
                                                            // 1.0.
                                                            if (features[4] != null && !((Double) features[4] <= 3.7)) {
                                                                if ((Double) features[4] > 3.7) {
                                                                    return 0.0;
                                                                }
                                                                return Double.NaN;
                                                            }
                                                        } else {
                                                            if (!((Double) features[11] > 32.49)) {
                                                                return Double.NaN;
                                                            }
                                                            if (features[10] == null || (Double) features[10] <= 35.84) {
                                                                return 0.0;
                                                            }
                                                            if (!((Double) features[10] > 35.84)) {
                                                                return Double.NaN;
                                                            }
                                                            // Only feature 2 above 4.55 returns 0.0. A feature 2
                                                            // above 1.75 and up to 4.55 ends in 1.0.
                                                            if (features[2] != null && !((Double) features[2] <= 4.55)) {
                                                                if ((Double) features[2] > 4.55) {
                                                                    return 0.0;
                                                                }
                                                                return Double.NaN;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            // The else of a <= split is also taken when the value
                                            // is NaN. That is why each else branch first rejects
                                            // anything not strictly greater than the threshold.
                                            if (!((Double) features[10] > 167.49)) {
                                                return Double.NaN;
                                            }
                                            // Feature 0 is at most 1.0 on this path. Feature 4
                                            // above 2.7 falls through to 1.0.
                                            if (features[4] == null || (Double) features[4] <= 2.7) {
                                                return 0.0;
                                            }
                                            if (!((Double) features[4] > 2.7)) {
                                                return Double.NaN;
                                            }
                                        }
                                    } else {
                                        // Only 41.89 < feature 9 <= 42.49 reaches here. Example:
                                        // features[9] = 42.0 with features[0] = 4.0 returns 0.0
                                        // just below.
                                        if (!((Double) features[9] > 41.89)) {
                                            return Double.NaN;
                                        }
                                        if (features[0] != null) {
                                            if (!((Double) features[0] <= 1.0)) {
                                                if ((Double) features[0] > 1.0) {
                                                    return 0.0;
                                                }
                                                return Double.NaN;
                                            }
                                            // A null feature 8 skips the rest of this block, and
                                            // the call ends in 1.0.
                                            if (features[8] != null) {
                                                if (!((Double) features[8] <= 55.8667)) {
                                                    if ((Double) features[8] > 55.8667) {
                                                        return 0.0;
                                                    }
                                                    return Double.NaN;
                                                }
                                                if (features[11] == null || (Double) features[11] <= 45.1475) {
                                                    return 0.0;
                                                }
                                                if (!((Double) features[11] > 45.1475)) {
                                                    return Double.NaN;
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    if (!((Double) features[5] > 8.5)) {
                                        return Double.NaN;
                                    }
                                    // Feature 0 is already at most 6.0, so only 3.0 < feature 0 <=
                                    // 6.0 continues.
                                    if (features[0] == null || (Double) features[0] <= 3.0) {
                                        return 0.0;
                                    }
                                    if (!((Double) features[0] > 3.0)) {
                                        return Double.NaN;
                                    }
                                    if (features[8] == null || (Double) features[8] <= 62.9956) {
                                        return 0.0;
                                    }
                                    if (!((Double) features[8] > 62.9956)) {
                                        return Double.NaN;
                                    }
                                    if (features[5] == null) {
                                        return 0.0;
                                    }
                                    if ((Double) features[5] <= 12.4) {
                                        if (features[10] == null) {
                                            return 0.0;
                                        }
                                        // Above 140.05 returns 0.0. The split at 129.29 below
                                        // therefore only sees 140.05 and less, and values in
                                        // (129.29, 140.05] end in 1.0.
                                        if (!((Double) features[10] <= 140.05)) {
                                            if ((Double) features[10] > 140.05) {
                                                return 0.0;
                                            }
                                            return Double.NaN;
                                        }
                                        if (features[10] == null) {
                                            return 0.0;
                                        }
                                        if ((Double) features[10] <= 129.29) {
                                            // Only feature 11 above 152.928 survives, to end in
                                            // 1.0.
                                            if (features[11] == null || (Double) features[11] <= 152.928) {
                                                return 0.0;
                                            }
                                            if (!((Double) features[11] > 152.928)) {
                                                return Double.NaN;
                                            }
                                        } else if (!((Double) features[10] > 129.29)) {
                                            return Double.NaN;
                                        }
                                    } else {
                                        if (!((Double) features[5] > 12.4)) {
                                            return Double.NaN;
                                        }
                                        // A null feature 11, or one at most 100.327, ends in 1.0.
                                        if (features[11] != null && !((Double) features[11] <= 100.327)) {
                                            if (!((Double) features[11] > 100.327)) {
                                                return Double.NaN;
                                            }
                                            // A null feature 7 ends in 1.0. Above 72.5275 returns
                                            // 0.0. Otherwise feature 11 above 211.11 ends in 1.0,
                                            // and anything lower returns 0.0.
                                            if (features[7] != null) {
                                                if (!((Double) features[7] <= 72.5275)) {
                                                    if ((Double) features[7] > 72.5275) {
                                                        return 0.0;
                                                    }
                                                    return Double.NaN;
                                                }
                                                if (features[11] == null || (Double) features[11] <= 211.11) {
                                                    return 0.0;
                                                }
                                                if (!((Double) features[11] > 211.11)) {
                                                    return Double.NaN;
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                if (!((Double) features[7] > 129.727)) {
                                    return Double.NaN;
                                }
                                if (features[7] != null) {
                                    // Feature 7 is above 129.727 here, so these two splits cut
                                    // narrow bands. In (129.727, 130.488] the result depends on
                                    // feature 9. In (130.488, 130.96] it ends in 1.0.
                                    if ((Double) features[7] <= 130.96) {
                                        if (features[7] == null) {
                                            return 0.0;
                                        }
                                        if ((Double) features[7] <= 130.488) {
                                            // A null feature 9 is treated like the lower side and
                                            // ends in 1.0. Only values above 111.96 give 0.0.
                                            if (features[9] != null && !((Double) features[9] <= 111.96)) {
                                                if ((Double) features[9] > 111.96) {
                                                    return 0.0;
                                                }
                                                return Double.NaN;
                                            }
                                        } else if (!((Double) features[7] > 130.488)) {
                                            return Double.NaN;
                                        }
                                    } else {
                                        if (!((Double) features[7] > 130.96)) {
                                            return Double.NaN;
                                        }
                                        if (features[6] == null) {
                                            return 0.0;
                                        }
                                        // In this branch feature 6 above 0.4 returns 0.0. At 0.4
                                        // or less the result is 0.0 unless feature 0 is above 1.0;
                                        // it is at most 6.0 on this path, and that case ends in
                                        // 1.0.
                                        if ((Double) features[6] <= 3.25) {
                                            if (features[6] != null) {
                                                if (!((Double) features[6] <= 0.4)) {
                                                    if ((Double) features[6] > 0.4) {
                                                        return 0.0;
                                                    }
                                                    return Double.NaN;
                                                }
                                                if (features[0] == null || (Double) features[0] <= 1.0) {
                                                    return 0.0;
                                                }
                                                if (!((Double) features[0] > 1.0)) {
                                                    return Double.NaN;
                                                }
                                            }
                                        } else {
                                            if (!((Double) features[6] > 3.25)) {
                                                return Double.NaN;
                                            }
                                            if (features[9] == null) {
                                                return 0.0;
                                            }
                                            // Feature 9 is split three ways: at most 215.89, from
                                            // 215.89 to 229.81, and above 229.81.
                                            if ((Double) features[9] <= 229.81) {
                                                if (features[9] == null) {
                                                    return 0.0;
                                                }
                                                if ((Double) features[9] <= 215.89) {
                                                    if (features[8] == null) {
                                                        return 0.0;
                                                    }
                                                    if (!((Double) features[8] <= 173.573)) {
                                                        if ((Double) features[8] > 173.573) {
                                                            return 0.0;
                                                        }
                                                        return Double.NaN;
                                                    }
                                                    if (features[6] == null) {
                                                        return 0.0;
                                                    }
                                                    if ((Double) features[6] <= 9.2) {
                                                        if (features[2] == null) {
                                                            return 0.0;
                                                        }
                                                        if ((Double) features[2] <= 7.35) {
                                                            if (features[8] == null) {
                                                                return 0.0;
                                                            }
                                                            if (!((Double) features[8] <= 127.316)) {
                                                                if ((Double) features[8] > 127.316) {
                                                                    return 0.0;
                                                                }
                                                                return Double.NaN;
                                                            }
                                                            if (features[4] == null || (Double) features[4] <= 5.7) {
                                                                return 0.0;
                                                            }
                                                            if (!((Double) features[4] > 5.7)) {
                                                                return Double.NaN;
                                                            }
                                                            if (features[3] != null && !((Double) features[3] <= 5.13333)) {
                                                                if ((Double) features[3] > 5.13333) {
                                                                    return 0.0;
                                                                }
                                                                return Double.NaN;
                                                            }
                                                        } else {
                                                            if (!((Double) features[2] > 7.35)) {
                                                                return Double.NaN;
                                                            }
                                                            // Feature 2 between 7.35 and 7.45 ends in 1.0.
                                                            if (features[2] != null && !((Double) features[2] <= 7.45)) {
                                                                if (!((Double) features[2] > 7.45)) {
                                                                    return Double.NaN;
                                                                }
                                                                if (features[5] != null) {
                                                                    if ((Double) features[5] <= 1.4) {
                                                                        if (features[4] == null || (Double) features[4] <= 3.7) {
                                                                            return 0.0;
                                                                        }
                                                                        if (!((Double) features[4] > 3.7)) {
                                                                            return Double.NaN;
                                                                        }
                                                                    } else {
                                                                        if (!((Double) features[5] > 1.4)) {
                                                                            return Double.NaN;
                                                                        }
                                                                        if (features[0] == null || (Double) features[0] <= 1.0) {
                                                                            return 0.0;
                                                                        }
                                                                        if (!((Double) features[0] > 1.0)) {
                                                                            return Double.NaN;
                                                                        }
                                                                        if (features[11] != null && !((Double) features[11] <= 51.9275)) {
                                                                            if (!((Double) features[11] > 51.9275)) {
                                                                                return Double.NaN;
                                                                            }
                                                                            if (features[6] == null || (Double) features[6] <= 6.15) {
                                                                                return 0.0;
                                                                            }
                                                                            if (!((Double) features[6] > 6.15)) {
                                                                                return Double.NaN;
                                                                            }
                                                                            if (features[4] != null && !((Double) features[4] <= 7.3)) {
                                                                                if ((Double) features[4] > 7.3) {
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
                                                        if (!((Double) features[6] > 9.2)) {
                                                            return Double.NaN;
                                                        }
                                                        if (features[11] == null || (Double) features[11] <= 104.448) {
                                                            return 0.0;
                                                        }
                                                        if (!((Double) features[11] > 104.448)) {
                                                            return Double.NaN;
                                                        }
                                                        if (features[4] == null || (Double) features[4] <= 3.8) {
                                                            return 0.0;
                                                        }
                                                        if (!((Double) features[4] > 3.8)) {
                                                            return Double.NaN;
                                                        }
                                                    }
                                                } else {
                                                    if (!((Double) features[9] > 215.89)) {
                                                        return Double.NaN;
                                                    }
                                                    // A null feature 5 ends in 1.0. Above 9.2 returns
                                                    // 0.0. With feature 6 at most 5.85, feature 5 must
                                                    // exceed 5.8 to reach 1.0.
                                                    if (features[5] != null) {
                                                        if (!((Double) features[5] <= 9.2)) {
                                                            if ((Double) features[5] > 9.2) {
                                                                return 0.0;
                                                            }
                                                            return Double.NaN;
                                                        }
                                                        if (features[6] == null) {
                                                            return 0.0;
                                                        }
                                                        if ((Double) features[6] <= 5.85) {
                                                            if (features[5] == null || (Double) features[5] <= 5.8) {
                                                                return 0.0;
                                                            }
                                                            if (!((Double) features[5] > 5.8)) {
                                                                return Double.NaN;
                                                            }
                                                        } else if (!((Double) features[6] > 5.85)) {
                                                            return Double.NaN;
                                                        }
                                                    }
                                                }
                                            } else {
                                                if (!((Double) features[9] > 229.81)) {
                                                    return Double.NaN;
                                                }
                                                // Feature 4 above 7.9 returns 0.0. After that, a
                                                // null feature 10 ends in 1.0.
                                                if (features[4] == null) {
                                                    return 0.0;
                                                }
                                                if (!((Double) features[4] <= 7.9)) {
                                                    if ((Double) features[4] > 7.9) {
                                                        return 0.0;
                                                    }
                                                    return Double.NaN;
                                                }
                                                if (features[10] != null) {
                                                    if (!((Double) features[10] <= 70.05)) {
                                                        if ((Double) features[10] > 70.05) {
                                                            return 0.0;
                                                        }
                                                        return Double.NaN;
                                                    }
                                                    if (features[7] == null || (Double) features[7] <= 170.14) {
                                                        return 0.0;
                                                    }
                                                    if (!((Double) features[7] > 170.14)) {
                                                        return Double.NaN;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Feature 0 is in (6.0, 9.0] here. Only feature 9 above 159.89
                            // continues, and it ends in 1.0.
                            if (!((Double) features[0] > 6.0)) {
                                return Double.NaN;
                            }
                            if (features[9] == null || (Double) features[9] <= 159.89) {
                                return 0.0;
                            }
                            if (!((Double) features[9] > 159.89)) {
                                return Double.NaN;
                            }
                        }
                    } else {
                        if (!((Double) features[3] > 7.73333)) {
                            return Double.NaN;
                        }
                        if (features[8] == null) {
                            return 0.0;
                        }
                        // This branch returns on every path and holds the only 2.0 in the method.
                        // Example: features[2] = 2.0, features[0] = 5.0, features[3] = 8.0,
                        // features[8] = 50.0, features[9] = 120.0 and a null features[4] return
                        // 2.0.
                        if ((Double) features[8] <= 91.9822) {
                            if (features[9] == null || (Double) features[9] <= 106.6) {
                                return 0.0;
                            }
                            if ((Double) features[9] > 106.6) {
                                // A null feature 4 counts with the lower side here and yields 2.0,
                                // not 0.0.
                                if (features[4] == null || (Double) features[4] <= 10.3) {
                                    return 2.0;
                                }
                                if ((Double) features[4] > 10.3) {
                                    return 0.0;
                                }
                            }
                            // Reached when feature 9 or feature 4 is NaN, since a NaN fails both
                            // of its comparisons.
                            return Double.NaN;
                        }
                        if (!((Double) features[8] > 91.9822)) {
                            return Double.NaN;
                        }
                        if (features[11] == null) {
                            return 0.0;
                        }
                        // After this test and the one at 229.582, feature 8 is in (91.9822,
                        // 229.582] for the rest of the branch. Values above either threshold
                        // return 0.0.
                        if (!((Double) features[11] <= 202.688)) {
                            if ((Double) features[11] > 202.688) {
                                return 0.0;
                            }
                            return Double.NaN;
                        }
                        if (features[8] == null) {
                            return 0.0;
                        }
                        if (!((Double) features[8] <= 229.582)) {
                            if ((Double) features[8] > 229.582) {
                                return 0.0;
                            }
                            return Double.NaN;
                        }
                        if (features[8] == null) {
                            return 0.0;
                        }
                        if ((Double) features[8] <= 179.04) {
                            if (features[0] == null) {
                                return 0.0;
                            }
                            if ((Double) features[0] <= 1.0) {
                                if (features[8] == null || (Double) features[8] <= 103.422) {
                                    return 0.0;
                                }
                                if (!((Double) features[8] > 103.422)) {
                                    return Double.NaN;
                                }
                                if (features[8] == null) {
                                    return 0.0;
                                }
                                if ((Double) features[8] <= 143.44) {
                                    if (features[9] == null) {
                                        return 0.0;
                                    }
                                    if ((Double) features[9] <= 159.56) {
                                        if (features[2] == null || (Double) features[2] <= 6.25) {
                                            return 0.0;
                                        }
                                        if (!((Double) features[2] > 6.25)) {
                                            return Double.NaN;
                                        }
                                        // Feature 2 between 6.25 and 6.4 ends in 1.0.
                                        if (features[2] != null && !((Double) features[2] <= 6.4)) {
                                            if (!((Double) features[2] > 6.4)) {
                                                return Double.NaN;
                                            }
                                            if (features[8] != null) {
                                                if ((Double) features[8] <= 105.867) {
                                                    if (features[4] == null || (Double) features[4] <= 6.7) {
                                                        return 0.0;
                                                    }
                                                    if (!((Double) features[4] > 6.7)) {
                                                        return Double.NaN;
                                                    }
                                                } else {
                                                    if (!((Double) features[8] > 105.867)) {
                                                        return Double.NaN;
                                                    }
                                                    if (features[5] != null) {
                                                        if (!((Double) features[5] <= 1.5)) {
                                                            if ((Double) features[5] > 1.5) {
                                                                return 0.0;
                                                            }
                                                            return Double.NaN;
                                                        }
                                                        // Feature 5 is at most 1.5 here. Only 0.7 < feature
                                                        // 5 <= 1.5 together with feature 9 above 82.09
                                                        // reaches 1.0.
                                                        if (features[5] == null || (Double) features[5] <= 0.7) {
                                                            return 0.0;
                                                        }
                                                        if (!((Double) features[5] > 0.7)) {
                                                            return Double.NaN;
                                                        }
                                                        if (features[9] == null || (Double) features[9] <= 82.09) {
                                                            return 0.0;
                                                        }
                                                        if (!((Double) features[9] > 82.09)) {
                                                            return Double.NaN;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        if (!((Double) features[9] > 159.56)) {
                                            return Double.NaN;
                                        }
                                        // A null feature 4, or one at most 10.1, ends in 1.0.
                                        if (features[4] != null && !((Double) features[4] <= 10.1)) {
                                            if ((Double) features[4] > 10.1) {
                                                return 0.0;
                                            }
                                            return Double.NaN;
                                        }
                                    }
                                } else {
                                    if (!((Double) features[8] > 143.44)) {
                                        return Double.NaN;
                                    }
                                    if (features[5] == null || (Double) features[5] <= 8.3) {
                                        return 0.0;
                                    }
                                    if (!((Double) features[5] > 8.3)) {
                                        return Double.NaN;
                                    }
                                    if (features[9] != null && !((Double) features[9] <= 186.96)) {
                                        if ((Double) features[9] > 186.96) {
                                            return 0.0;
                                        }
                                        return Double.NaN;
                                    }
                                }
                            } else {
                                // Feature 0 is in (1.0, 9.0] on this branch.
                                if (!((Double) features[0] > 1.0)) {
                                    return Double.NaN;
                                }
                                if (features[5] == null) {
                                    return 0.0;
                                }
                                if ((Double) features[5] <= 4.6) {
                                    // A null feature 8 ends in 1.0. Otherwise feature 8 must be at
                                    // most 96.0622 and feature 6 above 1.95 to reach 1.0.
                                    if (features[8] != null) {
                                        if (!((Double) features[8] <= 96.0622)) {
                                            if ((Double) features[8] > 96.0622) {
                                                return 0.0;
                                            }
                                            return Double.NaN;
                                        }
                                        if (features[6] == null || (Double) features[6] <= 1.95) {
                                            return 0.0;
                                        }
                                        if (!((Double) features[6] > 1.95)) {
                                            return Double.NaN;
                                        }
                                    }
                                } else {
                                    if (!((Double) features[5] > 4.6)) {
                                        return Double.NaN;
                                    }
                                    if (features[2] != null) {
                                        if ((Double) features[2] <= 8.45) {
                                            if (features[2] != null) {
                                                if ((Double) features[2] <= 7.65) {
                                                    // A null feature 10, or one at most 82.96, ends in
                                                    // 1.0. Above it, feature 5 must exceed 10.3 to reach
                                                    // 1.0.
                                                    if (features[10] != null && !((Double) features[10] <= 82.96)) {
                                                        if (!((Double) features[10] > 82.96)) {
                                                            return Double.NaN;
                                                        }
                                                        if (features[5] == null || (Double) features[5] <= 10.3) {
                                                            return 0.0;
                                                        }
                                                        if (!((Double) features[5] > 10.3)) {
                                                            return Double.NaN;
                                                        }
                                                    }
                                                } else if (!((Double) features[2] > 7.65)) {
                                                    return Double.NaN;
                                                }
                                            }
                                        } else {
                                            if (!((Double) features[2] > 8.45)) {
                                                return Double.NaN;
                                            }
                                            if (features[10] == null || (Double) features[10] <= 207.56) {
                                                return 0.0;
                                            }
                                            if (!((Double) features[10] > 207.56)) {
                                                return Double.NaN;
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            if (!((Double) features[8] > 179.04)) {
                                return Double.NaN;
                            }
                            // A null feature 4 or feature 5 here ends in 1.0. Feature 4 above 11.9
                            // returns 0.0.
                            if (features[4] != null) {
                                if (!((Double) features[4] <= 11.9)) {
                                    if ((Double) features[4] > 11.9) {
                                        return 0.0;
                                    }
                                    return Double.NaN;
                                }
                                if (features[5] != null) {
                                    if ((Double) features[5] <= 8.3) {
                                        // Feature 3 is already above 7.73333, so only values above
                                        // 7.86667 continue.
                                        if (features[3] == null || (Double) features[3] <= 7.86667) {
                                            return 0.0;
                                        }
                                        if (!((Double) features[3] > 7.86667)) {
                                            return Double.NaN;
                                        }
                                        if (features[7] == null) {
                                            return 0.0;
                                        }
                                        // Feature 7 above 184.55, or at most 170.947, ends in 1.0.
                                        // Between 170.947 and 184.55 it returns 0.0.
                                        if ((Double) features[7] <= 184.55) {
                                            if (features[7] != null && !((Double) features[7] <= 170.947)) {
                                                if ((Double) features[7] > 170.947) {
                                                    return 0.0;
                                                }
                                                return Double.NaN;
                                            }
                                        } else if (!((Double) features[7] > 184.55)) {
                                            return Double.NaN;
                                        }
                                    } else if (!((Double) features[5] > 8.3)) {
                                        return Double.NaN;
                                    }
                                }
                            }
                        }
                    }
                    // Every path under features[0] <= 9.0 that has no return of its own ends here.
                    // So wherever a null is guarded with != null rather than == null, it usually
                    // yields 1.0 instead of 0.0. Example: features[2] = 2.0, features[0] = 1.0,
                    // features[3] = 5.0, features[7] = 100.0, features[5] = 5.0, features[9] =
                    // 30.0, features[10] = 100.0, features[4] = 3.0 and a null features[6] reach
                    // this line.
                    return 1.0;
                }
                // Only a feature 0 above 9.0 gets here. A NaN feature 0 fails both this test and
                // the one above and ends at the NaN return below.
                if ((Double) features[0] > 9.0) {
                    return classifyHighFeature0(features);
                }
            }
            // Reached when features[2] is NaN, because both tests at the top fail, or when
            // features[0] is NaN.
            return Double.NaN;
        }
        // Feature 2 null or at most 1.65.
        return 0.0;
    }
}
