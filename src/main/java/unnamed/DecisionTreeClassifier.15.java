package unnamed;

// The code here is a nested set of threshold checks over a feature array that yields a numeric prediction.
public class DecisionTreeClassifier {

    /**
     * Walks a fixed tree over the array and returns 0.0, 1.0, 2.0 or NaN. Every path reads index 8
     * first, and other paths read indices 0 and 2 to 11 but never 1, so an array shorter than 12
     * can throw ArrayIndexOutOfBoundsException on some inputs only. Each non-null entry is cast
     * from Object to double, which unboxes, so it must be a Double; an Integer or String entry
     * throws ClassCastException. A null entry counts as a missing value and follows a fixed
     * branch, usually ending in 0.0. A NaN entry fails both "<=" and ">" tests, so the first split
     * that tests it returns NaN.
     */
    public static double predict6(Object[] features) {
        // A missing features[8] returns 0.0 at the end without reading any other entry.
        if (features[8] != null) {
            // A NaN features[8] fails this test and goes to the else branch, where the first check
            // returns NaN.
            if ((double) features[8] <= 43.76) {
                // A null or low features[2] (<= 2.0) skips this block and reaches the final 1.0.
                if (features[2] != null && !((double) features[2] <= 2.0)) {
                    if ((double) features[2] > 2.0) {
                        if (features[10] != null) {
                            if (!((double) features[10] <= 71.69)) {
                                // This second test is false only when the value is NaN, since "!(x
                                // <= t)" already held. So the NaN return below is the NaN case,
                                // and a real value above the threshold returns 0.0. The same
                                // pairing recurs throughout the method.
                                if ((double) features[10] > 71.69) {
                                    return 0.0;
                                }
                                return Double.NaN;
                            }
                            // Only reached with features[10] non-null and <= 71.69. A features[2]
                            // in (2.0, 3.25] falls through to the 2.0 below.
                            if (features[2] != null && !((double) features[2] <= 3.25)) {
                                if ((double) features[2] > 3.25) {
                                    return 0.0;
                                }
                                return Double.NaN;
                            }
                        }
                        // This is the only place that yields 2.0. It needs features[8] <= 43.76
                        // and features[2] > 2.0, and then either features[10] missing, or
                        // features[10] <= 71.69 with features[2] <= 3.25. Example: features[8]=40,
                        // features[2]=3.0, features[10]=50 gives 2.0, and so does
                        // features[10]=null.
                        return 2.0;
                    }
                    return Double.NaN;
                }
            } else {
                // Reached when features[8] > 43.76 or is NaN. Only NaN gets past this check to
                // return here.
                if (!((double) features[8] > 43.76)) {
                    return Double.NaN;
                }
                // A missing features[6] is grouped with the low side and gives 0.0. Example:
                // features[8]=50, features[6]=1.0 gives 0.0. A NaN features[6] goes on to the next
                // check and returns NaN.
                if (features[6] == null || (double) features[6] <= 1.15) {
                    return 0.0;
                }
                if (!((double) features[6] > 1.15)) {
                    return Double.NaN;
                }
                // With features[6] > 1.15, a missing features[4] gives 0.0 before it is split at
                // 1.1.
                if (features[4] == null) {
                    return 0.0;
                }
                if ((double) features[4] <= 1.1) {
                    if (features[2] == null) {
                        return 0.0;
                    }
                    if ((double) features[2] <= 2.85) {
                        if (features[4] != null) {
                            if (!((double) features[4] <= 0.5)) {
                                if ((double) features[4] > 0.5) {
                                    return 0.0;
                                }
                                return Double.NaN;
                            }
                            // Only reached with features[4] <= 0.5. A features[9] above 1.05
                            // leaves every enclosing block and ends at the final 1.0. Example:
                            // features[8]=50, features[6]=2, features[4]=0.3, features[2]=2.0,
                            // features[9]=2 gives 1.0.
                            if (features[9] == null || (double) features[9] <= 1.05) {
                                return 0.0;
                            }
                            if (!((double) features[9] > 1.05)) {
                                return Double.NaN;
                            }
                        }
                    } else {
                        if (!((double) features[2] > 2.85)) {
                            return Double.NaN;
                        }
                        // A missing features[7] skips this block and ends at the final 1.0, not
                        // 0.0.
                        if (features[7] != null) {
                            if ((double) features[7] <= 49.56) {
                                if (features[0] == null) {
                                    return 0.0;
                                }
                                // Here features[0] > 1.0 leaves the block and yields the final
                                // 1.0. A NaN features[0] returns NaN through the else-if.
                                if ((double) features[0] <= 1.0) {
                                    if (features[10] == null || (double) features[10] <= 58.24) {
                                        return 0.0;
                                    }
                                    if (!((double) features[10] > 58.24)) {
                                        return Double.NaN;
                                    }
                                } else if (!((double) features[0] > 1.0)) {
                                    return Double.NaN;
                                }
                            } else {
                                if (!((double) features[7] > 49.56)) {
                                    return Double.NaN;
                                }
                                // On this side, features[7] > 49.56 and features[11] must exceed
                                // 33.39 to avoid 0.0.
                                if (features[11] == null || (double) features[11] <= 33.39) {
                                    return 0.0;
                                }
                                if (!((double) features[11] > 33.39)) {
                                    return Double.NaN;
                                }
                                if (features[9] == null) {
                                    return 0.0;
                                }
                                if ((double) features[9] <= 4.36) {
                                    // A missing features[3], or one <= 2.33333, skips the block
                                    // and ends at 1.0.
                                    if (features[3] != null && !((double) features[3] <= 2.33333)) {
                                        if (!((double) features[3] > 2.33333)) {
                                            return Double.NaN;
                                        }
                                        // Once features[3] > 2.33333, features[10] must exceed
                                        // 100.05 and features[3] must exceed 3.53333 before the
                                        // final split. Otherwise the result is 0.0.
                                        if (features[10] == null || (double) features[10] <= 100.05) {
                                            return 0.0;
                                        }
                                        if (!((double) features[10] > 100.05)) {
                                            return Double.NaN;
                                        }
                                        if (features[3] == null || (double) features[3] <= 3.53333) {
                                            return 0.0;
                                        }
                                        if (!((double) features[3] > 3.53333)) {
                                            return Double.NaN;
                                        }
                                        if (features[10] != null) {
                                            // A features[10] above 261.21 gives 0.0. Below it,
                                            // features[2] > 3.0 is the only way to reach 1.0.
                                            if (!((double) features[10] <= 261.21)) {
                                                if ((double) features[10] > 261.21) {
                                                    return 0.0;
                                                }
                                                return Double.NaN;
                                            }
                                            if (features[2] == null || (double) features[2] <= 3.0) {
                                                return 0.0;
                                            }
                                            if (!((double) features[2] > 3.0)) {
                                                return Double.NaN;
                                            }
                                        }
                                    }
                                } else {
                                    if (!((double) features[9] > 4.36)) {
                                        return Double.NaN;
                                    }
                                    // With features[9] > 4.36, a missing features[11] or one <=
                                    // 38.75 skips to the final 1.0.
                                    if (features[11] != null && !((double) features[11] <= 38.75)) {
                                        if (!((double) features[11] > 38.75)) {
                                            return Double.NaN;
                                        }
                                        // This re-splits features[8] inside the > 43.76 side.
                                        // Values up to 55.9289 give 0.0.
                                        if (features[8] == null || (double) features[8] <= 55.9289) {
                                            return 0.0;
                                        }
                                        if (!((double) features[8] > 55.9289)) {
                                            return Double.NaN;
                                        }
                                        if (features[11] == null) {
                                            return 0.0;
                                        }
                                        // A features[11] above 110.69 falls through to 1.0. NaN
                                        // was already caught by the > 38.75 check above, so the
                                        // else-if NaN return is not reached by a NaN features[11].
                                        if ((double) features[11] <= 110.69) {
                                            if (features[6] != null && !((double) features[6] <= 1.9)) {
                                                if (!((double) features[6] > 1.9)) {
                                                    return Double.NaN;
                                                }
                                                // A missing features[4] here ends at the final 1.0.
                                                if (features[4] != null) {
                                                    if ((double) features[4] <= 0.7) {
                                                        if (features[6] == null || (double) features[6] <= 3.25) {
                                                            return 0.0;
                                                        }
                                                        if (!((double) features[6] > 3.25)) {
                                                            return Double.NaN;
                                                        }
                                                    } else {
                                                        if (!((double) features[4] > 0.7)) {
                                                            return Double.NaN;
                                                        }
                                                        if (features[7] == null) {
                                                            return 0.0;
                                                        }
                                                        // A features[7] above 77.21 gives 0.0, and a missing
                                                        // one gives 0.0 too. Only features[7] <= 77.21 with
                                                        // features[9] > 5.69 continues.
                                                        if (!((double) features[7] <= 77.21)) {
                                                            if ((double) features[7] > 77.21) {
                                                                return 0.0;
                                                            }
                                                            return Double.NaN;
                                                        }
                                                        if (features[9] == null || (double) features[9] <= 5.69) {
                                                            return 0.0;
                                                        }
                                                        if (!((double) features[9] > 5.69)) {
                                                            return Double.NaN;
                                                        }
                                                        if (features[6] != null && !((double) features[6] <= 5.05)) {
                                                            if ((double) features[6] > 5.05) {
                                                                return 0.0;
                                                            }
                                                            return Double.NaN;
                                                        }
                                                    }
                                                }
                                            }
                                        } else if (!((double) features[11] > 110.69)) {
                                            return Double.NaN;
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // The features[4] > 1.1 side. From here the first split is features[9] at
                    // 28.65, and a missing features[9] gives 0.0.
                    if (!((double) features[4] > 1.1)) {
                        return Double.NaN;
                    }
                    if (features[9] == null) {
                        return 0.0;
                    }
                    if ((double) features[9] <= 28.65) {
                        // Example: features[8]=50, features[6]=2, features[4]=1.5, features[9]=10,
                        // features[7]=90 gives 0.0. Only features[7] > 100.56 continues.
                        if (features[7] == null || (double) features[7] <= 100.56) {
                            return 0.0;
                        }
                        if (!((double) features[7] > 100.56)) {
                            return Double.NaN;
                        }
                        // A features[9] in (1.1 side, 4.89] range, that is <= 4.89 or missing,
                        // skips the block and ends at 1.0.
                        if (features[9] != null && !((double) features[9] <= 4.89)) {
                            if (!((double) features[9] > 4.89)) {
                                return Double.NaN;
                            }
                            if (features[0] == null) {
                                return 0.0;
                            }
                            // A features[0] above 1.0 gives 0.0. Only features[0] <= 1.0
                            // continues.
                            if (!((double) features[0] <= 1.0)) {
                                if ((double) features[0] > 1.0) {
                                    return 0.0;
                                }
                                return Double.NaN;
                            }
                            if (features[4] != null) {
                                if (!((double) features[4] <= 1.8)) {
                                    if ((double) features[4] > 1.8) {
                                        return 0.0;
                                    }
                                    return Double.NaN;
                                }
                                // A missing features[11], or one <= 34.3275, leaves the block and
                                // yields 1.0.
                                if (features[11] != null && !((double) features[11] <= 34.3275)) {
                                    if (!((double) features[11] > 34.3275)) {
                                        return Double.NaN;
                                    }
                                    if (features[6] == null || (double) features[6] <= 3.45) {
                                        return 0.0;
                                    }
                                    if (!((double) features[6] > 3.45)) {
                                        return Double.NaN;
                                    }
                                    if (features[5] != null && !((double) features[5] <= 9.4)) {
                                        if ((double) features[5] > 9.4) {
                                            return 0.0;
                                        }
                                        return Double.NaN;
                                    }
                                }
                            }
                        }
                    } else {
                        if (!((double) features[9] > 28.65)) {
                            return Double.NaN;
                        }
                        // The features[9] > 28.65 side. A missing features[7] gives 0.0.
                        if (features[7] == null) {
                            return 0.0;
                        }
                        if ((double) features[7] <= 114.61) {
                            if (features[0] == null) {
                                return 0.0;
                            }
                            // The split at 6.0 on features[0] separates small values from the
                            // range above 6.0. Above 6.0, values up to 33.0 give 0.0.
                            if ((double) features[0] <= 6.0) {
                                if (features[4] == null) {
                                    return 0.0;
                                }
                                // Inside features[0] <= 6.0, any features[4] above 2.0 gives 0.0.
                                if (!((double) features[4] <= 2.0)) {
                                    if ((double) features[4] > 2.0) {
                                        return 0.0;
                                    }
                                    return Double.NaN;
                                }
                                if (features[2] == null) {
                                    return 0.0;
                                }
                                if ((double) features[2] <= 5.45) {
                                    if (features[0] == null) {
                                        return 0.0;
                                    }
                                    // Within features[2] <= 5.45, features[0] is split again at
                                    // 1.0. Values in (1.0, 6.0] go to the else branch, where
                                    // features[0] <= 4.0 gives 0.0.
                                    if ((double) features[0] <= 1.0) {
                                        if (features[6] == null) {
                                            return 0.0;
                                        }
                                        if (!((double) features[6] <= 8.0)) {
                                            if ((double) features[6] > 8.0) {
                                                return 0.0;
                                            }
                                            return Double.NaN;
                                        }
                                        // A missing features[11] counts as low and gives 0.0, the
                                        // same as features[11] <= 71.2875.
                                        if (features[11] == null || (double) features[11] <= 71.2875) {
                                            return 0.0;
                                        }
                                        if (!((double) features[11] > 71.2875)) {
                                            return Double.NaN;
                                        }
                                        if (features[3] == null) {
                                            return 0.0;
                                        }
                                        if ((double) features[3] <= 3.2) {
                                            if (features[4] == null || (double) features[4] <= 1.9) {
                                                return 0.0;
                                            }
                                            if (!((double) features[4] > 1.9)) {
                                                return Double.NaN;
                                            }
                                            if (features[8] != null && !((double) features[8] <= 45.8933)) {
                                                if ((double) features[8] > 45.8933) {
                                                    return 0.0;
                                                }
                                                return Double.NaN;
                                            }
                                        } else {
                                            if (!((double) features[3] > 3.2)) {
                                                return Double.NaN;
                                            }
                                            // A features[3] in (3.2, 3.6] falls through to the
                                            // final 1.0.
                                            if (features[3] != null && !((double) features[3] <= 3.6)) {
                                                if (!((double) features[3] > 3.6)) {
                                                    return Double.NaN;
                                                }
                                                if (features[11] == null) {
                                                    return 0.0;
                                                }
                                                if ((double) features[11] <= 109.24) {
                                                    if (features[6] != null && !((double) features[6] <= 4.75)) {
                                                        if ((double) features[6] > 4.75) {
                                                            return 0.0;
                                                        }
                                                        return Double.NaN;
                                                    }
                                                } else if (!((double) features[11] > 109.24)) {
                                                    return Double.NaN;
                                                }
                                            }
                                        }
                                    } else {
                                        if (!((double) features[0] > 1.0)) {
                                            return Double.NaN;
                                        }
                                        if (features[11] == null) {
                                            return 0.0;
                                        }
                                        // A features[11] above 185.45 falls through to 1.0.
                                        if ((double) features[11] <= 185.45) {
                                            if (features[0] == null || (double) features[0] <= 4.0) {
                                                return 0.0;
                                            }
                                            if (!((double) features[0] > 4.0)) {
                                                return Double.NaN;
                                            }
                                            if (features[7] == null || (double) features[7] <= 49.71) {
                                                return 0.0;
                                            }
                                            if (!((double) features[7] > 49.71)) {
                                                return Double.NaN;
                                            }
                                            // A missing features[2], or one <= 3.2, ends at 1.0
                                            // once features[0] > 4.0 and features[7] > 49.71.
                                            if (features[2] != null && !((double) features[2] <= 3.2)) {
                                                if (!((double) features[2] > 3.2)) {
                                                    return Double.NaN;
                                                }
                                                if (features[8] == null) {
                                                    return 0.0;
                                                }
                                                if (!((double) features[8] <= 68.7556)) {
                                                    if ((double) features[8] > 68.7556) {
                                                        return 0.0;
                                                    }
                                                    return Double.NaN;
                                                }
                                                if (features[6] != null) {
                                                    if (!((double) features[6] <= 4.6)) {
                                                        if ((double) features[6] > 4.6) {
                                                            return 0.0;
                                                        }
                                                        return Double.NaN;
                                                    }
                                                    if (features[2] != null && !((double) features[2] <= 5.1)) {
                                                        if ((double) features[2] > 5.1) {
                                                            return 0.0;
                                                        }
                                                        return Double.NaN;
                                                    }
                                                }
                                            }
                                        } else if (!((double) features[11] > 185.45)) {
                                            return Double.NaN;
                                        }
                                    }
                                } else {
                                    if (!((double) features[2] > 5.45)) {
                                        return Double.NaN;
                                    }
                                    // A missing features[0] here ends at 1.0, unlike most missing
                                    // checks, which give 0.0.
                                    if (features[0] != null) {
                                        if ((double) features[0] <= 4.0) {
                                            if (features[4] != null && !((double) features[4] <= 1.9)) {
                                                if (!((double) features[4] > 1.9)) {
                                                    return Double.NaN;
                                                }
                                                if (features[3] == null || (double) features[3] <= 5.86667) {
                                                    return 0.0;
                                                }
                                                if (!((double) features[3] > 5.86667)) {
                                                    return Double.NaN;
                                                }
                                            }
                                        } else if (!((double) features[0] > 4.0)) {
                                            return Double.NaN;
                                        }
                                    }
                                }
                            } else {
                                if (!((double) features[0] > 6.0)) {
                                    return Double.NaN;
                                }
                                // Example: features[0]=20 gives 0.0. Only features[0] > 33.0
                                // continues, and later features[0] > 115.0 gives 0.0 as well.
                                if (features[0] == null || (double) features[0] <= 33.0) {
                                    return 0.0;
                                }
                                if (!((double) features[0] > 33.0)) {
                                    return Double.NaN;
                                }
                                if (features[5] == null) {
                                    return 0.0;
                                }
                                // Splits on features[5] at 6.2. Above it, features[10] must exceed
                                // 202.04 and features[2] must exceed 5.0 to reach 1.0.
                                if ((double) features[5] <= 6.2) {
                                    if (features[0] == null) {
                                        return 0.0;
                                    }
                                    if (!((double) features[0] <= 115.0)) {
                                        if ((double) features[0] > 115.0) {
                                            return 0.0;
                                        }
                                        return Double.NaN;
                                    }
                                    if (features[2] != null) {
                                        // A missing features[2] skips this block and ends at 1.0.
                                        if ((double) features[2] <= 2.9) {
                                            if (features[2] == null) {
                                                return 0.0;
                                            }
                                            if ((double) features[2] <= 2.4) {
                                                if (features[7] != null && !((double) features[7] <= 35.89)) {
                                                    if ((double) features[7] > 35.89) {
                                                        return 0.0;
                                                    }
                                                    return Double.NaN;
                                                }
                                            } else if (!((double) features[2] > 2.4)) {
                                                return Double.NaN;
                                            }
                                        } else {
                                            if (!((double) features[2] > 2.9)) {
                                                return Double.NaN;
                                            }
                                            // Within features[2] > 2.9, values up to 4.8 give 0.0.
                                            // Values in (4.8, 5.6] end at 1.0.
                                            if (features[2] == null || (double) features[2] <= 4.8) {
                                                return 0.0;
                                            }
                                            if (!((double) features[2] > 4.8)) {
                                                return Double.NaN;
                                            }
                                            if (features[2] != null && !((double) features[2] <= 5.6)) {
                                                if (!((double) features[2] > 5.6)) {
                                                    return Double.NaN;
                                                }
                                                if (features[3] == null || (double) features[3] <= 6.4) {
                                                    return 0.0;
                                                }
                                                if (!((double) features[3] > 6.4)) {
                                                    return Double.NaN;
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    if (!((double) features[5] > 6.2)) {
                                        return Double.NaN;
                                    }
                                    if (features[10] == null || (double) features[10] <= 202.04) {
                                        return 0.0;
                                    }
                                    if (!((double) features[10] > 202.04)) {
                                        return Double.NaN;
                                    }
                                    if (features[2] == null || (double) features[2] <= 5.0) {
                                        return 0.0;
                                    }
                                    if (!((double) features[2] > 5.0)) {
                                        return Double.NaN;
                                    }
                                }
                            }
                        } else {
                            // The features[7] > 114.61 side. A missing features[10], one above
                            // 42.49, or features[3] above 5.53333 all give 0.0.
                            if (!((double) features[7] > 114.61)) {
                                return Double.NaN;
                            }
                            if (features[10] == null) {
                                return 0.0;
                            }
                            if (!((double) features[10] <= 42.49)) {
                                if ((double) features[10] > 42.49) {
                                    return 0.0;
                                }
                                return Double.NaN;
                            }
                            if (features[3] == null) {
                                return 0.0;
                            }
                            if (!((double) features[3] <= 5.53333)) {
                                if ((double) features[3] > 5.53333) {
                                    return 0.0;
                                }
                                return Double.NaN;
                            }
                            // Reaching 1.0 here takes features[9] > 35.76 and features[0] > 1.0.
                            // Missing values in either give 0.0.
                            if (features[9] == null || (double) features[9] <= 35.76) {
                                return 0.0;
                            }
                            if (!((double) features[9] > 35.76)) {
                                return Double.NaN;
                            }
                            if (features[0] == null || (double) features[0] <= 1.0) {
                                return 0.0;
                            }
                            if (!((double) features[0] > 1.0)) {
                                return Double.NaN;
                            }
                        }
                    }
                }
            }
            // Every path with features[8] present that returns nothing earlier ends here. This
            // includes a missing or low features[2] at the first split and every block that is
            // exited without a return.
            return 1.0;
        }
        // Only a missing features[8] reaches this.
        return 0.0;
    }
}
