package unnamed;

/**
 * Decision tree over an array of numeric feature values.
 */
public class DecisionTreeClassifier {

    /**
     * Classifies an instance using the decision tree.
     * @param features Array of feature values (as {@link Double}) indexed by attribute index.
     * @return 1.0 or 0.0 for the predicted class, or NaN where a value matches neither side of a split
     */
    public static double classify(Object[] features) {
        // Slot 10 is read on every call, so the array needs at least eleven elements or this
        // throws ArrayIndexOutOfBoundsException, and a null array throws NullPointerException.
        // Other slots are read only along the path taken, so a short array can pass on some inputs
        // and fail on others; twelve elements covers every path. Each value read is cast to
        // Double, so an Integer or Float in a visited slot throws ClassCastException instead of
        // being converted.
        Object f10_1 = features[10];
        // A null in slot 10 skips the whole tree and returns 0.0 at the end. Otherwise any path
        // that does not return early falls out of the nested blocks to the final 1.0. An explicit
        // "return 0.0" is a class-0 leaf, and leaving a block without returning is a class-1 leaf.
        if (f10_1 != null) {
            // Ties go to the "<=" side, so exactly 0.44 takes this branch. NaN fails both "<=" and
            // ">", so it drops into the else branch and returns NaN there. Every else branch in
            // the tree starts with the same "not greater than" check so that NaN gives NaN rather
            // than being forced onto either side.
            if ((Double) f10_1 <= 0.44) {
                Object f11_2 = features[11];
                // A null in slot 11 skips this whole subtree and the call returns 1.0.
                if (f11_2 != null) {
                    if ((Double) f11_2 <= 0.1275) {
                        Object f5_3 = features[5];
                        if (f5_3 == null) {
                            return 0.0;
                        }
                        if ((Double) f5_3 <= 0.1) {
                            Object f7_4 = features[7];
                            if (f7_4 != null) {
                                if ((Double) f7_4 <= 89.3) {
                                    Object f6_5 = features[6];
                                    if (f6_5 != null) {
                                        if ((Double) f6_5 <= 0.05) {
                                            Object f7_6 = features[7];
                                            // Only a non-null value above 52.16 enters this block.
                                            // A null or a value at or below 52.16 falls through to
                                            // 1.0. Inside, slot 7 is read again from the array,
                                            // not from the local, and the "not greater" test
                                            // returns NaN for a NaN value.
                                            if (f7_6 != null && !((Double) f7_6 <= 52.16)) {
                                                if (!((Double) features[7] > 52.16)) {
                                                    return Double.NaN;
                                                }
                                                Object f0_7 = features[0];
                                                if (f0_7 == null) {
                                                    return 0.0;
                                                }
                                                if ((Double) f0_7 <= 33.0) {
                                                    Object f2_8 = features[2];
                                                    // On this path slot 0 is at most 33. A null slot 2
                                                    // or one at or below 3.4 is class 0; for example,
                                                    // slot 0 = 20 and slot 2 = 3.0 gives 0.0.
                                                    if (f2_8 == null || (Double) f2_8 <= 3.4) {
                                                        return 0.0;
                                                    }
                                                    if (!((Double) features[2] > 3.4)) {
                                                        return Double.NaN;
                                                    }
                                                    Object f8_9 = features[8];
                                                    // Slot 8 at or below 65.1289, or null, skips the
                                                    // rest and gives 1.0. Only larger values go on to
                                                    // the slot 2 and slot 7 tests.
                                                    if (f8_9 != null && !((Double) f8_9 <= 65.1289)) {
                                                        if (!((Double) features[8] > 65.1289)) {
                                                            return Double.NaN;
                                                        }
                                                        Object f2_10 = features[2];
                                                        if (f2_10 != null && !((Double) f2_10 <= 3.8)) {
                                                            if (!((Double) features[2] > 3.8)) {
                                                                return Double.NaN;
                                                            }
                                                            Object f7_11 = features[7];
                                                            // Slot 2 is already above 3.8 here. A null slot 7 or
                                                            // one at or below 71.86 is class 0.
                                                            if (f7_11 == null || (Double) f7_11 <= 71.86) {
                                                                return 0.0;
                                                            }
                                                            if (!((Double) features[7] > 71.86)) {
                                                                return Double.NaN;
                                                            }
                                                            Object f8_12 = features[8];
                                                            // Above 83.9733 gives 0.0. At or below it, or null,
                                                            // falls through to 1.0.
                                                            if (f8_12 != null && !((Double) f8_12 <= 83.9733)) {
                                                                if ((Double) features[8] > 83.9733) {
                                                                    return 0.0;
                                                                }
                                                                return Double.NaN;
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    // This is the slot 0 > 33 side. A NaN slot 0 stops
                                                    // here with NaN.
                                                    if (!((Double) features[0] > 33.0)) {
                                                        return Double.NaN;
                                                    }
                                                    Object f4_13 = features[4];
                                                    // Slot 4 above 7.0 gives 0.0. At or below 7.0, or
                                                    // null, gives 1.0.
                                                    if (f4_13 != null && !((Double) f4_13 <= 7.0)) {
                                                        if ((Double) features[4] > 7.0) {
                                                            return 0.0;
                                                        }
                                                        return Double.NaN;
                                                    }
                                                }
                                            }
                                        } else {
                                            if (!((Double) features[6] > 0.05)) {
                                                return Double.NaN;
                                            }
                                            Object f7_14 = features[7];
                                            // Slot 6 is above 0.05 here. A null slot 7 or one at
                                            // or below 73.1275 is class 0, and anything larger
                                            // falls through to 1.0.
                                            if (f7_14 == null || (Double) f7_14 <= 73.1275) {
                                                return 0.0;
                                            }
                                            if (!((Double) features[7] > 73.1275)) {
                                                return Double.NaN;
                                            }
                                        }
                                    }
                                } else {
                                    if (!((Double) features[7] > 89.3)) {
                                        return Double.NaN;
                                    }
                                    Object f9_15 = features[9];
                                    // Slot 7 is above 89.3 here. Slot 9 must exceed 158.76 to
                                    // reach 1.0; a null or smaller value gives 0.0.
                                    if (f9_15 == null || (Double) f9_15 <= 158.76) {
                                        return 0.0;
                                    }
                                    if (!((Double) features[9] > 158.76)) {
                                        return Double.NaN;
                                    }
                                }
                            }
                        } else {
                            if (!((Double) features[5] > 0.1)) {
                                return Double.NaN;
                            }
                            Object f2_16 = features[2];
                            // Slot 5 is above 0.1 here. Slot 2 must exceed 4.4 to reach 1.0.
                            if (f2_16 == null || (Double) f2_16 <= 4.4) {
                                return 0.0;
                            }
                            if (!((Double) features[2] > 4.4)) {
                                return Double.NaN;
                            }
                        }
                    } else {
                        if (!((Double) features[11] > 0.1275)) {
                            return Double.NaN;
                        }
                        Object f2_17 = features[2];
                        // In this subtree slot 11 is above 0.1275. A null slot 2 is class 0 rather
                        // than skipping the subtree.
                        if (f2_17 == null) {
                            return 0.0;
                        }
                        if ((Double) f2_17 <= 3.5) {
                            Object f11_18 = features[11];
                            // Slot 11 is read again. Here it must exceed 18.9275, not just 0.1275,
                            // to continue.
                            if (f11_18 == null || (Double) f11_18 <= 18.9275) {
                                return 0.0;
                            }
                            if (!((Double) features[11] > 18.9275)) {
                                return Double.NaN;
                            }
                            Object f4_19 = features[4];
                            if (f4_19 == null) {
                                return 0.0;
                            }
                            if ((Double) f4_19 <= 1.9) {
                                Object f3_20 = features[3];
                                if (f3_20 == null) {
                                    return 0.0;
                                }
                                // A slot 3 value above 2.66667 has no leaf of its own and falls
                                // through to 1.0, as do values at or below it when slot 6 is null.
                                if ((Double) f3_20 <= 2.66667) {
                                    Object f6_21 = features[6];
                                    if (f6_21 != null) {
                                        if ((Double) f6_21 <= 1.1) {
                                            Object f0_22 = features[0];
                                            // Slot 0 above 1.0 gives 1.0, and at or below 1.0 or
                                            // null gives 0.0. For example, slot 0 = 2 gives 1.0.
                                            if (f0_22 == null || (Double) f0_22 <= 1.0) {
                                                return 0.0;
                                            }
                                            if (!((Double) features[0] > 1.0)) {
                                                return Double.NaN;
                                            }
                                        } else {
                                            if (!((Double) features[6] > 1.1)) {
                                                return Double.NaN;
                                            }
                                            Object f9_23 = features[9];
                                            // Both slot 9 > 16.65 and slot 2 > 2.45 are needed for
                                            // 1.0. Failing or missing either gives 0.0.
                                            if (f9_23 == null || (Double) f9_23 <= 16.65) {
                                                return 0.0;
                                            }
                                            if (!((Double) features[9] > 16.65)) {
                                                return Double.NaN;
                                            }
                                            Object f2_24 = features[2];
                                            if (f2_24 == null || (Double) f2_24 <= 2.45) {
                                                return 0.0;
                                            }
                                            if (!((Double) features[2] > 2.45)) {
                                                return Double.NaN;
                                            }
                                        }
                                    }
                                } else if (!((Double) features[3] > 2.66667)) {
                                    return Double.NaN;
                                }
                            } else {
                                if (!((Double) features[4] > 1.9)) {
                                    return Double.NaN;
                                }
                                Object f5_25 = features[5];
                                // Slot 4 is above 1.9 here. Slot 5 > 0.1 and slot 11 > 73.15 are
                                // both required before the final slot 4 test.
                                if (f5_25 == null || (Double) f5_25 <= 0.1) {
                                    return 0.0;
                                }
                                if (!((Double) features[5] > 0.1)) {
                                    return Double.NaN;
                                }
                                Object f11_26 = features[11];
                                if (f11_26 == null || (Double) f11_26 <= 73.15) {
                                    return 0.0;
                                }
                                if (!((Double) features[11] > 73.15)) {
                                    return Double.NaN;
                                }
                                Object f4_27 = features[4];
                                // Slot 4 is read again and is already above 1.9. A value in (1.9,
                                // 6.1] gives 1.0, and one above 6.1 gives 0.0.
                                if (f4_27 != null && !((Double) f4_27 <= 6.1)) {
                                    if ((Double) features[4] > 6.1) {
                                        return 0.0;
                                    }
                                    return Double.NaN;
                                }
                            }
                        } else {
                            if (!((Double) features[2] > 3.5)) {
                                return Double.NaN;
                            }
                            Object f4_28 = features[4];
                            // Slot 2 is above 3.5 here. A null slot 4 is class 0.
                            if (f4_28 == null) {
                                return 0.0;
                            }
                            if ((Double) f4_28 <= 4.4) {
                                Object f5_29 = features[5];
                                if (f5_29 != null) {
                                    if ((Double) f5_29 <= 0.1) {
                                        Object f7_30 = features[7];
                                        if (f7_30 != null) {
                                            // The ">" side is handled first and returns. Only slot
                                            // 7 values at or below 117.8 reach the tests below.
                                            if (!((Double) f7_30 <= 117.8)) {
                                                if ((Double) features[7] > 117.8) {
                                                    return 0.0;
                                                }
                                                return Double.NaN;
                                            }
                                            Object f2_31 = features[2];
                                            // A null slot 2 or one at or below 4.0 gives 0.0. Slot
                                            // 2 is above 3.5 on this path, so only (3.5, 4.0]
                                            // lands here.
                                            if (f2_31 == null || (Double) f2_31 <= 4.0) {
                                                return 0.0;
                                            }
                                            if (!((Double) features[2] > 4.0)) {
                                                return Double.NaN;
                                            }
                                            Object f7_32 = features[7];
                                            if (f7_32 != null) {
                                                if ((Double) f7_32 <= 78.71) {
                                                    Object f7_33 = features[7];
                                                    // Slot 7 is already at most 78.71. For example, 70
                                                    // falls through to 1.0 and 60 gives 0.0.
                                                    if (f7_33 == null || (Double) f7_33 <= 62.35) {
                                                        return 0.0;
                                                    }
                                                    if (!((Double) features[7] > 62.35)) {
                                                        return Double.NaN;
                                                    }
                                                } else {
                                                    if (!((Double) features[7] > 78.71)) {
                                                        return Double.NaN;
                                                    }
                                                    Object f4_34 = features[4];
                                                    if (f4_34 == null || (Double) f4_34 <= 2.3) {
                                                        return 0.0;
                                                    }
                                                    if (!((Double) features[4] > 2.3)) {
                                                        return Double.NaN;
                                                    }
                                                    Object f4_35 = features[4];
                                                    if (f4_35 != null && !((Double) f4_35 <= 3.6)) {
                                                        if ((Double) features[4] > 3.6) {
                                                            return 0.0;
                                                        }
                                                        return Double.NaN;
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        if (!((Double) features[5] > 0.1)) {
                                            return Double.NaN;
                                        }
                                        Object f7_36 = features[7];
                                        if (f7_36 != null) {
                                            if ((Double) f7_36 <= 64.06) {
                                                Object f6_37 = features[6];
                                                // Slot 7 is at most 64.06. Slot 6 must exceed 1.15
                                                // to reach 1.0.
                                                if (f6_37 == null || (Double) f6_37 <= 1.15) {
                                                    return 0.0;
                                                }
                                                if (!((Double) features[6] > 1.15)) {
                                                    return Double.NaN;
                                                }
                                            } else {
                                                if (!((Double) features[7] > 64.06)) {
                                                    return Double.NaN;
                                                }
                                                Object f6_38 = features[6];
                                                if (f6_38 == null) {
                                                    return 0.0;
                                                }
                                                // Slot 6 above 3.6 is class 0. Only values at or
                                                // below 3.6 continue to the slot 0 test.
                                                if (!((Double) f6_38 <= 3.6)) {
                                                    if ((Double) features[6] > 3.6) {
                                                        return 0.0;
                                                    }
                                                    return Double.NaN;
                                                }
                                                Object f0_39 = features[0];
                                                // A null slot 0 skips the rest of this branch and
                                                // gives 1.0.
                                                if (f0_39 != null) {
                                                    if ((Double) f0_39 <= 1.0) {
                                                        Object f8_40 = features[8];
                                                        // Slot 8 must exceed 55.4667 to reach 1.0.
                                                        if (f8_40 == null || (Double) f8_40 <= 55.4667) {
                                                            return 0.0;
                                                        }
                                                        if (!((Double) features[8] > 55.4667)) {
                                                            return Double.NaN;
                                                        }
                                                    } else {
                                                        if (!((Double) features[0] > 1.0)) {
                                                            return Double.NaN;
                                                        }
                                                        Object f11_41 = features[11];
                                                        // Slot 0 is above 1.0 here. Slot 11 must exceed
                                                        // 5.81, and then slot 7 at or below 120.86 gives 1.0
                                                        // while above it gives 0.0.
                                                        if (f11_41 == null || (Double) f11_41 <= 5.81) {
                                                            return 0.0;
                                                        }
                                                        if (!((Double) features[11] > 5.81)) {
                                                            return Double.NaN;
                                                        }
                                                        Object f7_42 = features[7];
                                                        if (f7_42 != null && !((Double) f7_42 <= 120.86)) {
                                                            if ((Double) features[7] > 120.86) {
                                                                return 0.0;
                                                            }
                                                            return Double.NaN;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                if (!((Double) features[4] > 4.4)) {
                                    return Double.NaN;
                                }
                                Object f2_43 = features[2];
                                if (f2_43 != null) {
                                    if ((Double) f2_43 <= 3.8) {
                                        Object f8_44 = features[8];
                                        // Slot 2 is at most 3.8 here. Slot 8 above 78.2933 gives
                                        // 0.0, and otherwise the result is 1.0.
                                        if (f8_44 != null && !((Double) f8_44 <= 78.2933)) {
                                            if ((Double) features[8] > 78.2933) {
                                                return 0.0;
                                            }
                                            return Double.NaN;
                                        }
                                    } else {
                                        if (!((Double) features[2] > 3.8)) {
                                            return Double.NaN;
                                        }
                                        Object f2_45 = features[2];
                                        if (f2_45 == null) {
                                            return 0.0;
                                        }
                                        if ((Double) f2_45 <= 5.7) {
                                            Object f6_46 = features[6];
                                            // Slot 2 is in (3.8, 5.7] here. Slot 6 must exceed
                                            // 5.65 before the slot 8 test.
                                            if (f6_46 == null || (Double) f6_46 <= 5.65) {
                                                return 0.0;
                                            }
                                            if (!((Double) features[6] > 5.65)) {
                                                return Double.NaN;
                                            }
                                            Object f8_47 = features[8];
                                            if (f8_47 != null && !((Double) f8_47 <= 101.662)) {
                                                if ((Double) features[8] > 101.662) {
                                                    return 0.0;
                                                }
                                                return Double.NaN;
                                            }
                                        } else {
                                            if (!((Double) features[2] > 5.7)) {
                                                return Double.NaN;
                                            }
                                            Object f2_48 = features[2];
                                            if (f2_48 == null) {
                                                return 0.0;
                                            }
                                            // Slot 2 is already above 5.7. Above 16.55 is class 0,
                                            // so only (5.7, 16.55] continues.
                                            if (!((Double) f2_48 <= 16.55)) {
                                                if ((Double) features[2] > 16.55) {
                                                    return 0.0;
                                                }
                                                return Double.NaN;
                                            }
                                            Object f0_49 = features[0];
                                            if (f0_49 != null) {
                                                if ((Double) f0_49 <= 1.0) {
                                                    Object f5_50 = features[5];
                                                    if (f5_50 != null) {
                                                        // Slot 5 above 0.2 is class 0. A null slot 5 skips
                                                        // to 1.0.
                                                        if (!((Double) f5_50 <= 0.2)) {
                                                            if ((Double) features[5] > 0.2) {
                                                                return 0.0;
                                                            }
                                                            return Double.NaN;
                                                        }
                                                        Object f9_51 = features[9];
                                                        if (f9_51 == null) {
                                                            return 0.0;
                                                        }
                                                        // A slot 9 value above 164.21, or a slot 6 value
                                                        // above 5.3, has no leaf and falls through to 1.0.
                                                        if ((Double) f9_51 <= 164.21) {
                                                            Object f6_52 = features[6];
                                                            if (f6_52 == null) {
                                                                return 0.0;
                                                            }
                                                            if ((Double) f6_52 <= 5.3) {
                                                                Object f2_53 = features[2];
                                                                // With slot 2 in (8.05, 11.65] the result is 1.0,
                                                                // and outside that range it is 0.0. For example,
                                                                // 10.0 gives 1.0 and 12.0 gives 0.0.
                                                                if (f2_53 == null || (Double) f2_53 <= 8.05) {
                                                                    return 0.0;
                                                                }
                                                                if (!((Double) features[2] > 8.05)) {
                                                                    return Double.NaN;
                                                                }
                                                                Object f2_54 = features[2];
                                                                if (f2_54 != null && !((Double) f2_54 <= 11.65)) {
                                                                    if ((Double) features[2] > 11.65) {
                                                                        return 0.0;
                                                                    }
                                                                    return Double.NaN;
                                                                }
                                                            } else if (!((Double) features[6] > 5.3)) {
                                                                return Double.NaN;
                                                            }
                                                        } else if (!((Double) features[9] > 164.21)) {
                                                            return Double.NaN;
                                                        }
                                                    }
                                                } else {
                                                    if (!((Double) features[0] > 1.0)) {
                                                        return Double.NaN;
                                                    }
                                                    Object f0_55 = features[0];
                                                    // Slot 0 is above 1.0 here, so (1.0, 33.0] or null
                                                    // gives 0.0.
                                                    if (f0_55 == null || (Double) f0_55 <= 33.0) {
                                                        return 0.0;
                                                    }
                                                    if (!((Double) features[0] > 33.0)) {
                                                        return Double.NaN;
                                                    }
                                                    Object f2_56 = features[2];
                                                    // Slot 0 is above 33 here. Slot 2 above 6.95 gives
                                                    // 0.0, and otherwise the result is 1.0.
                                                    if (f2_56 != null && !((Double) f2_56 <= 6.95)) {
                                                        if ((Double) features[2] > 6.95) {
                                                            return 0.0;
                                                        }
                                                        return Double.NaN;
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
            } else {
                // This is the slot 10 > 0.44 side. NaN returns NaN here.
                if (!((Double) features[10] > 0.44)) {
                    return Double.NaN;
                }
                Object f0_57 = features[0];
                // A null slot 0 skips this subtree and gives 1.0.
                if (f0_57 != null) {
                    if ((Double) f0_57 <= 6.0) {
                        Object f0_58 = features[0];
                        if (f0_58 == null) {
                            return 0.0;
                        }
                        // Slot 0 is split twice: at or below 4.0, in (4.0, 6.0], and above 6.0,
                        // each with its own tests.
                        if ((Double) f0_58 <= 4.0) {
                            Object f3_59 = features[3];
                            // A null slot 3, or one at or below 1.73333, skips the tests and gives
                            // 1.0.
                            if (f3_59 != null && !((Double) f3_59 <= 1.73333)) {
                                if (!((Double) features[3] > 1.73333)) {
                                    return Double.NaN;
                                }
                                Object f7_60 = features[7];
                                if (f7_60 == null || (Double) f7_60 <= 70.9275) {
                                    return 0.0;
                                }
                                if (!((Double) features[7] > 70.9275)) {
                                    return Double.NaN;
                                }
                                Object f4_61 = features[4];
                                // Slot 4 at or below 7.5, or null, gives 1.0. Above it, slot 2 in
                                // (5.8, 6.7] gives 1.0, and other values give 0.0.
                                if (f4_61 != null && !((Double) f4_61 <= 7.5)) {
                                    if (!((Double) features[4] > 7.5)) {
                                        return Double.NaN;
                                    }
                                    Object f2_62 = features[2];
                                    if (f2_62 == null || (Double) f2_62 <= 5.8) {
                                        return 0.0;
                                    }
                                    if (!((Double) features[2] > 5.8)) {
                                        return Double.NaN;
                                    }
                                    Object f2_63 = features[2];
                                    if (f2_63 != null && !((Double) f2_63 <= 6.7)) {
                                        if ((Double) features[2] > 6.7) {
                                            return 0.0;
                                        }
                                        return Double.NaN;
                                    }
                                }
                            }
                        } else {
                            if (!((Double) features[0] > 4.0)) {
                                return Double.NaN;
                            }
                            Object f9_64 = features[9];
                            // Slot 0 is in (4.0, 6.0]. Slot 9 must exceed 2.24, then slot 2 above
                            // 5.6 gives 0.0.
                            if (f9_64 == null || (Double) f9_64 <= 2.24) {
                                return 0.0;
                            }
                            if (!((Double) features[9] > 2.24)) {
                                return Double.NaN;
                            }
                            Object f2_65 = features[2];
                            if (f2_65 != null && !((Double) f2_65 <= 5.6)) {
                                if ((Double) features[2] > 5.6) {
                                    return 0.0;
                                }
                                return Double.NaN;
                            }
                        }
                    } else {
                        if (!((Double) features[0] > 6.0)) {
                            return Double.NaN;
                        }
                        Object f2_66 = features[2];
                        if (f2_66 != null) {
                            // Slot 0 is above 6 here. For example, slot 2 = 2.0 gives 0.0, 1.0
                            // gives 1.0, 0.5 gives 0.0, and null gives 1.0.
                            if (!((Double) f2_66 <= 1.05)) {
                                if ((Double) features[2] > 1.05) {
                                    return 0.0;
                                }
                                return Double.NaN;
                            }
                            Object f2_67 = features[2];
                            if (f2_67 == null || (Double) f2_67 <= 0.8) {
                                return 0.0;
                            }
                            if (!((Double) features[2] > 0.8)) {
                                return Double.NaN;
                            }
                        }
                    }
                }
            }
            // Every path with a non-null slot 10 that did not return early ends here as class 1.
            return 1.0;
        }
        // This is reached only when slot 10 is null.
        return 0.0;
    }

    /**
     * Evaluates one subtree of the decision model over the feature vector. A missing feature
     * falls through to the default leaf; NaN marks a split that no value can take.
     */
    public static double classifyPrimary(Object[] os) {
        // Only indices 0, 2, 5, 6, 7, 10 and 11 are read. Each must be null or a Double: the casts
        // throw ClassCastException for an Integer or other boxed type. os[6] is always read, and
        // os[11] sits on most paths, so a non-null os[6] needs an array of at least twelve
        // elements.
        if (os[6] != null) {
            // The comparisons unbox the Double, so a null reaching them throws
            // NullPointerException. Every read is therefore preceded by a null test on that
            // element.
            if ((Double) os[6] <= 6.5) {
                // On this path a null os[11] yields 1.0. Elsewhere, elements guarded with "!=
                // null" skip their test and fall through to 0.0, so the leaf a missing value
                // reaches depends on where it is tested.
                if (os[11] == null) {
                    return 1.0;
                }
                if ((Double) os[11] <= 144.26) {
                    if (os[11] == null) {
                        return 1.0;
                    }
                    if ((Double) os[11] <= 123.49) {
                        if (os[0] == null) {
                            return 1.0;
                        }
                        if ((Double) os[0] <= 96.0) {
                            if (os[0] == null) {
                                return 1.0;
                            }
                            if ((Double) os[0] <= 6.0) {
                                if (os[2] == null) {
                                    return 1.0;
                                }
                                if ((Double) os[2] <= 0.35) {
                                    if (os[2] == null) {
                                        return 1.0;
                                    }
                                    if ((Double) os[2] <= 0.15) {
                                        if (os[0] == null) {
                                            return 1.0;
                                        }
                                        if ((Double) os[0] <= 4.0) {
                                            if (os[0] == null) {
                                                return 1.0;
                                            }
                                            if ((Double) os[0] <= 1.0) {
                                                if (os[10] != null) {
                                                    if ((Double) os[10] <= 12.29) {
                                                        // The form "x != null && !(x <= t)" admits values
                                                        // above t and also NaN. Null or values at or below t
                                                        // skip the block and fall through to 0.0. The inner
                                                        // test then separates the values above t, which take
                                                        // the leaf, from NaN, which returns NaN. The same
                                                        // shape recurs throughout the method.
                                                        if (os[5] != null && !((Double) os[5] <= 0.7)) {
                                                            // os[5] reaches this point not at or below 0.7 and
                                                            // not above it only when it is NaN.
                                                            if (!((Double) os[5] > 0.7)) {
                                                                return Double.NaN;
                                                            }
                                                            if (os[5] != null) {
                                                                if ((Double) os[5] <= 1.0) {
                                                                    // Here null counts as the low side. Null or os[11]
                                                                    // at most 21.55 gives 1.0, and only values above it
                                                                    // go on to the os[6] test.
                                                                    if (os[11] == null || (Double) os[11] <= 21.55) {
                                                                        return 1.0;
                                                                    }
                                                                    if (!((Double) os[11] > 21.55)) {
                                                                        return Double.NaN;
                                                                    }
                                                                    // With os[5]=0.9 and os[11]=30: os[6]=4.0 gives 1.0,
                                                                    // while os[6]=3.0 or null falls through to 0.0.
                                                                    if (os[6] != null && !((Double) os[6] <= 3.8)) {
                                                                        if ((Double) os[6] > 3.8) {
                                                                            return 1.0;
                                                                        }
                                                                        return Double.NaN;
                                                                    }
                                                                } else if (!((Double) os[5] > 1.0)) {
                                                                    return Double.NaN;
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        // Each else branch repeats the split as !(x > t).
                                                        // The <= test has already failed, so this is true
                                                        // only for NaN, which fails both comparisons. The
                                                        // result is NaN. Keep the check before any further
                                                        // reads: without it a NaN os[10] would go on into
                                                        // the above-12.29 branch and be treated as a large
                                                        // value.
                                                        if (!((Double) os[10] > 12.29)) {
                                                            return Double.NaN;
                                                        }
                                                        if (os[11] == null) {
                                                            return 1.0;
                                                        }
                                                        if ((Double) os[11] <= 85.4275) {
                                                            // os[11] at most 62.8475 gives 1.0. For example,
                                                            // 60.0 gives 1.0 and 65.0 goes on to the 68.64
                                                            // split.
                                                            if (os[11] == null || (Double) os[11] <= 62.8475) {
                                                                return 1.0;
                                                            }
                                                            if (!((Double) os[11] > 62.8475)) {
                                                                return Double.NaN;
                                                            }
                                                            if (os[11] != null) {
                                                                if ((Double) os[11] <= 68.64) {
                                                                    // Within (62.8475, 68.64], os[2] above 0.0 gives
                                                                    // 1.0. Null, zero or negative os[2] falls through to
                                                                    // 0.0.
                                                                    if (os[2] != null && !((Double) os[2] <= 0.0)) {
                                                                        if ((Double) os[2] > 0.0) {
                                                                            return 1.0;
                                                                        }
                                                                        return Double.NaN;
                                                                    }
                                                                } else {
                                                                    if (!((Double) os[11] > 68.64)) {
                                                                        return Double.NaN;
                                                                    }
                                                                    if (os[11] == null) {
                                                                        return 1.0;
                                                                    }
                                                                    if ((Double) os[11] <= 71.06) {
                                                                        if (os[6] != null && !((Double) os[6] <= 3.8)) {
                                                                            if ((Double) os[6] > 3.8) {
                                                                                return 1.0;
                                                                            }
                                                                            return Double.NaN;
                                                                        }
                                                                    } else {
                                                                        if (!((Double) os[11] > 71.06)) {
                                                                            return Double.NaN;
                                                                        }
                                                                        // os[11] in (71.06, 72.1475] fails this test and
                                                                        // falls straight through to 0.0.
                                                                        if (os[11] != null && !((Double) os[11] <= 72.1475)) {
                                                                            if (!((Double) os[11] > 72.1475)) {
                                                                                return Double.NaN;
                                                                            }
                                                                            if (os[11] == null) {
                                                                                return 1.0;
                                                                            }
                                                                            if ((Double) os[11] <= 84.6275) {
                                                                                if (os[11] != null) {
                                                                                    // os[11] in (81.09, 84.6275] gives 1.0 without
                                                                                    // reading any other element.
                                                                                    if (!((Double) os[11] <= 81.09)) {
                                                                                        if ((Double) os[11] > 81.09) {
                                                                                            return 1.0;
                                                                                        }
                                                                                        return Double.NaN;
                                                                                    }
                                                                                    if (os[11] == null) {
                                                                                        return 1.0;
                                                                                    }
                                                                                    if ((Double) os[11] <= 80.14) {
                                                                                        if (os[6] != null) {
                                                                                            if (!((Double) os[6] <= 4.85)) {
                                                                                                if ((Double) os[6] > 4.85) {
                                                                                                    return 1.0;
                                                                                                }
                                                                                                return Double.NaN;
                                                                                            }
                                                                                            // os[10] null or at most 89.29 skips this block and
                                                                                            // ends at 0.0. Above it, os[5] decides, with null
                                                                                            // os[5] counting as low and giving 1.0.
                                                                                            if (os[10] != null && !((Double) os[10] <= 89.29)) {
                                                                                                if (!((Double) os[10] > 89.29)) {
                                                                                                    return Double.NaN;
                                                                                                }
                                                                                                if (os[5] == null || (Double) os[5] <= 5.7) {
                                                                                                    return 1.0;
                                                                                                }
                                                                                                if (!((Double) os[5] > 5.7)) {
                                                                                                    return Double.NaN;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    } else if (!((Double) os[11] > 80.14)) {
                                                                                        return Double.NaN;
                                                                                    }
                                                                                }
                                                                            } else if (!((Double) os[11] > 84.6275)) {
                                                                                return Double.NaN;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        } else {
                                                            if (!((Double) os[11] > 85.4275)) {
                                                                return Double.NaN;
                                                            }
                                                            // With os[11] above 85.4275, os[5] null or at most
                                                            // 2.3 gives 1.0. Larger os[5] defers to os[10]: for
                                                            // example 40.0 gives 1.0, and 30.0 or null gives
                                                            // 0.0.
                                                            if (os[5] == null || (Double) os[5] <= 2.3) {
                                                                return 1.0;
                                                            }
                                                            if (!((Double) os[5] > 2.3)) {
                                                                return Double.NaN;
                                                            }
                                                            if (os[10] != null && !((Double) os[10] <= 34.24)) {
                                                                if ((Double) os[10] > 34.24) {
                                                                    return 1.0;
                                                                }
                                                                return Double.NaN;
                                                            }
                                                        }
                                                    }
                                                }
                                            } else if (!((Double) os[0] > 1.0)) {
                                                return Double.NaN;
                                            }
                                        } else {
                                            if (!((Double) os[0] > 4.0)) {
                                                return Double.NaN;
                                            }
                                            // Unlike os[5] just below, a null os[10] here skips
                                            // every remaining test and gives 0.0.
                                            if (os[10] != null) {
                                                if (!((Double) os[10] <= 61.89)) {
                                                    if ((Double) os[10] > 61.89) {
                                                        return 1.0;
                                                    }
                                                    return Double.NaN;
                                                }
                                                // For os[0] in (4.0, 6.0] with os[10] at most 61.89,
                                                // os[5] null or at most 1.0 gives 1.0.
                                                if (os[5] == null || (Double) os[5] <= 1.0) {
                                                    return 1.0;
                                                }
                                                if (!((Double) os[5] > 1.0)) {
                                                    return Double.NaN;
                                                }
                                                if (os[2] != null) {
                                                    if ((Double) os[2] <= 0.0) {
                                                        if (os[5] != null) {
                                                            if ((Double) os[5] <= 3.0) {
                                                                if (os[10] != null) {
                                                                    if ((Double) os[10] <= 40.56) {
                                                                        // os[10] in (16.41, 35.76] gives 1.0. os[10] in
                                                                        // (35.76, 40.56], or at most 16.41, falls through to
                                                                        // 0.0.
                                                                        if (os[10] != null && !((Double) os[10] <= 16.41)) {
                                                                            if (!((Double) os[10] > 16.41)) {
                                                                                return Double.NaN;
                                                                            }
                                                                            if (os[10] == null || (Double) os[10] <= 35.76) {
                                                                                return 1.0;
                                                                            }
                                                                            if (!((Double) os[10] > 35.76)) {
                                                                                return Double.NaN;
                                                                            }
                                                                        }
                                                                    } else {
                                                                        if (!((Double) os[10] > 40.56)) {
                                                                            return Double.NaN;
                                                                        }
                                                                        // Null os[11] counts as low here and gives 1.0
                                                                        // together with values at most 57.0275.
                                                                        if (os[11] == null || (Double) os[11] <= 57.0275) {
                                                                            return 1.0;
                                                                        }
                                                                        if (!((Double) os[11] > 57.0275)) {
                                                                            return Double.NaN;
                                                                        }
                                                                    }
                                                                }
                                                            } else if (!((Double) os[5] > 3.0)) {
                                                                return Double.NaN;
                                                            }
                                                        }
                                                    } else {
                                                        if (!((Double) os[2] > 0.0)) {
                                                            return Double.NaN;
                                                        }
                                                        if (os[5] != null && !((Double) os[5] <= 2.3)) {
                                                            if ((Double) os[5] > 2.3) {
                                                                return 1.0;
                                                            }
                                                            return Double.NaN;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        // Both tests on os[2] fail only for NaN. After this, os[2]
                                        // is known to be above 0.15.
                                        if (!((Double) os[2] > 0.15)) {
                                            return Double.NaN;
                                        }
                                        if (os[2] == null) {
                                            return 1.0;
                                        }
                                        if ((Double) os[2] <= 0.25) {
                                            if (os[2] != null) {
                                                if (!((Double) os[2] <= 0.2)) {
                                                    if ((Double) os[2] > 0.2) {
                                                        return 1.0;
                                                    }
                                                    return Double.NaN;
                                                }
                                                // For os[2] in (0.15, 0.2], os[5] null or at most
                                                // 1.4 gives 1.0. Otherwise os[11] above 86.39 gives
                                                // 1.0 and anything else gives 0.0.
                                                if (os[5] == null || (Double) os[5] <= 1.4) {
                                                    return 1.0;
                                                }
                                                if (!((Double) os[5] > 1.4)) {
                                                    return Double.NaN;
                                                }
                                                if (os[11] != null && !((Double) os[11] <= 86.39)) {
                                                    if ((Double) os[11] > 86.39) {
                                                        return 1.0;
                                                    }
                                                    return Double.NaN;
                                                }
                                            }
                                        } else if (!((Double) os[2] > 0.25)) {
                                            return Double.NaN;
                                        }
                                    }
                                } else {
                                    if (!((Double) os[2] > 0.35)) {
                                        return Double.NaN;
                                    }
                                    // For os[2] above 0.35, a null os[5] ends the walk with 1.0
                                    // before os[11] or os[0] are read.
                                    if (os[5] == null) {
                                        return 1.0;
                                    }
                                    if ((Double) os[5] <= 6.6) {
                                        if (os[11] == null) {
                                            return 1.0;
                                        }
                                        // os[11] above 85.3475 gives 1.0 here regardless of os[0],
                                        // os[7] and os[10].
                                        if (!((Double) os[11] <= 85.3475)) {
                                            if ((Double) os[11] > 85.3475) {
                                                return 1.0;
                                            }
                                            return Double.NaN;
                                        }
                                        if (os[0] == null) {
                                            return 1.0;
                                        }
                                        if ((Double) os[0] <= 1.0) {
                                            if (os[10] == null) {
                                                return 1.0;
                                            }
                                            if ((Double) os[10] <= 46.4) {
                                                if (os[10] != null) {
                                                    if (!((Double) os[10] <= 10.89)) {
                                                        if ((Double) os[10] > 10.89) {
                                                            return 1.0;
                                                        }
                                                        return Double.NaN;
                                                    }
                                                    if (os[11] == null || (Double) os[11] <= 43.0) {
                                                        return 1.0;
                                                    }
                                                    if (!((Double) os[11] > 43.0)) {
                                                        return Double.NaN;
                                                    }
                                                }
                                            } else {
                                                if (!((Double) os[10] > 46.4)) {
                                                    return Double.NaN;
                                                }
                                                // os[7] is read only in this branch and in the os[6]
                                                // (3.9, 5.4] branch further down. Null os[7] counts
                                                // as low and gives 1.0.
                                                if (os[7] == null || (Double) os[7] <= 73.5875) {
                                                    return 1.0;
                                                }
                                                if (!((Double) os[7] > 73.5875)) {
                                                    return Double.NaN;
                                                }
                                                if (os[10] != null && !((Double) os[10] <= 81.04)) {
                                                    if ((Double) os[10] > 81.04) {
                                                        return 1.0;
                                                    }
                                                    return Double.NaN;
                                                }
                                            }
                                        } else {
                                            if (!((Double) os[0] > 1.0)) {
                                                return Double.NaN;
                                            }
                                            // os[0] in (1.0, 4.0] fails this test and falls
                                            // through to 0.0. Only os[0] above 4.0 continues.
                                            if (os[0] != null && !((Double) os[0] <= 4.0)) {
                                                if (!((Double) os[0] > 4.0)) {
                                                    return Double.NaN;
                                                }
                                                if (os[6] == null) {
                                                    return 1.0;
                                                }
                                                if ((Double) os[6] <= 4.8) {
                                                    // os[2] at most 0.95, or null, ends at 0.0. Above
                                                    // it, os[11] and then os[10] or os[2] and os[6]
                                                    // decide.
                                                    if (os[2] != null && !((Double) os[2] <= 0.95)) {
                                                        if (!((Double) os[2] > 0.95)) {
                                                            return Double.NaN;
                                                        }
                                                        if (os[11] == null) {
                                                            return 1.0;
                                                        }
                                                        if ((Double) os[11] <= 67.9275) {
                                                            if (os[10] == null || (Double) os[10] <= 87.81) {
                                                                return 1.0;
                                                            }
                                                            if (!((Double) os[10] > 87.81)) {
                                                                return Double.NaN;
                                                            }
                                                        } else {
                                                            if (!((Double) os[11] > 67.9275)) {
                                                                return Double.NaN;
                                                            }
                                                            if (os[2] != null) {
                                                                if (!((Double) os[2] <= 3.95)) {
                                                                    if ((Double) os[2] > 3.95) {
                                                                        return 1.0;
                                                                    }
                                                                    return Double.NaN;
                                                                }
                                                                if (os[6] != null && !((Double) os[6] <= 4.15)) {
                                                                    if ((Double) os[6] > 4.15) {
                                                                        return 1.0;
                                                                    }
                                                                    return Double.NaN;
                                                                }
                                                            }
                                                        }
                                                    }
                                                } else if (!((Double) os[6] > 4.8)) {
                                                    return Double.NaN;
                                                }
                                            }
                                        }
                                    } else {
                                        if (!((Double) os[5] > 6.6)) {
                                            return Double.NaN;
                                        }
                                        if (os[2] != null && !((Double) os[2] <= 1.0)) {
                                            if (!((Double) os[2] > 1.0)) {
                                                return Double.NaN;
                                            }
                                            // With os[5] above 6.6 and os[2] above 1.0, a null
                                            // os[0] or one at most 4.0 gives 1.0.
                                            if (os[0] == null || (Double) os[0] <= 4.0) {
                                                return 1.0;
                                            }
                                            if (!((Double) os[0] > 4.0)) {
                                                return Double.NaN;
                                            }
                                            if (os[6] != null && !((Double) os[6] <= 5.65)) {
                                                if ((Double) os[6] > 5.65) {
                                                    return 1.0;
                                                }
                                                return Double.NaN;
                                            }
                                        }
                                    }
                                }
                            } else if (!((Double) os[0] > 6.0)) {
                                return Double.NaN;
                            }
                        } else {
                            // This branch takes os[0] above 96.0. For example, os[0]=100 with
                            // os[2] null gives 1.0.
                            if (!((Double) os[0] > 96.0)) {
                                return Double.NaN;
                            }
                            if (os[2] == null) {
                                return 1.0;
                            }
                            if ((Double) os[2] <= 0.1) {
                                if (os[10] == null) {
                                    return 1.0;
                                }
                                if ((Double) os[10] <= 139.29) {
                                    // Null or non-positive os[2] gives 1.0. For example,
                                    // os[2]=0.08 passes 0.05 and gives 1.0, while os[2]=0.05 falls
                                    // through to 0.0 because the split is inclusive.
                                    if (os[2] == null || (Double) os[2] <= 0.0) {
                                        return 1.0;
                                    }
                                    if (!((Double) os[2] > 0.0)) {
                                        return Double.NaN;
                                    }
                                    if (os[2] != null && !((Double) os[2] <= 0.05)) {
                                        if ((Double) os[2] > 0.05) {
                                            return 1.0;
                                        }
                                        return Double.NaN;
                                    }
                                } else {
                                    if (!((Double) os[10] > 139.29)) {
                                        return Double.NaN;
                                    }
                                    // os[5] null or at most 5.6 falls through to 0.0. So does
                                    // os[11] at most 100.1. Past both, os[5] at most 7.9 gives
                                    // 1.0.
                                    if (os[5] != null && !((Double) os[5] <= 5.6)) {
                                        if (!((Double) os[5] > 5.6)) {
                                            return Double.NaN;
                                        }
                                        if (os[11] != null && !((Double) os[11] <= 100.1)) {
                                            if (!((Double) os[11] > 100.1)) {
                                                return Double.NaN;
                                            }
                                            if (os[5] == null || (Double) os[5] <= 7.9) {
                                                return 1.0;
                                            }
                                            if (!((Double) os[5] > 7.9)) {
                                                return Double.NaN;
                                            }
                                        }
                                    }
                                }
                            } else {
                                if (!((Double) os[2] > 0.1)) {
                                    return Double.NaN;
                                }
                                if (os[6] == null) {
                                    return 1.0;
                                }
                                if ((Double) os[6] <= 2.0) {
                                    if (os[0] == null) {
                                        return 1.0;
                                    }
                                    if ((Double) os[0] <= 115.0) {
                                        // os[0] in (96.0, 115.0] with os[11] above 12.6 gives 1.0.
                                        // os[0] above 115.0 falls through to 0.0.
                                        if (os[11] != null && !((Double) os[11] <= 12.6)) {
                                            if ((Double) os[11] > 12.6) {
                                                return 1.0;
                                            }
                                            return Double.NaN;
                                        }
                                    } else if (!((Double) os[0] > 115.0)) {
                                        return Double.NaN;
                                    }
                                } else {
                                    if (!((Double) os[6] > 2.0)) {
                                        return Double.NaN;
                                    }
                                    if (os[6] != null) {
                                        if ((Double) os[6] <= 3.9) {
                                            // A null os[5] here skips the rest and gives 0.0. So
                                            // does os[5] above 3.4.
                                            if (os[5] != null) {
                                                if ((Double) os[5] <= 3.4) {
                                                    if (os[10] != null && !((Double) os[10] <= 47.41)) {
                                                        if ((Double) os[10] > 47.41) {
                                                            return 1.0;
                                                        }
                                                        return Double.NaN;
                                                    }
                                                } else if (!((Double) os[5] > 3.4)) {
                                                    return Double.NaN;
                                                }
                                            }
                                        } else {
                                            if (!((Double) os[6] > 3.9)) {
                                                return Double.NaN;
                                            }
                                            if (os[6] == null) {
                                                return 1.0;
                                            }
                                            if ((Double) os[6] <= 5.4) {
                                                if (os[10] == null) {
                                                    return 1.0;
                                                }
                                                // For os[6] in (3.9, 5.4], os[10] above 129.45 gives
                                                // 1.0 before os[5] and os[7] are read.
                                                if (!((Double) os[10] <= 129.45)) {
                                                    if ((Double) os[10] > 129.45) {
                                                        return 1.0;
                                                    }
                                                    return Double.NaN;
                                                }
                                                if (os[5] == null || (Double) os[5] <= 2.2) {
                                                    return 1.0;
                                                }
                                                if (!((Double) os[5] > 2.2)) {
                                                    return Double.NaN;
                                                }
                                                if (os[7] == null) {
                                                    return 1.0;
                                                }
                                                if ((Double) os[7] <= 32.6275) {
                                                    // os[7] in (1.14, 32.6275] gives 1.0. os[7] at most
                                                    // 1.14 gives 0.0.
                                                    if (os[7] != null && !((Double) os[7] <= 1.14)) {
                                                        if ((Double) os[7] > 1.14) {
                                                            return 1.0;
                                                        }
                                                        return Double.NaN;
                                                    }
                                                } else {
                                                    if (!((Double) os[7] > 32.6275)) {
                                                        return Double.NaN;
                                                    }
                                                    // os[2] and os[5] must both be above their
                                                    // thresholds, 2.4 and 3.9, for 1.0. A null or low
                                                    // value in either gives 0.0.
                                                    if (os[2] != null && !((Double) os[2] <= 2.4)) {
                                                        if (!((Double) os[2] > 2.4)) {
                                                            return Double.NaN;
                                                        }
                                                        if (os[5] != null && !((Double) os[5] <= 3.9)) {
                                                            if ((Double) os[5] > 3.9) {
                                                                return 1.0;
                                                            }
                                                            return Double.NaN;
                                                        }
                                                    }
                                                }
                                            } else if (!((Double) os[6] > 5.4)) {
                                                return Double.NaN;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Covers os[11] in (123.49, 144.26] and excludes NaN. A null os[10] then
                        // skips to 0.0.
                        if (!((Double) os[11] > 123.49)) {
                            return Double.NaN;
                        }
                        // For example, os[10]=60.0 gives 1.0. os[10]=40.0 gives 1.0 with
                        // os[0]=50.0, and 0.0 with os[0]=20.0 or a null os[0].
                        if (os[10] != null) {
                            if (!((Double) os[10] <= 54.44)) {
                                if ((Double) os[10] > 54.44) {
                                    return 1.0;
                                }
                                return Double.NaN;
                            }
                            if (os[0] != null && !((Double) os[0] <= 33.0)) {
                                if ((Double) os[0] > 33.0) {
                                    return 1.0;
                                }
                                return Double.NaN;
                            }
                        }
                    }
                } else {
                    if (!((Double) os[11] > 144.26)) {
                        return Double.NaN;
                    }
                    // os[11] in (144.26, 161.49] gives 0.0. Above that, os[10] null or at most
                    // 277.2 gives 1.0. For example, os[11]=170.0 with os[10]=300.0 falls through
                    // to 0.0.
                    if (os[11] != null && !((Double) os[11] <= 161.49)) {
                        if (!((Double) os[11] > 161.49)) {
                            return Double.NaN;
                        }
                        if (os[10] == null || (Double) os[10] <= 277.2) {
                            return 1.0;
                        }
                        if (!((Double) os[10] > 277.2)) {
                            return Double.NaN;
                        }
                    }
                }
                // Every path under os[6] <= 6.5 that does not return on the way ends at this
                // shared 0.0 leaf. That includes every guarded test whose value is null or sits on
                // the low side. Any statement added after one of the nested blocks changes the
                // result for all of those paths. For example, os[6]=5.0 and os[11]=150.0 fail the
                // test at 574 and land here with 0.0.
                return 0.0;
            }
            // Reached only when os[6] <= 6.5 was false. Only a NaN os[6] also fails this test, so
            // 591 returns NaN for NaN alone.
            if ((Double) os[6] > 6.5) {
                // Values above 6.5 are handed off whole, and the result here is whatever that call
                // returns. A value of exactly 6.5 stays in the subtree above, because the split
                // uses <=.
                return classifyPrimaryAlt(os);
            }
            return Double.NaN;
        }
        // A null os[6] yields 1.0 without reading any other element. In that case an array of
        // seven elements is enough.
        return 1.0;
    }

  /**
   * Walks one decision tree over the feature array. A missing feature takes the
   * tree's default branch; a NaN feature at a split yields NaN.
   *
   * Holds one hard-coded decision tree. Every leaf in this tree is 0.0 or 1.0. Only the top split on
   * f[2] can pass the array on to classifySecondary.
   */
  public static double predict(Object[] f) {
    // Each element must be null or a Double. Casting an Object to double is a cast to Double and
    // then an unboxing, so an Integer or String element throws ClassCastException. The array
    // itself must be non-null, and f[2] is always read. Deeper paths read indices up to f[11], so
    // a short array throws ArrayIndexOutOfBoundsException only when the path taken reaches a
    // missing index. f is only read, never written.
    Object v;
    // A null f[2] returns 1.0 at once, so classifySecondary is never reached for it.
    if ((v = f[2]) == null) return 1.0;
    // Every split sends a value equal to its threshold to the left branch, so an f[2] of exactly
    // 6.65 stays in this tree. Any comparison with NaN is false. A NaN therefore fails both the <=
    // test and the matching > test and falls through to the NaN return at the end of that block.
    if ((double) v <= 6.65) {
      // The leaf returned for a null feature is chosen per node and differs between nodes. The
      // result for a missing feature therefore depends on where the path first reads it.
      if ((v = f[7]) == null) return 0.0;
      if ((double) v <= 41.14) {
        // A feature can be split again further down, and the two thresholds then bound an
        // interval. For example, f[7] = 40.0 passes 41.14, fails 39.3475, and returns 0.0 on the
        // f[7] > 39.3475 side.
        if ((v = f[7]) == null) return 0.0;
        if ((double) v <= 39.3475) {
          if ((v = f[4]) == null) return 0.0;
          if ((double) v <= 0.2) {
            if ((v = f[0]) == null) return 1.0;
            if ((double) v <= 6.0) {
              if ((v = f[5]) == null) return 0.0;
              if ((double) v <= 4.8) {
                if ((v = f[10]) == null) return 0.0;
                if ((double) v <= 88.64) {
                  if ((v = f[3]) == null) return 1.0;
                  if ((double) v <= 2.66667) {
                    if ((v = f[4]) == null) return 1.0;
                    // This splits f[4] again inside f[4] <= 0.2. Values up to 0.0, including -0.0,
                    // go left. Values in (0.0, 0.2] go to the f[4] > 0.0 branch, which splits once
                    // more at 0.1. For example, 0.15 fails here, fails 0.1, and then continues on
                    // f[11].
                    if ((double) v <= 0.0) {
                      if ((v = f[6]) == null) return 0.0;
                      if ((double) v <= 2.1) {
                        if ((v = f[5]) == null) return 1.0;
                        if ((double) v <= 2.5) {
                          if ((v = f[5]) == null) return 0.0;
                          if ((double) v <= 1.6) return 0.0;
                          // The right-hand test reads f[5] again rather than v. Since f is not
                          // written, it sees the same value, and the test is false only for NaN.
                          // Every "feature > threshold" test in this method follows that pattern.
                          if ((double) f[5] > 1.6) {
                            if ((v = f[3]) == null) return 1.0;
                            if ((double) v <= 1.86667) {
                              if ((v = f[2]) == null) return 1.0;
                              if ((double) v <= 2.0) return 1.0;
                              if ((double) f[2] > 2.0) return 0.0;
                              // This is reached only when f[2] was NaN at the split above. Each
                              // trailing NaN return in this method likewise follows a split whose
                              // feature was NaN.
                              return Double.NaN;
                            }
                            if ((double) f[3] > 1.86667) return 0.0;
                            return Double.NaN;
                          }
                          return Double.NaN;
                        }
                        if ((double) f[5] > 2.5) return 0.0;
                        return Double.NaN;
                      }
                      if ((double) f[6] > 2.1) {
                        if ((v = f[5]) == null) return 1.0;
                        if ((double) v <= 1.8) {
                          if ((v = f[0]) == null) return 1.0;
                          if ((double) v <= 1.0) return 1.0;
                          if ((double) f[0] > 1.0) {
                            if ((v = f[3]) == null) return 0.0;
                            if ((double) v <= 1.13333) return 0.0;
                            if ((double) f[3] > 1.13333) return 1.0;
                            return Double.NaN;
                          }
                          return Double.NaN;
                        }
                        if ((double) f[5] > 1.8) {
                          if ((v = f[10]) == null) return 0.0;
                          if ((double) v <= 65.01) {
                            if ((v = f[11]) == null) return 1.0;
                            if ((double) v <= 43.46) {
                              if ((v = f[7]) == null) return 1.0;
                              if ((double) v <= 34.1275) return 1.0;
                              if ((double) f[7] > 34.1275) return 0.0;
                              return Double.NaN;
                            }
                            if ((double) f[11] > 43.46) {
                              if ((v = f[0]) == null) return 0.0;
                              if ((double) v <= 1.0) {
                                if ((v = f[11]) == null) return 0.0;
                                if ((double) v <= 45.3275) return 0.0;
                                if ((double) f[11] > 45.3275) {
                                  if ((v = f[11]) == null) return 1.0;
                                  if ((double) v <= 78.61) {
                                    if ((v = f[7]) == null) return 0.0;
                                    if ((double) v <= 23.69) {
                                      if ((v = f[3]) == null) return 1.0;
                                      if ((double) v <= 1.13333) {
                                        if ((v = f[6]) == null) return 0.0;
                                        if ((double) v <= 3.1) return 0.0;
                                        if ((double) f[6] > 3.1) return 1.0;
                                        return Double.NaN;
                                      }
                                      if ((double) f[3] > 1.13333) return 0.0;
                                      return Double.NaN;
                                    }
                                    if ((double) f[7] > 23.69) {
                                      if ((v = f[2]) == null) return 1.0;
                                      if ((double) v <= 1.6) return 1.0;
                                      if ((double) f[2] > 1.6) {
                                        if ((v = f[7]) == null) return 0.0;
                                        if ((double) v <= 35.8275) return 0.0;
                                        if ((double) f[7] > 35.8275) return 1.0;
                                        return Double.NaN;
                                      }
                                      return Double.NaN;
                                    }
                                    return Double.NaN;
                                  }
                                  if ((double) f[11] > 78.61) return 0.0;
                                  return Double.NaN;
                                }
                                return Double.NaN;
                              }
                              if ((double) f[0] > 1.0) {
                                if ((v = f[6]) == null) return 1.0;
                                if ((double) v <= 3.8) {
                                  if ((v = f[6]) == null) return 0.0;
                                  if ((double) v <= 3.35) return 0.0;
                                  if ((double) f[6] > 3.35) return 1.0;
                                  return Double.NaN;
                                }
                                if ((double) f[6] > 3.8) return 0.0;
                                return Double.NaN;
                              }
                              return Double.NaN;
                            }
                            return Double.NaN;
                          }
                          if ((double) f[10] > 65.01) {
                            if ((v = f[2]) == null) return 1.0;
                            if ((double) v <= 1.0) {
                              if ((v = f[11]) == null) return 1.0;
                              if ((double) v <= 79.26) return 1.0;
                              if ((double) f[11] > 79.26) return 0.0;
                              return Double.NaN;
                            }
                            if ((double) f[2] > 1.0) return 1.0;
                            return Double.NaN;
                          }
                          return Double.NaN;
                        }
                        return Double.NaN;
                      }
                      return Double.NaN;
                    }
                    if ((double) f[4] > 0.0) {
                      if ((v = f[4]) == null) return 0.0;
                      if ((double) v <= 0.1) return 0.0;
                      if ((double) f[4] > 0.1) {
                        if ((v = f[11]) == null) return 1.0;
                        if ((double) v <= 72.95) {
                          if ((v = f[2]) == null) return 1.0;
                          if ((double) v <= 2.2) {
                            if ((v = f[0]) == null) return 0.0;
                            if ((double) v <= 4.0) {
                              if ((v = f[0]) == null) return 1.0;
                              if ((double) v <= 1.0) {
                                if ((v = f[6]) == null) return 1.0;
                                if ((double) v <= 2.0) return 1.0;
                                if ((double) f[6] > 2.0) {
                                  if ((v = f[6]) == null) return 0.0;
                                  if ((double) v <= 4.8) return 0.0;
                                  if ((double) f[6] > 4.8) return 1.0;
                                  return Double.NaN;
                                }
                                return Double.NaN;
                              }
                              if ((double) f[0] > 1.0) return 0.0;
                              return Double.NaN;
                            }
                            if ((double) f[0] > 4.0) {
                              if ((v = f[6]) == null) return 0.0;
                              if ((double) v <= 1.25) return 0.0;
                              if ((double) f[6] > 1.25) return 1.0;
                              return Double.NaN;
                            }
                            return Double.NaN;
                          }
                          if ((double) f[2] > 2.2) return 0.0;
                          return Double.NaN;
                        }
                        if ((double) f[11] > 72.95) return 0.0;
                        return Double.NaN;
                      }
                      return Double.NaN;
                    }
                    return Double.NaN;
                  }
                  if ((double) f[3] > 2.66667) return 0.0;
                  return Double.NaN;
                }
                if ((double) f[10] > 88.64) return 0.0;
                return Double.NaN;
              }
              if ((double) f[5] > 4.8) {
                if ((v = f[0]) == null) return 1.0;
                if ((double) v <= 4.0) {
                  if ((v = f[0]) == null) return 1.0;
                  if ((double) v <= 1.0) return 1.0;
                  if ((double) f[0] > 1.0) return 0.0;
                  return Double.NaN;
                }
                if ((double) f[0] > 4.0) {
                  if ((v = f[10]) == null) return 1.0;
                  if ((double) v <= 92.41) return 1.0;
                  if ((double) f[10] > 92.41) return 0.0;
                  return Double.NaN;
                }
                return Double.NaN;
              }
              return Double.NaN;
            }
            if ((double) f[0] > 6.0) {
              if ((v = f[5]) == null) return 0.0;
              if ((double) v <= 5.5) {
                if ((v = f[4]) == null) return 0.0;
                if ((double) v <= 0.1) {
                  if ((v = f[6]) == null) return 0.0;
                  if ((double) v <= 6.2) {
                    if ((v = f[6]) == null) return 0.0;
                    if ((double) v <= 5.25) {
                      if ((v = f[4]) == null) return 0.0;
                      if ((double) v <= 0.0) {
                        if ((v = f[2]) == null) return 0.0;
                        if ((double) v <= 0.2) {
                          if ((v = f[10]) == null) return 0.0;
                          if ((double) v <= 76.49) return 0.0;
                          if ((double) f[10] > 76.49) return 1.0;
                          return Double.NaN;
                        }
                        if ((double) f[2] > 0.2) {
                          if ((v = f[3]) == null) return 1.0;
                          if ((double) v <= 1.33333) {
                            if ((v = f[10]) == null) return 0.0;
                            if ((double) v <= 69.69) {
                              if ((v = f[11]) == null) return 0.0;
                              if ((double) v <= 64.16) {
                                if ((v = f[5]) == null) return 1.0;
                                if ((double) v <= 3.0) {
                                  if ((v = f[0]) == null) return 1.0;
                                  // Within f[0] > 6.0, this test bounds f[0] to (6.0, 10.0]. For
                                  // example, f[0] = 8.0 returns 1.0 here.
                                  if ((double) v <= 10.0) return 1.0;
                                  if ((double) f[0] > 10.0) {
                                    if ((v = f[3]) == null) return 1.0;
                                    if ((double) v <= 0.6) {
                                      if ((v = f[3]) == null) return 0.0;
                                      if ((double) v <= 0.266667) return 0.0;
                                      if ((double) f[3] > 0.266667) return 1.0;
                                      return Double.NaN;
                                    }
                                    if ((double) f[3] > 0.6) {
                                      if ((v = f[3]) == null) return 0.0;
                                      if ((double) v <= 1.2) return 0.0;
                                      if ((double) f[3] > 1.2) return 1.0;
                                      return Double.NaN;
                                    }
                                    return Double.NaN;
                                  }
                                  return Double.NaN;
                                }
                                if ((double) f[5] > 3.0) {
                                  if ((v = f[11]) == null) return 1.0;
                                  if ((double) v <= 37.5475) return 1.0;
                                  if ((double) f[11] > 37.5475) return 0.0;
                                  return Double.NaN;
                                }
                                return Double.NaN;
                              }
                              if ((double) f[11] > 64.16) return 1.0;
                              return Double.NaN;
                            }
                            if ((double) f[10] > 69.69) return 1.0;
                            return Double.NaN;
                          }
                          if ((double) f[3] > 1.33333) {
                            if ((v = f[6]) == null) return 0.0;
                            if ((double) v <= 3.75) {
                              if ((v = f[7]) == null) return 0.0;
                              if ((double) v <= 22.7875) return 0.0;
                              if ((double) f[7] > 22.7875) {
                                if ((v = f[5]) == null) return 1.0;
                                if ((double) v <= 2.4) return 1.0;
                                if ((double) f[5] > 2.4) return 0.0;
                                return Double.NaN;
                              }
                              return Double.NaN;
                            }
                            if ((double) f[6] > 3.75) return 1.0;
                            return Double.NaN;
                          }
                          return Double.NaN;
                        }
                        return Double.NaN;
                      }
                      if ((double) f[4] > 0.0) {
                        if ((v = f[6]) == null) return 1.0;
                        if ((double) v <= 2.8) {
                          if ((v = f[5]) == null) return 1.0;
                          if ((double) v <= 3.8) return 1.0;
                          if ((double) f[5] > 3.8) return 0.0;
                          return Double.NaN;
                        }
                        if ((double) f[6] > 2.8) return 0.0;
                        return Double.NaN;
                      }
                      return Double.NaN;
                    }
                    if ((double) f[6] > 5.25) return 0.0;
                    return Double.NaN;
                  }
                  if ((double) f[6] > 6.2) return 1.0;
                  return Double.NaN;
                }
                if ((double) f[4] > 0.1) {
                  if ((v = f[3]) == null) return 0.0;
                  if ((double) v <= 2.2) {
                    if ((v = f[10]) == null) return 0.0;
                    if ((double) v <= 15.24) return 0.0;
                    if ((double) f[10] > 15.24) {
                      if ((v = f[10]) == null) return 1.0;
                      if ((double) v <= 59.01) return 1.0;
                      if ((double) f[10] > 59.01) {
                        if ((v = f[10]) == null) return 0.0;
                        if ((double) v <= 78.29) return 0.0;
                        if ((double) f[10] > 78.29) {
                          if ((v = f[6]) == null) return 0.0;
                          if ((double) v <= 3.2) return 0.0;
                          if ((double) f[6] > 3.2) return 1.0;
                          return Double.NaN;
                        }
                        return Double.NaN;
                      }
                      return Double.NaN;
                    }
                    return Double.NaN;
                  }
                  if ((double) f[3] > 2.2) return 1.0;
                  return Double.NaN;
                }
                return Double.NaN;
              }
              if ((double) f[5] > 5.5) return 0.0;
              return Double.NaN;
            }
            return Double.NaN;
          }
          if ((double) f[4] > 0.2) {
            if ((v = f[3]) == null) return 1.0;
            if ((double) v <= 0.2) return 1.0;
            if ((double) f[3] > 0.2) return 0.0;
            return Double.NaN;
          }
          return Double.NaN;
        }
        if ((double) f[7] > 39.3475) return 0.0;
        return Double.NaN;
      }
      // This handles f[7] above 41.14, still with f[2] <= 6.65. Worked path: f[2] = 3.0, f[7] =
      // 50.0, f[10] = 95.0, f[6] = 2.0. That goes right at 91.41 and left at 2.4, and f[7] 50.0 <=
      // 93.84 returns 0.0.
      if ((double) f[7] > 41.14) {
        if ((v = f[10]) == null) return 1.0;
        if ((double) v <= 91.41) {
          if ((v = f[8]) == null) return 1.0;
          if ((double) v <= 80.24) {
            if ((v = f[10]) == null) return 1.0;
            if ((double) v <= 8.04) return 1.0;
            if ((double) f[10] > 8.04) {
              if ((v = f[5]) == null) return 0.0;
              if ((double) v <= 1.5) {
                if ((v = f[0]) == null) return 0.0;
                if ((double) v <= 33.0) return 0.0;
                if ((double) f[0] > 33.0) {
                  if ((v = f[2]) == null) return 1.0;
                  if ((double) v <= 4.3) return 1.0;
                  if ((double) f[2] > 4.3) return 0.0;
                  return Double.NaN;
                }
                return Double.NaN;
              }
              if ((double) f[5] > 1.5) {
                if ((v = f[5]) == null) return 1.0;
                if ((double) v <= 1.8) return 1.0;
                if ((double) f[5] > 1.8) {
                  if ((v = f[4]) == null) return 1.0;
                  if ((double) v <= 0.1) {
                    if ((v = f[4]) == null) return 1.0;
                    if ((double) v <= 0.0) {
                      if ((v = f[6]) == null) return 1.0;
                      if ((double) v <= 5.25) {
                        if ((v = f[11]) == null) return 1.0;
                        if ((double) v <= 79.09) return 1.0;
                        if ((double) f[11] > 79.09) return 0.0;
                        return Double.NaN;
                      }
                      if ((double) f[6] > 5.25) return 1.0;
                      return Double.NaN;
                    }
                    if ((double) f[4] > 0.0) {
                      if ((v = f[0]) == null) return 1.0;
                      if ((double) v <= 1.0) return 1.0;
                      if ((double) f[0] > 1.0) {
                        if ((v = f[7]) == null) return 1.0;
                        if ((double) v <= 76.21) {
                          if ((v = f[5]) == null) return 0.0;
                          if ((double) v <= 2.6) return 0.0;
                          if ((double) f[5] > 2.6) return 1.0;
                          return Double.NaN;
                        }
                        if ((double) f[7] > 76.21) return 0.0;
                        return Double.NaN;
                      }
                      return Double.NaN;
                    }
                    return Double.NaN;
                  }
                  if ((double) f[4] > 0.1) {
                    if ((v = f[5]) == null) return 1.0;
                    if ((double) v <= 4.1) {
                      if ((v = f[11]) == null) return 0.0;
                      if ((double) v <= 47.91) return 0.0;
                      if ((double) f[11] > 47.91) {
                        if ((v = f[7]) == null) return 0.0;
                        if ((double) v <= 62.1275) {
                          if ((v = f[3]) == null) return 1.0;
                          if ((double) v <= 3.06667) return 1.0;
                          if ((double) f[3] > 3.06667) return 0.0;
                          return Double.NaN;
                        }
                        if ((double) f[7] > 62.1275) return 1.0;
                        return Double.NaN;
                      }
                      return Double.NaN;
                    }
                    if ((double) f[5] > 4.1) return 0.0;
                    return Double.NaN;
                  }
                  return Double.NaN;
                }
                return Double.NaN;
              }
              return Double.NaN;
            }
            return Double.NaN;
          }
          if ((double) f[8] > 80.24) {
            // f[8] is split four times on this side. After 80.24 and 106.222, the lower part
            // splits at 82.8 and 84.6667 and the upper part at 157.262 and 475.44. For example,
            // f[8] = 83.0 lies in (82.8, 84.6667] and returns 1.0. f[8] = 500.0 passes 106.222,
            // 157.262 and 475.44 and also returns 1.0.
            if ((v = f[8]) == null) return 0.0;
            if ((double) v <= 106.222) {
              if ((v = f[8]) == null) return 0.0;
              if ((double) v <= 82.8) return 0.0;
              if ((double) f[8] > 82.8) {
                if ((v = f[8]) == null) return 1.0;
                if ((double) v <= 84.6667) return 1.0;
                if ((double) f[8] > 84.6667) return 0.0;
                return Double.NaN;
              }
              return Double.NaN;
            }
            if ((double) f[8] > 106.222) {
              if ((v = f[8]) == null) return 1.0;
              if ((double) v <= 157.262) {
                if ((v = f[0]) == null) return 1.0;
                // Within f[8] in (106.222, 157.262], the f[0] split at 33.0 changes the cut on
                // f[3]. The f[3] threshold is 6.4 on the lower side and 4.93333 on the upper side,
                // and the leaves are swapped between them.
                if ((double) v <= 33.0) {
                  if ((v = f[3]) == null) return 1.0;
                  if ((double) v <= 6.4) return 1.0;
                  if ((double) f[3] > 6.4) return 0.0;
                  return Double.NaN;
                }
                if ((double) f[0] > 33.0) {
                  if ((v = f[3]) == null) return 0.0;
                  if ((double) v <= 4.93333) return 0.0;
                  if ((double) f[3] > 4.93333) return 1.0;
                  return Double.NaN;
                }
                return Double.NaN;
              }
              if ((double) f[8] > 157.262) {
                if ((v = f[8]) == null) return 0.0;
                if ((double) v <= 475.44) return 0.0;
                if ((double) f[8] > 475.44) return 1.0;
                return Double.NaN;
              }
              return Double.NaN;
            }
            return Double.NaN;
          }
          return Double.NaN;
        }
        if ((double) f[10] > 91.41) {
          if ((v = f[6]) == null) return 0.0;
          if ((double) v <= 2.4) {
            if ((v = f[7]) == null) return 0.0;
            if ((double) v <= 93.84) return 0.0;
            if ((double) f[7] > 93.84) return 1.0;
            return Double.NaN;
          }
          if ((double) f[6] > 2.4) {
            if ((v = f[5]) == null) return 1.0;
            if ((double) v <= 5.7) {
              if ((v = f[11]) == null) return 1.0;
              if ((double) v <= 96.1275) return 1.0;
              if ((double) f[11] > 96.1275) return 0.0;
              return Double.NaN;
            }
            if ((double) f[5] > 5.7) return 0.0;
            return Double.NaN;
          }
          return Double.NaN;
        }
        return Double.NaN;
      }
      return Double.NaN;
    }
    // Only an f[2] above 6.65 leaves this tree. The whole array goes to classifySecondary, and its
    // result is returned unchanged.
    if ((double) f[2] > 6.65) return classifySecondary(f);
    // Only an f[2] that is NaN reaches this line.
    return Double.NaN;
  }

    /**
     * The whole tree is written out as nested threshold tests on fixed feature indices. A leaf is
     * either an explicit return or the final 1.0, so moving a brace changes which leaf a path reaches.
     */
    // Walks a fixed decision tree over the feature array: 1.0 or 0.0 for the leaf reached,
    // 0.0 for a missing feature on most paths, NaN when a compared feature is NaN.
    public static double predict2(Object[] features) {
        // features[8] is read on every call, so the array needs at least nine elements. Deeper
        // paths read up to index 11, so a shorter array may or may not throw
        // ArrayIndexOutOfBoundsException depending on its values. Every non-null element that is
        // read is cast to Double, so an Integer or a String there throws ClassCastException.
        if (features[8] == null) {
            return 0.0;
        }
        // A NaN at features[8] fails this test and takes the else branch, whose first check
        // returns NaN.
        if ((Double)features[8] <= 242.933) {
            if (features[5] == null) {
                return 0.0;
            }
            // This is the recurring NaN pattern. `!(x <= t)` is true both for x > t and for NaN,
            // and the inner `x > t` separates the two, so the NaN return is reached only for NaN.
            // Collapsing the pair into a single `x > t` would send NaN down the other branch
            // instead.
            if (!((Double)features[5] <= 5.4)) {
                if ((Double)features[5] > 5.4) {
                    return 0.0;
                }
                return Double.NaN;
            }
            if (features[0] == null) {
                return 0.0;
            }
            if (!((Double)features[0] <= 112.0)) {
                if ((Double)features[0] > 112.0) {
                    return 0.0;
                }
                return Double.NaN;
            }
            if (features[7] == null) {
                return 0.0;
            }
            if ((Double)features[7] <= 44.26) {
                // A null features[9] skips this whole block and ends at the final 1.0, unlike most
                // null checks, which return 0.0.
                if (features[9] != null) {
                    if ((Double)features[9] <= 32.09) {
                        // A null features[4] counts as the low side and gives 0.0. A value above
                        // 2.5 passes the NaN check below and falls through to the final 1.0.
                        if (features[4] == null || (Double)features[4] <= 2.5) {
                            return 0.0;
                        }
                        if (!((Double)features[4] > 2.5)) {
                            return Double.NaN;
                        }
                    } else {
                        if (!((Double)features[9] > 32.09)) {
                            return Double.NaN;
                        }
                        if (features[7] == null) {
                            return 0.0;
                        }
                        if ((Double)features[7] <= 42.6275) {
                            if (features[9] == null) {
                                return 0.0;
                            }
                            if (!((Double)features[9] <= 64.04)) {
                                if ((Double)features[9] > 64.04) {
                                    return 0.0;
                                }
                                return Double.NaN;
                            }
                            if (features[8] == null) {
                                return 0.0;
                            }
                            // With features[8] <= 47.0489, only features[9] in (46.8, 47.05]
                            // reaches 1.0. For example, 46.9 gives 1.0 and 47.1 gives 0.0.
                            if ((Double)features[8] <= 47.0489) {
                                if (features[9] == null || (Double)features[9] <= 46.8) {
                                    return 0.0;
                                }
                                if (!((Double)features[9] > 46.8)) {
                                    return Double.NaN;
                                }
                                if (features[9] != null && !((Double)features[9] <= 47.05)) {
                                    if ((Double)features[9] > 47.05) {
                                        return 0.0;
                                    }
                                    return Double.NaN;
                                }
                            } else {
                                if (!((Double)features[8] > 47.0489)) {
                                    return Double.NaN;
                                }
                                // Here features[0] above 33 gives 1.0 unless features[11] is above
                                // 73.36. A null features[11] also gives 1.0.
                                if (features[0] == null || (Double)features[0] <= 33.0) {
                                    return 0.0;
                                }
                                if (!((Double)features[0] > 33.0)) {
                                    return Double.NaN;
                                }
                                if (features[11] != null && !((Double)features[11] <= 73.36)) {
                                    if ((Double)features[11] > 73.36) {
                                        return 0.0;
                                    }
                                    return Double.NaN;
                                }
                            }
                        } else {
                            if (!((Double)features[7] > 42.6275)) {
                                return Double.NaN;
                            }
                            // features[7] is in (42.6275, 44.26] at this point. The subrange
                            // (42.6275, 43.3275] yields 1.0, so 43.0 gives 1.0 and 43.5 gives 0.0.
                            if (features[7] != null && !((Double)features[7] <= 43.3275)) {
                                if ((Double)features[7] > 43.3275) {
                                    return 0.0;
                                }
                                return Double.NaN;
                            }
                        }
                    }
                }
            } else {
                if (!((Double)features[7] > 44.26)) {
                    return Double.NaN;
                }
                if (features[9] == null) {
                    return 0.0;
                }
                if ((Double)features[9] <= 36.04) {
                    // features[9] in (26.25, 27.24] skips the following block and yields 1.0. For
                    // example, 27.0 gives 1.0 and 26.0 gives 0.0.
                    if (features[9] == null || (Double)features[9] <= 26.25) {
                        return 0.0;
                    }
                    if (!((Double)features[9] > 26.25)) {
                        return Double.NaN;
                    }
                    if (features[9] != null && !((Double)features[9] <= 27.24)) {
                        if (!((Double)features[9] > 27.24)) {
                            return Double.NaN;
                        }
                        // A null features[2] yields 1.0 here.
                        if (features[2] != null) {
                            if ((Double)features[2] <= 2.95) {
                                if (features[4] != null && !((Double)features[4] <= 2.7)) {
                                    if ((Double)features[4] > 2.7) {
                                        return 0.0;
                                    }
                                    return Double.NaN;
                                }
                            } else {
                                if (!((Double)features[2] > 2.95)) {
                                    return Double.NaN;
                                }
                                if (features[7] == null) {
                                    return 0.0;
                                }
                                // Above 151.827 the trailing else-if only filters out NaN, so such
                                // values yield 1.0 with no further tests.
                                if ((Double)features[7] <= 151.827) {
                                    if (features[3] == null || (Double)features[3] <= 5.4) {
                                        return 0.0;
                                    }
                                    if (!((Double)features[3] > 5.4)) {
                                        return Double.NaN;
                                    }
                                } else if (!((Double)features[7] > 151.827)) {
                                    return Double.NaN;
                                }
                            }
                        }
                    }
                } else {
                    if (!((Double)features[9] > 36.04)) {
                        return Double.NaN;
                    }
                    // From here on, features[2] must be above 2.7 and features[4] non-null to
                    // avoid 0.0.
                    if (features[2] == null || (Double)features[2] <= 2.7) {
                        return 0.0;
                    }
                    if (!((Double)features[2] > 2.7)) {
                        return Double.NaN;
                    }
                    if (features[4] == null) {
                        return 0.0;
                    }
                    // features[4] above 6.7 goes to the last else branch. There, reaching 1.0
                    // needs features[2] > 7.05 and features[9] > 174.84. If features[8] is
                    // non-null, it also needs features[8] <= 160.133 and features[0] > 96.
                    if ((Double)features[4] <= 6.7) {
                        if (features[11] == null) {
                            return 0.0;
                        }
                        if ((Double)features[11] <= 129.727) {
                            if (features[6] == null) {
                                return 0.0;
                            }
                            if ((Double)features[6] <= 2.25) {
                                if (features[6] == null || (Double)features[6] <= 1.7) {
                                    return 0.0;
                                }
                                if (!((Double)features[6] > 1.7)) {
                                    return Double.NaN;
                                }
                                // Reaching the tests below needs features[6] in (1.7, 2.25] and
                                // features[11] in (26.11, 129.727]. features[2] at or below 2.9
                                // then yields 1.0.
                                if (features[11] == null || (Double)features[11] <= 26.11) {
                                    return 0.0;
                                }
                                if (!((Double)features[11] > 26.11)) {
                                    return Double.NaN;
                                }
                                if (features[2] == null) {
                                    return 0.0;
                                }
                                if (!((Double)features[2] <= 6.45)) {
                                    if ((Double)features[2] > 6.45) {
                                        return 0.0;
                                    }
                                    return Double.NaN;
                                }
                                if (features[2] != null && !((Double)features[2] <= 2.9)) {
                                    if (!((Double)features[2] > 2.9)) {
                                        return Double.NaN;
                                    }
                                    if (features[7] == null || (Double)features[7] <= 56.56) {
                                        return 0.0;
                                    }
                                    if (!((Double)features[7] > 56.56)) {
                                        return Double.NaN;
                                    }
                                    if (features[10] == null) {
                                        return 0.0;
                                    }
                                    if (!((Double)features[10] <= 126.56)) {
                                        if ((Double)features[10] > 126.56) {
                                            return 0.0;
                                        }
                                        return Double.NaN;
                                    }
                                    if (features[0] == null) {
                                        return 0.0;
                                    }
                                    if ((Double)features[0] <= 10.0) {
                                        if (features[2] == null || (Double)features[2] <= 6.2) {
                                            return 0.0;
                                        }
                                        if (!((Double)features[2] > 6.2)) {
                                            return Double.NaN;
                                        }
                                    } else {
                                        if (!((Double)features[0] > 10.0)) {
                                            return Double.NaN;
                                        }
                                        if (features[8] != null) {
                                            if ((Double)features[8] <= 86.5333) {
                                                if (features[7] != null) {
                                                    if (!((Double)features[7] <= 113.76)) {
                                                        if ((Double)features[7] > 113.76) {
                                                            return 0.0;
                                                        }
                                                        return Double.NaN;
                                                    }
                                                    if (features[4] == null) {
                                                        return 0.0;
                                                    }
                                                    if ((Double)features[4] <= 3.4) {
                                                        if (features[6] == null || (Double)features[6] <= 1.95) {
                                                            return 0.0;
                                                        }
                                                        if (!((Double)features[6] > 1.95)) {
                                                            return Double.NaN;
                                                        }
                                                    } else if (!((Double)features[4] > 3.4)) {
                                                        return Double.NaN;
                                                    }
                                                }
                                            } else {
                                                if (!((Double)features[8] > 86.5333)) {
                                                    return Double.NaN;
                                                }
                                                if (features[0] != null && !((Double)features[0] <= 96.0)) {
                                                    if (!((Double)features[0] > 96.0)) {
                                                        return Double.NaN;
                                                    }
                                                    if (features[11] == null || (Double)features[11] <= 52.11) {
                                                        return 0.0;
                                                    }
                                                    if (!((Double)features[11] > 52.11)) {
                                                        return Double.NaN;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                if (!((Double)features[6] > 2.25)) {
                                    return Double.NaN;
                                }
                                // When features[6] > 2.25, features[9] must exceed 121.45. After
                                // that, a null features[4] or one at or below 3.7 yields 1.0.
                                if (features[9] == null || (Double)features[9] <= 121.45) {
                                    return 0.0;
                                }
                                if (!((Double)features[9] > 121.45)) {
                                    return Double.NaN;
                                }
                                if (features[4] != null && !((Double)features[4] <= 3.7)) {
                                    if (!((Double)features[4] > 3.7)) {
                                        return Double.NaN;
                                    }
                                    if (features[7] == null) {
                                        return 0.0;
                                    }
                                    if (!((Double)features[7] <= 113.19)) {
                                        if ((Double)features[7] > 113.19) {
                                            return 0.0;
                                        }
                                        return Double.NaN;
                                    }
                                    if (features[2] == null) {
                                        return 0.0;
                                    }
                                    if ((Double)features[2] <= 5.5) {
                                        if (features[2] == null) {
                                            return 0.0;
                                        }
                                        if (!((Double)features[2] <= 4.05)) {
                                            if ((Double)features[2] > 4.05) {
                                                return 0.0;
                                            }
                                            return Double.NaN;
                                        }
                                        if (features[7] == null || (Double)features[7] <= 85.1) {
                                            return 0.0;
                                        }
                                        if (!((Double)features[7] > 85.1)) {
                                            return Double.NaN;
                                        }
                                        if (features[11] != null && !((Double)features[11] <= 99.2)) {
                                            if ((Double)features[11] > 99.2) {
                                                return 0.0;
                                            }
                                            return Double.NaN;
                                        }
                                    } else if (!((Double)features[2] > 5.5)) {
                                        return Double.NaN;
                                    }
                                }
                            }
                        } else {
                            if (!((Double)features[11] > 129.727)) {
                                return Double.NaN;
                            }
                            if (features[5] == null) {
                                return 0.0;
                            }
                            // Above 4.9 the trailing else-if only filters out NaN, so features[5]
                            // > 4.9 yields 1.0. At or below 4.9, a null features[6] or one at or
                            // below 3.95 also yields 1.0.
                            if ((Double)features[5] <= 4.9) {
                                if (features[6] != null && !((Double)features[6] <= 3.95)) {
                                    if (!((Double)features[6] > 3.95)) {
                                        return Double.NaN;
                                    }
                                    if (features[5] == null) {
                                        return 0.0;
                                    }
                                    // When features[5] <= 1.7, features[10] above 23.05 yields
                                    // 1.0. When features[10] is at or below 23.05, 1.0 needs
                                    // features[7] null or at most 65.4275.
                                    if ((Double)features[5] <= 1.7) {
                                        if (features[10] == null) {
                                            return 0.0;
                                        }
                                        if ((Double)features[10] <= 23.05) {
                                            if (features[7] != null && !((Double)features[7] <= 65.4275)) {
                                                if ((Double)features[7] > 65.4275) {
                                                    return 0.0;
                                                }
                                                return Double.NaN;
                                            }
                                        } else if (!((Double)features[10] > 23.05)) {
                                            return Double.NaN;
                                        }
                                    } else {
                                        if (!((Double)features[5] > 1.7)) {
                                            return Double.NaN;
                                        }
                                        if (features[7] == null) {
                                            return 0.0;
                                        }
                                        if (!((Double)features[7] <= 63.5875)) {
                                            if ((Double)features[7] > 63.5875) {
                                                return 0.0;
                                            }
                                            return Double.NaN;
                                        }
                                        if (features[2] == null || (Double)features[2] <= 3.45) {
                                            return 0.0;
                                        }
                                        if (!((Double)features[2] > 3.45)) {
                                            return Double.NaN;
                                        }
                                    }
                                }
                            } else if (!((Double)features[5] > 4.9)) {
                                return Double.NaN;
                            }
                        }
                    } else {
                        if (!((Double)features[4] > 6.7)) {
                            return Double.NaN;
                        }
                        if (features[2] == null || (Double)features[2] <= 7.05) {
                            return 0.0;
                        }
                        if (!((Double)features[2] > 7.05)) {
                            return Double.NaN;
                        }
                        if (features[9] == null || (Double)features[9] <= 174.84) {
                            return 0.0;
                        }
                        if (!((Double)features[9] > 174.84)) {
                            return Double.NaN;
                        }
                        if (features[8] != null) {
                            if (!((Double)features[8] <= 160.133)) {
                                if ((Double)features[8] > 160.133) {
                                    return 0.0;
                                }
                                return Double.NaN;
                            }
                            if (features[0] == null || (Double)features[0] <= 96.0) {
                                return 0.0;
                            }
                            if (!((Double)features[0] > 96.0)) {
                                return Double.NaN;
                            }
                        }
                    }
                }
            }
        } else {
            // This branch is reached only for features[8] > 242.933 or NaN, and NaN returns here.
            if (!((Double)features[8] > 242.933)) {
                return Double.NaN;
            }
            // features[8] in (242.933, 243.84] yields 1.0 directly. For example, 243.0 gives 1.0.
            if (features[8] != null && !((Double)features[8] <= 243.84)) {
                if (!((Double)features[8] > 243.84)) {
                    return Double.NaN;
                }
                if (features[8] == null) {
                    return 0.0;
                }
                // Values above 418.729 pass the NaN filter of the trailing else-if and yield 1.0
                // whatever the other features hold, so features[8] = 500.0 gives 1.0. Within
                // (243.84, 418.729], a null features[5] also yields 1.0.
                if ((Double)features[8] <= 418.729) {
                    if (features[5] != null) {
                        if (!((Double)features[5] <= 2.8)) {
                            if ((Double)features[5] > 2.8) {
                                return 0.0;
                            }
                            return Double.NaN;
                        }
                        // In this branch, 1.0 needs features[5] <= 2.8, features[0] > 96 and
                        // features[8] <= 288.116. For example, features[0] = 100.0, features[5] =
                        // 2.0 and features[8] = 260.0 give 1.0, while features[8] = 300.0 gives
                        // 0.0.
                        if (features[0] == null || (Double)features[0] <= 96.0) {
                            return 0.0;
                        }
                        if (!((Double)features[0] > 96.0)) {
                            return Double.NaN;
                        }
                        if (features[8] != null && !((Double)features[8] <= 288.116)) {
                            if ((Double)features[8] > 288.116) {
                                return 0.0;
                            }
                            return Double.NaN;
                        }
                    }
                } else if (!((Double)features[8] > 418.729)) {
                    return Double.NaN;
                }
            }
        }
        // Every path without an earlier return ends here, including paths that skipped a block
        // because an optional feature was null. All of those leaves therefore share the 1.0
        // result.
        return 1.0;
    }

    /**
     * Walks one decision tree over the feature vector. A missing feature
     * resolves to a fixed leaf; a NaN feature yields NaN.
     *
     * Holds no fields and no state between calls; predict3 reads only the array passed to it and never
     * writes to it.
     */
    public static double predict3(Object[] features) {

        // The array must be non-null and have at least five entries, or this first read throws.
        // Paths that reach features[11] need at least twelve. Every entry that gets read must be
        // null or a Double. The (double) cast on an Object casts to Double and then unboxes, so an
        // Integer, Float or String entry throws ClassCastException instead of being converted.
        if (features[4] != null) {
            // Equal values go to the <= side at every split in this tree. Here 4.0 stays in this
            // method and 4.01 goes to predict7. A NaN matches neither this test nor the > 4.0 test
            // below, so it drops through to the NaN return at the end.
            if ((double) features[4] <= 4.0) {
                // Each node checks for null before its cast because unboxing a null throws
                // NullPointerException. Moving a cast above its null check turns a fixed leaf into
                // an exception. The leaf used for null is chosen node by node, not by a global
                // default: here a missing features[2] gives 1.0.
                if (features[2] == null) {
                    return 1.0;
                }
                // Values above 11.2 take the short subtree near the end, which only consults
                // features[6] against 4.05.
                if ((double) features[2] <= 11.2) {
                    if (features[0] == null) {
                        return 1.0;
                    }
                    // Splits features[0] at 96. For example 100 takes the features[6] subtree
                    // further down, and 50 goes on to the split at 9.
                    if ((double) features[0] <= 96.0) {
                        if (features[0] == null) {
                            return 1.0;
                        }
                        // Together with the test above, this leaves features[0] in (9, 96] for the
                        // branch further down.
                        if ((double) features[0] <= 9.0) {
                            if (features[3] == null) {
                                return 1.0;
                            }
                            // The threshold is compared exactly as written, so a value of exactly
                            // 5.06667 goes left.
                            if ((double) features[3] <= 5.06667) {
                                if (features[0] == null) {
                                    return 1.0;
                                }
                                // Both sides of this split are tested explicitly instead of with
                                // else. For any non-NaN value exactly one of them holds, and a NaN
                                // skips both.
                                if ((double) features[0] <= 4.0) {
                                    return 1.0;
                                }
                                if ((double) features[0] > 4.0) {
                                    if (features[11] == null) {
                                        return 1.0;
                                    }
                                    // Values of features[11] above 52.66 go to a single
                                    // features[3] split at 2.0.
                                    if ((double) features[11] <= 52.66) {
                                        if (features[7] == null) {
                                            return 1.0;
                                        }
                                        if ((double) features[7] <= 38.19) {
                                            if (features[2] == null) {
                                                return 0.0;
                                            }
                                            // For example 1.55 gives 0.0 and 1.56 gives 1.0.
                                            if ((double) features[2] <= 1.55) {
                                                return 0.0;
                                            }
                                            if ((double) features[2] > 1.55) {
                                                return 1.0;
                                            }
                                        } else if ((double) features[7] > 38.19) {
                                            if (features[7] == null) {
                                                return 0.0;
                                            }
                                            // Past this test features[7] lies in (38.19, 117.45].
                                            // Anything above 117.45 is 1.0 with no further tests.
                                            if ((double) features[7] <= 117.45) {
                                                if (features[6] == null) {
                                                    return 1.0;
                                                }
                                                if ((double) features[6] <= 0.15) {
                                                    if (features[6] == null) {
                                                        return 1.0;
                                                    }
                                                    // -0.0 compares equal to 0.0, so it takes this
                                                    // branch as well.
                                                    if ((double) features[6] <= 0.0) {
                                                        if (features[2] == null) {
                                                            return 0.0;
                                                        }
                                                        if ((double) features[2] <= 5.15) {
                                                            if (features[7] == null) {
                                                                return 1.0;
                                                            }
                                                            // Splits the (38.19, 117.45] range of features[7]
                                                            // again, at 59.1475.
                                                            if ((double) features[7] <= 59.1475) {
                                                                if (features[4] == null) {
                                                                    return 0.0;
                                                                }
                                                                // features[4] is already known here to be non-null
                                                                // and at most 4.0 from the root. This divides it
                                                                // into <= 1.5 and (1.5, 4.0].
                                                                if ((double) features[4] <= 1.5) {
                                                                    return 0.0;
                                                                }
                                                                if ((double) features[4] > 1.5) {
                                                                    return 1.0;
                                                                }
                                                            } else if ((double) features[7] > 59.1475) {
                                                                if (features[7] == null) {
                                                                    return 0.0;
                                                                }
                                                                // features[7] in (59.1475, 70.2475] gives 0.0. Above
                                                                // that, features[8] decides.
                                                                if ((double) features[7] <= 70.2475) {
                                                                    return 0.0;
                                                                }
                                                                if ((double) features[7] > 70.2475) {
                                                                    if (features[8] == null) {
                                                                        return 1.0;
                                                                    }
                                                                    // For example 83.6 gives 1.0 and 83.7 gives 0.0.
                                                                    if ((double) features[8] <= 83.6) {
                                                                        return 1.0;
                                                                    }
                                                                    if ((double) features[8] > 83.6) {
                                                                        return 0.0;

                                                                    }
                                                                }
                                                            }
                                                        } else if ((double) features[2] > 5.15) {
                                                            return 1.0;

                                                        }
                                                    } else if ((double) features[6] > 0.0) {
                                                        if (features[8] == null) {
                                                            return 0.0;
                                                        }
                                                        // Reached with features[6] in (0.0, 0.15]. Here
                                                        // features[8] at 76.0 decides the leaf.
                                                        if ((double) features[8] <= 76.0) {
                                                            return 0.0;
                                                        }
                                                        if ((double) features[8] > 76.0) {
                                                            return 1.0;
                                                        }
                                                    }
                                                } else if ((double) features[6] > 0.15) {
                                                    return 0.0;

                                                }
                                            } else if ((double) features[7] > 117.45) {
                                                return 1.0;
                                            }
                                        }
                                    } else if ((double) features[11] > 52.66) {
                                        if (features[3] == null) {
                                            return 0.0;
                                        }
                                        // features[3] is already known to be at most 5.06667 on
                                        // this path, so the 1.0 leaf covers (2.0, 5.06667].
                                        if ((double) features[3] <= 2.0) {
                                            return 0.0;
                                        }
                                        if ((double) features[3] > 2.0) {
                                            return 1.0;

                                        }
                                    }
                                }
                            } else if ((double) features[3] > 5.06667) {
                                // features[9] is split at 64.4, then 58.49, then 43.76, each
                                // narrowing the previous range. For example 50 passes the first
                                // two and lands in the > 43.76 branch.
                                if (features[9] == null) {
                                    return 1.0;
                                }
                                if ((double) features[9] <= 64.4) {
                                    if (features[2] == null) {
                                        return 1.0;
                                    }
                                    if ((double) features[2] <= 3.95) {
                                        return 1.0;
                                    }
                                    if ((double) features[2] > 3.95) {
                                        if (features[9] == null) {
                                            return 1.0;
                                        }
                                        // features[9] is already at most 64.4 here, so values in
                                        // (58.49, 64.4] get 1.0.
                                        if ((double) features[9] <= 58.49) {
                                            if (features[9] == null) {
                                                return 1.0;
                                            }
                                            if ((double) features[9] <= 43.76) {
                                                if (features[0] == null) {
                                                    return 1.0;
                                                }
                                                // features[0] is known to be at most 9.0 on this
                                                // path. This splits it at 1.0.
                                                if ((double) features[0] <= 1.0) {
                                                    if (features[4] == null) {
                                                        return 1.0;
                                                    }
                                                    // This node tests the > side first, unlike its
                                                    // siblings. Since features[4] is at most 4.0 from
                                                    // the root, this leaf covers (2.7, 4.0].
                                                    if ((double) features[4] > 2.7) {
                                                        return 1.0;
                                                    }
                                                    if ((double) features[4] <= 2.7) {
                                                        if (features[11] == null) {
                                                            return 1.0;
                                                        }
                                                        // Values above 36.25 go to a features[9] split at
                                                        // 25.05.
                                                        if ((double) features[11] <= 36.25) {
                                                            if (features[4] == null) {
                                                                return 1.0;
                                                            }
                                                            // features[4] is now known to lie in [.., 2.7]. This
                                                            // divides it at 1.4.
                                                            if ((double) features[4] <= 1.4) {
                                                                if (features[9] == null) {
                                                                    return 0.0;
                                                                }
                                                                // features[2] is already known to lie in (3.95,
                                                                // 11.2] here, so the next split at 7.7 falls inside
                                                                // that range.
                                                                if ((double) features[9] <= 8.81) {
                                                                    if (features[2] == null) {
                                                                        return 0.0;
                                                                    }
                                                                    if ((double) features[2] <= 7.7) {
                                                                        return 0.0;
                                                                    }
                                                                    if ((double) features[2] > 7.7) {
                                                                        return 1.0;
                                                                    }
                                                                } else if ((double) features[9] > 8.81) {
                                                                    return 1.0;
                                                                }
                                                            } else if ((double) features[4] > 1.4) {
                                                                if (features[8] == null) {
                                                                    return 0.0;
                                                                }
                                                                // For example 103.849 gives 0.0 and 104.0 gives 1.0.
                                                                if ((double) features[8] <= 103.849) {
                                                                    return 0.0;
                                                                }
                                                                if ((double) features[8] > 103.849) {
                                                                    return 1.0;
                                                                }
                                                            }
                                                        } else if ((double) features[11] > 36.25) {
                                                            if (features[9] == null) {
                                                                return 0.0;
                                                            }
                                                            if ((double) features[9] <= 25.05) {
                                                                if (features[6] == null) {
                                                                    return 1.0;
                                                                }
                                                                // For example 1.85 gives 1.0 and 1.9 gives 0.0.
                                                                if ((double) features[6] <= 1.85) {
                                                                    return 1.0;
                                                                }
                                                                if ((double) features[6] > 1.85) {
                                                                    return 0.0;
                                                                }
                                                            } else if ((double) features[9] > 25.05) {
                                                                return 1.0;
                                                            }
                                                        }
                                                    }
                                                } else if ((double) features[0] > 1.0) {
                                                    if (features[9] == null) {
                                                        return 0.0;
                                                    }
                                                    // Reached with features[0] in (1.0, 9.0].
                                                    if ((double) features[9] <= 34.05) {
                                                        if (features[6] == null) {
                                                            return 1.0;
                                                        }
                                                        // The only subtree in this method that can return
                                                        // 2.0. A missing features[3] below also yields 2.0.
                                                        if ((double) features[6] <= 1.1) {
                                                            if (features[3] == null) {
                                                                return 2.0;
                                                            }
                                                            // Uses else-if, unlike most siblings. The behaviour
                                                            // is the same: a NaN matches neither side and falls
                                                            // through.
                                                            if ((double) features[3] <= 6.6) {
                                                                return 2.0;
                                                            } else if ((double) features[3] > 6.6) {
                                                                return 1.0;
                                                            }
                                                        } else if ((double) features[6] > 1.1) {
                                                            return 0.0;

                                                        }
                                                    } else if ((double) features[9] > 34.05) {
                                                        return 1.0;

                                                    }
                                                }
                                            } else if ((double) features[9] > 43.76) {
                                                if (features[2] == null) {
                                                    return 0.0;
                                                }
                                                // Reached with features[9] in (43.76, 58.49].
                                                // features[2] above 6.45 is 0.0 outright.
                                                if ((double) features[2] <= 6.45) {
                                                    if (features[8] == null) {
                                                        return 0.0;
                                                    }
                                                    // For example 122.667 gives 0.0 and 123.0 gives 1.0.
                                                    if ((double) features[8] <= 122.667) {
                                                        return 0.0;
                                                    }
                                                    if ((double) features[8] > 122.667) {
                                                        return 1.0;
                                                    }
                                                } else if ((double) features[2] > 6.45) {
                                                    return 0.0;

                                                }
                                            }
                                        } else if ((double) features[9] > 58.49) {
                                            return 1.0;

                                        }
                                    }
                                } else if ((double) features[9] > 64.4) {
                                    if (features[9] == null) {
                                        return 0.0;
                                    }
                                    // features[9] in (64.4, 70.64] gives 0.0. Above 70.64,
                                    // features[3] and features[6] decide.
                                    if ((double) features[9] <= 70.64) {
                                        return 0.0;
                                    }
                                    if ((double) features[9] > 70.64) {
                                        if (features[3] == null) {
                                            return 0.0;
                                        }
                                        // features[3] is known to be above 5.06667 here, so the
                                        // left side covers (5.06667, 5.86667].
                                        if ((double) features[3] <= 5.86667) {
                                            if (features[6] == null) {
                                                return 0.0;
                                            }
                                            if ((double) features[6] <= 0.3) {
                                                return 0.0;
                                            }
                                            if ((double) features[6] > 0.3) {
                                                return 1.0;
                                            }
                                        } else if ((double) features[3] > 5.86667) {
                                            if (features[6] == null) {
                                                return 1.0;
                                            }
                                            // For example 3.2 gives 1.0 and 3.3 gives 0.0.
                                            if ((double) features[6] <= 3.2) {
                                                return 1.0;
                                            }
                                            if ((double) features[6] > 3.2) {
                                                return 0.0;

                                            }
                                        }
                                    }
                                }
                            }
                        } else if ((double) features[0] > 9.0) {
                            if (features[0] == null) {
                                return 0.0;
                            }
                            // features[0] in (9.0, 10.0] gives 0.0. For example 9.5 or 10.0 gives
                            // 0.0, and 10.5 goes on to the features[2] split.
                            if ((double) features[0] <= 10.0) {
                                return 0.0;
                            }
                            if ((double) features[0] > 10.0) {
                                if (features[2] == null) {
                                    return 0.0;
                                }
                                // features[2] is known to be at most 11.2 here. Only (2.3, 11.2]
                                // reaches the features[11] test.
                                if ((double) features[2] <= 2.3) {
                                    return 0.0;
                                }
                                if ((double) features[2] > 2.3) {
                                    if (features[11] == null) {
                                        return 1.0;
                                    }
                                    // For example 81.94 gives 1.0 and 82.0 gives 0.0.
                                    if ((double) features[11] <= 81.94) {
                                        return 1.0;
                                    }
                                    if ((double) features[11] > 81.94) {
                                        return 0.0;

                                    }
                                }
                            }
                        }
                    } else if ((double) features[0] > 96.0) {
                        // Branch for features[0] above 96. The first split is features[6] at 3.3,
                        // and values above it go to the features[11] subtree.
                        if (features[6] == null) {
                            return 1.0;
                        }
                        if ((double) features[6] <= 3.3) {
                            if (features[9] == null) {
                                return 1.0;
                            }
                            // Values of features[9] above 54.24 go to the features[7] subtree
                            // further down.
                            if ((double) features[9] <= 54.24) {
                                if (features[6] == null) {
                                    return 1.0;
                                }
                                // features[6] in (2.35, 3.3] goes to a single features[2] split at
                                // 6.8.
                                if ((double) features[6] <= 2.35) {
                                    if (features[9] == null) {
                                        return 1.0;
                                    }
                                    // With the test above, features[9] in (53.16, 54.24] gives
                                    // 0.0.
                                    if ((double) features[9] <= 53.16) {
                                        if (features[9] == null) {
                                            return 0.0;
                                        }
                                        if ((double) features[9] <= 31.85) {
                                            if (features[9] == null) {
                                                return 1.0;
                                            }
                                            // features[9] at most 8.89 continues, while (8.89,
                                            // 31.85] gives 0.0 directly.
                                            if ((double) features[9] <= 8.89) {
                                                if (features[6] == null) {
                                                    return 0.0;
                                                }
                                                // features[6] at most 0.1 is decided by features[2]
                                                // at 2.8. Above 0.1, features[8] is checked first.
                                                if ((double) features[6] <= 0.1) {
                                                    if (features[2] == null) {
                                                        return 1.0;
                                                    }
                                                    if ((double) features[2] <= 2.8) {
                                                        return 1.0;
                                                    }
                                                    if ((double) features[2] > 2.8) {
                                                        return 0.0;

                                                    }
                                                } else if ((double) features[6] > 0.1) {
                                                    if (features[8] == null) {
                                                        return 0.0;
                                                    }
                                                    // For example 30.0 goes on to the features[2] split
                                                    // at 2.7, and 32.0 gives 1.0.
                                                    if ((double) features[8] <= 31.9733) {
                                                        if (features[2] == null) {
                                                            return 1.0;
                                                        }
                                                        if ((double) features[2] <= 2.7) {
                                                            return 1.0;
                                                        }
                                                        if ((double) features[2] > 2.7) {
                                                            return 0.0;

                                                        }
                                                    } else if ((double) features[8] > 31.9733) {
                                                        return 1.0;

                                                    }
                                                }
                                            } else if ((double) features[9] > 8.89) {
                                                return 0.0;

                                            }
                                        } else if ((double) features[9] > 31.85) {
                                            if (features[9] == null) {
                                                return 1.0;
                                            }
                                            // features[9] in (31.85, 35.36] gives 1.0.
                                            if ((double) features[9] <= 35.36) {
                                                return 1.0;
                                            }
                                            if ((double) features[9] > 35.36) {
                                                if (features[7] == null) {
                                                    return 0.0;
                                                }
                                                // features[7] is split here at 33.0475, then at
                                                // 42.89, then at 50.8275. (33.0475, 42.89] gives
                                                // 1.0, (42.89, 50.8275] gives 0.0, and only values
                                                // above 50.8275 go deeper.
                                                if ((double) features[7] <= 33.0475) {
                                                    if (features[2] == null) {
                                                        return 1.0;
                                                    }
                                                    // features[2] above 2.2 gives 0.0.
                                                    if ((double) features[2] <= 2.2) {
                                                        if (features[6] == null) {
                                                            return 1.0;
                                                        }
                                                        // features[6] at most 0.0, including -0.0, gives
                                                        // 1.0. Positive values go on to a features[2] split
                                                        // at 1.95 inside the <= 2.2 range.
                                                        if ((double) features[6] <= 0.0) {
                                                            return 1.0;
                                                        }
                                                        if ((double) features[6] > 0.0) {
                                                            if (features[2] == null) {
                                                                return 0.0;
                                                            }
                                                            // For example 1.95 gives 0.0 and 2.0 gives 1.0.
                                                            if ((double) features[2] <= 1.95) {
                                                                return 0.0;
                                                            }
                                                            if ((double) features[2] > 1.95) {
                                                                return 1.0;
                                                            }
                                                        }
                                                    } else if ((double) features[2] > 2.2) {
                                                        return 0.0;

                                                    }
                                                } else if ((double) features[7] > 33.0475) {
                                                    if (features[7] == null) {
                                                        return 1.0;
                                                    }
                                                    if ((double) features[7] <= 42.89) {
                                                        return 1.0;
                                                    }
                                                    if ((double) features[7] > 42.89) {
                                                        if (features[7] == null) {
                                                            return 0.0;
                                                        }
                                                        if ((double) features[7] <= 50.8275) {
                                                            return 0.0;
                                                        }
                                                        if ((double) features[7] > 50.8275) {
                                                            if (features[9] == null) {
                                                                return 1.0;
                                                            }
                                                            // features[9] is already above 35.36 here, so this
                                                            // leaf side covers (35.36, 36.8]. Anything above
                                                            // 36.8 gives 1.0.
                                                            if ((double) features[9] <= 36.8) {
                                                                if (features[6] == null) {
                                                                    return 1.0;
                                                                }
                                                                // features[6] above 1.7 gives 0.0.
                                                                if ((double) features[6] <= 1.7) {
                                                                    if (features[6] == null) {
                                                                        return 1.0;
                                                                    }
                                                                    // features[6] at most 0.9 enters this block. Every
                                                                    // non-NaN path inside it returns.
                                                                    if ((double) features[6] <= 0.9) {
                                                                        if (features[2] == null) {
                                                                            return 0.0;
                                                                        }
                                                                        // features[2] above 5.25 is decided by features[8]
                                                                        // at 366.427 instead.
                                                                        if ((double) features[2] <= 5.25) {
                                                                            if (features[4] == null) {
                                                                                return 0.0;
                                                                            }
                                                                            // features[4] is known to be at most 4.0. Values in
                                                                            // (2.1, 4.0] give 0.0.
                                                                            if ((double) features[4] <= 2.1) {
                                                                                if (features[7] == null) {
                                                                                    return 1.0;
                                                                                }
                                                                                // features[7] is above 50.8275 on this path, so the
                                                                                // left side covers (50.8275, 89.8475].
                                                                                if ((double) features[7] <= 89.8475) {
                                                                                    if (features[6] == null) {
                                                                                        return 1.0;
                                                                                    }
                                                                                    // features[6] is at most 0.9 here. At most 0.6 gives
                                                                                    // 1.0, and (0.6, 0.9] gives 0.0.
                                                                                    if ((double) features[6] <= 0.6) {
                                                                                        return 1.0;
                                                                                    }
                                                                                    if ((double) features[6] > 0.6) {
                                                                                        return 0.0;
                                                                                    }
                                                                                } else if ((double) features[7] > 89.8475) {
                                                                                    return 0.0;
                                                                                }
                                                                            } else if ((double) features[4] > 2.1) {
                                                                                return 0.0;
                                                                            }
                                                                        } else if ((double) features[2] > 5.25) {
                                                                            if (features[8] == null) {
                                                                                return 1.0;
                                                                            }
                                                                            // For example 366.427 gives 1.0 and 367.0 gives 0.0.
                                                                            if ((double) features[8] <= 366.427) {
                                                                                return 1.0;
                                                                            }
                                                                            if ((double) features[8] > 366.427) {
                                                                                return 0.0;
                                                                            }
                                                                        }
                                                                    }
                                                                    // This test sits after the <= 0.9 block instead of
                                                                    // as its else. Since that block returns for every
                                                                    // non-NaN input, only features[6] in (0.9, 1.7]
                                                                    // reaches here as true, giving 1.0. If the block
                                                                    // fell through on a NaN elsewhere, this test is
                                                                    // false and control drops to the NaN return.
                                                                    if ((double) features[6] > 0.9) {
                                                                        return 1.0;
                                                                    }
                                                                } else if ((double) features[6] > 1.7) {
                                                                    return 0.0;

                                                                }
                                                            } else if ((double) features[9] > 36.8) {
                                                                return 1.0;

                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else if ((double) features[9] > 53.16) {
                                        return 0.0;

                                    }
                                } else if ((double) features[6] > 2.35) {
                                    if (features[2] == null) {
                                        return 1.0;
                                    }
                                    // Reached with features[6] in (2.35, 3.3]. For example a
                                    // features[2] of 6.8 gives 1.0 and 7.0 gives 0.0.
                                    if ((double) features[2] <= 6.8) {
                                        return 1.0;
                                    }
                                    if ((double) features[2] > 6.8) {
                                        return 0.0;

                                    }
                                }
                            } else if ((double) features[9] > 54.24) {
                                if (features[7] == null) {
                                    return 1.0;
                                }
                                // features[7] at most 36.5875 gives 1.0 without looking at
                                // anything else.
                                if ((double) features[7] <= 36.5875) {
                                    return 1.0;
                                }
                                if ((double) features[7] > 36.5875) {
                                    if (features[9] == null) {
                                        return 1.0;
                                    }
                                    // features[9] in (54.24, 101.01] is decided by features[7] at
                                    // 40.56. Above 101.01, features[4] is checked next.
                                    if ((double) features[9] <= 101.01) {
                                        if (features[7] == null) {
                                            return 0.0;
                                        }
                                        // For example 40.56 gives 0.0 and 41.0 gives 1.0.
                                        if ((double) features[7] <= 40.56) {
                                            return 0.0;
                                        }
                                        if ((double) features[7] > 40.56) {
                                            return 1.0;
                                        }
                                    } else if ((double) features[9] > 101.01) {
                                        if (features[4] == null) {
                                            return 1.0;
                                        }
                                        // features[4] is known to be at most 4.0, so the 0.0 leaf
                                        // on the other side covers only (3.9, 4.0].
                                        if ((double) features[4] <= 3.9) {
                                            if (features[7] == null) {
                                                return 0.0;
                                            }
                                            // This node tests the > side first. For example 90.0
                                            // gives 1.0, and 87.56 goes on to the features[3]
                                            // split.
                                            if ((double) features[7] > 87.56) {
                                                return 1.0;
                                            }
                                            if ((double) features[7] <= 87.56) {
                                                if (features[3] == null) {
                                                    return 0.0;
                                                }
                                                // features[3] above 2.4 gives 0.0. At or below 2.4,
                                                // features[6] at 0.2 decides.
                                                if ((double) features[3] <= 2.4) {
                                                    if (features[6] == null) {
                                                        return 0.0;
                                                    }
                                                    if ((double) features[6] <= 0.2) {
                                                        return 0.0;
                                                    }
                                                    if ((double) features[6] > 0.2) {
                                                        return 1.0;
                                                    }
                                                } else if ((double) features[3] > 2.4) {
                                                    return 0.0;

                                                }
                                            }
                                        } else if ((double) features[4] > 3.9) {
                                            return 0.0;

                                        }
                                    }
                                }
                            }
                        } else if ((double) features[6] > 3.3) {
                            if (features[11] == null) {
                                return 0.0;
                            }
                            // Reached with features[6] above 3.3. features[11] at most 76.4875
                            // gives 0.0.
                            if ((double) features[11] <= 76.4875) {
                                return 0.0;
                            }
                            if ((double) features[11] > 76.4875) {
                                if (features[7] == null) {
                                    return 1.0;
                                }
                                // features[7] above 134.89 gives 0.0.
                                if ((double) features[7] <= 134.89) {
                                    if (features[2] == null) {
                                        return 0.0;
                                    }
                                    // features[2] above 5.0 gives 1.0, (3.55, 5.0] gives 0.0, and
                                    // at most 3.55 is decided by features[4] at 3.3.
                                    if ((double) features[2] <= 5.0) {
                                        if (features[2] == null) {
                                            return 1.0;
                                        }
                                        if ((double) features[2] <= 3.55) {
                                            if (features[4] == null) {
                                                return 1.0;
                                            }
                                            if ((double) features[4] <= 3.3) {
                                                return 1.0;
                                            }
                                            if ((double) features[4] > 3.3) {
                                                return 0.0;

                                            }
                                        } else if ((double) features[2] > 3.55) {
                                            return 0.0;

                                        }
                                    } else if ((double) features[2] > 5.0) {
                                        return 1.0;

                                    }
                                } else if ((double) features[7] > 134.89) {
                                    return 0.0;

                                }
                            }
                        }
                    }
                } else if ((double) features[2] > 11.2) {
                    if (features[6] == null) {
                        return 0.0;
                    }
                    // For example 4.05 gives 0.0 and 4.1 gives 1.0.
                    if ((double) features[6] <= 4.05) {
                        return 0.0;
                    }
                    if ((double) features[6] > 4.05) {
                        return 1.0;

                    }
                }
            } else if ((double) features[4] > 4.0) {
                // Everything with features[4] above 4.0 is delegated. The result of predict7 is
                // returned as is, and this method adds no null or NaN handling of its own for that
                // half.
                return predict7(features);
            }
        } else {
            // A missing features[4] gives 1.0 before any other entry is read, so on this path an
            // array of length five is enough.
            return 1.0;
        }
        // Reached only when a tested value is NaN. Every split uses <= and >, and both are false
        // for NaN, so control leaves the nested ifs without hitting a leaf.
        return Double.NaN;
    }

    /**
     * Reads elements 0, 2, 3, 4, 5, 6, 7, 8, 10 and 11 of os, so the array needs at least 12
     * elements or an ArrayIndexOutOfBoundsException is thrown. A null array throws
     * NullPointerException. Every element read on the path taken must be null or a Double, or the
     * cast throws ClassCastException. This method itself never reads indices 1 and 9. Its own
     * leaves are 0.0, 1.0 or 2.0, and NaN when a compared value is NaN. Two subranges are handed
     * to classifyPrimary and classify19, and whatever those return is passed back unchanged.
     *
     * A fixed decision tree over one feature array. Every split value is a literal in the branches
     * below, so editing a threshold changes predictions directly. No state is kept between calls.
     */
    public static double predict4(Object[] os) {
        // The root split is on os[5]. A null there skips the whole tree and yields 1.0 at the
        // bottom, without reading or type-checking any other element.
        if (os[5] != null) {
            // Every split sends a value equal to the threshold to the <= side. Here os[5] = 9.0
            // goes left and 9.05 goes right.
            if ((Double) os[5] <= 9.0) {
                // A null at a split gets a fixed label instead of following either side. The label
                // differs from split to split: 1.0 here, 0.0 for the os[6] check under os[5] >
                // 0.3.
                if ((os[3]) == null) {
                    return 1.0;
                } else if ((Double) os[3] <= 0.0) {
                    if ((os[5]) == null) {
                        return 1.0;
                    } else if ((Double) os[5] <= 0.3) {
                        if ((os[6]) == null) {
                            return 1.0;
                        } else if ((Double) os[6] <= 4.6) {
                            if ((os[0]) == null) {
                                return 1.0;
                            } else if ((Double) os[0] <= 33.0) {
                                return 1.0;
                            } else if ((Double) os[0] > 33.0) {
                                // A branch with an empty body is not a no-op. Control falls out of
                                // the whole if-chain and reaches the final return 0.0. Here a null
                                // os[6] is grouped with the <= side, so os[0] = 40 with os[6] =
                                // 0.1 or null yields 0.0.
                                if ((os[6]) == null || (Double) os[6] <= 0.15) {
                                } else if ((Double) os[6] > 0.15) {
                                    if ((os[6]) == null) {
                                        return 1.0;
                                    } else if ((Double) os[6] <= 0.7) {
                                        return 1.0;
                                    } else if ((Double) os[6] > 0.7) {
                                        if ((os[11]) == null) {
                                            return 1.0;
                                        } else if ((Double) os[11] <= 45.5275) {
                                            // Same fall-through pattern: os[2] null or at most 0.7
                                            // ends at the final 0.0.
                                            if ((os[2]) == null || (Double) os[2] <= 0.7) {
                                            } else if ((Double) os[2] > 0.7) {
                                                if ((os[5]) == null) {
                                                    return 1.0;
                                                } else if ((Double) os[5] <= 0.2) {
                                                    return 1.0;
                                                } else if ((Double) os[5] > 0.2) {
                                                } else {
                                                    // NaN fails both the <= and the > test, so it lands
                                                    // in this trailing else and the method returns NaN.
                                                    // Every split below repeats this pattern, so one NaN
                                                    // feature on the path taken makes the result NaN.
                                                    return Double.NaN;
                                                }
                                            } else {
                                                return Double.NaN;
                                            }
                                        } else if ((Double) os[11] > 45.5275) {
                                            return 1.0;
                                        } else {
                                            return Double.NaN;
                                        }
                                    } else {
                                        return Double.NaN;
                                    }
                                } else {
                                    return Double.NaN;
                                }
                            } else {
                                return Double.NaN;
                            }
                        } else if ((Double) os[6] > 4.6) {
                            // Under os[6] > 4.6, os[5] in (0.2, 0.3] gives 1.0. Values at most 0.2
                            // fall through to 0.0. For example, 0.25 gives 1.0 and 0.1 gives 0.0.
                            if ((os[5]) == null || (Double) os[5] <= 0.2) {
                            } else if ((Double) os[5] > 0.2) {
                                return 1.0;
                            } else {
                                return Double.NaN;
                            }
                        } else {
                            return Double.NaN;
                        }
                    } else if ((Double) os[5] > 0.3) {
                        // From here os[5] is in (0.3, 9.0] and os[3] <= 0.0.
                        if ((os[6]) == null) {
                            return 0.0;
                        } else if ((Double) os[6] <= 1.25) {
                            if ((os[0]) == null) {
                                return 0.0;
                            } else if ((Double) os[0] <= 12.0) {
                                if ((os[0]) == null) {
                                    return 0.0;
                                } else if ((Double) os[0] <= 1.0) {
                                    if ((os[2]) == null) {
                                        return 0.0;
                                    } else if ((Double) os[2] <= 2.35) {
                                        // os[6] null or at most 0.7 falls through to 0.0. Only
                                        // os[6] in (0.7, 1.25] continues to the deeper splits.
                                        if ((os[6]) == null || (Double) os[6] <= 0.7) {
                                        } else if ((Double) os[6] > 0.7) {
                                            if ((os[6]) == null) {
                                                return 1.0;
                                            } else if ((Double) os[6] <= 1.0) {
                                                if ((os[2]) == null) {
                                                    return 1.0;
                                                } else if ((Double) os[2] <= 0.8) {
                                                    return 1.0;
                                                } else if ((Double) os[2] > 0.8) {
                                                } else {
                                                    return Double.NaN;
                                                }
                                            } else if ((Double) os[6] > 1.0) {
                                                // os[11] null or at most 14.01 falls through to 0.0
                                                // when os[6] is in (1.0, 1.25].
                                                if ((os[11]) == null || (Double) os[11] <= 14.01) {
                                                } else if ((Double) os[11] > 14.01) {
                                                    if ((os[5]) == null) {
                                                        return 1.0;
                                                    } else if ((Double) os[5] <= 1.8) {
                                                        return 1.0;
                                                    } else if ((Double) os[5] > 1.8) {
                                                        if ((os[6]) == null || (Double) os[6] <= 1.2) {
                                                        } else if ((Double) os[6] > 1.2) {
                                                            return 1.0;
                                                        } else {
                                                            return Double.NaN;
                                                        }
                                                    } else {
                                                        return Double.NaN;
                                                    }
                                                } else {
                                                    return Double.NaN;
                                                }
                                            } else {
                                                return Double.NaN;
                                            }
                                        } else {
                                            return Double.NaN;
                                        }
                                    } else if ((Double) os[2] > 2.35) {
                                        return 1.0;
                                    } else {
                                        return Double.NaN;
                                    }
                                } else if ((Double) os[0] > 1.0) {
                                    // With os[0] in (1.0, 12.0], a null os[6] gives 1.0 directly.
                                    if ((os[6]) == null) {
                                        return 1.0;
                                    } else if ((Double) os[6] <= 0.65) {
                                        if ((os[2]) == null) {
                                            return 1.0;
                                        } else if ((Double) os[2] <= 1.55) {
                                            return 1.0;
                                        } else if ((Double) os[2] > 1.55) {
                                        } else {
                                            return Double.NaN;
                                        }
                                    } else if ((Double) os[6] > 0.65) {
                                        // os[2] null or at most 3.4 falls through to 0.0. For
                                        // example, os[2] = 3.4 gives 0.0 and 3.5 gives 1.0.
                                        if ((os[2]) == null || (Double) os[2] <= 3.4) {
                                        } else if ((Double) os[2] > 3.4) {
                                            return 1.0;
                                        } else {
                                            return Double.NaN;
                                        }
                                    } else {
                                        return Double.NaN;
                                    }
                                } else {
                                    return Double.NaN;
                                }
                            } else if ((Double) os[0] > 12.0) {
                                // Above os[0] = 12.0, os[11] over 19.06 falls through to 0.0, and
                                // a null os[11] gives 1.0.
                                if ((os[11]) == null) {
                                    return 1.0;
                                } else if ((Double) os[11] <= 19.06) {
                                    if ((os[6]) == null) {
                                        return 0.0;
                                    } else if ((Double) os[6] <= 0.35) {
                                        if ((os[10]) == null) {
                                            return 1.0;
                                        } else if ((Double) os[10] <= 3.21) {
                                            return 1.0;
                                        } else if ((Double) os[10] > 3.21) {
                                        } else {
                                            return Double.NaN;
                                        }
                                    } else if ((Double) os[6] > 0.35) {
                                        return 1.0;
                                    } else {
                                        return Double.NaN;
                                    }
                                } else if ((Double) os[11] > 19.06) {
                                } else {
                                    return Double.NaN;
                                }
                            } else {
                                return Double.NaN;
                            }
                        } else if ((Double) os[6] > 1.25) {
                            // This subrange is os[5] in (0.3, 9.0], os[3] <= 0.0 and os[6] > 1.25.
                            // Its label comes from classifyPrimary and is returned unchanged, so NaN or
                            // any other value it produces passes straight through.
                            return classifyPrimary(os);
                        } else {
                            return Double.NaN;
                        }
                    } else {
                        return Double.NaN;
                    }
                } else if ((Double) os[3] > 0.0) {
                    // Every row with os[5] at most 9.0 and os[3] > 0.0 is decided by classify19.
                    // Its result is returned unchanged.
                    return classify19(os);
                } else {
                    return Double.NaN;
                }
            } else if ((Double) os[5] > 9.0) {
                // Right subtree for os[5] > 9.0. An os[10] above 836.04 hits an empty branch and
                // yields the final 0.0. A null os[10] gives 0.0 directly.
                if ((os[10]) == null) {
                    return 0.0;
                } else if ((Double) os[10] <= 836.04) {
                    if ((os[6]) == null) {
                        return 0.0;
                    } else if ((Double) os[6] <= 23.45) {
                        if ((os[0]) == null) {
                            return 0.0;
                        } else if ((Double) os[0] <= 1.0) {
                            if ((os[6]) == null) {
                                return 0.0;
                            } else if ((Double) os[6] <= 13.85) {
                                // The os[3] split inside this subtree uses the same 0.0 boundary
                                // as the left subtree. A null os[3] gives 1.0 here.
                                if ((os[3]) == null) {
                                    return 1.0;
                                } else if ((Double) os[3] <= 0.0) {
                                    // os[5] in (9.0, 9.1] falls through to 0.0, and above 9.1
                                    // gives 1.0. For example, 9.05 gives 0.0 and 9.2 gives 1.0.
                                    if ((os[5]) == null) {
                                        return 0.0;
                                    } else if ((Double) os[5] <= 9.1) {
                                    } else if ((Double) os[5] > 9.1) {
                                        return 1.0;
                                    } else {
                                        return Double.NaN;
                                    }
                                } else if ((Double) os[3] > 0.0) {
                                    if ((os[11]) == null) {
                                        return 1.0;
                                    } else if ((Double) os[11] <= 98.01) {
                                        if ((os[4]) == null) {
                                            return 0.0;
                                        } else if ((Double) os[4] <= 0.1) {
                                            if ((os[11]) == null) {
                                                return 0.0;
                                            } else if ((Double) os[11] <= 90.39) {
                                                if ((os[5]) == null) {
                                                    return 0.0;
                                                } else if ((Double) os[5] <= 10.9) {
                                                    if ((os[11]) == null) {
                                                        return 1.0;
                                                    } else if ((Double) os[11] <= 87.5475) {
                                                        // os[3] null or at most 1.13333 falls through to
                                                        // 0.0. Above it, only os[11] in (67.59, 87.5475]
                                                        // gives 1.0.
                                                        if ((os[3]) == null || (Double) os[3] <= 1.13333) {
                                                        } else if ((Double) os[3] > 1.13333) {
                                                            if ((os[11]) == null) {
                                                                return 0.0;
                                                            } else if ((Double) os[11] <= 67.59) {
                                                            } else if ((Double) os[11] > 67.59) {
                                                                return 1.0;
                                                            } else {
                                                                return Double.NaN;
                                                            }
                                                        } else {
                                                            return Double.NaN;
                                                        }
                                                    } else if ((Double) os[11] > 87.5475) {
                                                    } else {
                                                        return Double.NaN;
                                                    }
                                                } else if ((Double) os[5] > 10.9) {
                                                } else {
                                                    return Double.NaN;
                                                }
                                            } else if ((Double) os[11] > 90.39) {
                                                if ((os[6]) == null) {
                                                    return 0.0;
                                                } else if ((Double) os[6] <= 5.55) {
                                                } else if ((Double) os[6] > 5.55) {
                                                    return 1.0;
                                                } else {
                                                    return Double.NaN;
                                                }
                                            } else {
                                                return Double.NaN;
                                            }
                                        } else if ((Double) os[4] > 0.1) {
                                            return 1.0;
                                        } else {
                                            return Double.NaN;
                                        }
                                    } else if ((Double) os[11] > 98.01) {
                                        // os[7] at most 3.5875 falls through to 0.0. A null os[7]
                                        // gives 0.0 directly as well.
                                        if ((os[7]) == null) {
                                            return 0.0;
                                        } else if ((Double) os[7] <= 3.5875) {
                                        } else if ((Double) os[7] > 3.5875) {
                                            if ((os[8]) == null) {
                                                return 1.0;
                                            } else if ((Double) os[8] <= 24.7733) {
                                                if ((os[10]) == null) {
                                                    return 0.0;
                                                } else if ((Double) os[10] <= 157.41) {
                                                } else if ((Double) os[10] > 157.41) {
                                                    return 1.0;
                                                } else {
                                                    return Double.NaN;
                                                }
                                            } else if ((Double) os[8] > 24.7733) {
                                                if ((os[5]) == null) {
                                                    return 0.0;
                                                } else if ((Double) os[5] <= 13.9) {
                                                } else if ((Double) os[5] > 13.9) {
                                                    // Only os[4] null or at most 0.0 gives 1.0. A
                                                    // positive os[4] falls through to 0.0.
                                                    if ((os[4]) == null) {
                                                        return 1.0;
                                                    } else if ((Double) os[4] <= 0.0) {
                                                        return 1.0;
                                                    } else if ((Double) os[4] > 0.0) {
                                                    } else {
                                                        return Double.NaN;
                                                    }
                                                } else {
                                                    return Double.NaN;
                                                }
                                            } else {
                                                return Double.NaN;
                                            }
                                        } else {
                                            return Double.NaN;
                                        }
                                    } else {
                                        return Double.NaN;
                                    }
                                } else {
                                    return Double.NaN;
                                }
                            } else if ((Double) os[6] > 13.85) {
                                if ((os[6]) == null) {
                                    return 0.0;
                                } else if ((Double) os[6] <= 16.3) {
                                    if ((os[5]) == null) {
                                        return 0.0;
                                    } else if ((Double) os[5] <= 13.5) {
                                        if ((os[2]) == null) {
                                            return 0.0;
                                        } else if ((Double) os[2] <= 3.5) {
                                            if ((os[2]) == null) {
                                                return 0.0;
                                            } else if ((Double) os[2] <= 1.55) {
                                            } else if ((Double) os[2] > 1.55) {
                                                return 1.0;
                                            } else {
                                                return Double.NaN;
                                            }
                                        } else if ((Double) os[2] > 3.5) {
                                        } else {
                                            return Double.NaN;
                                        }
                                    } else if ((Double) os[5] > 13.5) {
                                        // This is the only place where this method itself can
                                        // return 2.0. The path is os[5] > 13.5, os[6] in (13.85,
                                        // 16.3], os[0] <= 1.0 and os[10] <= 836.04. On that path,
                                        // a null os[11] gives 2.0 outright. Otherwise os[11] must
                                        // be at most 98.14 and os[2] null or at most 0.5. For
                                        // example, os[5] = 14, os[6] = 15, os[0] = 1, os[10] =
                                        // 100, os[11] = 90 and os[2] = 0.3 give 2.0. The same row
                                        // with os[2] = 0.6 gives 0.0.
                                        if ((os[11]) == null) {
                                            return 2.0;
                                        } else if ((Double) os[11] <= 98.14) {
                                            if ((os[2]) == null) {
                                                return 2.0;
                                            } else if ((Double) os[2] <= 0.5) {
                                                return 2.0;
                                            } else if ((Double) os[2] > 0.5) {
                                                return 0.0;
                                            } else {
                                                return Double.NaN;
                                            }
                                        } else if ((Double) os[11] > 98.14) {
                                            return 0.0;
                                        } else {
                                            return Double.NaN;
                                        }
                                    } else {
                                        return Double.NaN;
                                    }
                                } else if ((Double) os[6] > 16.3) {
                                    // With os[6] above 16.3, an os[11] above 572.75 falls through
                                    // to 0.0.
                                    if ((os[11]) == null) {
                                        return 1.0;
                                    } else if ((Double) os[11] <= 572.75) {
                                        if ((os[7]) == null) {
                                            return 1.0;
                                        } else if ((Double) os[7] <= 73.0475) {
                                            if ((os[4]) == null) {
                                                return 1.0;
                                            } else if ((Double) os[4] <= 0.0) {
                                                if ((os[11]) == null) {
                                                    return 0.0;
                                                } else if ((Double) os[11] <= 441.84) {
                                                } else if ((Double) os[11] > 441.84) {
                                                    return 1.0;
                                                } else {
                                                    return Double.NaN;
                                                }
                                            } else if ((Double) os[4] > 0.0) {
                                                if ((os[8]) == null) {
                                                    return 0.0;
                                                } else if ((Double) os[8] <= 0.328889) {
                                                } else if ((Double) os[8] > 0.328889) {
                                                    return 1.0;
                                                } else {
                                                    return Double.NaN;
                                                }
                                            } else {
                                                return Double.NaN;
                                            }
                                        } else if ((Double) os[7] > 73.0475) {
                                            return 1.0;
                                        } else {
                                            return Double.NaN;
                                        }
                                    } else if ((Double) os[11] > 572.75) {
                                    } else {
                                        return Double.NaN;
                                    }
                                } else {
                                    return Double.NaN;
                                }
                            } else {
                                return Double.NaN;
                            }
                        } else if ((Double) os[0] > 1.0) {
                            // os[0] in (1.0, 4.0] falls through to 0.0. Only os[0] above 4.0
                            // reaches the os[4] split.
                            if ((os[0]) == null) {
                                return 0.0;
                            } else if ((Double) os[0] <= 4.0) {
                            } else if ((Double) os[0] > 4.0) {
                                if ((os[4]) == null) {
                                    return 0.0;
                                } else if ((Double) os[4] <= 0.0) {
                                    // Under os[4] <= 0.0, os[11] at most 108.747 falls through to
                                    // 0.0.
                                    if ((os[11]) == null) {
                                        return 0.0;
                                    } else if ((Double) os[11] <= 108.747) {
                                    } else if ((Double) os[11] > 108.747) {
                                        if ((os[0]) == null) {
                                            return 0.0;
                                        } else if ((Double) os[0] <= 11.0) {
                                            if ((os[11]) == null) {
                                                return 0.0;
                                            } else if ((Double) os[11] <= 289.328) {
                                                if ((os[6]) == null) {
                                                    return 0.0;
                                                } else if ((Double) os[6] <= 10.9) {
                                                    if ((os[10]) == null) {
                                                        return 0.0;
                                                    } else if ((Double) os[10] <= 364.0) {
                                                        if ((os[2]) == null) {
                                                            return 1.0;
                                                        } else if ((Double) os[2] <= 0.15) {
                                                            // os[6] null or at most 6.25 falls through to 0.0.
                                                            // Above that, os[5] at most 19.3 gives 1.0.
                                                            if ((os[6]) == null || (Double) os[6] <= 6.25) {
                                                            } else if ((Double) os[6] > 6.25) {
                                                                if ((os[5]) == null) {
                                                                    return 1.0;
                                                                } else if ((Double) os[5] <= 19.3) {
                                                                    return 1.0;
                                                                } else if ((Double) os[5] > 19.3) {
                                                                } else {
                                                                    return Double.NaN;
                                                                }
                                                            } else {
                                                                return Double.NaN;
                                                            }
                                                        } else if ((Double) os[2] > 0.15) {
                                                        } else {
                                                            return Double.NaN;
                                                        }
                                                    } else if ((Double) os[10] > 364.0) {
                                                    } else {
                                                        return Double.NaN;
                                                    }
                                                } else if ((Double) os[6] > 10.9) {
                                                } else {
                                                    return Double.NaN;
                                                }
                                            } else if ((Double) os[11] > 289.328) {
                                                // A null os[3] gives 0.0 here, while os[3] above
                                                // 0.266667 gives 1.0 regardless of the remaining
                                                // features.
                                                if ((os[3]) == null) {
                                                    return 0.0;
                                                } else if ((Double) os[3] <= 0.266667) {
                                                    if ((os[6]) == null) {
                                                        return 1.0;
                                                    } else if ((Double) os[6] <= 15.0) {
                                                        if ((os[5]) == null) {
                                                            return 1.0;
                                                        } else if ((Double) os[5] <= 22.6) {
                                                            return 1.0;
                                                        } else if ((Double) os[5] > 22.6) {
                                                        } else {
                                                            return Double.NaN;
                                                        }
                                                    } else if ((Double) os[6] > 15.0) {
                                                    } else {
                                                        return Double.NaN;
                                                    }
                                                } else if ((Double) os[3] > 0.266667) {
                                                    return 1.0;
                                                } else {
                                                    return Double.NaN;
                                                }
                                            } else {
                                                return Double.NaN;
                                            }
                                        } else if ((Double) os[0] > 11.0) {
                                            // For os[0] above 11.0, os[2] above 5.0 gives 1.0
                                            // without further checks. An os[8] above 42.0889 falls
                                            // through to 0.0.
                                            if ((os[2]) == null) {
                                                return 0.0;
                                            } else if ((Double) os[2] <= 5.0) {
                                                if ((os[8]) == null) {
                                                    return 1.0;
                                                } else if ((Double) os[8] <= 42.0889) {
                                                    if ((os[11]) == null) {
                                                        return 1.0;
                                                    } else if ((Double) os[11] <= 166.96) {
                                                        if ((os[5]) == null) {
                                                            return 1.0;
                                                        } else if ((Double) os[5] <= 17.1) {
                                                            if ((os[0]) == null) {
                                                                return 1.0;
                                                            } else if ((Double) os[0] <= 115.0) {
                                                                return 1.0;
                                                            } else if ((Double) os[0] > 115.0) {
                                                            } else {
                                                                return Double.NaN;
                                                            }
                                                        } else if ((Double) os[5] > 17.1) {
                                                        } else {
                                                            return Double.NaN;
                                                        }
                                                    } else if ((Double) os[11] > 166.96) {
                                                        if ((os[0]) == null) {
                                                            return 1.0;
                                                        } else if ((Double) os[0] <= 33.0) {
                                                            return 1.0;
                                                        } else if ((Double) os[0] > 33.0) {
                                                            // The nested os[5] splits narrow the range step by
                                                            // step. (16.3, ...) gives 1.0, (11.7, 16.3] falls
                                                            // through to 0.0, and (10.8, 11.7] gives 1.0. At
                                                            // most 10.8, the label depends on os[3] > 2.4.
                                                            if ((os[5]) == null) {
                                                                return 0.0;
                                                            } else if ((Double) os[5] <= 16.3) {
                                                                if ((os[5]) == null) {
                                                                    return 0.0;
                                                                } else if ((Double) os[5] <= 11.7) {
                                                                    if ((os[5]) == null) {
                                                                        return 0.0;
                                                                    } else if ((Double) os[5] <= 10.8) {
                                                                        // os[3] null or at most 2.4 falls through to 0.0.
                                                                        // For example, os[5] = 10, os[3] = 3 gives 1.0, and
                                                                        // os[3] = 2 gives 0.0.
                                                                        if ((os[3]) == null || (Double) os[3] <= 2.4) {
                                                                        } else if ((Double) os[3] > 2.4) {
                                                                            return 1.0;
                                                                        } else {
                                                                            return Double.NaN;
                                                                        }
                                                                    } else if ((Double) os[5] > 10.8) {
                                                                        return 1.0;
                                                                    } else {
                                                                        return Double.NaN;
                                                                    }
                                                                } else if ((Double) os[5] > 11.7) {
                                                                } else {
                                                                    return Double.NaN;
                                                                }
                                                            } else if ((Double) os[5] > 16.3) {
                                                                return 1.0;
                                                            } else {
                                                                return Double.NaN;
                                                            }
                                                        } else {
                                                            return Double.NaN;
                                                        }
                                                    } else {
                                                        return Double.NaN;
                                                    }
                                                } else if ((Double) os[8] > 42.0889) {
                                                } else {
                                                    return Double.NaN;
                                                }
                                            } else if ((Double) os[2] > 5.0) {
                                                return 1.0;
                                            } else {
                                                return Double.NaN;
                                            }
                                        } else {
                                            return Double.NaN;
                                        }
                                    } else {
                                        return Double.NaN;
                                    }
                                } else if ((Double) os[4] > 0.0) {
                                    // Unlike the combined null checks elsewhere, this one has a
                                    // body. os[11] null or at most 77.89 gives 1.0 here rather
                                    // than falling through to 0.0.
                                    if ((os[11]) == null || (Double) os[11] <= 77.89) {
                                        return 1.0;
                                    } else if ((Double) os[11] > 77.89) {
                                        if ((os[0]) == null) {
                                            return 0.0;
                                        } else if ((Double) os[0] <= 6.0) {
                                            // os[11] null or at most 471.547 falls through to 0.0.
                                            // Only larger values give 1.0.
                                            if ((os[11]) == null || (Double) os[11] <= 471.547) {
                                            } else if ((Double) os[11] > 471.547) {
                                                return 1.0;
                                            } else {
                                                return Double.NaN;
                                            }
                                        } else if ((Double) os[0] > 6.0) {
                                            // os[6] null or at most 4.8 gives 1.0, and above 4.8
                                            // falls through to 0.0. For example, 4.8 gives 1.0 and
                                            // 4.9 gives 0.0.
                                            if ((os[6]) == null || (Double) os[6] <= 4.8) {
                                                return 1.0;
                                            } else if ((Double) os[6] > 4.8) {
                                            } else {
                                                return Double.NaN;
                                            }
                                        } else {
                                            return Double.NaN;
                                        }
                                    } else {
                                        return Double.NaN;
                                    }
                                } else {
                                    return Double.NaN;
                                }
                            } else {
                                return Double.NaN;
                            }
                        } else {
                            return Double.NaN;
                        }
                    } else if ((Double) os[6] > 23.45) {
                        // Above os[6] = 23.45, an os[7] at most 66.29 falls through to 0.0. So
                        // does os[0] above 33.0 or os[10] above 335.44 further down.
                        if ((os[7]) == null) {
                            return 0.0;
                        } else if ((Double) os[7] <= 66.29) {
                        } else if ((Double) os[7] > 66.29) {
                            if ((os[2]) == null) {
                                return 1.0;
                            } else if ((Double) os[2] <= 2.0) {
                                return 1.0;
                            } else if ((Double) os[2] > 2.0) {
                                if ((os[10]) == null) {
                                    return 1.0;
                                } else if ((Double) os[10] <= 335.44) {
                                    if ((os[0]) == null) {
                                        return 1.0;
                                    } else if ((Double) os[0] <= 33.0) {
                                        return 1.0;
                                    } else if ((Double) os[0] > 33.0) {
                                    } else {
                                        return Double.NaN;
                                    }
                                } else if ((Double) os[10] > 335.44) {
                                } else {
                                    return Double.NaN;
                                }
                            } else {
                                return Double.NaN;
                            }
                        } else {
                            return Double.NaN;
                        }
                    } else {
                        return Double.NaN;
                    }
                } else if ((Double) os[10] > 836.04) {
                } else {
                    return Double.NaN;
                }
            } else {
                return Double.NaN;
            }
        } else if ((os[5]) == null) {
            return 1.0;
        }
        // Shared result for every empty branch above. Changing this value relabels all of those
        // leaves at once, and no leaf can be told apart from the others by its return value.
        return 0.0;
    }

	/**
	 * Walks a fixed decision tree over the feature array and returns class 0., 1. or 2. Rows with
	 * i[6] above 7.25 are handed to classifyAlt. Every feature that is read must be null or a
	 * Double. The (double) cast unboxes through Double, so an Integer or other boxed type throws
	 * ClassCastException instead of converting. Index 1 is never read here, but index 11 is, so an
	 * array shorter than 12 entries can throw ArrayIndexOutOfBoundsException on the paths that
	 * reach it.
	 *
	 * Holds no fields, only static tree code, so each call depends on nothing but its argument and
	 * whatever classifyAlt does.
	 */
	public static double classify2(Object[] i) {
		// A null feature never throws: each node maps null straight to a fixed class. That class
		// is not always 0 (later nodes return 1. and 2. for null), so changing the default at one
		// node changes only that node.
		if (i[6] == null)
		{
			return 0.;
		}
		else if ((double) i[6] <= 7.25)
		{
		    // column 9 numeric
		    if (i[9] == null)
		    {
			    return 0.;
		    }
		    else if ((double) i[9] <= 492.56)
		    {
		      // column 4 numeric
		    	if (i[4] == null)
		    	{
		    		return 0.;
		    	}
		    	else if ((double) i[4] <= 29.3)
		    	{
		    		if (i[10] == null)
		    		{
		    			return 0.;
		    		}
		    		else if ((double) i[10] <= 232.64)
		    		{
		    			if (i[11] == null)
		    			{
		    				return 0.;
		    			}
		    			else if ((double) i[11] <= 154.21)
		    			{
		    				if (i[8] == null)
		    				{
		    					return 0.;
		    				}
		    				else if ((double) i[8] <= 86.9956)
		    				{
		    					// Second split on i[8] inside the first. This branch covers i[8]
		    					// at or below 67.0933, and its sibling covers (67.0933, 86.9956].
		    					if (i[8] == null)
		    					{
		    						return 0.;
		    					}
		    					else if ((double) i[8] <= 67.0933)
		    					{
		    						if (i[7] == null)
		    						{
		    							return 0.;
		    						}
		    						else if ((double) i[7] <= 93.96)
		    						{
		    							return 0.;
		    						}
		    						else if ((double) i[7] > 93.96)
		    						{
		    							// i[6] is already known to be at most 7.25 here, and this
		    							// split narrows it to at most 3.65 versus (3.65, 7.25].
		    							// Example: i[6]=5.0, i[9]=100, i[4]=20, i[10]=100,
		    							// i[11]=100, i[8]=50, i[7]=100 takes the left branch at
		    							// every earlier node, then i[7] > 93.96 leads here, and
		    							// 5.0 > 3.65 returns 2.
		    							if (i[6] == null)
		    							{
		    								return 0.;
		    							}
		    							else if ((double) i[6] <= 3.65)
		    							{
		    								return 0.;
		    							}
		    							else if ((double) i[6] > 3.65)
		    							{
		    								return 2.;
		    							}
		    						}
		    					}
		    					else if ((double) i[8] > 67.0933)
		    					{
		    						return 0.;
		    					}
		    				}
		    				else if ((double) i[8] > 86.9956)
		    				{
		    					if (i[3] == null)
		    					{
		    						return 0.;
		    					}
		    					else if ((double) i[3] <= 11.2)
		    					{
		    						if (i[0] == null)
		    						{
		    							return 0.;
		    						}
		    						else if ((double) i[0] <= 9.0)
		    						{
		    							// Within the range i[0] <= 9.0, this level splits again at
		    							// 1.0.
		    							if (i[0] == null)
		    							{
		    								return 0.;
		    							}
		    							else if ((double) i[0] <= 1.0)
		    							{
		    								if (i[6] == null)
		    								{
		    									return 0.;
		    								}
		    								else if ((double) i[6] <= 4.45)
		    								{
		    									if (i[10] == null)
		    									{
		    										return 0.;
		    									}
		    									else if ((double) i[10] <= 133.09)
		    									{
		    										return 0.;
		    									}
		    									else if ((double) i[10] > 133.09)
		    									{
		    										if (i[3] == null)
		    										{
		    											return 1.;
		    										}
		    										else if ((double) i[3] <= 9.4)
		    										{
		    											return 1.;
		    										}
		    										else if ((double) i[3] > 9.4)
		    										{
		    											if (i[11] == null)
		    											{
		    												return 1.;
		    											}
		    											else if ((double) i[11] <= 83.89)
		    											{
		    												return 1.;
		    											}
		    											else if ((double) i[11] > 83.89)
		    											{
		    												return 0.;
		    											}
		    										}
		    									}
		    								}
		    								else if ((double) i[6] > 4.45)
		    								{
		    									if (i[6] == null)
		    									{
		    										return 0.;
		    									}
		    									else if ((double) i[6] <= 5.7)
		    									{
		    										if (i[3] == null)
		    										{
		    											return 1.;
		    										}
		    										else if ((double) i[3] <= 8.8)
		    										{
		    											return 1.;
		    										}
		    										else if ((double) i[3] > 8.8)
		    										{
		    											if (i[4] == null)
		    											{
		    												return 0.;
		    											}
		    											else if ((double) i[4] <= 9.3)
		    											{
		    												return 0.;
		    											}
		    											else if ((double) i[4] > 9.3)
		    											{
		    												if (i[5] == null)
		    												{
		    													return 0.;
		    												}
		    												else if ((double) i[5] <= 2.6)
		    												{
		    													return 0.;
		    												}
		    												else if ((double) i[5] > 2.6)
		    												{
		    													if (i[3] == null)
		    													{
		    														return 0.;
		    													}
		    													else if ((double) i[3] <= 9.2)
		    													{
		    														return 0.;
		    													}
		    													else if ((double) i[3] > 9.2)
		    													{
		    														if (i[3] == null)
		    														{
		    															return 1.;
		    														}
		    														else if ((double) i[3] <= 10.2)
		    														{
		    															return 1.;
		    														}
		    														else if ((double) i[3] > 10.2)
		    														{
		    															if (i[10] == null)
		    															{
		    																return 1.;
		    															}
		    															else if ((double) i[10] <= 73.496)
		    															{
		    																return 1.;
		    															}
		    															else if ((double) i[10] > 73.496)
		    															{
		    																return 0.;
		    															}
		    														}
		    													}
		    												}
		    											}
		    										}
		    									}
		    									else if ((double) i[6] > 5.7)
		    									{
		    										if (i[2] == null)
		    										{
		    											return 0.;
		    										}
		    										else if ((double) i[2] <= 9.75)
		    										{
		    											return 0.;
		    										}
		    										else if ((double) i[2] > 9.75)
		    										{
		    											if (i[5] == null)
		    											{
		    												return 0.;
		    											}
		    											else if ((double) i[5] <= 7.3)
		    											{
		    												return 0.;
		    											}
		    											else if ((double) i[5] > 7.3)
		    											{
		    												return 1.;
		    											}
		    										}
		    									}
		    								}
		    							}
		    							else if ((double) i[0] > 1.0)
		    							{
		    								if (i[10] == null)
		    								{
		    									return 0.;
		    								}
		    								else if ((double) i[10] <= 179.24)
		    								{
		    									if (i[5] == null)
		    									{
		    										return 1.;
		    									}
		    									else if ((double) i[5] <= 0.6)
		    									{
		    										return 1.;
		    									}
		    									else if ((double) i[5] > 0.6)
		    									{
		    										if (i[7] == null)
		    										{
		    											return 0.;
		    										}
		    										else if ((double) i[7] <= 216.548)
		    										{
		    											if (i[0] == null)
		    											{
		    												return 1.;
		    											}
		    											else if ((double) i[0] <= 3.0)
		    											{
		    												return 1.;
		    											}
		    											else if ((double) i[0] > 3.0)
		    											{
		    												if (i[4] == null)
		    												{
		    													return 0.;
		    												}
		    												else if ((double) i[4] <= 10.8)
		    												{
		    													// Together with the enclosing i[4] <= 10.8 test,
		    													// this leaves a narrow band (10.7, 10.8] that
		    													// returns 1. while values just above 10.8 return 0.
		    													if (i[4] == null)
		    													{
		    														return 0.;
		    													}
		    													else if ((double) i[4] <= 10.7)
		    													{
		    														if (i[6] == null)
		    														{
		    															return 1.;
		    														}
		    														else if ((double) i[6] <= 3.4)
		    														{
		    															if (i[7] == null)
		    															{
		    																return 1.;
		    															}
		    															else if ((double) i[7] <= 127.44)
		    															{
		    																if (i[7] == null)
		    																{
		    																	return 0.;
		    																}
		    																else if ((double) i[7] <= 103.65)
		    																{
		    																	if (i[9] == null)
		    																	{
		    																		return 1.;
		    																	}
		    																	else if ((double) i[9] <= 88.56)
		    																	{
		    																		return 1.;
		    																	}
		    																	else if ((double) i[9] > 88.56)
		    																	{
		    																		return 0.;
		    																	}
		    																}
		    																else if ((double) i[7] > 103.65)
		    																{
		    																	return 1.;
		    																}
		    															}
		    															else if ((double) i[7] > 127.44)
		    															{
		    																if (i[10] == null)
		    																{
		    																	return 1.;
		    																}
		    																else if ((double) i[10] <= 5.81)
		    																{
		    																	return 1.;
		    																}
		    																else if ((double) i[10] > 5.81)
		    																{
		    																	return 0.;
		    																}
		    															}
		    														}
		    														else if ((double) i[6] > 3.4)
		    														{
		    															return 0.;
		    														}
		    													}
		    													else if ((double) i[4] > 10.7)
		    													{
		    														return 1.;
		    													}
		    												}
		    												else if ((double) i[4] > 10.8)
		    												{
		    													return 0.;
		    												}
		    											}
		    										}
		    										else if ((double) i[7] > 216.548)
		    										{
		    											return 0.;
		    										}
		    									}
		    								}
		    								else if ((double) i[10] > 179.24)
		    								{
		    									return 1.;
		    								}
		    							}
		    						}
		    						else if ((double) i[0] > 9.0)
		    						{
		    							if (i[10] == null)
		    							{
		    								return 0.;
		    							}
		    							else if ((double) i[10] <= 11.64)
		    							{
		    								if (i[5] == null)
		    								{
		    									return 0.;
		    								}
		    								else if ((double) i[5] <= 1.2)
		    								{
		    									if (i[4] == null)
		    									{
		    										return 1.;
		    									}
		    									else if ((double) i[4] <= 4.3)
		    									{
		    										return 1.;
		    									}
		    									else if ((double) i[4] > 4.3)
		    									{
		    										if (i[10] == null)
		    										{
		    											return 0.;
		    										}
		    										else if ((double) i[10] <= 9.8)
		    										{
		    											return 0.;
		    										}
		    										else if ((double) i[10] > 9.8)
		    										{
		    											if (i[7] == null)
		    											{
		    												return 0.;
		    											}
		    											else if ((double) i[7] <= 128.327)
		    											{
		    												return 0.;
		    											}
		    											else if ((double) i[7] > 128.327)
		    											{
		    												return 1.;
		    											}
		    										}
		    									}
		    								}
		    								else if ((double) i[5] > 1.2)
		    								{
		    									return 1.;
		    								}
		    							}
		    							else if ((double) i[10] > 11.64)
		    							{
		    								return 0.;
		    							}
		    						}
		    					}
		    					else if ((double) i[3] > 11.2)
		    					{
		    						return 0.;
		    					}
		    				}
		    			}
		    			else if ((double) i[11] > 154.21)
		    			{
		    				if (i[0] == null)
		    				{
		    					return 1.;
		    				}
		    				else if ((double) i[0] <= 6.0)
		    				{
		    					if (i[9] == null)
		    					{
		    						return 1.;
		    					}
		    					else if ((double) i[9] <= 129.6)
		    					{
		    						return 1.;
		    					}
		    					else if ((double) i[9] > 129.6)
		    					{
		    						if (i[10] == null)
		    						{
		    							return 0.;
		    						}
		    						else if ((double) i[10] <= 55.05)
		    						{
		    							return 0.;
		    						}
		    						else if ((double) i[10] > 55.05)
		    						{
		    							if (i[5] == null)
		    							{
		    								return 1.;
		    							}
		    							else if ((double) i[5] <= 5.3)
		    							{
		    								if (i[9] == null)
		    								{
		    									return 1.;
		    								}
		    								else if ((double) i[9] <= 437.64)
		    								{
		    									return 1.;
		    								}
		    								else if ((double) i[9] > 437.64)
		    								{
		    									return 0.;
		    								}
		    							}
		    							else if ((double) i[5] > 5.3)
		    							{
		    								return 0.;
		    							}
		    						}
		    					}
		    				}
		    				else if ((double) i[0] > 6.0)
		    				{
		    					return 0.;
		    				}
		    			}
		    		}
		    		else if ((double) i[10] > 232.64)
		    		{
		    			// On this side of i[10] > 232.64, i[4] at or below 17.8 always gives 0.
		    			// Above that, a null i[8] gives 2., the same as a small i[8].
		    			if (i[4] == null)
		    			{
		    				return 0.;
		    			}
		    			else if ((double) i[4] <= 17.8)
		    			{
		    				return 0.;
		    			}
		    			else if ((double) i[4] > 17.8)
		    			{
		    				if (i[8] == null)
		    				{
		    					return 2.;
		    				}
		    				else if ((double) i[8] <= 241.982)
		    				{
		    					return 2.;
		    				}
		    				else if ((double) i[8] > 241.982)
		    				{
		    					return 0.;
		    				}
		    			}
		    		}
		    	}
		    	else if ((double) i[4] > 29.3)
		    	{
		    		if (i[0] == null)
		    		{
		    			return 1.;
		    		}
		    		else if ((double) i[0] <= 33.0)
		    		{
		    			if (i[5] == null)
		    			{
		    				return 1.;
		    			}
		    			else if ((double) i[5] <= 4.8)
		    			{
		    				return 1.;
		    			}
		    			else if ((double) i[5] > 4.8)
		    			{
		    				// i[0] is known to be at most 33.0 here, and this split separates
		    				// values at or below 0.0 from the rest.
		    				if (i[0] == null)
		    				{
		    					return 0.;
		    				}
		    				else if ((double) i[0] <= 0.0)
		    				{
		    					if (i[4] == null)
		    					{
		    						return 1.;
		    					}
		    					else if ((double) i[4] <= 29.8)
		    					{
		    						return 1.;
		    					}
		    					else if ((double) i[4] > 29.8)
		    					{
		    						return 0.;
		    					}
		    				}
		    				else if ((double) i[0] > 0.0)
		    				{
		    					return 1.;
		    				}
		    			}
		    		}
		    		else if ((double) i[0] > 33.0)
		    		{
		    			return 0.;
		    		}
		    	}
		    }
		    else if ((double) i[9] > 492.56)
		    {
		      // column 7 numeric
		    	if (i[7] == null)
		    	{
		    		return 0.;
		    	}
		    	else if ((double) i[7] <= 651.888)
		    	{
		    		if (i[8] == null)
		    		{
		    			return 0.;
		    		}
		    		else if ((double) i[8] <= 761.022)
		    		{
		    			if (i[10] == null)
		    			{
		    				return 1.;
		    			}
		    			else if ((double) i[10] <= 7.56)
		    			{
		    				return 1.;
		    			}
		    			else if ((double) i[10] > 7.56)
		    			{
		    				if (i[7] == null)
		    				{
		    					return 0.;
		    				}
		    				else if ((double) i[7] <= 337.848)
		    				{
		    					if (i[5] == null)
		    					{
		    						return 1.;
		    					}
		    					else if ((double) i[5] <= 2.1)
		    					{
		    						return 1.;
		    					}
		    					else if ((double) i[5] > 2.1)
		    					{
		    						if (i[0] == null)
		    						{
		    							return 0.;
		    						}
		    						else if ((double) i[0] <= 33.0)
		    						{
		    							return 0.;
		    						}
		    						else if ((double) i[0] > 33.0)
		    						{
		    							return 1.;
		    						}
		    					}
		    				}
		    				else if ((double) i[7] > 337.848)
		    				{
		    					if (i[2] == null)
		    					{
		    						return 0.;
		    					}
		    					else if ((double) i[2] <= 25.3)
		    					{
		    						if (i[10] == null)
		    						{
		    							return 0.;
		    						}
		    						else if ((double) i[10] <= 107.89)
		    						{
		    							if (i[2] == null)
		    							{
		    								return 0.;
		    							}
		    							else if ((double) i[2] <= 18.05)
		    							{
		    								return 0.;
		    							}
		    							else if ((double) i[2] > 18.05)
		    							{
		    								if (i[11] == null)
		    								{
		    									return 2.;
		    								}
		    								else if ((double) i[11] <= 24.49)
		    								{
		    									return 2.;
		    								}
		    								else if ((double) i[11] > 24.49)
		    								{
		    									if (i[5] == null)
		    									{
		    										return 2.;
		    									}
		    									else if ((double) i[5] <= 2.2)
		    									{
		    										return 2.;
		    									}
		    									else if ((double) i[5] > 2.2)
		    									{
		    										return 0.;
		    									}
		    								}
		    							}
		    						}
		    						else if ((double) i[10] > 107.89)
		    						{
		    							if (i[6] == null)
		    							{
		    								return 2.;
		    							}
		    							else if ((double) i[6] <= 6.15)
		    							{
		    								return 2.;
		    							}
		    							else if ((double) i[6] > 6.15)
		    							{
		    								return 0.;
		    							}
		    						}
		    					}
		    					else if ((double) i[2] > 25.3)
		    					{
		    						if (i[6] == null)
		    						{
		    							return 0.;
		    						}
		    						else if ((double) i[6] <= 3.6)
		    						{
		    							if (i[10] == null)
		    							{
		    								return 0.;
		    							}
		    							else if ((double) i[10] <= 65.29)
		    							{
		    								return 0.;
		    							}
		    							else if ((double) i[10] > 65.29)
		    							{
		    								if (i[7] == null)
		    								{
		    									return 0.;
		    								}
		    								else if ((double) i[7] <= 516.648)
		    								{
		    									return 0.;
		    								}
		    								else if ((double) i[7] > 516.648)
		    								{
		    									return 1.;
		    								}
		    							}
		    						}
		    						else if ((double) i[6] > 3.6)
		    						{
		    							return 0.;
		    						}
		    					}
		    				}
		    			}
		    		}
		    		else if ((double) i[8] > 761.022)
		    		{
		    			if (i[2] == null)
		    			{
		    				return 1.;
		    			}
		    			else if ((double) i[2] <= 26.7)
		    			{
		    				return 1.;
		    			}
		    			else if ((double) i[2] > 26.7)
		    			{
		    				return 0.;
		    			}
		    		}
		    	}
		    	else if ((double) i[7] > 651.888)
		    	{
		    		if (i[6] == null)
		    		{
		    			return 0.;
		    		}
		    		else if ((double) i[6] <= 6.85)
		    		{
		    			return 0.;
		    		}
		    		else if ((double) i[6] > 6.85)
		    		{
		    			if (i[5] == null)
		    			{
		    				return 2.;
		    			}
		    			else if ((double) i[5] <= 3.6)
		    			{
		    				return 2.;
		    			}
		    			else if ((double) i[5] > 3.6)
		    			{
		    				return 0.;
		    			}
		    		}
		    	}
		    }
		}
		else if ((double) i[6] > 7.25)
		{
		    // The result of classifyAlt is returned unchanged, including any NaN it may produce.
		    double predicted = classifyAlt(i);
		    return predicted;
		}
		
		// Reached when a tested feature is a Double NaN. Both x <= t and x > t are false for NaN,
		// so no else-if matches and control falls out of every nested block. The method then
		// reports NaN instead of a class, and callers that compare the result with 0., 1. or 2.
		// must handle that case.
		return Double.NaN;
	}

	// Decision trees over a feature vector; each returns a class label, or NaN where a value fits no branch
	/**
	 * Needs at least 12 elements, as i[11] is read. Each non-null value must be a Double: the
	 * (double) cast unboxes and throws ClassCastException for any other type, such as Integer.
	 * Returns 0, 1 or 2.
	 */
	public static double classifyPrimaryAlt(Object[] i) {
		Object v;
		v = i[10];
		// A missing value stops the walk and returns the fixed label chosen for this node; both
		// branches are never tried.
		if (v == null) return 1;
		else if ((double)v <= 217.64) {
			v = i[5];
			if (v == null) return 1;
			else if ((double)v <= 3.4) {
				v = i[10];
				if (v == null) return 1;
				else if ((double)v <= 95.05) {
					v = i[5];
					if (v == null) return 1;
					else if ((double)v <= 2.7) {
						v = i[2];
						if (v == null) return 1;
						else if ((double)v <= 0.7) {
							return 1;
						}
						else if ((double)v > 0.7) {
							v = i[5];
							if (v == null) return 1;
							else if ((double)v <= 1.9) {
								v = i[10];
								if (v == null) return 0;
								else if ((double)v <= 20.16) {
									return 0;
								}
								else if ((double)v > 20.16) {
									return 1;
								}
							}
							else if ((double)v > 1.9) {
								return 0;
							}
						}
					}
					else if ((double)v > 2.7) {
						return 1;
					}
				}
				else if ((double)v > 95.05) {
					return 2;
				}
			}
			else if ((double)v > 3.4) {
				v = i[11];
				if (v == null) return 1;
				else if ((double)v <= 530.628) {
					v = i[2];
					if (v == null) return 1;
					else if ((double)v <= 0.2) {
						v = i[11];
						if (v == null) return 1;
						else if ((double)v <= 150.99) {
							return 1;
						}
						else if ((double)v > 150.99) {
							v = i[6];
							if (v == null) return 0;
							else if ((double)v <= 8.4) {
								return 0;
							}
							else if ((double)v > 8.4) {
								v = i[10];
								if (v == null) return 0;
								else if ((double)v <= 63.65) {
									return 0;
								}
								else if ((double)v > 63.65) {
									// Re-reading i[10] narrows its range: here it already lies in
									// (63.65, 217.64], so 159.64 splits that interval. For
									// example, 100 gives 1 and 200 gives 0.
									v = i[10];
									if (v == null) return 1;
									else if ((double)v <= 159.64) {
										return 1;
									}
									else if ((double)v > 159.64) {
										return 0;
									}
								}
							}
						}
					}
					else if ((double)v > 0.2) {
						v = i[7];
						if (v == null) return 0;
						else if ((double)v <= 12.4875) {
							v = i[2];
							if (v == null) return 0;
							else if ((double)v <= 0.65) {
								v = i[2];
								if (v == null) return 0;
								else if ((double)v <= 0.45) {
									return 0;
								}
								else if ((double)v > 0.45) {
									return 1;
								}
							}
							else if ((double)v > 0.65) {
								return 0;
							}
						}
						else if ((double)v > 12.4875) {
							v = i[7];
							if (v == null) return 1;
							else if ((double)v <= 19.8875) {
								v = i[6];
								if (v == null) return 0;
								else if ((double)v <= 6.85) {
									return 0;
								}
								else if ((double)v > 6.85) {
									v = i[11];
									if (v == null) return 1;
									else if ((double)v <= 202.688) {
										return 1;
									}
									else if ((double)v > 202.688) {
										return 0;
									}
								}
							}
							else if ((double)v > 19.8875) {
								v = i[11];
								if (v == null) return 0;
								else if ((double)v <= 152.74) {
									v = i[11];
									if (v == null) return 1;
									else if ((double)v <= 97.2275) {
										v = i[2];
										if (v == null) return 0;
										else if ((double)v <= 2.5) {
											return 0;
										}
										else if ((double)v > 2.5) {
											return 1;
										}
									}
									else if ((double)v > 97.2275) {
										return 0;
									}
								}
								else if ((double)v > 152.74) {
									v = i[7];
									if (v == null) return 1;
									else if ((double)v <= 52.3475) {
										return 1;
									}
									else if ((double)v > 52.3475) {
										return 0;
									}
								}
							}
						}
					}
				}
				else if ((double)v > 530.628) {
					return 0;
				}
			}
		}
		else if ((double)v > 217.64) {
			v = i[11];
			if (v == null) return 2;
			else if ((double)v <= 175.928) {
				return 2;
			}
			else if ((double)v > 175.928) {
				v = i[2];
				if (v == null) return 0;
				else if ((double)v <= 0.2) {
					return 0;
				}
				else if ((double)v > 0.2) {
					return 1;
				}
			}
		}
		// Reached only when a tested value is NaN, since both <= and > are false for NaN; a null
		// never gets here.
		return Double.NaN;
	}


	/**
	 * Reads only i[10] and i[5], so 11 elements are enough; the same Double and null rules as
	 * classifyPrimary apply.
	 */
	public static double classifySecondary(Object[] i) {
		Object v;
		v = i[10];
		if (v == null) return 0;
		else if ((double)v <= 69.09) {
			return 0;
		}
		else if ((double)v > 69.09) {
			v = i[5];
			if (v == null) return 1;
			else if ((double)v <= 5.5) {
				return 1;
			}
			else if ((double)v > 5.5) {
				return 0;
			}
		}
		// As in classifyPrimary, only a NaN input reaches this line.
		return Double.NaN;
	}

    /**
     * Holds one fixed decision tree as a single static method with no state, so concurrent calls share
     * nothing but the array passed in.
     */
    // Decision tree over the feature vector; feature 9 above 781.84 is scored by scoreTreeA.
    public static double classify3(Object[] features) {
      // The array must have at least 12 slots, because index 11 is read, and null throws a
      // NullPointerException here. Each slot read must be null or a Double. An Integer or other
      // boxed type throws ClassCastException at the cast below. The result is a class label 0, 1
      // or 2 as a double, NaN, or whatever scoreTreeA returns.
      Object value = features[9];
      // A null feature 9 skips the whole tree and falls through to the final return 0.
      if (value != null) {
        // Every split is inclusive on the left, so a value exactly at the threshold (781.84 here)
        // takes the <= branch.
        if ((Double)value <= 781.84) {
          Object value1 = features[2];
          if (value1 == null) {
            return 0;
          }
          if ((Double)value1 <= 16) {
            Object value2 = features[9];
            if (value2 == null) {
              return 0;
            }
            // Feature 9 is re-tested further down: here it is narrowed to at most 51.36 inside the
            // at-most-781.84 branch.
            if ((Double)value2 <= 51.36) {
              Object value3 = features[4];
              if (value3 == null) {
                return 0;
              }
              if ((Double)value3 <= 9.8) {
                Object value4 = features[7];
                if (value4 == null) {
                  return 0;
                }
                // Worked example: features 9=40, 2=10, 4=9, 7=400 go <=781.84, <=16, <=51.36,
                // <=9.8, then 400 > 354.71, so the result is 1.
                if ((Double)value4 <= 354.71) {
                  return 0;
                } else if ((Double)features[7] > 354.71) {
                  return 1;
                }
                // Reached only for a NaN value, since both <= and > are false for NaN. A NaN
                // feature therefore yields a NaN result instead of a class. Every Double.NaN
                // return below works the same way.
                return Double.NaN;
              } else if ((Double)features[4] > 9.8) {
                Object value4 = features[4];
                if (value4 == null) {
                  return 0;
                }
                // Feature 4 is in (9.8, 17.5] on this branch.
                if ((Double)value4 <= 17.5) {
                  Object value5 = features[0];
                  if (value5 == null) {
                    return 2;
                  }
                  // Feature 0 equal to 1 stays on the left and continues to the feature 4 test.
                  if ((Double)value5 <= 1) {
                    Object value6 = features[4];
                    if (value6 == null) {
                      return 2;
                    }
                    // Feature 4 in (9.8, 13.9] gives 2. Values in (13.9, 17.5] are settled by
                    // feature 9, already at most 51.36 here, split at 43.84.
                    if ((Double)value6 <= 13.9) {
                      return 2;
                    } else if ((Double)features[4] > 13.9) {
                      Object value7 = features[9];
                      if (value7 == null) {
                        return 0;
                      }
                      if ((Double)value7 <= 43.84) {
                        return 0;
                      } else if ((Double)features[9] > 43.84) {
                        return 2;
                      }
                      return Double.NaN;
                    }
                    return Double.NaN;
                  } else if ((Double)features[0] > 1) {
                    return 0;
                  }
                  return Double.NaN;
                } else if ((Double)features[4] > 17.5) {
                  return 2;
                }
                return Double.NaN;
              }
              return Double.NaN;
            } else if ((Double)features[9] > 51.36) {
              Object value3 = features[9];
              if (value3 == null) {
                return 0;
              }
              // Feature 9 is in (51.36, 456.05] on this branch.
              if ((Double)value3 <= 456.05) {
                Object value4 = features[5];
                if (value4 == null) {
                  return 0;
                }
                if ((Double)value4 <= 13.1) {
                  Object value5 = features[11];
                  if (value5 == null) {
                    return 0;
                  }
                  if ((Double)value5 <= 94.95) {
                    Object value6 = features[10];
                    if (value6 == null) {
                      return 2;
                    }
                    if ((Double)value6 <= 51.76) {
                      return 2;
                    } else if ((Double)features[10] > 51.76) {
                      Object value7 = features[7];
                      if (value7 == null) {
                        return 0;
                      }
                      if ((Double)value7 <= 95.26) {
                        return 0;
                      } else if ((Double)features[7] > 95.26) {
                        Object value8 = features[7];
                        if (value8 == null) {
                          return 1;
                        }
                        // Feature 7 is already above 95.26 here, so this branch covers (95.26,
                        // 207.89].
                        if ((Double)value8 <= 207.89) {
                          Object value9 = features[7];
                          if (value9 == null) {
                            return 0;
                          }
                          // Narrows feature 7 further to (95.26, 116.147]. Values up to 207.89
                          // above that return 1.
                          if ((Double)value9 <= 116.147) {
                            Object value10 = features[6];
                            if (value10 == null) {
                              return 1;
                            }
                            if ((Double)value10 <= 10.35) {
                              Object value11 = features[11];
                              if (value11 == null) {
                                return 0;
                              }
                              if ((Double)value11 <= 80.4275) {
                                return 0;
                              } else if ((Double)features[11] > 80.4275) {
                                return 1;
                              }
                              return Double.NaN;
                            } else if ((Double)features[6] > 10.35) {
                              return 0;
                            }
                            return Double.NaN;
                          } else if ((Double)features[7] > 116.147) {
                            return 1;
                          }
                          return Double.NaN;
                        } else if ((Double)features[7] > 207.89) {
                          return 0;
                        }
                        return Double.NaN;
                      }
                      return Double.NaN;
                    }
                    return Double.NaN;
                  } else if ((Double)features[11] > 94.95) {
                    Object value6 = features[6];
                    if (value6 == null) {
                      return 0;
                    }
                    if ((Double)value6 <= 11.7) {
                      Object value7 = features[6];
                      if (value7 == null) {
                        return 0;
                      }
                      if ((Double)value7 <= 10.6) {
                        Object value8 = features[7];
                        if (value8 == null) {
                          return 0;
                        }
                        if ((Double)value8 <= 135.04) {
                          Object value9 = features[11];
                          if (value9 == null) {
                            return 0;
                          }
                          if ((Double)value9 <= 284.81) {
                            Object value10 = features[9];
                            if (value10 == null) {
                              return 0;
                            }
                            // Feature 9 is in (51.36, 97.21] when this returns 0.
                            if ((Double)value10 <= 97.21) {
                              return 0;
                            } else if ((Double)features[9] > 97.21) {
                              Object value11 = features[11];
                              if (value11 == null) {
                                return 1;
                              }
                              if ((Double)value11 <= 113.728) {
                                Object value12 = features[5];
                                if (value12 == null) {
                                  return 1;
                                }
                                if ((Double)value12 <= 10.1) {
                                  Object value13 = features[8];
                                  if (value13 == null) {
                                    return 1;
                                  }
                                  if ((Double)value13 <= 116.196) {
                                    return 1;
                                  } else if ((Double)features[8] > 116.196) {
                                    Object value14 = features[6];
                                    if (value14 == null) {
                                      return 1;
                                    }
                                    if ((Double)value14 <= 8.25) {
                                      return 1;
                                    } else if ((Double)features[6] > 8.25) {
                                      return 0;
                                    }
                                    return Double.NaN;
                                  }
                                  return Double.NaN;
                                } else if ((Double)features[5] > 10.1) {
                                  return 0;
                                }
                                return Double.NaN;
                              } else if ((Double)features[11] > 113.728) {
                                Object value12 = features[10];
                                if (value12 == null) {
                                  return 1;
                                }
                                if ((Double)value12 <= 62.6) {
                                  return 1;
                                } else if ((Double)features[10] > 62.6) {
                                  return 0;
                                }
                                return Double.NaN;
                              }
                              return Double.NaN;
                            }
                            return Double.NaN;
                          } else if ((Double)features[11] > 284.81) {
                            return 1;
                          }
                          return Double.NaN;
                        } else if ((Double)features[7] > 135.04) {
                          return 0;
                        }
                        return Double.NaN;
                      } else if ((Double)features[6] > 10.6) {
                        return 0;
                      }
                      return Double.NaN;
                    } else if ((Double)features[6] > 11.7) {
                      Object value7 = features[4];
                      if (value7 == null) {
                        return 0;
                      }
                      if ((Double)value7 <= 8.1) {
                        Object value8 = features[9];
                        if (value8 == null) {
                          return 1;
                        }
                        // Feature 9 split at 68, inside the (51.36, 456.05] range set above.
                        if ((Double)value8 <= 68) {
                          Object value9 = features[3];
                          if (value9 == null) {
                            return 2;
                          }
                          if ((Double)value9 <= 9.53333) {
                            return 2;
                          } else if ((Double)features[3] > 9.53333) {
                            return 1;
                          }
                          return Double.NaN;
                        } else if ((Double)features[9] > 68) {
                          Object value9 = features[7];
                          if (value9 == null) {
                            return 0;
                          }
                          if ((Double)value9 <= 147.188) {
                            return 0;
                          } else if ((Double)features[7] > 147.188) {
                            Object value10 = features[3];
                            if (value10 == null) {
                              return 2;
                            }
                            if ((Double)value10 <= 11.4) {
                              return 2;
                            } else if ((Double)features[3] > 11.4) {
                              return 0;
                            }
                            return Double.NaN;
                          }
                          return Double.NaN;
                        }
                        return Double.NaN;
                      } else if ((Double)features[4] > 8.1) {
                        Object value8 = features[7];
                        if (value8 == null) {
                          return 0;
                        }
                        if ((Double)value8 <= 246.827) {
                          Object value9 = features[2];
                          if (value9 == null) {
                            return 0;
                          }
                          if ((Double)value9 <= 8.4) {
                            Object value10 = features[11];
                            if (value10 == null) {
                              return 0;
                            }
                            if ((Double)value10 <= 124.647) {
                              return 0;
                            } else if ((Double)features[11] > 124.647) {
                              // Feature 11 is already above 124.647 here, so this covers (124.647,
                              // 303.96].
                              Object value11 = features[11];
                              if (value11 == null) {
                                return 1;
                              }
                              if ((Double)value11 <= 303.96) {
                                Object value12 = features[6];
                                if (value12 == null) {
                                  return 0;
                                }
                                if ((Double)value12 <= 12.25) {
                                  return 0;
                                } else if ((Double)features[6] > 12.25) {
                                  return 1;
                                }
                                return Double.NaN;
                              } else if ((Double)features[11] > 303.96) {
                                return 0;
                              }
                              return Double.NaN;
                            }
                            return Double.NaN;
                          } else if ((Double)features[2] > 8.4) {
                            return 0;
                          }
                          return Double.NaN;
                        } else if ((Double)features[7] > 246.827) {
                          Object value9 = features[3];
                          if (value9 == null) {
                            return 2;
                          }
                          if ((Double)value9 <= 11.1333) {
                            return 2;
                          } else if ((Double)features[3] > 11.1333) {
                            Object value10 = features[2];
                            if (value10 == null) {
                              return 1;
                            }
                            if ((Double)value10 <= 10.7) {
                              Object value11 = features[2];
                              if (value11 == null) {
                                return 0;
                              }
                              // Feature 2 at most 9 inside the at-most-10.7 branch, itself inside
                              // the at-most-16 root split. The band (9, 10.7] returns 1.
                              if ((Double)value11 <= 9) {
                                return 0;
                              } else if ((Double)features[2] > 9) {
                                return 1;
                              }
                              return Double.NaN;
                            } else if ((Double)features[2] > 10.7) {
                              return 0;
                            }
                            return Double.NaN;
                          }
                          return Double.NaN;
                        }
                        return Double.NaN;
                      }
                      return Double.NaN;
                    }
                    return Double.NaN;
                  }
                  return Double.NaN;
                } else if ((Double)features[5] > 13.1) {
                  Object value5 = features[7];
                  if (value5 == null) {
                    return 0;
                  }
                  if ((Double)value5 <= 162.09) {
                    Object value6 = features[11];
                    if (value6 == null) {
                      return 2;
                    }
                    if ((Double)value6 <= 88.89) {
                      Object value7 = features[4];
                      if (value7 == null) {
                        return 0;
                      }
                      if ((Double)value7 <= 13.3) {
                        Object value8 = features[0];
                        if (value8 == null) {
                          return 0;
                        }
                        if ((Double)value8 <= 6) {
                          return 0;
                        } else if ((Double)features[0] > 6) {
                          return 2;
                        }
                        return Double.NaN;
                      } else if ((Double)features[4] > 13.3) {
                        return 2;
                      }
                      return Double.NaN;
                    } else if ((Double)features[11] > 88.89) {
                      Object value7 = features[0];
                      if (value7 == null) {
                        return 0;
                      }
                      if ((Double)value7 <= 0) {
                        Object value8 = features[11];
                        if (value8 == null) {
                          return 0;
                        }
                        if ((Double)value8 <= 396.34) {
                          Object value9 = features[10];
                          if (value9 == null) {
                            return 0;
                          }
                          if ((Double)value9 <= 407.36) {
                            Object value10 = features[4];
                            if (value10 == null) {
                              return 0;
                            }
                            if ((Double)value10 <= 10.6) {
                              return 0;
                            } else if ((Double)features[4] > 10.6) {
                              Object value11 = features[11];
                              if (value11 == null) {
                                return 0;
                              }
                              if ((Double)value11 <= 130.29) {
                                Object value12 = features[5];
                                if (value12 == null) {
                                  return 0;
                                }
                                if ((Double)value12 <= 17.2) {
                                  Object value13 = features[9];
                                  if (value13 == null) {
                                    return 2;
                                  }
                                  if ((Double)value13 <= 71.85) {
                                    Object value14 = features[6];
                                    if (value14 == null) {
                                      return 2;
                                    }
                                    if ((Double)value14 <= 12.8) {
                                      return 2;
                                    } else if ((Double)features[6] > 12.8) {
                                      return 0;
                                    }
                                    return Double.NaN;
                                  } else if ((Double)features[9] > 71.85) {
                                    return 0;
                                  }
                                  return Double.NaN;
                                } else if ((Double)features[5] > 17.2) {
                                  Object value13 = features[5];
                                  if (value13 == null) {
                                    return 2;
                                  }
                                  // Feature 5 is already above 17.2, so (17.2, 21.2] gives 2 and
                                  // anything above 21.2 gives 0.
                                  if ((Double)value13 <= 21.2) {
                                    return 2;
                                  } else if ((Double)features[5] > 21.2) {
                                    return 0;
                                  }
                                  return Double.NaN;
                                }
                                return Double.NaN;
                              } else if ((Double)features[11] > 130.29) {
                                return 0;
                              }
                              return Double.NaN;
                            }
                            return Double.NaN;
                          } else if ((Double)features[10] > 407.36) {
                            Object value10 = features[3];
                            if (value10 == null) {
                              return 2;
                            }
                            if ((Double)value10 <= 12.2667) {
                              Object value11 = features[2];
                              if (value11 == null) {
                                return 0;
                              }
                              if ((Double)value11 <= 10.35) {
                                Object value12 = features[3];
                                if (value12 == null) {
                                  return 2;
                                }
                                if ((Double)value12 <= 8.93333) {
                                  return 2;
                                } else if ((Double)features[3] > 8.93333) {
                                  return 0;
                                }
                                return Double.NaN;
                              } else if ((Double)features[2] > 10.35) {
                                return 2;
                              }
                              return Double.NaN;
                            } else if ((Double)features[3] > 12.2667) {
                              return 0;
                            }
                            return Double.NaN;
                          }
                          return Double.NaN;
                        } else if ((Double)features[11] > 396.34) {
                          return 0;
                        }
                        return Double.NaN;
                      } else if ((Double)features[0] > 0) {
                        Object value8 = features[8];
                        if (value8 == null) {
                          return 0;
                        }
                        if ((Double)value8 <= 161.182) {
                          Object value9 = features[0];
                          if (value9 == null) {
                            return 0;
                          }
                          // Feature 0 is positive here, so this splits (0, 11] from values above
                          // 11.
                          if ((Double)value9 <= 11) {
                            return 0;
                          } else if ((Double)features[0] > 11) {
                            return 2;
                          }
                          return Double.NaN;
                        } else if ((Double)features[8] > 161.182) {
                          Object value9 = features[7];
                          if (value9 == null) {
                            return 1;
                          }
                          if ((Double)value9 <= 142.25) {
                            return 1;
                          } else if ((Double)features[7] > 142.25) {
                            return 2;
                          }
                          return Double.NaN;
                        }
                        return Double.NaN;
                      }
                      return Double.NaN;
                    }
                    return Double.NaN;
                  } else if ((Double)features[7] > 162.09) {
                    Object value6 = features[11];
                    if (value6 == null) {
                      return 0;
                    }
                    if ((Double)value6 <= 699.528) {
                      Object value7 = features[4];
                      if (value7 == null) {
                        return 0;
                      }
                      if ((Double)value7 <= 13.2) {
                        Object value8 = features[10];
                        if (value8 == null) {
                          return 1;
                        }
                        if ((Double)value8 <= 373.44) {
                          Object value9 = features[6];
                          if (value9 == null) {
                            return 0;
                          }
                          if ((Double)value9 <= 12.75) {
                            return 0;
                          } else if ((Double)features[6] > 12.75) {
                            Object value10 = features[2];
                            if (value10 == null) {
                              return 1;
                            }
                            if ((Double)value10 <= 14.5) {
                              Object value11 = features[4];
                              if (value11 == null) {
                                return 1;
                              }
                              if ((Double)value11 <= 12.5) {
                                return 1;
                              } else if ((Double)features[4] > 12.5) {
                                return 0;
                              }
                              return Double.NaN;
                            } else if ((Double)features[2] > 14.5) {
                              return 0;
                            }
                            return Double.NaN;
                          }
                          return Double.NaN;
                        } else if ((Double)features[10] > 373.44) {
                          Object value9 = features[4];
                          if (value9 == null) {
                            return 2;
                          }
                          if ((Double)value9 <= 7.5) {
                            return 2;
                          } else if ((Double)features[4] > 7.5) {
                            return 0;
                          }
                          return Double.NaN;
                        }
                        return Double.NaN;
                      } else if ((Double)features[4] > 13.2) {
                        return 0;
                      }
                      return Double.NaN;
                    } else if ((Double)features[11] > 699.528) {
                      Object value7 = features[10];
                      if (value7 == null) {
                        return 0;
                      }
                      if ((Double)value7 <= 479.84) {
                        return 0;
                      } else if ((Double)features[10] > 479.84) {
                        return 1;
                      }
                      return Double.NaN;
                    }
                    return Double.NaN;
                  }
                  return Double.NaN;
                }
                return Double.NaN;
              } else if ((Double)features[9] > 456.05) {
                Object value4 = features[7];
                if (value4 == null) {
                  return 2;
                }
                if ((Double)value4 <= 466.36) {
                  Object value5 = features[6];
                  if (value5 == null) {
                    return 2;
                  }
                  if ((Double)value5 <= 15.95) {
                    Object value6 = features[10];
                    if (value6 == null) {
                      return 0;
                    }
                    if ((Double)value6 <= 135.56) {
                      return 0;
                    } else if ((Double)features[10] > 135.56) {
                      return 2;
                    }
                    return Double.NaN;
                  } else if ((Double)features[6] > 15.95) {
                    Object value6 = features[6];
                    if (value6 == null) {
                      return 1;
                    }
                    // Feature 6 is in (15.95, 21.4] here. Above 21.4 always gives 2 regardless of
                    // feature 10.
                    if ((Double)value6 <= 21.4) {
                      Object value7 = features[10];
                      if (value7 == null) {
                        return 1;
                      }
                      if ((Double)value7 <= 495.25) {
                        return 1;
                      } else if ((Double)features[10] > 495.25) {
                        return 0;
                      }
                      return Double.NaN;
                    } else if ((Double)features[6] > 21.4) {
                      return 2;
                    }
                    return Double.NaN;
                  }
                  return Double.NaN;
                } else if ((Double)features[7] > 466.36) {
                  return 0;
                }
                return Double.NaN;
              }
              return Double.NaN;
            }
            return Double.NaN;
          } else if ((Double)features[2] > 16) {
            Object value2 = features[11];
            if (value2 == null) {
              return 0;
            }
            if ((Double)value2 <= 191.247) {
              Object value3 = features[8];
              if (value3 == null) {
                return 0;
              }
              // A feature 8 exactly at 877.849 stays on this side.
              if ((Double)value3 <= 877.849) {
                Object value4 = features[6];
                if (value4 == null) {
                  return 0;
                }
                if ((Double)value4 <= 29.1) {
                  return 0;
                } else if ((Double)features[6] > 29.1) {
                  Object value5 = features[2];
                  if (value5 == null) {
                    return 0;
                  }
                  if ((Double)value5 <= 54.65) {
                    return 0;
                  } else if ((Double)features[2] > 54.65) {
                    return 1;
                  }
                  return Double.NaN;
                }
                return Double.NaN;
              } else if ((Double)features[8] > 877.849) {
                Object value4 = features[0];
                if (value4 == null) {
                  return 0;
                }
                if ((Double)value4 <= 5) {
                  Object value5 = features[4];
                  if (value5 == null) {
                    return 0;
                  }
                  if ((Double)value5 <= 41) {
                    return 0;
                  } else if ((Double)features[4] > 41) {
                    return 2;
                  }
                  return Double.NaN;
                } else if ((Double)features[0] > 5) {
                  return 2;
                }
                return Double.NaN;
              }
              return Double.NaN;
            } else if ((Double)features[11] > 191.247) {
              Object value3 = features[6];
              if (value3 == null) {
                return 1;
              }
              if ((Double)value3 <= 11.1) {
                Object value4 = features[7];
                if (value4 == null) {
                  return 0;
                }
                if ((Double)value4 <= 281.547) {
                  return 0;
                } else if ((Double)features[7] > 281.547) {
                  Object value5 = features[2];
                  if (value5 == null) {
                    return 1;
                  }
                  if ((Double)value5 <= 32.95) {
                    Object value6 = features[4];
                    if (value6 == null) {
                      return 0;
                    }
                    if ((Double)value6 <= 11) {
                      return 0;
                    } else if ((Double)features[4] > 11) {
                      return 1;
                    }
                    return Double.NaN;
                  } else if ((Double)features[2] > 32.95) {
                    return 0;
                  }
                  return Double.NaN;
                }
                return Double.NaN;
              } else if ((Double)features[6] > 11.1) {
                Object value4 = features[7];
                if (value4 == null) {
                  return 0;
                }
                if ((Double)value4 <= 557.747) {
                  Object value5 = features[4];
                  if (value5 == null) {
                    return 0;
                  }
                  if ((Double)value5 <= 17.8) {
                    return 0;
                  } else if ((Double)features[4] > 17.8) {
                    Object value6 = features[11];
                    if (value6 == null) {
                      return 0;
                    }
                    if ((Double)value6 <= 244.99) {
                      Object value7 = features[2];
                      if (value7 == null) {
                        return 1;
                      }
                      if ((Double)value7 <= 18.3) {
                        Object value8 = features[3];
                        if (value8 == null) {
                          return 0;
                        }
                        if ((Double)value8 <= 18.2) {
                          return 0;
                        } else if ((Double)features[3] > 18.2) {
                          return 1;
                        }
                        return Double.NaN;
                      } else if ((Double)features[2] > 18.3) {
                        return 0;
                      }
                      return Double.NaN;
                    } else if ((Double)features[11] > 244.99) {
                      Object value7 = features[11];
                      if (value7 == null) {
                        return 1;
                      }
                      // Feature 11 is in (244.99, 351.85] on this branch, since the outer test
                      // already put it above 244.99.
                      if ((Double)value7 <= 351.85) {
                        Object value8 = features[10];
                        if (value8 == null) {
                          return 1;
                        }
                        if ((Double)value8 <= 473.81) {
                          Object value9 = features[7];
                          if (value9 == null) {
                            return 1;
                          }
                          if ((Double)value9 <= 494.45) {
                            Object value10 = features[5];
                            if (value10 == null) {
                              return 0;
                            }
                            if ((Double)value10 <= 15.1) {
                              return 0;
                            } else if ((Double)features[5] > 15.1) {
                              Object value11 = features[8];
                              if (value11 == null) {
                                return 1;
                              }
                              if ((Double)value11 <= 256.462) {
                                Object value12 = features[2];
                                if (value12 == null) {
                                  return 1;
                                }
                                if ((Double)value12 <= 24.35) {
                                  return 1;
                                } else if ((Double)features[2] > 24.35) {
                                  return 0;
                                }
                                return Double.NaN;
                              } else if ((Double)features[8] > 256.462) {
                                return 1;
                              }
                              return Double.NaN;
                            }
                            return Double.NaN;
                          } else if ((Double)features[7] > 494.45) {
                            return 0;
                          }
                          return Double.NaN;
                        } else if ((Double)features[10] > 473.81) {
                          return 0;
                        }
                        return Double.NaN;
                      } else if ((Double)features[11] > 351.85) {
                        Object value8 = features[0];
                        if (value8 == null) {
                          return 0;
                        }
                        // Feature 11 is above 351.85 here. Feature 0 equal to 9 gives 0, and only
                        // values above 9 consult feature 2.
                        if ((Double)value8 <= 9) {
                          return 0;
                        } else if ((Double)features[0] > 9) {
                          Object value9 = features[2];
                          if (value9 == null) {
                            return 0;
                          }
                          if ((Double)value9 <= 19.6) {
                            return 0;
                          } else if ((Double)features[2] > 19.6) {
                            return 1;
                          }
                          return Double.NaN;
                        }
                        return Double.NaN;
                      }
                      return Double.NaN;
                    }
                    return Double.NaN;
                  }
                  return Double.NaN;
                } else if ((Double)features[7] > 557.747) {
                  Object value5 = features[4];
                  if (value5 == null) {
                    return 0;
                  }
                  // Feature 7 is above 557.747 here. Feature 4 up to 67.5 inclusive gives 0.
                  if ((Double)value5 <= 67.5) {
                    return 0;
                  } else if ((Double)features[4] > 67.5) {
                    return 2;
                  }
                  return Double.NaN;
                }
                return Double.NaN;
              }
              return Double.NaN;
            }
            return Double.NaN;
          }
          return Double.NaN;
        } else if ((Double)features[9] > 781.84) {
          // Nothing here checks or clamps that result, so callers see its value unchanged, even
          // outside 0 to 2.
          return scoreTreeA(features);
        }
        return Double.NaN;
      }
      // Reached only when feature 9 is null. A missing root feature is scored as class 0.
      return 0;
    }

    /**
     * Decision tree over the feature vector f. Returns NaN where a feature compares
     * neither below nor above a split threshold.
     *
     * Stateless decision tree. Every feature that a path reads must be null or a Double, because each
     * (double) cast unboxes a Double and any other boxed type throws ClassCastException. f[5] is
     * always read, so the array needs at least 6 elements, and the deepest paths read up to f[11].
     * Results are 0.0, 1.0, NaN, or whatever a delegate returns.
     */
    public static double predict5(Object[] f) {
        // A null f[5] skips the whole tree and returns 0.0 at the end. A NaN f[5] fails both the
        // <= 0.3 and > 0.3 tests and returns NaN.
        if (f[5] != null) {
            if ((double) f[5] <= 0.3) {
                // Null is not handled the same way at every split. A test written as "== null
                // return 0.0" answers 0.0. A test written as "!= null" skips its subtree instead,
                // which can end at the final return of 1.0.
                if (f[0] == null) return 0.0;
                // Every path inside this f[0] <= 115 subtree that returns nothing itself ends at
                // the return of 1.0 after the subtree.
                if ((double) f[0] <= 115.0) {
                    if (f[9] == null) return 0.0;
                    if ((double) f[9] <= 258.36) {
                        if (f[5] == null) return 0.0;
                        // The pattern !(x <= t) followed by x > t cannot fail for a real number,
                        // since exactly one of the two holds. So the NaN return is reached only
                        // when x is NaN, and the <= test must come first for that to work.
                        if (!((double) f[5] <= 0.0)) {
                            if ((double) f[5] > 0.0) {
                                // Example: f[5]=0.2, f[0]=50, f[9]=100 lands here, because f[5]
                                // lies in (0, 0.3].
                                return classify(f);
                            }
                            return Double.NaN;
                        }
                        // From here on f[5] <= 0.0, which includes negative values and -0.0.
                        if (f[3] == null) return 0.0;
                        if (!((double) f[3] <= 1.8)) {
                            if ((double) f[3] > 1.8) {
                                // This delegate takes paths with f[5] <= 0, f[0] <= 115, f[9] <=
                                // 258.36 and f[3] > 1.8.
                                return predict3(f);
                            }
                            return Double.NaN;
                        }
                        if (f[9] == null) return 0.0;
                        if (!((double) f[9] <= 63.21)) {
                            if ((double) f[9] > 63.21) {
                                return 0.0;
                            }
                            return Double.NaN;
                        }
                        // Here f[5] <= 0, f[3] <= 1.8 and f[9] <= 63.21.
                        if (f[11] == null) return 0.0;
                        if ((double) f[11] <= 48.21) {
                            // A null f[4] skips this subtree and yields 1.0.
                            if (f[4] != null) {
                                if ((double) f[4] <= 0.4) {
                                    // With f[4] <= 0.4, a null f[6] or one at most 0.95 gives 1.0,
                                    // and a larger f[6] gives 0.0.
                                    if (f[6] != null && !((double) f[6] <= 0.95)) {
                                        if ((double) f[6] > 0.95) {
                                            return 0.0;
                                        }
                                        return Double.NaN;
                                    }
                                } else {
                                    // This branch is reached for f[4] > 0.4 or a NaN f[4]. The
                                    // check sends NaN to NaN.
                                    if (!((double) f[4] > 0.4)) {
                                        return Double.NaN;
                                    }
                                    if (f[11] == null) return 0.0;
                                    if ((double) f[11] <= 41.8475) {
                                        // A null f[0] gives 0.0 here, whereas at the f[0] split
                                        // further down a null f[0] leads to 1.0.
                                        if (f[0] == null || (double) f[0] <= 4.0) {
                                            return 0.0;
                                        }
                                        if (!((double) f[0] > 4.0)) {
                                            return Double.NaN;
                                        }
                                        if (f[8] == null) return 0.0;
                                        if ((double) f[8] <= 35.6622) {
                                            if (f[9] == null) return 0.0;
                                            if (!((double) f[9] <= 38.64)) {
                                                if ((double) f[9] > 38.64) {
                                                    return 0.0;
                                                }
                                                return Double.NaN;
                                            }
                                            if (f[4] == null) return 0.0;
                                            if ((double) f[4] <= 2.5) {
                                                if (f[9] == null) return 0.0;
                                                if ((double) f[9] <= 35.76) {
                                                    // By now f[4] lies in (0.4, 2.5] and f[9] in (-inf,
                                                    // 35.76]. Only f[4] in (1.6, 2.5] continues.
                                                    if (f[4] == null || (double) f[4] <= 1.6) {
                                                        return 0.0;
                                                    }
                                                    if (!((double) f[4] > 1.6)) {
                                                        return Double.NaN;
                                                    }
                                                    if (f[3] == null || (double) f[3] <= 1.26667) {
                                                        return 0.0;
                                                    }
                                                    if (!((double) f[3] > 1.26667)) {
                                                        return Double.NaN;
                                                    }
                                                    if (f[7] == null) return 0.0;
                                                    // f[7] > 96.41 skips the rest and yields 1.0.
                                                    if ((double) f[7] <= 96.41) {
                                                        if (f[9] == null) return 0.0;
                                                        if (!((double) f[9] <= 35.56)) {
                                                            if ((double) f[9] > 35.56) {
                                                                return 0.0;
                                                            }
                                                            return Double.NaN;
                                                        }
                                                        if (f[8] == null) return 0.0;
                                                        // f[8] at most 11.6267 (or null) gives 1.0, f[8] in
                                                        // (11.6267, 20.24] gives 0.0, and f[8] above 20.24
                                                        // goes on to test f[0].
                                                        if ((double) f[8] <= 20.24) {
                                                            if (f[8] != null && !((double) f[8] <= 11.6267)) {
                                                                if ((double) f[8] > 11.6267) {
                                                                    return 0.0;
                                                                }
                                                                return Double.NaN;
                                                            }
                                                        } else {
                                                            if (!((double) f[8] > 20.24)) {
                                                                return Double.NaN;
                                                            }
                                                            if (f[0] != null && !((double) f[0] <= 6.0)) {
                                                                if ((double) f[0] > 6.0) {
                                                                    return 0.0;
                                                                }
                                                                return Double.NaN;
                                                            }
                                                        }
                                                    } else if (!((double) f[7] > 96.41)) {
                                                        return Double.NaN;
                                                    }
                                                } else {
                                                    // This branch covers f[9] in (35.76, 38.64], because
                                                    // of the earlier test at 38.64.
                                                    if (!((double) f[9] > 35.76)) {
                                                        return Double.NaN;
                                                    }
                                                    // Unlike the splits above, a null f[0] here skips to
                                                    // 1.0.
                                                    if (f[0] != null) {
                                                        if ((double) f[0] <= 10.0) {
                                                            if (f[0] != null) {
                                                                // Only f[0] in (4, 9] continues. f[0] in (9, 10]
                                                                // gives 0.0, and f[0] above 10 gives 1.0.
                                                                if (!((double) f[0] <= 9.0)) {
                                                                    if ((double) f[0] > 9.0) {
                                                                        return 0.0;
                                                                    }
                                                                    return Double.NaN;
                                                                }
                                                                if (f[8] != null && !((double) f[8] <= 24.7733)) {
                                                                    if (!((double) f[8] > 24.7733)) {
                                                                        return Double.NaN;
                                                                    }
                                                                    if (f[7] != null) {
                                                                        if ((double) f[7] <= 82.11) {
                                                                            if (f[2] != null) {
                                                                                if (!((double) f[2] <= 2.3)) {
                                                                                    if ((double) f[2] > 2.3) {
                                                                                        return 0.0;
                                                                                    }
                                                                                    return Double.NaN;
                                                                                }
                                                                                // This is a narrow band. Example: f[8]=24.8 lies in
                                                                                // (24.7733, 24.8267] and gives 0.0, while f[8]=24.9
                                                                                // goes on to test f[6].
                                                                                if (f[8] == null || (double) f[8] <= 24.8267) {
                                                                                    return 0.0;
                                                                                }
                                                                                if (!((double) f[8] > 24.8267)) {
                                                                                    return Double.NaN;
                                                                                }
                                                                                if (f[6] != null && !((double) f[6] <= 1.2)) {
                                                                                    if (!((double) f[6] > 1.2)) {
                                                                                        return Double.NaN;
                                                                                    }
                                                                                    // With f[6] > 1.2, f[11] at most 30.3275 (or null)
                                                                                    // gives 0.0 and larger values give 1.0.
                                                                                    if (f[11] == null || (double) f[11] <= 30.3275) {
                                                                                        return 0.0;
                                                                                    }
                                                                                    if (!((double) f[11] > 30.3275)) {
                                                                                        return Double.NaN;
                                                                                    }
                                                                                }
                                                                            }
                                                                        } else if (!((double) f[7] > 82.11)) {
                                                                            return Double.NaN;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        } else if (!((double) f[0] > 10.0)) {
                                                            return Double.NaN;
                                                        }
                                                    }
                                                }
                                            } else {
                                                if (!((double) f[4] > 2.5)) {
                                                    return Double.NaN;
                                                }
                                                // With f[4] > 2.5, f[8] at most 26.3733 (or null)
                                                // gives 0.0 and larger values give 1.0.
                                                if (f[8] == null || (double) f[8] <= 26.3733) {
                                                    return 0.0;
                                                }
                                                if (!((double) f[8] > 26.3733)) {
                                                    return Double.NaN;
                                                }
                                            }
                                        } else {
                                            if (!((double) f[8] > 35.6622)) {
                                                return Double.NaN;
                                            }
                                            // With f[8] > 35.6622, f[7] at most 27.26 (or null)
                                            // gives 0.0 and larger values give 1.0.
                                            if (f[7] == null || (double) f[7] <= 27.26) {
                                                return 0.0;
                                            }
                                            if (!((double) f[7] > 27.26)) {
                                                return Double.NaN;
                                            }
                                        }
                                    } else {
                                        if (!((double) f[11] > 41.8475)) {
                                            return Double.NaN;
                                        }
                                        // With f[11] in (41.8475, 48.21], 1.0 is returned unless
                                        // f[6] > 2.75 and f[3] is null or at most 1.6.
                                        if (f[6] != null && !((double) f[6] <= 2.75)) {
                                            if (!((double) f[6] > 2.75)) {
                                                return Double.NaN;
                                            }
                                            if (f[3] == null || (double) f[3] <= 1.6) {
                                                return 0.0;
                                            }
                                            if (!((double) f[3] > 1.6)) {
                                                return Double.NaN;
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // This branch covers f[11] > 48.21. Here f[7] at most 2.3275 (or null)
                            // gives 0.0, and f[2] > 0.55 gives 0.0. Any other input, including a
                            // null f[2], gives 1.0.
                            if (!((double) f[11] > 48.21)) {
                                return Double.NaN;
                            }
                            if (f[7] == null || (double) f[7] <= 2.3275) {
                                return 0.0;
                            }
                            if (!((double) f[7] > 2.3275)) {
                                return Double.NaN;
                            }
                            if (f[2] != null && !((double) f[2] <= 0.55)) {
                                if ((double) f[2] > 0.55) {
                                    return 0.0;
                                }
                                return Double.NaN;
                            }
                        }
                    } else {
                        // This subtree covers f[9] > 258.36 with f[5] <= 0.3. Unlike the branch
                        // above, f[5] in (0, 0.3] is not delegated here.
                        if (!((double) f[9] > 258.36)) {
                            return Double.NaN;
                        }
                        if (f[11] == null) return 0.0;
                        if ((double) f[11] <= 42.69) {
                            if (f[9] == null) return 0.0;
                            if ((double) f[9] <= 475.56) {
                                // f[6] in (0.25, 0.35] falls through to 1.0. Example: f[6]=0.3.
                                if (f[6] == null || (double) f[6] <= 0.25) {
                                    return 0.0;
                                }
                                if (!((double) f[6] > 0.25)) {
                                    return Double.NaN;
                                }
                                if (f[6] != null && !((double) f[6] <= 0.35)) {
                                    if (!((double) f[6] > 0.35)) {
                                        return Double.NaN;
                                    }
                                    if (f[5] == null) return 0.0;
                                    // With f[6] > 0.35 and f[5] <= 0.1, 1.0 results only when f[7]
                                    // <= 184.227 and f[2] > 5.8.
                                    if ((double) f[5] <= 0.1) {
                                        if (f[7] == null) return 0.0;
                                        if (!((double) f[7] <= 184.227)) {
                                            if ((double) f[7] > 184.227) {
                                                return 0.0;
                                            }
                                            return Double.NaN;
                                        }
                                        if (f[2] == null || (double) f[2] <= 5.8) {
                                            return 0.0;
                                        }
                                        if (!((double) f[2] > 5.8)) {
                                            return Double.NaN;
                                        }
                                    } else {
                                        if (!((double) f[5] > 0.1)) {
                                            return Double.NaN;
                                        }
                                        // With f[5] in (0.1, 0.3], f[3] at most 12.8 (or null)
                                        // gives 0.0 and larger values give 1.0.
                                        if (f[3] == null || (double) f[3] <= 12.8) {
                                            return 0.0;
                                        }
                                        if (!((double) f[3] > 12.8)) {
                                            return Double.NaN;
                                        }
                                    }
                                }
                            } else {
                                if (!((double) f[9] > 475.56)) {
                                    return Double.NaN;
                                }
                                // Here f[9] > 475.56. Only f[7] <= 652.86 together with f[11] <=
                                // 22.05 reaches the f[2] splits, and every other non-null pair
                                // gives 0.0.
                                if (f[7] == null) return 0.0;
                                if (!((double) f[7] <= 652.86)) {
                                    if ((double) f[7] > 652.86) {
                                        return 0.0;
                                    }
                                    return Double.NaN;
                                }
                                if (f[11] == null) return 0.0;
                                if (!((double) f[11] <= 22.05)) {
                                    if ((double) f[11] > 22.05) {
                                        return 0.0;
                                    }
                                    return Double.NaN;
                                }
                                // A null f[2] skips to 1.0.
                                if (f[2] != null) {
                                    if ((double) f[2] <= 16.05) {
                                        if (f[2] == null) return 0.0;
                                        if ((double) f[2] <= 11.95) {
                                            if (f[8] != null && !((double) f[8] <= 427.529)) {
                                                if (!((double) f[8] > 427.529)) {
                                                    return Double.NaN;
                                                }
                                                if (f[7] == null || (double) f[7] <= 479.328) {
                                                    return 0.0;
                                                }
                                                if (!((double) f[7] > 479.328)) {
                                                    return Double.NaN;
                                                }
                                            }
                                        } else {
                                            if (!((double) f[2] > 11.95)) {
                                                return Double.NaN;
                                            }
                                            // A null f[5] cannot reach this check, since the outer
                                            // test required it. A positive f[5] gives 0.0, and
                                            // f[4] > 25.5 gives 0.0.
                                            if (f[5] != null) {
                                                if (!((double) f[5] <= 0.0)) {
                                                    if ((double) f[5] > 0.0) {
                                                        return 0.0;
                                                    }
                                                    return Double.NaN;
                                                }
                                                if (f[4] != null && !((double) f[4] <= 25.5)) {
                                                    if ((double) f[4] > 25.5) {
                                                        return 0.0;
                                                    }
                                                    return Double.NaN;
                                                }
                                            }
                                        }
                                    } else {
                                        if (!((double) f[2] > 16.05)) {
                                            return Double.NaN;
                                        }
                                        // With f[2] > 16.05, 1.0 needs f[8] > 634.693, f[9] <=
                                        // 932.65 and f[3] either null or at most 40.8667.
                                        if (f[8] == null || (double) f[8] <= 634.693) {
                                            return 0.0;
                                        }
                                        if (!((double) f[8] > 634.693)) {
                                            return Double.NaN;
                                        }
                                        if (f[9] != null) {
                                            if (!((double) f[9] <= 932.65)) {
                                                if ((double) f[9] > 932.65) {
                                                    return 0.0;
                                                }
                                                return Double.NaN;
                                            }
                                            if (f[3] != null && !((double) f[3] <= 40.8667)) {
                                                if ((double) f[3] > 40.8667) {
                                                    return 0.0;
                                                }
                                                return Double.NaN;
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Example: f[5]=0.0, f[0]=100, f[9]=300, f[11]=50, f[6]=null passes
                            // this check, takes f[9] <= 878.45, skips the f[6] subtree and returns
                            // 1.0.
                            if (!((double) f[11] > 42.69)) {
                                return Double.NaN;
                            }
                            // A null f[9] skips to 1.0 here, although the f[9] split at 234
                            // returns 0.0 for null.
                            if (f[9] != null) {
                                if (!((double) f[9] <= 1036.25)) {
                                    if ((double) f[9] > 1036.25) {
                                        return 0.0;
                                    }
                                    return Double.NaN;
                                }
                                if (f[5] == null) return 0.0;
                                if ((double) f[5] <= 0.0) {
                                    if (f[9] == null) return 0.0;
                                    if ((double) f[9] <= 878.45) {
                                        if (f[6] != null && !((double) f[6] <= 2.0)) {
                                            if (!((double) f[6] > 2.0)) {
                                                return Double.NaN;
                                            }
                                            if (f[2] != null) {
                                                if ((double) f[2] <= 5.7) {
                                                    // With f[6] > 2.0 and f[2] <= 5.7, 1.0 needs f[0] >
                                                    // 4 and f[6] > 2.4.
                                                    if (f[0] == null || (double) f[0] <= 4.0) {
                                                        return 0.0;
                                                    }
                                                    if (!((double) f[0] > 4.0)) {
                                                        return Double.NaN;
                                                    }
                                                    if (f[6] == null || (double) f[6] <= 2.4) {
                                                        return 0.0;
                                                    }
                                                    if (!((double) f[6] > 2.4)) {
                                                        return Double.NaN;
                                                    }
                                                } else {
                                                    if (!((double) f[2] > 5.7)) {
                                                        return Double.NaN;
                                                    }
                                                    if (f[6] == null || (double) f[6] <= 11.75) {
                                                        return 0.0;
                                                    }
                                                    if (!((double) f[6] > 11.75)) {
                                                        return Double.NaN;
                                                    }
                                                }
                                            }
                                        }
                                    } else if (!((double) f[9] > 878.45)) {
                                        return Double.NaN;
                                    }
                                } else {
                                    if (!((double) f[5] > 0.0)) {
                                        return Double.NaN;
                                    }
                                    // f[5] is known to be in (0, 0.3] here. Values in (0, 0.1]
                                    // give 1.0 and values in (0.1, 0.3] give 0.0.
                                    if (f[5] != null && !((double) f[5] <= 0.1)) {
                                        if ((double) f[5] > 0.1) {
                                            return 0.0;
                                        }
                                        return Double.NaN;
                                    }
                                }
                            }
                        }
                    }
                    // This is the shared result for every path under f[0] <= 115 that did not
                    // return earlier, including those that skipped a subtree because of a null
                    // guard.
                    return 1.0;
                }
                // Example: f[0]=120 gives 0.0. A NaN f[0] fails both tests and reaches the NaN
                // return.
                if ((double) f[0] > 115.0) {
                    return 0.0;
                }
            } else if ((double) f[5] > 0.3) {
                // This delegate takes every f[5] > 0.3, whatever the other features hold.
                return evaluateTreeAlt(f);
            }
            // Only a NaN f[5] or a NaN f[0] reaches this return.
            return Double.NaN;
        }
        return 0.0;
    }

    /**
     * Tree A reads only indices 0, 2 and 4 and returns 0.0, 2.0 or NaN. Example: values[0] = 2.0
     * and values[4] = 50.0 give 2.0. values[0] = 2.0, values[4] = 40.0 and values[2] = 25.0 give
     * 0.0.
     *
     * Each method walks one fixed tree of threshold splits over an array of boxed Doubles and returns
     * a class value as a double. Every element read must be null or a Double, because casting any
     * other box, such as an Integer, throws ClassCastException. Trees B and C read index 11, so their
     * arrays need at least 12 elements.
     */
    public static double scoreTreeA(Object[] values) {
        // A null at the root takes the same exit as a small value and yields 0.0, not NaN.
        if ((values[0] == null) || ((double) values[0] <= 1.0)) return 0.0;
        if (((double) values[0] > 1.0)) {
            if ((values[4] == null)) return 0.0;
            if (((double) values[4] <= 43.0)) {
                // A null values[2] skips this block and falls through to 2.0, whereas a null
                // values[4] returns 0.0. Each split handles a missing value in its own way, so
                // check the null branch before moving a test.
                if ((values[2] != null) && !((double) values[2] <= 20.7)) {
                    if (((double) values[2] > 20.7)) {
                        return 0.0;
                    }
                    // After "!(x <= t)", the nested "x > t" is false only when x is NaN. So this
                    // return, and each NaN return like it below, is reached only for NaN input,
                    // never by an ordinary value.
                    return Double.NaN;
                }
            } else if (!((double) values[4] > 43.0)) {
                return Double.NaN;
            }
            return 2.0;
        }
        // Reached only when values[0] is NaN, since NaN fails both the <= and the > test. A NaN
        // feature on the path taken makes the whole score NaN.
        return Double.NaN;
    }

    /**
     * Tree B returns 0.0 at every explicit leaf; 1.0 comes only from falling through to the final
     * return. Example: values[7] = 20, values[3] = 0.1, values[11] = 100, values[6] = 5 and
     * values[0] = 40 fall through and give 1.0. With values[0] = 10 instead, the result is 0.0.
     */
    public static double scoreTreeB(Object[] values) {
        // A null on the first split returns 0.0 at once instead of choosing a side.
        if ((values[7] == null)) return 0.0;
        if (((double) values[7] <= 27.0475)) {
            if ((values[3] == null)) return 0.0;
            if (!((double) values[3] <= 0.2)) {
                if (((double) values[3] > 0.2)) {
                    return 0.0;
                }
                return Double.NaN;
            }
            if ((values[11] == null)) return 0.0;
            if (!((double) values[11] <= 397.047)) {
                if (((double) values[11] > 397.047)) {
                    return 0.0;
                }
                return Double.NaN;
            }
            if ((values[6] == null)) return 0.0;
            if (((double) values[6] <= 8.75)) {
                // Here values[11] is already known to be at most 397.047, so this test selects the
                // range above 84.7275 up to that bound. A null values[11] skips the block and
                // gives 1.0.
                if ((values[11] != null) && !((double) values[11] <= 84.7275)) {
                    if (!((double) values[11] > 84.7275)) return Double.NaN;
                    if ((values[0] == null) || ((double) values[0] <= 33.0)) return 0.0;
                    if (!((double) values[0] > 33.0)) return Double.NaN;
                }
            } else if (!((double) values[6] > 8.75)) {
                return Double.NaN;
            }
        } else {
            if (!((double) values[7] > 27.0475)) return Double.NaN;
            if ((values[10] == null)) return 0.0;
            if (((double) values[10] <= 75.61)) {
                if ((values[4] == null)) return 0.0;
                if (!((double) values[4] <= 0.1)) {
                    if (((double) values[4] > 0.1)) {
                        return 0.0;
                    }
                    return Double.NaN;
                }
                // A null values[2] skips this whole subtree and gives 1.0, not 0.0.
                if ((values[2] != null)) {
                    if (!((double) values[2] <= 3.0)) {
                        if (((double) values[2] > 3.0)) {
                            return 0.0;
                        }
                        return Double.NaN;
                    }
                    if ((values[0] == null)) return 0.0;
                    if (((double) values[0] <= 33.0)) {
                        if ((values[2] == null)) return 0.0;
                        if (((double) values[2] <= 2.65)) {
                            if ((values[5] != null) && !((double) values[5] <= 1.5)) {
                                if (!((double) values[5] > 1.5)) return Double.NaN;
                                if ((values[11] != null) && !((double) values[11] <= 83.56)) {
                                    if (((double) values[11] > 83.56)) {
                                        return 0.0;
                                    }
                                    return Double.NaN;
                                }
                            }
                        } else if (!((double) values[2] > 2.65)) {
                            return Double.NaN;
                        }
                    } else if (!((double) values[0] > 33.0)) {
                        return Double.NaN;
                    }
                }
            } else {
                if (!((double) values[10] > 75.61)) return Double.NaN;
                // A null values[0] skips this subtree and gives 1.0.
                if ((values[0] != null)) {
                    if (((double) values[0] <= 1.0)) {
                        if ((values[6] != null) && !((double) values[6] <= 9.65)) {
                            if (!((double) values[6] > 9.65)) return Double.NaN;
                            if ((values[4] == null)) return 0.0;
                            if (((double) values[4] <= 0.0)) {
                                if ((values[5] != null) && !((double) values[5] <= 2.9)) {
                                    if (((double) values[5] > 2.9)) {
                                        return 0.0;
                                    }
                                    return Double.NaN;
                                }
                            } else if (!((double) values[4] > 0.0)) {
                                return Double.NaN;
                            }
                        }
                    } else {
                        if (!((double) values[0] > 1.0)) return Double.NaN;
                        if ((values[11] == null)) return 0.0;
                        if (((double) values[11] <= 123.01)) {
                            if ((values[3] != null) && !((double) values[3] <= 1.0)) {
                                if (((double) values[3] > 1.0)) {
                                    return 0.0;
                                }
                                return Double.NaN;
                            }
                        } else {
                            if (!((double) values[11] > 123.01)) return Double.NaN;
                            // A null values[4] skips the remaining splits and gives 1.0.
                            if ((values[4] != null)) {
                                if (((double) values[4] <= 0.0)) {
                                    if ((values[0] != null) && !((double) values[0] <= 6.0)) {
                                        if (!((double) values[0] > 6.0)) return Double.NaN;
                                        if ((values[0] == null) || ((double) values[0] <= 33.0)) return 0.0;
                                        if (!((double) values[0] > 33.0)) return Double.NaN;
                                        if ((values[5] == null) || ((double) values[5] <= 4.3)) return 0.0;
                                        if (!((double) values[5] > 4.3)) return Double.NaN;
                                        if ((values[8] == null)) return 0.0;
                                        if (((double) values[8] <= 94.4622)) {
                                            if ((values[5] != null) && !((double) values[5] <= 7.4)) {
                                                if (!((double) values[5] > 7.4)) return Double.NaN;
                                                if ((values[6] != null) && !((double) values[6] <= 7.15)) {
                                                    if (((double) values[6] > 7.15)) {
                                                        return 0.0;
                                                    }
                                                    return Double.NaN;
                                                }
                                            }
                                        } else if (!((double) values[8] > 94.4622)) {
                                            return Double.NaN;
                                        }
                                    }
                                } else {
                                    if (!((double) values[4] > 0.0)) return Double.NaN;
                                    if ((values[4] == null)) return 0.0;
                                    if (((double) values[4] <= 0.2)) {
                                        if ((values[11] != null) && !((double) values[11] <= 133.247)) {
                                            if (((double) values[11] > 133.247)) {
                                                return 0.0;
                                            }
                                            return Double.NaN;
                                        }
                                    } else if (!((double) values[4] > 0.2)) {
                                        return Double.NaN;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return 1.0;
    }

    /**
     * Tree C returns 0.0, 1.0 or 2.0 when values[7] is at most 76.2475, and hands larger values[7]
     * to classify2. A null values[7] gives 0.0 and a NaN gives NaN.
     */
    public static double scoreTreeC(Object[] values) {
        if ((values[7] == null)) return 0.0;
        if (((double) values[7] <= 76.2475)) {
            if ((values[6] == null)) return 0.0;
            if (!((double) values[6] <= 12.35)) {
                if (((double) values[6] > 12.35)) {
                    if ((values[0] == null)) return 0.0;
                    if (((double) values[0] <= 1.0)) {
                        if ((values[6] == null)) return 0.0;
                        if (((double) values[6] <= 19.8)) {
                            if ((values[11] == null)) return 0.0;
                            if (!((double) values[11] <= 445.71)) {
                                if (((double) values[11] > 445.71)) {
                                    return 2.0;
                                }
                                return Double.NaN;
                            }
                            if ((values[7] != null) && !((double) values[7] <= 54.86)) {
                                if (((double) values[7] > 54.86)) {
                                    return 0.0;
                                }
                                return Double.NaN;
                            }
                        } else {
                            if (!((double) values[6] > 19.8)) return Double.NaN;
                            if ((values[7] == null) || ((double) values[7] <= 64.66)) return 0.0;
                            if (!((double) values[7] > 64.66)) return Double.NaN;
                            if ((values[11] == null)) return 0.0;
                            if (((double) values[11] <= 895.49)) {
                                if ((values[11] != null) && !((double) values[11] <= 54.71)) {
                                    if (((double) values[11] > 54.71)) {
                                        return 0.0;
                                    }
                                    return Double.NaN;
                                }
                            } else if (!((double) values[11] > 895.49)) {
                                return Double.NaN;
                            }
                        }
                    } else {
                        if (!((double) values[0] > 1.0)) return Double.NaN;
                        if ((values[0] != null)) {
                            if (!((double) values[0] <= 33.0)) {
                                if (((double) values[0] > 33.0)) {
                                    return 0.0;
                                }
                                return Double.NaN;
                            }
                            if ((values[6] != null)) {
                                if (((double) values[6] <= 24.1)) {
                                    if ((values[0] != null)) {
                                        if (((double) values[0] <= 6.0)) {
                                            if ((values[8] != null) && !((double) values[8] <= 66.5067)) {
                                                if (!((double) values[8] > 66.5067)) return Double.NaN;
                                                // A null values[7] is treated like a small value
                                                // here and gives 2.0.
                                                if ((values[7] == null) || ((double) values[7] <= 60.91)) return 2.0;
                                                if (!((double) values[7] > 60.91)) return Double.NaN;
                                            }
                                        } else {
                                            if (!((double) values[0] > 6.0)) return Double.NaN;
                                            if ((values[5] == null) || ((double) values[5] <= 13.1)) return 2.0;
                                            if (!((double) values[5] > 13.1)) return Double.NaN;
                                        }
                                    }
                                } else {
                                    if (!((double) values[6] > 24.1)) return Double.NaN;
                                    if ((values[0] == null) || ((double) values[0] <= 6.0)) return 2.0;
                                    if (!((double) values[0] > 6.0)) return Double.NaN;
                                    if ((values[2] != null) && !((double) values[2] <= 11.35)) {
                                        if (((double) values[2] > 11.35)) {
                                            return 0.0;
                                        }
                                        return Double.NaN;
                                    }
                                }
                            }
                        }
                    }
                    // Every path under values[6] > 12.35 that has not returned earlier ends here
                    // with 1.0.
                    return 1.0;
                }
                return Double.NaN;
            }
            // With values[6] at most 12.35, a null values[9] or one at most 34.04 skips this block
            // and gives 2.0. Example: values[7] = 50, values[6] = 10 and values[9] = 20 give 2.0.
            if ((values[9] != null) && !((double) values[9] <= 34.04)) {
                if (!((double) values[9] > 34.04)) return Double.NaN;
                if ((values[2] == null) || ((double) values[2] <= 7.55)) return 0.0;
                if (!((double) values[2] > 7.55)) return Double.NaN;
                if ((values[9] == null)) return 0.0;
                // Inside this block values[9] is above 34.04, so this split divides it into the
                // range up to 104.56 and the range beyond.
                if (((double) values[9] <= 104.56)) {
                    if ((values[10] == null) || ((double) values[10] <= 64.56)) return 0.0;
                    if (!((double) values[10] > 64.56)) return Double.NaN;
                    if ((values[10] == null)) return 0.0;
                    if (((double) values[10] <= 675.76)) {
                        if ((values[11] == null)) return 0.0;
                        if (!((double) values[11] <= 118.147)) {
                            if (((double) values[11] > 118.147)) {
                                return 0.0;
                            }
                            return Double.NaN;
                        }
                        if ((values[6] == null) || ((double) values[6] <= 4.4)) return 0.0;
                        if (!((double) values[6] > 4.4)) return Double.NaN;
                        if ((values[4] == null)) return 0.0;
                        if (((double) values[4] <= 14.8)) {
                            if ((values[5] == null) || ((double) values[5] <= 7.7)) return 0.0;
                            if (!((double) values[5] > 7.7)) return Double.NaN;
                            if ((values[0] == null)) return 0.0;
                            if (!((double) values[0] <= 115.0)) {
                                if (((double) values[0] > 115.0)) {
                                    return 0.0;
                                }
                                return Double.NaN;
                            }
                            if ((values[11] != null)) {
                                if (((double) values[11] <= 75.85)) {
                                    if ((values[6] != null) && !((double) values[6] <= 11.2)) {
                                        if (((double) values[6] > 11.2)) {
                                            return 0.0;
                                        }
                                        return Double.NaN;
                                    }
                                } else {
                                    if (!((double) values[11] > 75.85)) return Double.NaN;
                                    if ((values[2] == null)) return 0.0;
                                    if (!((double) values[2] <= 11.45)) {
                                        if (((double) values[2] > 11.45)) {
                                            return 0.0;
                                        }
                                        return Double.NaN;
                                    }
                                    if ((values[9] == null)) return 0.0;
                                    if (((double) values[9] <= 69.69)) {
                                        if ((values[4] == null) || ((double) values[4] <= 10.0)) return 0.0;
                                        if (!((double) values[4] > 10.0)) return Double.NaN;
                                        if ((values[4] != null) && !((double) values[4] <= 13.0)) {
                                            if (((double) values[4] > 13.0)) {
                                                return 0.0;
                                            }
                                            return Double.NaN;
                                        }
                                    } else if (!((double) values[9] > 69.69)) {
                                        return Double.NaN;
                                    }
                                }
                            }
                        } else if (!((double) values[4] > 14.8)) {
                            return Double.NaN;
                        }
                    } else if (!((double) values[10] > 675.76)) {
                        return Double.NaN;
                    }
                } else {
                    if (!((double) values[9] > 104.56)) return Double.NaN;
                    if ((values[3] == null) || ((double) values[3] <= 9.33333)) return 0.0;
                    if (!((double) values[3] > 9.33333)) return Double.NaN;
                }
            }
            // Default leaf for the values[6] <= 12.35 side: any path through the values[9] block
            // that does not return ends here with 2.0.
            return 2.0;
        }
        if (((double) values[7] > 76.2475)) {
            // Only values[7] above 76.2475 reaches this delegation, and its result is returned
            // unchanged.
            return classify2(values);
        }
        return Double.NaN;
    }

    // Walks a fixed decision tree over the feature array and returns the predicted class.
    // A missing feature takes a fixed branch; a NaN feature makes the result NaN.
    public static double classifyAlt(Object[] features) {
        // Preconditions for every call: features must not be null. Each element that a path reads
        // must be null or a Double. The (double) cast on an Object unboxes through Double, so an
        // Integer, Long, Float or String element throws ClassCastException instead of being
        // converted. Indices 0 and 2 through 11 are read here and index 1 never is, so index 1 has
        // no effect unless classify3 reads it. The array is read in place and never written.
        Object n = features[0];
        // Root split. A value exactly equal to a threshold always takes the <= side, so
        // features[0] = 21.0 goes left and 21.0001 goes right. Double.POSITIVE_INFINITY takes
        // every > side, and NEGATIVE_INFINITY takes every <= side.
        if(n != null) {
            if((double) n <= 21.0) {
                Object n2 = features[6];
                if(n2 != null) {
                    if((double) n2 <= 31.35) {
                        Object n3 = features[11];
                        if(n3 != null) {
                            if((double) n3 <= 77.7475) {
                                Object n4 = features[4];
                                if(n4 != null) {
                                    if((double) n4 <= 26.1) {
                                        Object n5 = features[2];
                                        if(n5 != null) {
                                            if((double) n5 <= 19.1) {
                                                Object n6 = features[6];
                                                if(n6 != null) {
                                                    if((double) n6 <= 8.85) {
                                                        Object n7 = features[10];
                                                        if(n7 != null) {
                                                            // With features[6] <= 8.85, a features[10] of at
                                                            // most 32.56 returns 2.0. For example, features[10]
                                                            // = 30.0 gives 2.0 without reading features[2] or
                                                            // features[7].
                                                            if((double) n7 <= 32.56) {
                                                                return 2.0;
                                                            }else if((double) n7 > 32.56) {
                                                                Object n8 = features[2];
                                                                if(n8 != null) {
                                                                    if((double) n8 <= 16.45) {
                                                                        Object n9 = features[7];
                                                                        if(n9 != null) {
                                                                            // 116.8870 equals 116.887. For example, features[7]
                                                                            // = 116.887 returns 0.0 and 116.9 returns 1.0.
                                                                            if((double) n9 <= 116.8870) {
                                                                                return 0.0;
                                                                            }else if((double) n9 > 116.8870) {
                                                                                return 1.0;
                                                                            }
                                                                        }else {
                                                                            return 0.0;
                                                                        }
                                                                        // Reached only when features[7] is NaN, since
                                                                        // neither comparison above holds for NaN. Every
                                                                        // trailing Double.NaN return in this method works
                                                                        // the same way for its own feature.
                                                                        return Double.NaN;
                                                                    }else if((double) n8 > 16.45) {
                                                                        return 2.0;
                                                                    }
                                                                }else {
                                                                    return 0.0;
                                                                }
                                                                return Double.NaN;
                                                            }
                                                        }else {
                                                            return 2.0;
                                                        }
                                                        return Double.NaN;
                                                    }else if((double) n6 > 8.85) {
                                                        Object n7 = features[6];
                                                        if(n7 != null) {
                                                            if((double) n7 <= 17.55) {
                                                                Object n8 = features[8];
                                                                if(n8 != null) {
                                                                    if((double) n8 <= 117.6620) {
                                                                        Object n9 = features[9];
                                                                        if(n9 != null) {
                                                                            if((double) n9 <= 73.8) {
                                                                                return 2.0;
                                                                            }else if((double) n9 > 73.8) {
                                                                                Object n10 = features[3];
                                                                                if(n10 != null) {
                                                                                    // features[3] above 16.9333 returns 2.0. At or below
                                                                                    // it, features[10] and features[3] again decide.
                                                                                    if((double) n10 <= 16.9333) {
                                                                                        Object n11 = features[10];
                                                                                        if(n11 != null) {
                                                                                            if((double) n11 <= 30.09) {
                                                                                                return 2.0;
                                                                                            }else if((double) n11 > 30.09) {
                                                                                                Object n12 = features[3];
                                                                                                if(n12 != null) {
                                                                                                    // features[3] is re-read. It is already <= 16.9333
                                                                                                    // here, so only values in (9.73333, 16.9333] return
                                                                                                    // 0.0. Values at or below 9.73333 are split on
                                                                                                    // features[4] at 10.5.
                                                                                                    if((double) n12 <= 9.73333) {
                                                                                                        Object n13 = features[4];
                                                                                                        if(n13 != null) {
                                                                                                            if((double) n13 <= 10.5) {
                                                                                                                return 2.0;
                                                                                                            }else if((double) n13 > 10.5) {
                                                                                                                return 0.0;
                                                                                                            }
                                                                                                        }else {
                                                                                                            return 2.0;
                                                                                                        }
                                                                                                        return Double.NaN;
                                                                                                    }else if((double) n12 > 9.73333) {
                                                                                                        return 0.0;
                                                                                                    }
                                                                                                }else {
                                                                                                    return 2.0;
                                                                                                }
                                                                                                return Double.NaN;
                                                                                            }
                                                                                        }else {
                                                                                            return 2.0;
                                                                                        }
                                                                                        return Double.NaN;
                                                                                    }else if((double) n10 > 16.9333) {
                                                                                        return 2.0;
                                                                                    }
                                                                                }else {
                                                                                    return 0.0;
                                                                                }
                                                                                return Double.NaN;
                                                                            }
                                                                        }else {
                                                                            return 2.0;
                                                                        }
                                                                        return Double.NaN;
                                                                    }else if((double) n8 > 117.6620) {
                                                                        Object n9 = features[3];
                                                                        if(n9 != null) {
                                                                            // The int literal 21 is widened to 21.0, so
                                                                            // features[3] exactly equal to 21.0 returns 2.0 and
                                                                            // anything above returns 0.0.
                                                                            if((double) n9 <= 21) {
                                                                                return 2.0;
                                                                            }else if((double) n9 > 21) {
                                                                                return 0.0;
                                                                            }
                                                                        }else {
                                                                            return 2.0;
                                                                        }
                                                                    }
                                                                }else {
                                                                    return 0.0;
                                                                }
                                                                return Double.NaN;
                                                            }else if((double) n7 > 17.55) {
                                                                return 0.0;
                                                            }
                                                        }else {
                                                            return 2.0;
                                                        }
                                                        return Double.NaN;
                                                    }
                                                }else {
                                                    return 0.0;
                                                }
                                                return Double.NaN;
                                            }else if((double) n5 > 19.1) {
                                                Object n6 = features[10];
                                                if(n6 != null) {
                                                    if((double) n6 <= 43.64) {
                                                        Object n7 = features[9];
                                                        if(n7 != null) {
                                                            if((double) n7 <= 111.05) {
                                                                Object n8 = features[5];
                                                                if(n8 != null) {
                                                                    if((double) n8 <= 9.7) {
                                                                        return 2.0;
                                                                    }else if((double) n8 > 9.7) {
                                                                        return 1.0;
                                                                    }
                                                                }else {
                                                                    return 2.0;
                                                                }
                                                            }else if((double) n7 > 111.05) {
                                                                return 0.0;
                                                            }
                                                        }else {
                                                            return 1.0;
                                                        }
                                                        return Double.NaN;
                                                    }else if((double) n6 > 43.64) {
                                                        return 0.0;
                                                    }
                                                }else {
                                                    return 1.0;
                                                }
                                                return Double.NaN;
                                            }
                                        }else {
                                            return 2.0;
                                        }
                                        return Double.NaN;
                                    }else if((double) n4 > 26.1) {
                                        return 0.0;
                                    }
                                }else {
                                    return 0.0;
                                }
                                return Double.NaN;
                            }else if((double) n3 > 77.7475) {
                                Object n4 = features[6];
                                if(n4 != null) {
                                    if((double) n4 <= 7.6) {
                                        Object n5 = features[11];
                                        if(n5 != null) {
                                            if((double) n5 <= 88.31) {
                                                return 0.0;
                                            }else if((double) n5 > 88.31) {
                                                Object n6 = features[8];
                                                if(n6 != null) {
                                                    if((double) n6 <= 98.0267) {
                                                        return 0.0;
                                                    }else if((double) n6 > 98.0267) {
                                                        Object n7 = features[7];
                                                        if(n7 != null) {
                                                            if((double) n7 <= 202.6) {
                                                                Object n8 = features[6];
                                                                if(n8 != null) {
                                                                    // features[6] is read again. It is already <= 7.6
                                                                    // here, so <= 7.45 returns 1.0 and only the band
                                                                    // (7.45, 7.6] goes on to features[11].
                                                                    if((double) n8 <= 7.45) {
                                                                        return 1.0;
                                                                    }else if((double) n8 > 7.45) {
                                                                        Object n9 = features[11];
                                                                        if(n9 != null) {
                                                                            if((double) n9 <= 160.527) {
                                                                                return 0.0;
                                                                            }else if((double) n9 > 160.527) {
                                                                                return 1.0;
                                                                            }
                                                                        }else {
                                                                            return 0.0;
                                                                        } 
                                                                    }
                                                                }else {
                                                                    return 1.0;
                                                                }
                                                                return Double.NaN;
                                                            }else if((double) n7 > 202.6) {
                                                                return 0.0;
                                                            }
                                                        }else {
                                                            return 1.0;
                                                        }
                                                        return Double.NaN;
                                                    }
                                                }else {
                                                    return 0.0;
                                                }
                                                return Double.NaN;
                                            }
                                        }else {
                                            return 0.0;
                                        }
                                    }else if((double) n4 > 7.6) {
                                        // When features[0] <= 21, features[6] is in (7.6, 31.35]
                                        // and features[11] > 77.7475, the result comes from
                                        // classify3, which gets the same array. Whatever classify3
                                        // returns is returned unchanged. So this is the one place
                                        // where the result can be something other than 0.0, 1.0,
                                        // 2.0 or NaN from this method's own nodes.
                                        return classify3(features);
                                    }
                                }else {
                                    return 0.0;
                                }
                                return Double.NaN;
                            }
                        }else {
                            return 0.0;
                        }
                        return Double.NaN;
                    }else if((double) n2 > 31.35) {
                        Object n3 = features[2];
                        if(n3 != null) {
                            if((double) n3 <= 47.75) {
                                Object n4 = features[11];
                                if(n4 != null) {
                                    if((double) n4 <= 164.527) {
                                        Object n5 = features[7];
                                        if(n5 != null) {
                                            if((double) n5 <= 921.847) {
                                                Object n6 = features[4];
                                                if(n6 != null) {
                                                    if((double) n6 <= 53.7) {
                                                        return 0.0;
                                                    }else if((double) n6 > 53.7) {
                                                        Object n7 = features[9];
                                                        if(n7 != null) {
                                                            if((double) n7 <= 192.76) {
                                                                return 1.0;
                                                            }else if((double) n7 > 192.76) {
                                                                return 0.0;
                                                            }
                                                        }else {
                                                            return 1.0;
                                                        }
                                                    }
                                                }else {
                                                    return 0.0;
                                                }
                                                return Double.NaN;
                                            }else if((double) n5 > 921.847) {
                                                return 1.0;
                                            }
                                        }else {
                                            return 0.0;
                                        }
                                        return Double.NaN;
                                    }else if((double) n4 > 164.527) {
                                        Object n5 = features[0];
                                        if(n5 != null) {
                                            if((double) n5 <= 3) {
                                                Object n6 = features[0];
                                                if(n6 != null) {
                                                    if((double) n6 <= 0.0) {
                                                        Object n7 = features[7];
                                                        if(n7 != null) {
                                                            if((double) n7 <= 511.027) {
                                                                Object n8 = features[7];
                                                                if(n8 != null) {
                                                                    if((double) n8 <= 443.24) {
                                                                        Object n9 = features[4];
                                                                        if(n9 != null) {
                                                                            if((double) n9 <= 15.4) {
                                                                                Object n10 = features[8];
                                                                                if(n10 != null) {
                                                                                    if((double) n10 <= 368.916) {
                                                                                        Object n11 = features[8];
                                                                                        if(n11 != null) {
                                                                                            if((double) n11 <= 87.36) {
                                                                                                return 1.0;
                                                                                            }else if((double) n11 > 87.36) {
                                                                                                return 0.0;
                                                                                            }
                                                                                        }else {
                                                                                            return 1.0;
                                                                                        }
                                                                                        return Double.NaN;
                                                                                    }else if((double) n10 > 368.916) {
                                                                                        return 1.0;
                                                                                    }
                                                                                }else {
                                                                                    return 0.0;
                                                                                }
                                                                                return Double.NaN;
                                                                            }else if((double) n9 > 15.4) {
                                                                                Object n10 = features[9];
                                                                                if(n10 != null) {
                                                                                    if((double) n10 <= 247.04) {
                                                                                        Object n11 = features[8];
                                                                                        if(n11 != null) {
                                                                                            if((double) n11 <= 64.6667) {
                                                                                                return 0.0;
                                                                                            }else if((double) n11 > 64.6667) {
                                                                                                Object n12 = features[5];
                                                                                                if(n12 != null) {
                                                                                                    // features[5] above 60.2 returns 1.0. At or below
                                                                                                    // it, features[11] is split at 1096.33. On this path
                                                                                                    // features[11] is already > 164.527.
                                                                                                    if((double) n12 <= 60.2) {
                                                                                                        Object n13 = features[11];
                                                                                                        if(n13 != null) {
                                                                                                            if((double) n13 <= 1096.33) {
                                                                                                                Object n14 = features[9];
                                                                                                                if(n14 != null) {
                                                                                                                    // Example path to 1.0: features[9] = 90, features[4]
                                                                                                                    // = 18, features[6] = 35. Since 35 <= 38.5, the
                                                                                                                    // result is 1.0. The same path with features[6] = 40
                                                                                                                    // returns 0.0.
                                                                                                                    if((double) n14 <= 95.4) {
                                                                                                                        Object n15 = features[4];
                                                                                                                        if(n15 != null) {
                                                                                                                            if((double) n15 <= 19.1) {
                                                                                                                                Object n16 = features[6];
                                                                                                                                if(n16 != null) {
                                                                                                                                    if((double) n16 <= 38.5) {
                                                                                                                                        return 1.0;
                                                                                                                                    }else if((double) n16 > 38.5) {
                                                                                                                                        return 0.0;
                                                                                                                                    } 
                                                                                                                                }else {
                                                                                                                                    return 1.0;
                                                                                                                                }
                                                                                                                            }else if((double) n15 > 19.1) {
                                                                                                                                return 0.0;
                                                                                                                            }
                                                                                                                        }else {
                                                                                                                            return 1.0;
                                                                                                                        }
                                                                                                                        return Double.NaN;
                                                                                                                    }else if((double) n14 > 95.4) {
                                                                                                                        Object n15 = features[10];
                                                                                                                        if(n15 != null) {
                                                                                                                            if((double) n15 <= 187.65) {
                                                                                                                                return 1.0;
                                                                                                                            }else if((double) n15 > 187.65) {
                                                                                                                                Object n16 = features[2];
                                                                                                                                if(n16 != null) {
                                                                                                                                    if((double) n16 <= 45.7) {
                                                                                                                                        Object n17 = features[2];
                                                                                                                                        if(n17 != null) {
                                                                                                                                            // features[2] is re-read. It is already <= 45.7, so
                                                                                                                                            // <= 20.3 returns 0.0 and (20.3, 45.7] goes on to
                                                                                                                                            // features[6].
                                                                                                                                            if((double) n17 <= 20.3) {
                                                                                                                                                return 0.0;
                                                                                                                                            }else if((double) n17 > 20.3) {
                                                                                                                                                Object n18 = features[6];
                                                                                                                                                if(n18 != null) {
                                                                                                                                                    // features[6] is known to be > 31.35 on this path.
                                                                                                                                                    // So (31.35, 36.55] is decided by features[11], and
                                                                                                                                                    // above 36.55 returns 1.0.
                                                                                                                                                    if((double) n18 <= 36.55) {
                                                                                                                                                        Object n19 = features[11];
                                                                                                                                                        if(n19 != null) {
                                                                                                                                                            // features[11] is known to be in (164.527, 1096.33]
                                                                                                                                                            // here. For example, 700.0 returns 0.0 and 800.0
                                                                                                                                                            // returns 1.0.
                                                                                                                                                            if((double) n19 <= 753.648) {
                                                                                                                                                                return 0.0;
                                                                                                                                                            }else if((double) n19 > 753.648) {
                                                                                                                                                                return 1.0;
                                                                                                                                                            }
                                                                                                                                                        }else {
                                                                                                                                                            return 0.0;
                                                                                                                                                        }
                                                                                                                                                        return Double.NaN;
                                                                                                                                                    }else if((double) n18 > 36.55) {
                                                                                                                                                        return 1.0;
                                                                                                                                                    }
                                                                                                                                                }else {
                                                                                                                                                    return 0.0;
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }else {
                                                                                                                                            return 0.0;
                                                                                                                                        }
                                                                                                                                        return Double.NaN;
                                                                                                                                    }else if((double) n16 > 45.7) {
                                                                                                                                        return 0.0;
                                                                                                                                    }
                                                                                                                                }else {
                                                                                                                                    return 1.0;
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }else {
                                                                                                                            return 1.0;
                                                                                                                        }
                                                                                                                        return Double.NaN;
                                                                                                                    }
                                                                                                                }else {
                                                                                                                    return 0.0;
                                                                                                                }
                                                                                                                return Double.NaN;
                                                                                                            }else if((double) n13 > 1096.33) {
                                                                                                                Object n14 = features[6];
                                                                                                                if(n14 != null) {
                                                                                                                    // features[11] is above 1096.33 on this path.
                                                                                                                    // features[6] alone then decides: (31.35, 34.4]
                                                                                                                    // gives 0.0 and above 34.4 gives 1.0.
                                                                                                                    if((double) n14 <= 34.4) {
                                                                                                                        return 0.0;
                                                                                                                    }else if((double) n14 > 34.4) {
                                                                                                                        return 1.0;
                                                                                                                    }
                                                                                                                }else {
                                                                                                                    return 0.0;
                                                                                                                }
                                                                                                            }
                                                                                                        }else {
                                                                                                            return 1.0;
                                                                                                        }
                                                                                                        return Double.NaN;
                                                                                                    }else if((double) n12 > 60.2) {
                                                                                                        return 1.0;
                                                                                                    }
                                                                                                }else {
                                                                                                    return 1.0;
                                                                                                }
                                                                                                return Double.NaN;
                                                                                            }
                                                                                        }else {
                                                                                            return 0.0;
                                                                                        }
                                                                                        return Double.NaN;
                                                                                    }else if((double) n10 > 247.04) {
                                                                                        Object n11 = features[2];
                                                                                        if(n11 != null) {
                                                                                            if((double) n11 <= 34.45) {
                                                                                                Object n12 = features[5];
                                                                                                if(n12 != null) {
                                                                                                    if((double) n12 <= 48.7) {
                                                                                                        return 0.0;
                                                                                                    }else if((double) n12 > 48.7) {
                                                                                                        Object n13 = features[10];
                                                                                                        if(n13 != null) {
                                                                                                            if((double) n13 <= 389.8) {
                                                                                                                Object n14 = features[4];
                                                                                                                if(n14 != null) {
                                                                                                                    if((double) n14 <= 18.6) {
                                                                                                                        return 0.0;
                                                                                                                    }else if((double) n14 > 18.6) {
                                                                                                                        Object n15 = features[6];
                                                                                                                        if(n15 != null) {
                                                                                                                            // features[6] is known to be > 31.35 here. (31.35,
                                                                                                                            // 69.85] returns 1.0 and anything higher returns
                                                                                                                            // 0.0.
                                                                                                                            if((double) n15 <= 69.85) {
                                                                                                                                return 1.0;
                                                                                                                            }else if((double) n15 > 69.85) {
                                                                                                                                return 0.0;
                                                                                                                            }
                                                                                                                        }else {
                                                                                                                            return 1.0;
                                                                                                                        }
                                                                                                                    }
                                                                                                                }else {
                                                                                                                    return 0.0;
                                                                                                                }
                                                                                                                return Double.NaN;
                                                                                                            }else if((double) n13 > 389.8) {
                                                                                                                return 0.0;
                                                                                                            }
                                                                                                        }else {
                                                                                                            return 1.0;
                                                                                                        }
                                                                                                        return Double.NaN;
                                                                                                    }
                                                                                                }else {
                                                                                                    return 0.0;
                                                                                                }
                                                                                                return Double.NaN;
                                                                                            }else if((double) n11 > 34.45) {
                                                                                                Object n12 = features[6];
                                                                                                if(n12 != null) {
                                                                                                    // features[6] above 42.2 returns 1.0. At or below
                                                                                                    // it, features[8] <= 280.027 returns 1.0 and larger
                                                                                                    // values return 0.0.
                                                                                                    if((double) n12 <= 42.2) {
                                                                                                        Object n13 = features[8];
                                                                                                        if(n13 != null) {
                                                                                                            if((double) n13 <= 280.027) {
                                                                                                                return 1.0;
                                                                                                            }else if((double) n13 > 280.027) {
                                                                                                                return 0.0;
                                                                                                            }
                                                                                                        }else {
                                                                                                            return 1.0;
                                                                                                        }
                                                                                                    }else if((double) n12 > 42.2) {
                                                                                                        return 1.0;
                                                                                                    }
                                                                                                }else {
                                                                                                    return 0.0;
                                                                                                }
                                                                                                return Double.NaN;
                                                                                            }
                                                                                        }else {
                                                                                            return 0.0;
                                                                                        }
                                                                                        return Double.NaN;
                                                                                    }
                                                                                }else {
                                                                                    return 1.0;
                                                                                }
                                                                                return Double.NaN;
                                                                            }
                                                                        }else {
                                                                            return 0.0;
                                                                        }
                                                                        return Double.NaN;
                                                                    }else if((double) n8 > 443.24) {
                                                                        return 0.0;
                                                                    }
                                                                }else {
                                                                    return 0.0;
                                                                }
                                                                return Double.NaN;
                                                            }else if((double) n7 > 511.027) {
                                                                Object n8 = features[7];
                                                                if(n8 != null) {
                                                                    if((double) n8 <= 617.2) {
                                                                        Object n9 = features[11];
                                                                        if(n9 != null) {
                                                                            if((double) n9 <= 379.19) {
                                                                                Object n10 = features[11];
                                                                                if(n10 != null) {
                                                                                    if((double) n10 <= 275.84) {
                                                                                        return 0.0;
                                                                                    }else if((double) n10 > 275.84) {
                                                                                        return 2.0;
                                                                                    }
                                                                                }else {
                                                                                    return 0.0;
                                                                                }
                                                                                return Double.NaN;
                                                                            }else if((double) n9 > 379.19) {
                                                                                Object n10 = features[7];
                                                                                if(n10 != null) {
                                                                                    // features[7] is known to be in (511.027, 617.2]
                                                                                    // here. (511.027, 545.74] returns 0.0. Above that,
                                                                                    // features[10] > 522.36 returns 1.0 and anything
                                                                                    // else returns 0.0.
                                                                                    if((double) n10 <= 545.74) {
                                                                                        return 0.0;
                                                                                    }else if((double) n10 > 545.74) {
                                                                                        Object n11 = features[10];
                                                                                        if(n11 != null) {
                                                                                            if((double) n11 <= 522.36) {
                                                                                                return 0.0;
                                                                                            }else if((double) n11 > 522.36) {
                                                                                                return 1.0;
                                                                                            }
                                                                                        }else {
                                                                                            return 0.0;
                                                                                        }
                                                                                        return Double.NaN;
                                                                                    }
                                                                                }else {
                                                                                    return 0.0;
                                                                                }
                                                                                return Double.NaN;
                                                                            }
                                                                        }else {
                                                                            return 2.0;
                                                                        }
                                                                        return Double.NaN;
                                                                    }else if((double) n8 > 617.2) {
                                                                        Object n9 = features[4];
                                                                        if(n9 != null) {
                                                                            if((double) n9 <= 22.9) {
                                                                                return 1.0;
                                                                            }else if((double) n9 > 22.9) {
                                                                                Object n10 = features[7];
                                                                                if(n10 != null) {
                                                                                    // features[7] is re-read. It is already > 617.2, so
                                                                                    // (617.2, 845.347] is decided by features[3] and
                                                                                    // features[2], and above 845.347 by features[11].
                                                                                    if((double) n10 <= 845.347) {
                                                                                        Object n11 = features[3];
                                                                                        if(n11 != null) {
                                                                                            // features[3] above 36.4 returns 0.0. At or below
                                                                                            // it, features[2] <= 26.8 returns 0.0, and otherwise
                                                                                            // features[6] > 41.4 is needed for 1.0.
                                                                                            if((double) n11 <= 36.4) {
                                                                                                Object n12 = features[2];
                                                                                                if(n12 != null) {
                                                                                                    if((double) n12 <= 26.8) {
                                                                                                        return 0.0;
                                                                                                    }else if((double) n12 > 26.8) {
                                                                                                        Object n13 = features[6];
                                                                                                        if(n13 != null) {
                                                                                                            if((double) n13 <= 41.4) {
                                                                                                                return 0.0;
                                                                                                            }else if((double) n13 > 41.4) {
                                                                                                                return 1.0;
                                                                                                            }
                                                                                                        }else {
                                                                                                            return 0.0;
                                                                                                        }
                                                                                                    }
                                                                                                }else {
                                                                                                    return 0.0;
                                                                                                }
                                                                                                return Double.NaN;
                                                                                            }else if((double) n11 > 36.4) {
                                                                                                return 0.0;
                                                                                            }
                                                                                        }else {
                                                                                            return 0.0;
                                                                                        }
                                                                                        return Double.NaN;
                                                                                    }else if((double) n10 > 845.347) {
                                                                                        Object n11 = features[11];
                                                                                        if(n11 != null) {
                                                                                            // features[11] at most 298.5 is decided by
                                                                                            // features[10] at 78.09. Above 298.5, features[2] at
                                                                                            // most 42.45 returns 1.0.
                                                                                            if((double) n11 <= 298.5) {
                                                                                                Object n12 = features[10];
                                                                                                if(n12 != null) {
                                                                                                    if((double) n12 <= 78.09) {
                                                                                                        return 1.0;
                                                                                                    }else if((double) n12 > 78.09) {
                                                                                                        return 0.0;
                                                                                                    }
                                                                                                }else {
                                                                                                    return 1.0;
                                                                                                }
                                                                                            }else if((double) n11 > 298.5) {
                                                                                                Object n12 = features[2];
                                                                                                if(n12 != null) {
                                                                                                    if((double) n12 <= 42.45) {
                                                                                                        return 1.0;
                                                                                                    }else if((double) n12 > 42.45) {
                                                                                                        Object n13 = features[4];
                                                                                                        if(n13 != null) {
                                                                                                            // features[2] is in (42.45, 47.75] here. features[4]
                                                                                                            // then decides: (22.9, 63.6] gives 0.0 and above
                                                                                                            // 63.6 gives 1.0.
                                                                                                            if((double) n13 <= 63.6) {
                                                                                                                return 0.0;
                                                                                                            }else if((double) n13 > 63.6) {
                                                                                                                return 1.0;
                                                                                                            }
                                                                                                        }else {
                                                                                                            return 0.0;
                                                                                                        }
                                                                                                    }
                                                                                                }else {
                                                                                                    return 1.0;
                                                                                                }
                                                                                                return Double.NaN;
                                                                                            }
                                                                                        }else {
                                                                                            return 0.0;
                                                                                        }
                                                                                        return Double.NaN;
                                                                                    }
                                                                                }else {
                                                                                    return 0.0;
                                                                                }
                                                                                return Double.NaN;
                                                                            }
                                                                        }else {
                                                                            return 1.0;
                                                                        }
                                                                        return Double.NaN;
                                                                    }
                                                                }else {
                                                                    return 0.0;
                                                                }
                                                                return Double.NaN;
                                                            }
                                                        }else {
                                                            return 0.0;
                                                        }
                                                        return Double.NaN;
                                                    }else if((double) n6 > 0.0) {
                                                        return 1.0;
                                                    }
                                                }else {
                                                    return 0.0;
                                                }
                                                return Double.NaN;
                                            }else if((double) n5 > 3) {
                                                Object n6 = features[0];
                                                if(n6 != null) {
                                                    if((double) n6 <= 6.0) {
                                                        return 2.0;
                                                    }else if((double) n6 > 6.0) {
                                                        Object n7 = features[9];
                                                        if(n7 != null) {
                                                            // features[0] is in (6, 21] here. features[9] at
                                                            // most 172.64 returns 0.0. Above it, features[10] <=
                                                            // 344.81 returns 1.0, and a null features[10] also
                                                            // returns 1.0.
                                                            if((double) n7 <= 172.64) {
                                                                return 0.0;
                                                            }else if((double) n7 > 172.64) {
                                                                Object n8 = features[10];
                                                                if(n8 != null) {
                                                                    if((double) n8 <= 344.81) {
                                                                        return 1.0;
                                                                    }else if((double) n8 > 344.81) {
                                                                        return 0.0;
                                                                    }
                                                                }else {
                                                                    return 1.0;
                                                                }
                                                            }
                                                        }else {
                                                            return 0.0;
                                                        }
                                                        return Double.NaN;
                                                    }
                                                }else {
                                                    return 2.0;
                                                }
                                                return Double.NaN;
                                            }
                                        }else {
                                            return 0.0;
                                        }
                                        return Double.NaN;
                                    }
                                }else {
                                    return 0.0;
                                }
                                return Double.NaN;
                            }else if((double) n3 > 47.75) {
                                Object n4 = features[4];
                                if(n4 != null) {
                                    if((double) n4 <= 80.4) {
                                        return 0.0;
                                    }else if((double) n4 > 80.4) {
                                        Object n5 = features[11];
                                        if(n5 != null) {
                                            // features[11] above 659.64 returns 0.0. At or below
                                            // it, features[6] > 46.65 returns 1.0. features[6] is
                                            // already > 31.35 here, so (31.35, 46.65] returns 0.0.
                                            if((double) n5 <= 659.64) {
                                                Object n6 = features[6];
                                                if(n6 != null) {
                                                    if((double) n6 <= 46.65) {
                                                        return 0.0;
                                                    }else if((double) n6 > 46.65) {
                                                        return 1.0;
                                                    }
                                                }else {
                                                    return 0.0;
                                                }
                                            }else if((double) n5 > 659.64) {
                                                return 0.0;
                                            }
                                        }else {
                                            return 1.0;
                                        }
                                        return Double.NaN;
                                    }
                                }else {
                                    return 0.0;
                                }
                                return Double.NaN;
                            }
                        }else {
                            return 0.0;
                        }
                        return Double.NaN;
                    }
                }else {
                    return 0.0;
                }
                return Double.NaN;
            }else if((double) n > 21.0) {
                Object n2 = features[3];
                if(n2 != null) {
                    if((double) n2 <= 29.6) {
                        Object n3 = features[11];
                        if(n3 != null) {
                            if((double) n3 <= 67.85) {
                                Object n4 = features[4];
                                if(n4 != null) {
                                    if((double) n4 <= 9.7) {
                                        return 0.0;
                                    }else if((double) n4 > 9.7) {
                                        return 2.0;
                                    }
                                }else {
                                    return 0.0;
                                }
                                return Double.NaN;
                            }else if((double) n3 > 67.85) {
                                Object n4 = features[5];
                                if(n4 != null) {
                                    if((double) n4 <= 17.7) {
                                        return 0.0;
                                    }else if((double) n4 > 17.7) {
                                        Object n5 = features[4];
                                        if(n5 != null) {
                                            if((double) n5 <= 16.6) {
                                                Object n6 = features[5];
                                                if(n6 != null) {
                                                    // features[5] is re-read. It is already > 17.7, so
                                                    // (17.7, 36.6] returns 0.0. Above 36.6, features[6]
                                                    // <= 43.7 returns 2.0.
                                                    if((double) n6 <= 36.6) {
                                                        return 0.0;
                                                    }else if((double) n6 > 36.6) {
                                                        Object n7 = features[6];
                                                        if(n7 != null) {
                                                            if((double) n7 <= 43.7) {
                                                                return 2.0;
                                                            }else if((double) n7 > 43.7) {
                                                                return 0.0;
                                                            }
                                                        }else {
                                                            return 2.0;
                                                        }
                                                        return Double.NaN;
                                                    }
                                                }else {
                                                    return 0.0;
                                                }
                                                return Double.NaN;
                                            }else if((double) n5 > 16.6) {
                                                Object n6 = features[2];
                                                if(n6 != null) {
                                                    // features[4] is above 16.6 on this path.
                                                    // features[2] at most 11.05 returns 0.0.
                                                    if((double) n6 <= 11.05) {
                                                        return 0.0;
                                                    }else if((double) n6 > 11.05) {
                                                        Object n7 = features[11];
                                                        if(n7 != null) {
                                                            // features[11] is already > 67.85 here. (67.85,
                                                            // 467.328] is decided by features[2]: (11.05, 13.1]
                                                            // gives 2.0 and above 13.1 gives 0.0. Above 467.328
                                                            // returns 2.0.
                                                            if((double) n7 <= 467.328) {
                                                                Object n8 = features[2];
                                                                if(n8 != null) {
                                                                    if((double) n8 <= 13.1) {
                                                                        return 2.0;
                                                                    }else if((double) n8 > 13.1) {
                                                                        return 0.0;
                                                                    }
                                                                }else {
                                                                    return 2.0;
                                                                }
                                                            }else if((double) n7 > 467.328) {
                                                                return 2.0;
                                                            }
                                                        }else {
                                                            return 0.0;
                                                        }
                                                        return Double.NaN;
                                                    }
                                                }else {
                                                    return 0.0;
                                                }
                                                return Double.NaN;
                                            }
                                        }else {
                                            return 0.0;
                                        }
                                        return Double.NaN;
                                    }
                                }else {
                                    return 0.0;
                                }
                                return Double.NaN;
                            }
                        }else {
                            return 2.0;
                        }
                        return Double.NaN;
                    }else if((double) n2 > 29.6) {
                        return 2.0;
                    }
                }else {
                    return 0.0;
                }
                return Double.NaN;
            }
        }else {
            // A null features[0] decides the result at once as 0.0 and no other index is read. So
            // even a one-element array {null} returns 0.0 without an index error.
            return 0.0;
        }
        // Reached only when features[0] is NaN, because NaN <= 21.0 and NaN > 21.0 are both false.
        // In that case no other feature is read, and the result is NaN whatever the other elements
        // hold.
        return Double.NaN;
    }

	/**
	 * Walks thresholds on i[0] and i[2] through i[11]. Each element read must be null or a Double,
	 * because every comparison casts and unboxes; any other type throws ClassCastException. An
	 * array too short for an index the path reads throws ArrayIndexOutOfBoundsException. A NaN
	 * value fails both x <= t and x > t, so the second test at a split catches it and returns NaN.
	 * The score is 1.0 only when the path falls through every nested block to the end.
	 *
	 * One branch of a decision tree classifier: classify5 walks a fixed set of
	 * feature thresholds and returns a score (0.0 or 1.0, NaN where a feature
	 * compares neither below nor above a threshold). A missing feature scores 0.0.
	 */
	public static double classify5(Object[] i) {
		// A null i[4] skips the whole tree and scores 0.0 at the final return.
		if (i[4] != null) {
			if ((Double) i[4] <= 8.1) {
				if (i[7] == null) {
					return 0.0;
				}
				if ((Double) i[7] <= 38.6875) {
					if (i[3] == null) {
						return 0.0;
					}
					if (!((Double) i[3] <= 2.93333)) {
						if ((Double) i[3] > 2.93333) {
							return 0.0;
						}
						return Double.NaN;
					}
					if (i[3] == null) {
						return 0.0;
					}
					if ((Double) i[3] <= 2.86667) {
						if (i[6] == null || (Double) i[6] <= 3.15) {
							return 0.0;
						}
						if (!((Double) i[6] > 3.15)) {
							return Double.NaN;
						}
						if (i[7] == null) {
							return 0.0;
						}
						if ((Double) i[7] <= 26.76) {
							// In this guard form, a null i[2] or one at or below 1.8 falls through
							// toward 1.0. Only values above 1.8 score 0.0.
							if (i[2] != null && !((Double) i[2] <= 1.8)) {
								if ((Double) i[2] > 1.8) {
									return 0.0;
								}
								return Double.NaN;
							}
						} else {
							if (!((Double) i[7] > 26.76)) {
								return Double.NaN;
							}
							if (i[6] == null) {
								return 0.0;
							}
							if ((Double) i[6] <= 5.25) {
								if (i[6] == null) {
									return 0.0;
								}
								// This sits inside i[6] <= 5.25, so 5.15 < i[6] <= 5.25 (e.g. 5.2)
								// falls through to 1.0 without reading i[10].
								if ((Double) i[6] <= 5.15) {
									if (i[10] == null) {
										return 0.0;
									}
									if (!((Double) i[10] <= 41.69)) {
										if ((Double) i[10] > 41.69) {
											return 0.0;
										}
										return Double.NaN;
									}
									// Reaching 1.0 here needs 31.94 < i[7] <= 38.6875, with the
									// upper bound set by the split on i[7] above.
									if (i[7] == null || (Double) i[7] <= 31.94) {
										return 0.0;
									}
									if (!((Double) i[7] > 31.94)) {
										return Double.NaN;
									}
								} else if (!((Double) i[6] > 5.15)) {
									return Double.NaN;
								}
							} else {
								if (!((Double) i[6] > 5.25)) {
									return Double.NaN;
								}
								// i[10] must exceed 188.64 to continue. Null counts as 0.0 here.
								if (i[10] == null || (Double) i[10] <= 188.64) {
									return 0.0;
								}
								if (!((Double) i[10] > 188.64)) {
									return Double.NaN;
								}
								if (i[2] != null && !((Double) i[2] <= 1.95)) {
									if ((Double) i[2] > 1.95) {
										return 0.0;
									}
									return Double.NaN;
								}
							}
						}
					} else {
						// This is the band 2.86667 < i[3] <= 2.93333, because higher values
						// already scored 0.0.
						if (!((Double) i[3] > 2.86667)) {
							return Double.NaN;
						}
						// A null i[6] skips this block and the path reaches 1.0. For example,
						// i[4]=5.0, i[7]=30.0, i[3]=2.9, i[6]=null scores 1.0.
						if (i[6] != null) {
							if (!((Double) i[6] <= 5.45)) {
								if ((Double) i[6] > 5.45) {
									return 0.0;
								}
								return Double.NaN;
							}
							// With i[6] <= 5.45, i[5] must exceed 2.0 to reach 1.0. i[5]=2.0 or a
							// null i[5] scores 0.0.
							if (i[5] == null || (Double) i[5] <= 2.0) {
								return 0.0;
							}
							if (!((Double) i[5] > 2.0)) {
								return Double.NaN;
							}
						}
					}
				} else {
					// From here on i[7] is above 38.6875.
					if (!((Double) i[7] > 38.6875)) {
						return Double.NaN;
					}
					if (i[0] == null) {
						return 0.0;
					}
					if ((Double) i[0] <= 4.0) {
						if (i[11] == null || (Double) i[11] <= 73.11) {
							return 0.0;
						}
						if (!((Double) i[11] > 73.11)) {
							return Double.NaN;
						}
						if (i[8] == null) {
							return 0.0;
						}
						if ((Double) i[8] <= 105.04) {
							if (i[5] == null) {
								return 0.0;
							}
							if ((Double) i[5] <= 3.0) {
								if (i[10] == null) {
									return 0.0;
								}
								if ((Double) i[10] <= 42.24) {
									if (i[3] == null || (Double) i[3] <= 4.2) {
										return 0.0;
									}
									if (!((Double) i[3] > 4.2)) {
										return Double.NaN;
									}
									if (i[7] == null) {
										return 0.0;
									}
									if (!((Double) i[7] <= 66.16)) {
										if ((Double) i[7] > 66.16) {
											return 0.0;
										}
										return Double.NaN;
									}
									if (i[9] == null || (Double) i[9] <= 63.05) {
										return 0.0;
									}
									if (!((Double) i[9] > 63.05)) {
										return Double.NaN;
									}
									if (i[11] != null && !((Double) i[11] <= 79.1475)) {
										if (!((Double) i[11] > 79.1475)) {
											return Double.NaN;
										}
										if (i[2] != null && !((Double) i[2] <= 3.3)) {
											if ((Double) i[2] > 3.3) {
												return 0.0;
											}
											return Double.NaN;
										}
									}
								} else {
									if (!((Double) i[10] > 42.24)) {
										return Double.NaN;
									}
									if (i[2] != null && !((Double) i[2] <= 2.55)) {
										if (!((Double) i[2] > 2.55)) {
											return Double.NaN;
										}
										if (i[9] == null || (Double) i[9] <= 72.45) {
											return 0.0;
										}
										if (!((Double) i[9] > 72.45)) {
											return Double.NaN;
										}
									}
								}
							} else {
								if (!((Double) i[5] > 3.0)) {
									return Double.NaN;
								}
								if (i[6] == null) {
									return 0.0;
								}
								// i[6] in (3.9, 3.95] passes the else-if below without returning
								// and scores 1.0.
								if ((Double) i[6] <= 3.95) {
									if (i[6] == null) {
										return 0.0;
									}
									if ((Double) i[6] <= 3.9) {
										if (i[11] == null) {
											return 0.0;
										}
										if (!((Double) i[11] <= 93.2475)) {
											if ((Double) i[11] > 93.2475) {
												return 0.0;
											}
											return Double.NaN;
										}
										if (i[3] == null || (Double) i[3] <= 3.66667) {
											return 0.0;
										}
										if (!((Double) i[3] > 3.66667)) {
											return Double.NaN;
										}
										if (i[5] == null) {
											return 0.0;
										}
										if ((Double) i[5] <= 5.4) {
											if (i[8] != null && !((Double) i[8] <= 58.0267)) {
												if ((Double) i[8] > 58.0267) {
													return 0.0;
												}
												return Double.NaN;
											}
										} else if (!((Double) i[5] > 5.4)) {
											return Double.NaN;
										}
									} else if (!((Double) i[6] > 3.9)) {
										return Double.NaN;
									}
								} else {
									if (!((Double) i[6] > 3.95)) {
										return Double.NaN;
									}
									// Inside i[6] > 3.95, only values above 5.8 continue. 3.95 <
									// i[6] <= 5.8 scores 0.0.
									if (i[6] == null || (Double) i[6] <= 5.8) {
										return 0.0;
									}
									if (!((Double) i[6] > 5.8)) {
										return Double.NaN;
									}
									if (i[9] == null) {
										return 0.0;
									}
									if (!((Double) i[9] <= 104.04)) {
										if ((Double) i[9] > 104.04) {
											return 0.0;
										}
										return Double.NaN;
									}
									if (i[11] == null) {
										return 0.0;
									}
									if ((Double) i[11] <= 81.3875) {
										if (i[10] == null) {
											return 0.0;
										}
										if ((Double) i[10] <= 82.29) {
											if (i[10] != null && !((Double) i[10] <= 36.49)) {
												if (!((Double) i[10] > 36.49)) {
													return Double.NaN;
												}
												if (i[11] != null && !((Double) i[11] <= 73.94)) {
													if ((Double) i[11] > 73.94) {
														return 0.0;
													}
													return Double.NaN;
												}
											}
										} else if (!((Double) i[10] > 82.29)) {
											return Double.NaN;
										}
									} else {
										if (!((Double) i[11] > 81.3875)) {
											return Double.NaN;
										}
										if (i[4] == null) {
											return 0.0;
										}
										if (!((Double) i[4] <= 3.0)) {
											if ((Double) i[4] > 3.0) {
												return 0.0;
											}
											return Double.NaN;
										}
										if (i[11] == null) {
											return 0.0;
										}
										if (!((Double) i[11] <= 117.45)) {
											if ((Double) i[11] > 117.45) {
												return 0.0;
											}
											return Double.NaN;
										}
										// Together with the bound on i[11] just above, 1.0 here
										// needs 97.1475 < i[11] <= 117.45 and i[4] <= 3.0. For
										// example, i[11]=100.0 passes.
										if (i[11] == null || (Double) i[11] <= 97.1475) {
											return 0.0;
										}
										if (!((Double) i[11] > 97.1475)) {
											return Double.NaN;
										}
									}
								}
							}
						} else {
							if (!((Double) i[8] > 105.04)) {
								return Double.NaN;
							}
							if (i[0] == null) {
								return 0.0;
							}
							// Only i[0] <= 0.0 continues. This sits under i[0] <= 4.0, so 0 < i[0]
							// <= 4.0 scores 0.0 once i[8] > 105.04.
							if (!((Double) i[0] <= 0.0)) {
								if ((Double) i[0] > 0.0) {
									return 0.0;
								}
								return Double.NaN;
							}
							// A null i[8], or one in (105.04, 107.849], skips this block and
							// scores 1.0.
							if (i[8] != null && !((Double) i[8] <= 107.849)) {
								if (!((Double) i[8] > 107.849)) {
									return Double.NaN;
								}
								if (i[3] == null || (Double) i[3] <= 5.2) {
									return 0.0;
								}
								if (!((Double) i[3] > 5.2)) {
									return Double.NaN;
								}
								if (i[2] != null && !((Double) i[2] <= 4.35)) {
									if (!((Double) i[2] > 4.35)) {
										return Double.NaN;
									}
									if (i[11] == null) {
										return 0.0;
									}
									if (!((Double) i[11] <= 120.61)) {
										if ((Double) i[11] > 120.61) {
											return 0.0;
										}
										return Double.NaN;
									}
									if (i[4] != null && !((Double) i[4] <= 3.7)) {
										if (!((Double) i[4] > 3.7)) {
											return Double.NaN;
										}
										if (i[3] == null) {
											return 0.0;
										}
										if (!((Double) i[3] <= 6.6)) {
											if ((Double) i[3] > 6.6) {
												return 0.0;
											}
											return Double.NaN;
										}
										if (i[7] != null) {
											if (!((Double) i[7] <= 124.147)) {
												if ((Double) i[7] > 124.147) {
													return 0.0;
												}
												return Double.NaN;
											}
											if (i[8] == null || (Double) i[8] <= 112.56) {
												return 0.0;
											}
											if (!((Double) i[8] > 112.56)) {
												return Double.NaN;
											}
											if (i[4] == null) {
												return 0.0;
											}
											if ((Double) i[4] <= 6.7) {
												if (i[4] != null && !((Double) i[4] <= 4.8)) {
													if ((Double) i[4] > 4.8) {
														return 0.0;
													}
													return Double.NaN;
												}
											} else if (!((Double) i[4] > 6.7)) {
												return Double.NaN;
											}
										}
									}
								}
							}
						}
					} else {
						// From here on i[0] is above 4.0.
						if (!((Double) i[0] > 4.0)) {
							return Double.NaN;
						}
						if (i[4] == null) {
							return 0.0;
						}
						if ((Double) i[4] <= 3.2) {
							if (i[9] != null) {
								if ((Double) i[9] <= 47.41) {
									if (i[11] == null || (Double) i[11] <= 50.8275) {
										return 0.0;
									}
									if (!((Double) i[11] > 50.8275)) {
										return Double.NaN;
									}
								} else {
									if (!((Double) i[9] > 47.41)) {
										return Double.NaN;
									}
									if (i[4] == null || (Double) i[4] <= 3.1) {
										return 0.0;
									}
									if (!((Double) i[4] > 3.1)) {
										return Double.NaN;
									}
									if (i[2] != null && !((Double) i[2] <= 3.85)) {
										if ((Double) i[2] > 3.85) {
											return 0.0;
										}
										return Double.NaN;
									}
								}
							}
						} else {
							if (!((Double) i[4] > 3.2)) {
								return Double.NaN;
							}
							// Inside i[4] > 3.2, only values above 3.8 continue. For example,
							// i[4]=3.5 scores 0.0.
							if (i[4] == null || (Double) i[4] <= 3.8) {
								return 0.0;
							}
							if (!((Double) i[4] > 3.8)) {
								return Double.NaN;
							}
							if (i[9] == null) {
								return 0.0;
							}
							if (!((Double) i[9] <= 181.0)) {
								if ((Double) i[9] > 181.0) {
									return 0.0;
								}
								return Double.NaN;
							}
							if (i[11] == null) {
								return 0.0;
							}
							if ((Double) i[11] <= 18.9475) {
								if (i[8] == null || (Double) i[8] <= 106.533) {
									return 0.0;
								}
								if (!((Double) i[8] > 106.533)) {
									return Double.NaN;
								}
								if (i[2] != null && !((Double) i[2] <= 5.7)) {
									if ((Double) i[2] > 5.7) {
										return 0.0;
									}
									return Double.NaN;
								}
							} else {
								if (!((Double) i[11] > 18.9475)) {
									return Double.NaN;
								}
								if (i[11] == null) {
									return 0.0;
								}
								// This is the narrow band 18.9475 < i[11] <= 19.3475. A null i[3],
								// or one at or below 3.6, falls through to 1.0.
								if ((Double) i[11] <= 19.3475) {
									if (i[3] != null && !((Double) i[3] <= 3.6)) {
										if (!((Double) i[3] > 3.6)) {
											return Double.NaN;
										}
										if (i[8] == null || (Double) i[8] <= 119.6) {
											return 0.0;
										}
										if (!((Double) i[8] > 119.6)) {
											return Double.NaN;
										}
									}
								} else {
									if (!((Double) i[11] > 19.3475)) {
										return Double.NaN;
									}
									if (i[7] == null) {
										return 0.0;
									}
									if ((Double) i[7] <= 55.44) {
										if (i[11] == null) {
											return 0.0;
										}
										if (!((Double) i[11] <= 82.19)) {
											if ((Double) i[11] > 82.19) {
												return 0.0;
											}
											return Double.NaN;
										}
										if (i[2] == null) {
											return 0.0;
										}
										if ((Double) i[2] <= 3.35) {
											if (i[11] != null && !((Double) i[11] <= 21.7875)) {
												if (!((Double) i[11] > 21.7875)) {
													return Double.NaN;
												}
												if (i[7] == null || (Double) i[7] <= 48.35) {
													return 0.0;
												}
												if (!((Double) i[7] > 48.35)) {
													return Double.NaN;
												}
												if (i[9] != null && !((Double) i[9] <= 62.44)) {
													if (!((Double) i[9] > 62.44)) {
														return Double.NaN;
													}
													if (i[6] == null || (Double) i[6] <= 4.6) {
														return 0.0;
													}
													if (!((Double) i[6] > 4.6)) {
														return Double.NaN;
													}
												}
											}
										} else {
											if (!((Double) i[2] > 3.35)) {
												return Double.NaN;
											}
											if (i[7] != null && !((Double) i[7] <= 42.54)) {
												if (!((Double) i[7] > 42.54)) {
													return Double.NaN;
												}
												if (i[9] == null || (Double) i[9] <= 57.29) {
													return 0.0;
												}
												if (!((Double) i[9] > 57.29)) {
													return Double.NaN;
												}
												if (i[5] == null) {
													return 0.0;
												}
												if ((Double) i[5] <= 2.6) {
													if (i[7] != null && !((Double) i[7] <= 48.19)) {
														if ((Double) i[7] > 48.19) {
															return 0.0;
														}
														return Double.NaN;
													}
												} else if (!((Double) i[5] > 2.6)) {
													return Double.NaN;
												}
											}
										}
									} else {
										if (!((Double) i[7] > 55.44)) {
											return Double.NaN;
										}
										if (i[6] == null || (Double) i[6] <= 2.05) {
											return 0.0;
										}
										if (!((Double) i[6] > 2.05)) {
											return Double.NaN;
										}
										if (i[7] == null || (Double) i[7] <= 69.56) {
											return 0.0;
										}
										if (!((Double) i[7] > 69.56)) {
											return Double.NaN;
										}
										if (i[2] == null) {
											return 0.0;
										}
										if (!((Double) i[2] <= 4.85)) {
											if ((Double) i[2] > 4.85) {
												return 0.0;
											}
											return Double.NaN;
										}
										if (i[11] == null || (Double) i[11] <= 40.56) {
											return 0.0;
										}
										if (!((Double) i[11] > 40.56)) {
											return Double.NaN;
										}
										if (i[4] == null) {
											return 0.0;
										}
										if ((Double) i[4] <= 6.8) {
											if (i[4] == null) {
												return 0.0;
											}
											if ((Double) i[4] <= 5.9) {
												if (i[8] != null && !((Double) i[8] <= 55.36)) {
													if (!((Double) i[8] > 55.36)) {
														return Double.NaN;
													}
													if (i[9] == null || (Double) i[9] <= 114.16) {
														return 0.0;
													}
													if (!((Double) i[9] > 114.16)) {
														return Double.NaN;
													}
													if (i[9] != null && !((Double) i[9] <= 125.84)) {
														if (!((Double) i[9] > 125.84)) {
															return Double.NaN;
														}
														if (i[5] != null && !((Double) i[5] <= 2.8)) {
															if ((Double) i[5] > 2.8) {
																return 0.0;
															}
															return Double.NaN;
														}
													}
												}
											} else {
												if (!((Double) i[4] > 5.9)) {
													return Double.NaN;
												}
												if (i[7] != null) {
													if (!((Double) i[7] <= 79.7275)) {
														if ((Double) i[7] > 79.7275) {
															return 0.0;
														}
														return Double.NaN;
													}
													if (i[5] != null && !((Double) i[5] <= 6.3)) {
														if (!((Double) i[5] > 6.3)) {
															return Double.NaN;
														}
														if (i[2] != null && !((Double) i[2] <= 3.05)) {
															if ((Double) i[2] > 3.05) {
																return 0.0;
															}
															return Double.NaN;
														}
													}
												}
											}
										} else {
											if (!((Double) i[4] > 6.8)) {
												return Double.NaN;
											}
											if (i[6] != null) {
												if (!((Double) i[6] <= 3.45)) {
													if ((Double) i[6] > 3.45) {
														return 0.0;
													}
													return Double.NaN;
												}
												if (i[2] == null || (Double) i[2] <= 4.15) {
													return 0.0;
												}
												if (!((Double) i[2] > 4.15)) {
													return Double.NaN;
												}
											}
										}
									}
								}
							}
						}
					}
				}
				// Reached only when no nested branch returned. Each split on the path either sent
				// the value down a non-returning side or, at a null-guarded node, met a null.
				return 1.0;
			}
			// i[4] above 8.1 scores 0.0. A NaN i[4] falls to the NaN return.
			if ((Double) i[4] > 8.1) {
				return 0.0;
			}
			return Double.NaN;
		}
		return 0.0;
	}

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
                                            return classify5(features);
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
                    return predict2(features);
                }
            }
            // Reached when features[2] is NaN, because both tests at the top fail, or when
            // features[0] is NaN.
            return Double.NaN;
        }
        // Feature 2 null or at most 1.65.
        return 0.0;
    }

    // The code here is a nested set of threshold checks over a feature array that yields a numeric prediction.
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

    // Walks a fixed decision tree over the feature array; a missing (null) feature takes the default branch.
    public static double evaluateTree(Object[] x){
        // Each non-null feature must be a Double. Another boxed type such as Integer throws
        // ClassCastException at the cast.
        Object obj0 = x[3];
        if (obj0 == null){
            return 1f;
        }
        if ((double)obj0 <= 2.6){
            Object obj1 = x[0];
            if (obj1 == null){
                return 1f;
            }
            if ((double)obj1 <= 12){
                Object obj2 = x[3];
                if (obj2 == null){
                    return 1f;
                }
                if ((double)obj2 <= 1.53333){
                    Object obj3 = x[6];
                    if (obj3 == null){
                        return 1f;
                    }
                    if ((double)obj3 <= 3.3){
                        return 1f;
                    }
                    // Reached only when x[6] is NaN, because both comparisons are false for NaN.
                    // The NaN becomes the result. The same holds for each later "!(… > t)" check.
                    if (!((double)x[6] > 3.3)){
                        return Double.NaN;
                    }
                    Object obj4 = x[4];
                    if (obj4 == null){
                        return 1f;
                    }
                    if ((double)obj4 <= 0.2){
                        return 1f;
                    }
                    if (!((double)x[4] > 0.2)){
                        return Double.NaN;
                    }
                } else {
                    if (!((double)x[3] > 1.53333)){
                        return Double.NaN;
                    }
                    Object obj5 = x[8];
                    // Unlike most splits, a null x[8] falls through to the final 0 here, as does a
                    // value at most 31.2889. A NaN value enters this block and yields NaN.
                    if (obj5 != null && !((double)obj5 <= 31.2889)){
                        if ((double)x[8] > 31.2889){
                            return 1f;
                        }
                        return Double.NaN;
                    }
                }
            } else {
                if (!((double)x[0] > 12)){
                    return Double.NaN;
                }
                Object obj6 = x[2];
                // A null x[2] skips this subtree and returns 0.
                if (obj6 != null){
                    if ((double)obj6 <= 0.2){
                        Object obj7 = x[11];
                        // A null x[11], or one at most 48.35, falls through to 0.
                        if (obj7 != null && !((double)obj7 <= 48.35)){
                            if ((double)x[11] > 48.35){
                                return 1f;
                            }
                            return Double.NaN;
                        }
                    } else {
                        if (!((double)x[2] > 0.2)){
                            return Double.NaN;
                        }
                        Object obj8 = x[4];
                        if (obj8 == null){
                            return 1f;
                        }
                        if ((double)obj8 <= 0.2){
                            Object obj9 = x[6];
                            if (obj9 == null){
                                return 1f;
                            }
                            if ((double)obj9 <= 4.85){
                                return 1f;
                            }
                            if (!((double)x[6] > 4.85)){
                                return Double.NaN;
                            }
                        } else {
                            if (!((double)x[4] > 0.2)){
                                return Double.NaN;
                            }
                            Object obj10 = x[6];
                            if (obj10 == null){
                                return 1f;
                            }
                            // A zero or negative x[6] returns 1. A positive value falls through to
                            // 0.
                            if ((double)obj10 <= 0){
                                return 1f;
                            }
                            if (!((double)x[6] > 0)){
                                return Double.NaN;
                            }
                        }
                    }
                }
            }
        } else {
            if (!((double)x[3] > 2.6)){
                return Double.NaN;
            }
            Object obj11 = x[2];
            // A null x[2], or one at most 3.45, returns 0.
            if (obj11 != null && !((double)obj11 <= 3.45)){
                if (!((double)x[2] > 3.45)){
                    return Double.NaN;
                }
                Object obj12 = x[4];
                if (obj12 == null){
                    return 1f;
                }
                if ((double)obj12 <= 0.2){
                    Object obj13 = x[0];
                    if (obj13 != null){
                        if (!((double)obj13 <= 4)){
                            if ((double)x[0] > 4){
                                return 1f;
                            }
                            return Double.NaN;
                        }
                        Object obj14 = x[3];
                        if (obj14 == null){
                            return 1f;
                        }
                        if ((double)obj14 <= 3.66667){
                            return 1f;
                        }
                        if (!((double)x[3] > 3.66667)){
                            return Double.NaN;
                        }
                    }
                } else if (!((double)x[4] > 0.2)){
                    return Double.NaN;
                }
            }
        }
        // Default leaf. For example, x[3]=3 and x[2]=1 pass no leaf return and give 0.
        return 0f;
    }

  // Walks one decision tree over the feature vector: missing features fall to the
  // "0.0" side, and a NaN feature that fails both comparisons yields NaN.
  public static double predict7(Object[] features) {
    // The only results are 0.0, 1.0 and NaN, and callers must test the last with Double.isNaN
    // because NaN never equals itself. The array must be non-null, and each element read must be
    // null or a Double; any other boxed type, such as an Integer, throws ClassCastException at its
    // cast. Indices 0, 2, 3, 4, 6, 7, 8, 9 and 11 are read, never 1, 5 or 10. An array shorter
    // than 12 works only on paths that never reach index 11. Several elements are read more than
    // once, so the array should not change during a call.
    Object level0 = features[2];
    // Null, and any value at or below 2.3, ends at 0.0 at the bottom, including exactly 2.3. A NaN
    // passes this negated test because NaN <= 2.3 is false. Examples: 2.0 gives 0.0, NaN gives
    // NaN, and 3.0 goes on.
    if (level0 != null && !((Double) level0 <= 2.3)) {
      // For any non-NaN value this just repeats the test above and always holds. It is there so
      // that NaN, which fails both <= and >, reaches the NaN return instead of a leaf. Every split
      // below pairs a negated <= test with a > test in the same way.
      if ((Double) features[2] > 2.3) {
        Object level1 = features[4];
        // A missing features[4] yields 1.0. A present value at or below 10.1 instead descends to
        // the features[3] splits, so null is not handled like a small value here.
        if (level1 != null) {
          if (!((Double) level1 <= 10.1)) {
            if ((Double) features[4] > 10.1) {
              return 0.0;
            }
            return Double.NaN;
          }
          Object level2 = features[3];
          // Null handling differs from node to node. Here a missing features[3] is 0.0, while a
          // present value at or below 4.2 descends further.
          if (level2 == null) {
            return 0.0;
          }
          if ((Double) level2 <= 4.2) {
            Object level3 = features[3];
            if (level3 == null) {
              return 0.0;
            }
            // Nested splits on the same feature narrow its interval. This branch covers
            // features[3] <= 2.8, and the else branch covers 2.8 < x <= 4.2.
            if ((Double) level3 <= 2.8) {
              Object level4 = features[2];
              // Together with the root split, features[2] in (2.3, 2.65] falls through to 1.0, and
              // above 2.65 it gives 0.0. Example: features[2] = 2.5, features[4] = 8.0 and
              // features[3] = 2.0 give 1.0; the same inputs with features[2] = 3.0 give 0.0.
              if (level4 != null && !((Double) level4 <= 2.65)) {
                if ((Double) features[2] > 2.65) {
                  return 0.0;
                }
                return Double.NaN;
              }
            } else {
              if (!((Double) features[3] > 2.8)) {
                return Double.NaN;
              }
              Object level4 = features[2];
              if (level4 == null) {
                return 0.0;
              }
              if ((Double) level4 <= 3.55) {
                Object level5 = features[8];
                if (level5 == null) {
                  return 0.0;
                }
                if ((Double) level5 <= 111.849) {
                  Object level6 = features[6];
                  if (level6 == null) {
                    return 0.0;
                  }
                  if ((Double) level6 <= 2.4) {
                    Object level7 = features[6];
                    if (level7 != null) {
                      // Inside the features[6] <= 2.4 branch, only values at or below 0.0
                      // continue, and anything in (0.0, 2.4] is 0.0.
                      if (!((Double) level7 <= 0.0)) {
                        if ((Double) features[6] > 0.0) {
                          return 0.0;
                        }
                        return Double.NaN;
                      }
                      Object level8 = features[7];
                      if (level8 != null) {
                        if ((Double) level8 <= 49.1875) {
                          Object level9 = features[4];
                          if (level9 != null && !((Double) level9 <= 4.9)) {
                            if (!((Double) features[4] > 4.9)) {
                              return Double.NaN;
                            }
                            Object level10 = features[9];
                            // Reaching here means features[4] > 4.9. In that case a null
                            // features[9], or one at or below 69.65, falls through to 1.0, and one
                            // above it gives 0.0.
                            if (level10 != null && !((Double) level10 <= 69.65)) {
                              if ((Double) features[9] > 69.65) {
                                return 0.0;
                              }
                              return Double.NaN;
                            }
                          }
                        } else {
                          if (!((Double) features[7] > 49.1875)) {
                            return Double.NaN;
                          }
                          Object level9 = features[8];
                          // In this two-step form, null or a value at or below 68.56 is a 0.0
                          // leaf. The next test is reached only by values above 68.56 or NaN, and
                          // it returns NaN for NaN alone.
                          if (level9 == null || (Double) level9 <= 68.56) {
                            return 0.0;
                          }
                          if (!((Double) features[8] > 68.56)) {
                            return Double.NaN;
                          }
                          Object level10 = features[2];
                          if (level10 == null || (Double) level10 <= 3.35) {
                            return 0.0;
                          }
                          if (!((Double) features[2] > 3.35)) {
                            return Double.NaN;
                          }
                        }
                      }
                    }
                  } else {
                    if (!((Double) features[6] > 2.4)) {
                      return Double.NaN;
                    }
                    Object level7 = features[7];
                    // Here features[6] > 2.4 is already known. A missing features[7], or one at or
                    // below 38.3275, is 0.0.
                    if (level7 == null || (Double) level7 <= 38.3275) {
                      return 0.0;
                    }
                    if (!((Double) features[7] > 38.3275)) {
                      return Double.NaN;
                    }
                    Object level8 = features[3];
                    if (level8 != null) {
                      // features[3] already lies in (2.8, 4.2] at this point, so this 0.0 leaf
                      // covers only (4.0, 4.2].
                      if (!((Double) level8 <= 4.0)) {
                        if ((Double) features[3] > 4.0) {
                          return 0.0;
                        }
                        return Double.NaN;
                      }
                      Object level9 = features[3];
                      if (level9 != null) {
                        // This splits the rest into (2.8, 3.53333] and (3.53333, 4.0]. The upper
                        // part returns nothing and falls through to 1.0.
                        if ((Double) level9 <= 3.53333) {
                          Object level10 = features[7];
                          if (level10 != null) {
                            if (!((Double) level10 <= 63.29)) {
                              if ((Double) features[7] > 63.29) {
                                return 0.0;
                              }
                              return Double.NaN;
                            }
                            Object level11 = features[6];
                            // With features[6] > 2.4 known, a value in (2.4, 3.5] or null falls
                            // through to 1.0. Values in (3.5, 4.2] give 0.0 and values above 4.2
                            // give 1.0.
                            if (level11 != null && !((Double) level11 <= 3.5)) {
                              if (!((Double) features[6] > 3.5)) {
                                return Double.NaN;
                              }
                              Object level12 = features[6];
                              if (level12 == null || (Double) level12 <= 4.2) {
                                return 0.0;
                              }
                              if (!((Double) features[6] > 4.2)) {
                                return Double.NaN;
                              }
                            }
                          }
                        } else if (!((Double) features[3] > 3.53333)) {
                          return Double.NaN;
                        }
                      }
                    }
                  }
                } else {
                  if (!((Double) features[8] > 111.849)) {
                    return Double.NaN;
                  }
                  Object level6 = features[2];
                  if (level6 == null || (Double) level6 <= 2.6) {
                    return 0.0;
                  }
                  if (!((Double) features[2] > 2.6)) {
                    return Double.NaN;
                  }
                }
              } else {
                if (!((Double) features[2] > 3.55)) {
                  return Double.NaN;
                }
                Object level5 = features[3];
                if (level5 == null) {
                  return 0.0;
                }
                // In this branch features[2] > 3.55 and features[3] is in (2.8, 4.2]. A
                // features[3] above 4.06667 is a 0.0 leaf.
                if (!((Double) level5 <= 4.06667)) {
                  if ((Double) features[3] > 4.06667) {
                    return 0.0;
                  }
                  return Double.NaN;
                }
                Object level6 = features[4];
                if (level6 == null) {
                  return 0.0;
                }
                if ((Double) level6 <= 5.0) {
                  Object level7 = features[4];
                  if (level7 == null) {
                    return 0.0;
                  }
                  if ((Double) level7 <= 4.5) {
                    Object level8 = features[9];
                    if (level8 == null) {
                      return 0.0;
                    }
                    if ((Double) level8 <= 170.29) {
                      Object level9 = features[2];
                      // Here features[2] > 3.55 already holds. Up to 4.5 gives 0.0, (4.5, 5.1]
                      // falls through to 1.0, and above 5.1 gives 0.0. Example: features[2] = 4.8
                      // gives 1.0 here.
                      if (level9 == null || (Double) level9 <= 4.5) {
                        return 0.0;
                      }
                      if (!((Double) features[2] > 4.5)) {
                        return Double.NaN;
                      }
                      Object level10 = features[2];
                      if (level10 != null && !((Double) level10 <= 5.1)) {
                        if ((Double) features[2] > 5.1) {
                          return 0.0;
                        }
                        return Double.NaN;
                      }
                    } else if (!((Double) features[9] > 170.29)) {
                      return Double.NaN;
                    }
                  } else {
                    if (!((Double) features[4] > 4.5)) {
                      return Double.NaN;
                    }
                    Object level8 = features[3];
                    // features[3] is already in (2.8, 4.06667]. Only the narrow band (3.2,
                    // 3.26667] goes on to the features[6] test; the rest of that interval is 0.0.
                    if (level8 == null || (Double) level8 <= 3.2) {
                      return 0.0;
                    }
                    if (!((Double) features[3] > 3.2)) {
                      return Double.NaN;
                    }
                    Object level9 = features[3];
                    if (level9 == null) {
                      return 0.0;
                    }
                    if (!((Double) level9 <= 3.26667)) {
                      if ((Double) features[3] > 3.26667) {
                        return 0.0;
                      }
                      return Double.NaN;
                    }
                    Object level10 = features[6];
                    // A features[6] that is null or at most 0.05 falls through to 1.0, and above
                    // 0.05 it is 0.0.
                    if (level10 != null && !((Double) level10 <= 0.05)) {
                      if ((Double) features[6] > 0.05) {
                        return 0.0;
                      }
                      return Double.NaN;
                    }
                  }
                } else {
                  if (!((Double) features[4] > 5.0)) {
                    return Double.NaN;
                  }
                  Object level7 = features[9];
                  // With features[4] > 5.0 known, a null features[9], or one at or below 63.05,
                  // skips this subtree and yields 1.0.
                  if (level7 != null && !((Double) level7 <= 63.05)) {
                    if (!((Double) features[9] > 63.05)) {
                      return Double.NaN;
                    }
                    Object level8 = features[2];
                    if (level8 == null || (Double) level8 <= 3.7) {
                      return 0.0;
                    }
                    if (!((Double) features[2] > 3.7)) {
                      return Double.NaN;
                    }
                    Object level9 = features[4];
                    if (level9 != null && !((Double) level9 <= 5.2)) {
                      if (!((Double) features[4] > 5.2)) {
                        return Double.NaN;
                      }
                      Object level10 = features[4];
                      if (level10 == null) {
                        return 0.0;
                      }
                      // features[4] here lies in (5.2, 6.0] or above 6.0. Only the lower band
                      // tests features[9], and the upper band falls through to 1.0.
                      if ((Double) level10 <= 6.0) {
                        Object level11 = features[9];
                        if (level11 != null && !((Double) level11 <= 68.65)) {
                          if (!((Double) features[9] > 68.65)) {
                            return Double.NaN;
                          }
                          Object level12 = features[2];
                          if (level12 != null && !((Double) level12 <= 3.85)) {
                            if ((Double) features[2] > 3.85) {
                              return 0.0;
                            }
                            return Double.NaN;
                          }
                        }
                      } else if (!((Double) features[4] > 6.0)) {
                        return Double.NaN;
                      }
                    }
                  }
                }
              }
            }
          } else {
            if (!((Double) features[3] > 4.2)) {
              return Double.NaN;
            }
            Object level3 = features[9];
            if (level3 == null) {
              return 0.0;
            }
            // This branch holds features[3] > 4.2. With features[9] at most 55.56, a features[6]
            // above 4.85 falls through to 1.0, and null or a smaller value is 0.0.
            if ((Double) level3 <= 55.56) {
              Object level4 = features[6];
              if (level4 == null || (Double) level4 <= 4.85) {
                return 0.0;
              }
              if (!((Double) features[6] > 4.85)) {
                return Double.NaN;
              }
            } else {
              if (!((Double) features[9] > 55.56)) {
                return Double.NaN;
              }
              Object level4 = features[4];
              // A missing features[4] at this depth skips the subtree and yields 1.0.
              if (level4 != null) {
                if ((Double) level4 <= 6.9) {
                  Object level5 = features[11];
                  if (level5 != null) {
                    if ((Double) level5 <= 100.96) {
                      Object level6 = features[2];
                      if (level6 == null) {
                        return 0.0;
                      }
                      if ((Double) level6 <= 3.45) {
                        Object level7 = features[3];
                        if (level7 != null) {
                          if (!((Double) level7 <= 4.33333)) {
                            if ((Double) features[3] > 4.33333) {
                              return 0.0;
                            }
                            return Double.NaN;
                          }
                          Object level8 = features[6];
                          if (level8 == null) {
                            return 0.0;
                          }
                          if ((Double) level8 <= 1.45) {
                            Object level9 = features[2];
                            if (level9 == null) {
                              return 0.0;
                            }
                            if (!((Double) level9 <= 3.2)) {
                              if ((Double) features[2] > 3.2) {
                                return 0.0;
                              }
                              return Double.NaN;
                            }
                            Object level10 = features[0];
                            // The deepest test on this path: features[0] at or below 33.0 (or
                            // null) is 0.0, and above it is 1.0.
                            if (level10 == null || (Double) level10 <= 33.0) {
                              return 0.0;
                            }
                            if (!((Double) features[0] > 33.0)) {
                              return Double.NaN;
                            }
                          } else if (!((Double) features[6] > 1.45)) {
                            return Double.NaN;
                          }
                        }
                      } else if (!((Double) features[2] > 3.45)) {
                        return Double.NaN;
                      }
                    } else {
                      if (!((Double) features[11] > 100.96)) {
                        return Double.NaN;
                      }
                      Object level6 = features[9];
                      if (level6 != null && !((Double) level6 <= 134.61)) {
                        if ((Double) features[9] > 134.61) {
                          return 0.0;
                        }
                        return Double.NaN;
                      }
                    }
                  }
                } else {
                  if (!((Double) features[4] > 6.9)) {
                    return Double.NaN;
                  }
                  Object level5 = features[11];
                  if (level5 != null) {
                    if ((Double) level5 <= 132.55) {
                      Object level6 = features[0];
                      if (level6 != null) {
                        // The features[0] splits below carve the range into up to 1.0, (1.0, 6.0],
                        // (6.0, 10.0], (10.0, 96.0] and above 96.0, each with its own subtree.
                        if ((Double) level6 <= 6.0) {
                          Object level7 = features[9];
                          if (level7 == null) {
                            return 0.0;
                          }
                          if ((Double) level7 <= 81.29) {
                            Object level8 = features[8];
                            if (level8 == null) {
                              return 0.0;
                            }
                            if (!((Double) level8 <= 82.96)) {
                              if ((Double) features[8] > 82.96) {
                                return 0.0;
                              }
                              return Double.NaN;
                            }
                            Object level9 = features[6];
                            if (level9 == null || (Double) level9 <= 1.8) {
                              return 0.0;
                            }
                            if (!((Double) features[6] > 1.8)) {
                              return Double.NaN;
                            }
                            Object level10 = features[8];
                            if (level10 == null || (Double) level10 <= 67.04) {
                              return 0.0;
                            }
                            if (!((Double) features[8] > 67.04)) {
                              return Double.NaN;
                            }
                          } else {
                            if (!((Double) features[9] > 81.29)) {
                              return Double.NaN;
                            }
                            Object level8 = features[0];
                            if (level8 != null) {
                              if ((Double) level8 <= 1.0) {
                                Object level9 = features[2];
                                // features[0] <= 1.0 and features[9] > 81.29 here. features[2]
                                // above 13.7 is 0.0, and anything else falls through to 1.0.
                                if (level9 != null && !((Double) level9 <= 13.7)) {
                                  if ((Double) features[2] > 13.7) {
                                    return 0.0;
                                  }
                                  return Double.NaN;
                                }
                              } else {
                                if (!((Double) features[0] > 1.0)) {
                                  return Double.NaN;
                                }
                                Object level9 = features[8];
                                if (level9 == null) {
                                  return 0.0;
                                }
                                if ((Double) level9 <= 190.329) {
                                  Object level10 = features[6];
                                  if (level10 == null) {
                                    return 0.0;
                                  }
                                  if ((Double) level10 <= 2.9) {
                                    Object level11 = features[7];
                                    if (level11 == null) {
                                      return 0.0;
                                    }
                                    // A features[7] above 135.747 is a 0.0 leaf before any
                                    // features[2] test is made.
                                    if (!((Double) level11 <= 135.747)) {
                                      if ((Double) features[7] > 135.747) {
                                        return 0.0;
                                      }
                                      return Double.NaN;
                                    }
                                    Object level12 = features[2];
                                    if (level12 == null) {
                                      return 0.0;
                                    }
                                    if ((Double) level12 <= 7.15) {
                                      Object level13 = features[9];
                                      if (level13 == null) {
                                        return 0.0;
                                      }
                                      if ((Double) level13 <= 143.2) {
                                        Object level14 = features[2];
                                        if (level14 != null && !((Double) level14 <= 3.6)) {
                                          if ((Double) features[2] > 3.6) {
                                            return 0.0;
                                          }
                                          return Double.NaN;
                                        }
                                      } else {
                                        if (!((Double) features[9] > 143.2)) {
                                          return Double.NaN;
                                        }
                                        Object level14 = features[6];
                                        if (level14 != null && !((Double) level14 <= 0.05)) {
                                          if (!((Double) features[6] > 0.05)) {
                                            return Double.NaN;
                                          }
                                          Object level15 = features[7];
                                          if (level15 != null && !((Double) level15 <= 117.56)) {
                                            if ((Double) features[7] > 117.56) {
                                              return 0.0;
                                            }
                                            return Double.NaN;
                                          }
                                        }
                                      }
                                    } else if (!((Double) features[2] > 7.15)) {
                                      return Double.NaN;
                                    }
                                  } else {
                                    if (!((Double) features[6] > 2.9)) {
                                      return Double.NaN;
                                    }
                                    Object level11 = features[6];
                                    if (level11 != null && !((Double) level11 <= 5.0)) {
                                      if ((Double) features[6] > 5.0) {
                                        return 0.0;
                                      }
                                      return Double.NaN;
                                    }
                                  }
                                } else if (!((Double) features[8] > 190.329)) {
                                  return Double.NaN;
                                }
                              }
                            }
                          }
                        } else {
                          if (!((Double) features[0] > 6.0)) {
                            return Double.NaN;
                          }
                          Object level7 = features[0];
                          // features[0] already exceeds 6.0, so this 0.0 leaf covers (6.0, 10.0].
                          // The null test repeats the one made on the same element at the
                          // enclosing split.
                          if (level7 == null || (Double) level7 <= 10.0) {
                            return 0.0;
                          }
                          if (!((Double) features[0] > 10.0)) {
                            return Double.NaN;
                          }
                          Object level8 = features[8];
                          if (level8 == null || (Double) level8 <= 84.5156) {
                            return 0.0;
                          }
                          if (!((Double) features[8] > 84.5156)) {
                            return Double.NaN;
                          }
                          Object level9 = features[0];
                          if (level9 != null) {
                            if ((Double) level9 <= 96.0) {
                              Object level10 = features[3];
                              // With features[0] in (10.0, 96.0], a features[3] at or below
                              // 5.26667 is 0.0.
                              if (level10 == null || (Double) level10 <= 5.26667) {
                                return 0.0;
                              }
                              if (!((Double) features[3] > 5.26667)) {
                                return Double.NaN;
                              }
                              Object level11 = features[4];
                              if (level11 != null && !((Double) level11 <= 8.9)) {
                                if (!((Double) features[4] > 8.9)) {
                                  return Double.NaN;
                                }
                                Object level12 = features[4];
                                // features[4] here is above 8.9, so (8.9, 9.8] is 0.0 and above
                                // 9.8 falls through to 1.0.
                                if (level12 == null || (Double) level12 <= 9.8) {
                                  return 0.0;
                                }
                                if (!((Double) features[4] > 9.8)) {
                                  return Double.NaN;
                                }
                              }
                            } else {
                              if (!((Double) features[0] > 96.0)) {
                                return Double.NaN;
                              }
                              Object level10 = features[4];
                              if (level10 != null && !((Double) level10 <= 8.3)) {
                                if (!((Double) features[4] > 8.3)) {
                                  return Double.NaN;
                                }
                                Object level11 = features[2];
                                if (level11 != null) {
                                  if ((Double) level11 <= 5.05) {
                                    Object level12 = features[2];
                                    if (level12 == null) {
                                      return 0.0;
                                    }
                                    if ((Double) level12 <= 4.75) {
                                      Object level13 = features[6];
                                      if (level13 == null || (Double) level13 <= 1.95) {
                                        return 0.0;
                                      }
                                      if (!((Double) features[6] > 1.95)) {
                                        return Double.NaN;
                                      }
                                    } else if (!((Double) features[2] > 4.75)) {
                                      return Double.NaN;
                                    }
                                  } else {
                                    if (!((Double) features[2] > 5.05)) {
                                      return Double.NaN;
                                    }
                                    Object level12 = features[3];
                                    // features[2] exceeds 5.05 here. A features[3] at or below
                                    // 8.53333 is 0.0, and above it the features[8] test at 170.24
                                    // decides.
                                    if (level12 == null || (Double) level12 <= 8.53333) {
                                      return 0.0;
                                    }
                                    if (!((Double) features[3] > 8.53333)) {
                                      return Double.NaN;
                                    }
                                    Object level13 = features[8];
                                    if (level13 != null && !((Double) level13 <= 170.24)) {
                                      if ((Double) features[8] > 170.24) {
                                        return 0.0;
                                      }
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
                      if (!((Double) features[11] > 132.55)) {
                        return Double.NaN;
                      }
                      Object level6 = features[7];
                      if (level6 != null) {
                        // This branch holds features[11] > 132.55. A features[7] above 75.1 is
                        // 0.0; otherwise features[6] above 6.75 gives 1.0 and anything lower gives
                        // 0.0.
                        if (!((Double) level6 <= 75.1)) {
                          if ((Double) features[7] > 75.1) {
                            return 0.0;
                          }
                          return Double.NaN;
                        }
                        Object level7 = features[6];
                        if (level7 == null || (Double) level7 <= 6.75) {
                          return 0.0;
                        }
                        if (!((Double) features[6] > 6.75)) {
                          return Double.NaN;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // Every path under the features[2] > 2.3 split that returns nothing earlier ends here, so
        // 1.0 is the leaf for all the fall-throughs below. For example, a missing features[4]
        // skips its whole subtree and yields 1.0.
        return 1.0;
      }
      return Double.NaN;
    }
    return 0.0;
  }

    /**
     * Walks one decision tree over the feature vector {@code os}; each {@code nodeN} holds the
     * feature tested at depth N. A missing feature usually yields 0.0, and a NaN feature yields NaN.
     */
    public static double evaluateTreeAlt(Object[] os) {
        // Only slots 0 to 11 are read, and os[3] always is, so an array too short for the indices
        // a path touches throws ArrayIndexOutOfBoundsException. Each non-null slot a path reads
        // must be a Double; another Number type such as Integer throws ClassCastException at the
        // cast. Infinities compare like very large or very small values and reach ordinary leaves.
        Object node0 = os[3];
        if (node0 != null) {
            if ((Double) node0 <= 8.66667) {
                Object node1 = os[6];
                if (node1 == null) {
                    return 0.0;
                }
                if ((Double) node1 <= 9.95) {
                    Object node2 = os[11];
                    if (node2 == null) {
                        return 0.0;
                    }
                    if ((Double) node2 <= 404.848) {
                        Object node3 = os[4];
                        if (node3 == null) {
                            return 0.0;
                        }
                        // `!(x <= 2.2)` is true both for x > 2.2 and for NaN. Rereading the same
                        // slot, os[4], with `> 2.2` separates the two, so only a NaN feature
                        // reaches the NaN return. Every negated test followed by a recheck in this
                        // method follows this pattern, which is how NaN inputs come out as NaN
                        // instead of being routed to a leaf.
                        if (!((Double) node3 <= 2.2)) {
                            // The result for os[4] > 2.2 on this path is whatever the called
                            // method returns; nothing after it is evaluated.
                            if ((Double) os[4] > 2.2) {
                                return predictClass(os);
                            }
                            return Double.NaN;
                        }
                        Object node4 = os[8];
                        if (node4 == null) {
                            return 0.0;
                        }
                        if (!((Double) node4 <= 43.0489)) {
                            if ((Double) os[8] > 43.0489) {
                                // Same hand-off for os[8] > 43.0489, reached only with os[4] ≤
                                // 2.2.
                                return predict6(os);
                            }
                            return Double.NaN;
                        }
                        Object node5 = os[5];
                        if (node5 == null) {
                            return 0.0;
                        }
                        if ((Double) node5 <= 7.0) {
                            Object node6 = os[7];
                            if (node6 == null) {
                                return 0.0;
                            }
                            if ((Double) node6 <= 174.527) {
                                Object node7 = os[9];
                                if (node7 == null) {
                                    return 0.0;
                                }
                                if ((Double) node7 <= 1.04) {
                                    // Same slot as node7, already non-null and ≤ 1.04. Past the
                                    // next test, os[9] lies in (0.64, 1.04] for the rest of this
                                    // block. Example: os[9] = 0.5 gives 0.0, and 0.8 continues.
                                    Object node8 = os[9];
                                    if (node8 == null || (Double) node8 <= 0.64) {
                                        return 0.0;
                                    }
                                    if (!((Double) os[9] > 0.64)) {
                                        return Double.NaN;
                                    }
                                    Object node9 = os[6];
                                    if (node9 != null) {
                                        if (!((Double) node9 <= 4.9)) {
                                            if ((Double) os[6] > 4.9) {
                                                return 0.0;
                                            }
                                            return Double.NaN;
                                        }
                                        Object node10 = os[0];
                                        // This is the first read of os[0] on this path, so a null
                                        // os[0] skips the block and yields the shared 1.0, not
                                        // 0.0. Example: os[0] = 40 continues to the os[6] split;
                                        // os[0] = 20 or null gives 1.0.
                                        if (node10 != null && !((Double) node10 <= 33.0)) {
                                            if (!((Double) os[0] > 33.0)) {
                                                return Double.NaN;
                                            }
                                            Object node11 = os[6];
                                            // os[6] is already ≤ 4.9 here. Above 1.75 gives 0.0;
                                            // at or below 1.75 ends at the shared 1.0.
                                            if (node11 != null && !((Double) node11 <= 1.75)) {
                                                if ((Double) os[6] > 1.75) {
                                                    return 0.0;
                                                }
                                                return Double.NaN;
                                            }
                                        }
                                    }
                                } else {
                                    // Entered when os[9] > 1.04 or when it is NaN. Only NaN
                                    // returns here, so within this branch os[9] is a number above
                                    // 1.04.
                                    if (!((Double) os[9] > 1.04)) {
                                        return Double.NaN;
                                    }
                                    Object node8 = os[10];
                                    if (node8 == null) {
                                        return 0.0;
                                    }
                                    if ((Double) node8 <= 122.49) {
                                        Object node9 = os[4];
                                        if (node9 == null) {
                                            return 0.0;
                                        }
                                        // os[4] was bounded to ≤ 2.2 above, so this branch covers
                                        // os[4] ≤ 1.2 and the else covers (1.2, 2.2].
                                        if ((Double) node9 <= 1.2) {
                                            Object node10 = os[9];
                                            if (node10 == null) {
                                                return 0.0;
                                            }
                                            if ((Double) node10 <= 5.69) {
                                                Object node11 = os[6];
                                                if (node11 == null) {
                                                    return 0.0;
                                                }
                                                if (!((Double) node11 <= 6.05)) {
                                                    if ((Double) os[6] > 6.05) {
                                                        return 0.0;
                                                    }
                                                    return Double.NaN;
                                                }
                                                Object node12 = os[7];
                                                if (node12 == null || (Double) node12 <= 44.96) {
                                                    return 0.0;
                                                }
                                                if (!((Double) os[7] > 44.96)) {
                                                    return Double.NaN;
                                                }
                                                // os[7] is already > 44.96 here, so only the band
                                                // (44.96, 45.06] falls through to 1.0. For example,
                                                // os[7] = 45.0 gives 1.0, while 50.0 goes on to the
                                                // os[6] and os[2] tests.
                                                Object node13 = os[7];
                                                if (node13 != null && !((Double) node13 <= 45.06)) {
                                                    if (!((Double) os[7] > 45.06)) {
                                                        return Double.NaN;
                                                    }
                                                    Object node14 = os[6];
                                                    if (node14 == null || (Double) node14 <= 4.35) {
                                                        return 0.0;
                                                    }
                                                    if (!((Double) os[6] > 4.35)) {
                                                        return Double.NaN;
                                                    }
                                                    // First read of os[2] on this path. Null or ≤ 3.6
                                                    // gives 0.0, above 3.6 ends at the shared 1.0, and
                                                    // NaN ends at the NaN return.
                                                    Object node15 = os[2];
                                                    if (node15 == null || (Double) node15 <= 3.6) {
                                                        return 0.0;
                                                    }
                                                    if (!((Double) os[2] > 3.6)) {
                                                        return Double.NaN;
                                                    }
                                                }
                                            } else {
                                                if (!((Double) os[9] > 5.69)) {
                                                    return Double.NaN;
                                                }
                                                Object node11 = os[2];
                                                if (node11 == null) {
                                                    return 0.0;
                                                }
                                                if ((Double) node11 <= 2.95) {
                                                    Object node12 = os[4];
                                                    if (node12 == null) {
                                                        return 0.0;
                                                    }
                                                    if ((Double) node12 <= 0.8) {
                                                        Object node13 = os[5];
                                                        if (node13 != null && !((Double) node13 <= 1.1)) {
                                                            if (!((Double) os[5] > 1.1)) {
                                                                return Double.NaN;
                                                            }
                                                            Object node14 = os[8];
                                                            if (node14 == null) {
                                                                return 0.0;
                                                            }
                                                            if ((Double) node14 <= 18.2489) {
                                                                Object node15 = os[0];
                                                                // First read of os[0] on this path, so a null os[0]
                                                                // gives 0.0 along with values of 33.0 or less.
                                                                if (node15 == null || (Double) node15 <= 33.0) {
                                                                    return 0.0;
                                                                }
                                                                if (!((Double) os[0] > 33.0)) {
                                                                    return Double.NaN;
                                                                }
                                                                Object node16 = os[2];
                                                                // os[2] is already ≤ 2.95 here. The range (0.8,
                                                                // 2.95] gives 0.0, and 0.8 or less ends at the
                                                                // shared 1.0.
                                                                if (node16 != null && !((Double) node16 <= 0.8)) {
                                                                    if ((Double) os[2] > 0.8) {
                                                                        return 0.0;
                                                                    }
                                                                    return Double.NaN;
                                                                }
                                                            } else if (!((Double) os[8] > 18.2489)) {
                                                                return Double.NaN;
                                                            }
                                                        }
                                                    } else {
                                                        if (!((Double) os[4] > 0.8)) {
                                                            return Double.NaN;
                                                        }
                                                        Object node13 = os[9];
                                                        // os[9] is already > 5.69 here, so the range (5.69,
                                                        // 8.96] gives 0.0.
                                                        if (node13 == null || (Double) node13 <= 8.96) {
                                                            return 0.0;
                                                        }
                                                        if (!((Double) os[9] > 8.96)) {
                                                            return Double.NaN;
                                                        }
                                                        Object node14 = os[3];
                                                        if (node14 != null) {
                                                            if ((Double) node14 <= 0.666667) {
                                                                Object node15 = os[10];
                                                                if (node15 == null || (Double) node15 <= 35.61) {
                                                                    return 0.0;
                                                                }
                                                                if (!((Double) os[10] > 35.61)) {
                                                                    return Double.NaN;
                                                                }
                                                                Object node16 = os[0];
                                                                // First read of os[0] on this path. Null, or os[0] ≤
                                                                // 5.0, ends at the shared 1.0; larger values go on
                                                                // to the two os[2] splits.
                                                                if (node16 != null && !((Double) node16 <= 5.0)) {
                                                                    if (!((Double) os[0] > 5.0)) {
                                                                        return Double.NaN;
                                                                    }
                                                                    Object node17 = os[2];
                                                                    if (node17 == null || (Double) node17 <= 0.7) {
                                                                        return 0.0;
                                                                    }
                                                                    if (!((Double) os[2] > 0.7)) {
                                                                        return Double.NaN;
                                                                    }
                                                                    Object node18 = os[2];
                                                                    // os[2] is already in (0.7, 2.95] here. The range
                                                                    // (0.7, 1.2] ends at the shared 1.0, and above 1.2
                                                                    // gives 0.0.
                                                                    if (node18 != null && !((Double) node18 <= 1.2)) {
                                                                        if ((Double) os[2] > 1.2) {
                                                                            return 0.0;
                                                                        }
                                                                        return Double.NaN;
                                                                    }
                                                                }
                                                            } else {
                                                                if (!((Double) os[3] > 0.666667)) {
                                                                    return Double.NaN;
                                                                }
                                                                Object node15 = os[0];
                                                                if (node15 == null) {
                                                                    return 0.0;
                                                                }
                                                                if (!((Double) node15 <= 6.0)) {
                                                                    if ((Double) os[0] > 6.0) {
                                                                        return 0.0;
                                                                    }
                                                                    return Double.NaN;
                                                                }
                                                                Object node16 = os[11];
                                                                if (node16 == null) {
                                                                    return 0.0;
                                                                }
                                                                // os[11] is already ≤ 404.848 on this path, so
                                                                // values in (108.728, 404.848] end at the shared
                                                                // 1.0.
                                                                if ((Double) node16 <= 108.728) {
                                                                    Object node17 = os[0];
                                                                    if (node17 == null || (Double) node17 <= 1.0) {
                                                                        return 0.0;
                                                                    }
                                                                    if (!((Double) os[0] > 1.0)) {
                                                                        return Double.NaN;
                                                                    }
                                                                    Object node18 = os[6];
                                                                    if (node18 != null && !((Double) node18 <= 1.7)) {
                                                                        if ((Double) os[6] > 1.7) {
                                                                            return 0.0;
                                                                        }
                                                                        return Double.NaN;
                                                                    }
                                                                } else if (!((Double) os[11] > 108.728)) {
                                                                    return Double.NaN;
                                                                }
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    if (!((Double) os[2] > 2.95)) {
                                                        return Double.NaN;
                                                    }
                                                    Object node12 = os[8];
                                                    if (node12 != null) {
                                                        // With os[8] ≤ 6.77333 and os[2] already above 2.95,
                                                        // os[2] in (2.95, 4.1] ends at 1.0, and above 4.1
                                                        // gives 0.0.
                                                        if ((Double) node12 <= 6.77333) {
                                                            Object node13 = os[2];
                                                            if (node13 != null && !((Double) node13 <= 4.1)) {
                                                                if ((Double) os[2] > 4.1) {
                                                                    return 0.0;
                                                                }
                                                                return Double.NaN;
                                                            }
                                                        } else {
                                                            if (!((Double) os[8] > 6.77333)) {
                                                                return Double.NaN;
                                                            }
                                                            Object node13 = os[8];
                                                            if (node13 == null) {
                                                                return 0.0;
                                                            }
                                                            // Example: os[8] = 10 with os[10] = 90 gives 1.0;
                                                            // with os[10] = 80 it gives 0.0.
                                                            if ((Double) node13 <= 17.7333) {
                                                                Object node14 = os[10];
                                                                if (node14 == null || (Double) node14 <= 81.56) {
                                                                    return 0.0;
                                                                }
                                                                if (!((Double) os[10] > 81.56)) {
                                                                    return Double.NaN;
                                                                }
                                                            } else {
                                                                if (!((Double) os[8] > 17.7333)) {
                                                                    return Double.NaN;
                                                                }
                                                                Object node14 = os[10];
                                                                if (node14 != null) {
                                                                    if (!((Double) node14 <= 82.01)) {
                                                                        if ((Double) os[10] > 82.01) {
                                                                            return 0.0;
                                                                        }
                                                                        return Double.NaN;
                                                                    }
                                                                    Object node15 = os[8];
                                                                    // os[8] in (17.7333, 28.4622] ends at the shared
                                                                    // 1.0.
                                                                    if (node15 != null && !((Double) node15 <= 28.4622)) {
                                                                        if (!((Double) os[8] > 28.4622)) {
                                                                            return Double.NaN;
                                                                        }
                                                                        Object node16 = os[5];
                                                                        if (node16 == null) {
                                                                            return 0.0;
                                                                        }
                                                                        // os[5] is already ≤ 7.0 here, so (3.6, 7.0] ends at
                                                                        // the shared 1.0.
                                                                        if ((Double) node16 <= 3.6) {
                                                                            Object node17 = os[3];
                                                                            if (node17 != null) {
                                                                                if (!((Double) node17 <= 2.33333)) {
                                                                                    if ((Double) os[3] > 2.33333) {
                                                                                        return 0.0;
                                                                                    }
                                                                                    return Double.NaN;
                                                                                }
                                                                                Object node18 = os[7];
                                                                                if (node18 == null || (Double) node18 <= 60.6275) {
                                                                                    return 0.0;
                                                                                }
                                                                                if (!((Double) os[7] > 60.6275)) {
                                                                                    return Double.NaN;
                                                                                }
                                                                            }
                                                                        } else if (!((Double) os[5] > 3.6)) {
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
                                            if (!((Double) os[4] > 1.2)) {
                                                return Double.NaN;
                                            }
                                            Object node10 = os[7];
                                            if (node10 == null) {
                                                return 0.0;
                                            }
                                            if (!((Double) node10 <= 6.49)) {
                                                if ((Double) os[7] > 6.49) {
                                                    return 0.0;
                                                }
                                                return Double.NaN;
                                            }
                                            Object node11 = os[10];
                                            if (node11 != null) {
                                                // Three bands for os[10]: above 38.16 gives 0.0,
                                                // (34.05, 38.16] gives 1.0, and 34.05 or less gives
                                                // 0.0. Example: os[10] = 36 gives 1.0.
                                                if (!((Double) node11 <= 38.16)) {
                                                    if ((Double) os[10] > 38.16) {
                                                        return 0.0;
                                                    }
                                                    return Double.NaN;
                                                }
                                                Object node12 = os[10];
                                                if (node12 == null || (Double) node12 <= 34.05) {
                                                    return 0.0;
                                                }
                                                if (!((Double) os[10] > 34.05)) {
                                                    return Double.NaN;
                                                }
                                            }
                                        }
                                    } else {
                                        if (!((Double) os[10] > 122.49)) {
                                            return Double.NaN;
                                        }
                                        Object node9 = os[2];
                                        // First read of os[2] on this path, so a null os[2], like
                                        // a value of 0.35 or less, falls through to the shared
                                        // 1.0.
                                        if (node9 != null && !((Double) node9 <= 0.35)) {
                                            if (!((Double) os[2] > 0.35)) {
                                                return Double.NaN;
                                            }
                                            Object node10 = os[8];
                                            if (node10 == null || (Double) node10 <= 18.9956) {
                                                return 0.0;
                                            }
                                            if (!((Double) os[8] > 18.9956)) {
                                                return Double.NaN;
                                            }
                                            Object node11 = os[11];
                                            if (node11 == null || (Double) node11 <= 77.61) {
                                                return 0.0;
                                            }
                                            if (!((Double) os[11] > 77.61)) {
                                                return Double.NaN;
                                            }
                                            Object node12 = os[10];
                                            if (node12 != null) {
                                                // os[10] is already above 122.49 here; above 176.41
                                                // gives 0.0.
                                                if (!((Double) node12 <= 176.41)) {
                                                    if ((Double) os[10] > 176.41) {
                                                        return 0.0;
                                                    }
                                                    return Double.NaN;
                                                }
                                                Object node13 = os[7];
                                                if (node13 != null) {
                                                    if (!((Double) node13 <= 84.55)) {
                                                        if ((Double) os[7] > 84.55) {
                                                            return 0.0;
                                                        }
                                                        return Double.NaN;
                                                    }
                                                    Object node14 = os[10];
                                                    if (node14 != null) {
                                                        // os[10] in (165.09, 176.41] ends at the shared 1.0.
                                                        if ((Double) node14 <= 165.09) {
                                                            Object node15 = os[11];
                                                            if (node15 != null) {
                                                                if (!((Double) node15 <= 113.887)) {
                                                                    if ((Double) os[11] > 113.887) {
                                                                        return 0.0;
                                                                    }
                                                                    return Double.NaN;
                                                                }
                                                                Object node16 = os[11];
                                                                if (node16 != null) {
                                                                    // os[11] is already in (77.61, 113.887] here, so
                                                                    // (110.427, 113.887] ends at 1.0; os[11] = 112 is an
                                                                    // example.
                                                                    if ((Double) node16 <= 110.427) {
                                                                        Object node17 = os[3];
                                                                        if (node17 == null || (Double) node17 <= 1.2) {
                                                                            return 0.0;
                                                                        }
                                                                        if (!((Double) os[3] > 1.2)) {
                                                                            return Double.NaN;
                                                                        }
                                                                        Object node18 = os[7];
                                                                        if (node18 != null) {
                                                                            if ((Double) node18 <= 35.01) {
                                                                                Object node19 = os[2];
                                                                                if (node19 != null) {
                                                                                    if (!((Double) node19 <= 1.95)) {
                                                                                        if ((Double) os[2] > 1.95) {
                                                                                            return 0.0;
                                                                                        }
                                                                                        return Double.NaN;
                                                                                    }
                                                                                    Object node20 = os[0];
                                                                                    // First read of os[0] on this path; null or ≤ 6.0
                                                                                    // gives 0.0.
                                                                                    if (node20 == null || (Double) node20 <= 6.0) {
                                                                                        return 0.0;
                                                                                    }
                                                                                    if (!((Double) os[0] > 6.0)) {
                                                                                        return Double.NaN;
                                                                                    }
                                                                                }
                                                                            } else if (!((Double) os[7] > 35.01)) {
                                                                                return Double.NaN;
                                                                            }
                                                                        }
                                                                    } else if (!((Double) os[11] > 110.427)) {
                                                                        return Double.NaN;
                                                                    }
                                                                }
                                                            }
                                                        } else if (!((Double) os[10] > 165.09)) {
                                                            return Double.NaN;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                if (!((Double) os[7] > 174.527)) {
                                    return Double.NaN;
                                }
                                Object node7 = os[3];
                                // os[3] is already non-null and ≤ 8.66667 here, so this splits it
                                // into ≤ 0.266667, which gives 2.0, and the rest, which moves on
                                // to a second os[7] test. Example: os[3] = 0.2 gives 2.0. With
                                // os[3] = 1.0, os[7] = 500 gives 1.0 and os[7] = 300 gives 0.0.
                                if (node7 == null || (Double) node7 <= 0.266667) {
                                    return 2.0;
                                }
                                if (!((Double) os[3] > 0.266667)) {
                                    return Double.NaN;
                                }
                                Object node8 = os[7];
                                if (node8 == null || (Double) node8 <= 464.06) {
                                    return 0.0;
                                }
                                if (!((Double) os[7] > 464.06)) {
                                    return Double.NaN;
                                }
                            }
                        } else {
                            if (!((Double) os[5] > 7.0)) {
                                return Double.NaN;
                            }
                            Object node6 = os[10];
                            // First read of os[10] on this path; null or ≤ 322.96 gives 0.0.
                            if (node6 == null || (Double) node6 <= 322.96) {
                                return 0.0;
                            }
                            if (!((Double) os[10] > 322.96)) {
                                return Double.NaN;
                            }
                            Object node7 = os[5];
                            // os[5] is already > 7.0 here, and (7.0, 8.0] ends at the shared 1.0.
                            // Example with os[10] = 400: os[5] = 7.5 gives 1.0. With os[5] = 9,
                            // os[3] = 1.5 gives 0.0 and os[3] = 3 gives 1.0.
                            if (node7 != null && !((Double) node7 <= 8.0)) {
                                if (!((Double) os[5] > 8.0)) {
                                    return Double.NaN;
                                }
                                Object node8 = os[3];
                                if (node8 == null || (Double) node8 <= 2.0) {
                                    return 0.0;
                                }
                                if (!((Double) os[3] > 2.0)) {
                                    return Double.NaN;
                                }
                            }
                        }
                    } else {
                        if (!((Double) os[11] > 404.848)) {
                            return Double.NaN;
                        }
                        Object node3 = os[0];
                        // First read of os[0] on this path, so a null os[0] skips everything
                        // inside and yields the shared 1.0.
                        if (node3 != null) {
                            if (!((Double) node3 <= 6.0)) {
                                if ((Double) os[0] > 6.0) {
                                    return 0.0;
                                }
                                return Double.NaN;
                            }
                            Object node4 = os[11];
                            if (node4 != null) {
                                if (!((Double) node4 <= 495.94)) {
                                    if ((Double) os[11] > 495.94) {
                                        return 0.0;
                                    }
                                    return Double.NaN;
                                }
                                Object node5 = os[8];
                                // First read of os[8] on this path. Null or ≤ 27.2622 gives 0.0,
                                // and above that ends at the shared 1.0.
                                if (node5 == null || (Double) node5 <= 27.2622) {
                                    return 0.0;
                                }
                                if (!((Double) os[8] > 27.2622)) {
                                    return Double.NaN;
                                }
                            }
                        }
                    }
                } else {
                    // Counterpart of the ≤ 9.95 test on os[6], entered for os[6] > 9.95 or NaN.
                    // NaN returns here, so every later os[6] test in this method sees a number.
                    if (!((Double) os[6] > 9.95)) {
                        return Double.NaN;
                    }
                    Object node2 = os[9];
                    if (node2 == null) {
                        return 0.0;
                    }
                    if ((Double) node2 <= 184.04) {
                        Object node3 = os[11];
                        if (node3 == null) {
                            return 0.0;
                        }
                        if (!((Double) node3 <= 84.4275)) {
                            if ((Double) os[11] > 84.4275) {
                                return 0.0;
                            }
                            return Double.NaN;
                        }
                        Object node4 = os[9];
                        if (node4 == null) {
                            return 0.0;
                        }
                        if ((Double) node4 <= 109.85) {
                            Object node5 = os[7];
                            if (node5 == null || (Double) node5 <= 87.1) {
                                return 0.0;
                            }
                            if ((Double) os[7] > 87.1) {
                                Object node6 = os[0];
                                // Once os[7] > 87.1, a null os[0] or one at or below 33.0 gives
                                // 2.0, and os[0] = 40 gives 0.0. A NaN os[0] fails both tests and
                                // reaches the NaN return below. So does a NaN os[7], which fails
                                // both the ≤ 87.1 and the > 87.1 test.
                                if (node6 == null || (Double) node6 <= 33.0) {
                                    return 2.0;
                                }
                                if ((Double) os[0] > 33.0) {
                                    return 0.0;
                                }
                            }
                            return Double.NaN;
                        }
                        if (!((Double) os[9] > 109.85)) {
                            return Double.NaN;
                        }
                        Object node5 = os[0];
                        // First read of os[0] on this path. A null os[0], or one at or below
                        // -116.0, gives 2.0, so here a missing feature does not yield 0.0. Any
                        // other number continues to the os[10] split.
                        if (node5 == null || (Double) node5 <= -116.0) {
                            return 2.0;
                        }
                        if (!((Double) os[0] > -116.0)) {
                            return Double.NaN;
                        }
                        Object node6 = os[10];
                        // First read of os[10] on this path. Null or os[10] ≤ 86.69 ends at the
                        // shared 1.0, and larger values give 0.0.
                        if (node6 != null && !((Double) node6 <= 86.69)) {
                            if ((Double) os[10] > 86.69) {
                                return 0.0;
                            }
                            return Double.NaN;
                        }
                    } else {
                        if (!((Double) os[9] > 184.04)) {
                            return Double.NaN;
                        }
                        Object node3 = os[10];
                        if (node3 == null) {
                            return 0.0;
                        }
                        if (!((Double) node3 <= 536.21)) {
                            if ((Double) os[10] > 536.21) {
                                // Only os[10] > 536.21 enters here. A NaN os[10] also passes the
                                // negated test but fails this one, so it skips to the NaN return
                                // after the block.
                                Object node4 = os[8];
                                if (node4 == null) {
                                    return 0.0;
                                }
                                if ((Double) node4 <= 235.182) {
                                    Object node5 = os[6];
                                    if (node5 == null) {
                                        return 0.0;
                                    }
                                    if ((Double) node5 <= 11.0) {
                                        Object node6 = os[6];
                                        // os[6] is already > 9.95 and ≤ 11.0 here, leaving a
                                        // narrow band: os[6] = 10.0 gives 0.0 and 10.5 gives 2.0.
                                        // A value like 12.0, handled below, gives 0.0.
                                        if (node6 == null || (Double) node6 <= 10.25) {
                                            return 0.0;
                                        }
                                        if ((Double) os[6] > 10.25) {
                                            return 2.0;
                                        }
                                        return Double.NaN;
                                    }
                                    if ((Double) os[6] > 11.0) {
                                        return 0.0;
                                    }
                                    return Double.NaN;
                                }
                                // os[8] above 235.182 gives 2.0; a NaN os[8] fails both tests and
                                // reaches the NaN return.
                                if ((Double) os[8] > 235.182) {
                                    return 2.0;
                                }
                            }
                            return Double.NaN;
                        }
                        Object node4 = os[0];
                        if (node4 == null) {
                            return 0.0;
                        }
                        if (!((Double) node4 <= 33.0)) {
                            if ((Double) os[0] > 33.0) {
                                return 0.0;
                            }
                            return Double.NaN;
                        }
                        Object node5 = os[6];
                        if (node5 == null) {
                            return 0.0;
                        }
                        // os[6] above 54.55 ends at the shared 1.0.
                        if ((Double) node5 <= 54.55) {
                            Object node6 = os[2];
                            if (node6 == null) {
                                return 0.0;
                            }
                            if ((Double) node6 <= 11.05) {
                                Object node7 = os[10];
                                if (node7 != null) {
                                    if ((Double) node7 <= 90.05) {
                                        Object node8 = os[3];
                                        if (node8 != null) {
                                            if (!((Double) node8 <= 7.8)) {
                                                if ((Double) os[3] > 7.8) {
                                                    return 0.0;
                                                }
                                                return Double.NaN;
                                            }
                                            Object node9 = os[3];
                                            // os[3] is ≤ 7.8 here. The range (5.2, 7.8] ends at
                                            // 1.0, and 5.2 or less gives 0.0; for example, os[3] =
                                            // 6.0 gives 1.0.
                                            if (node9 == null || (Double) node9 <= 5.2) {
                                                return 0.0;
                                            }
                                            if (!((Double) os[3] > 5.2)) {
                                                return Double.NaN;
                                            }
                                        }
                                    } else {
                                        if (!((Double) os[10] > 90.05)) {
                                            return Double.NaN;
                                        }
                                        Object node8 = os[7];
                                        if (node8 == null) {
                                            return 0.0;
                                        }
                                        if ((Double) node8 <= 187.928) {
                                            Object node9 = os[10];
                                            if (node9 == null) {
                                                return 0.0;
                                            }
                                            if (!((Double) node9 <= 110.41)) {
                                                if ((Double) os[10] > 110.41) {
                                                    return 0.0;
                                                }
                                                return Double.NaN;
                                            }
                                            Object node10 = os[3];
                                            if (node10 != null && !((Double) node10 <= 6.13333)) {
                                                if ((Double) os[3] > 6.13333) {
                                                    return 0.0;
                                                }
                                                return Double.NaN;
                                            }
                                        } else {
                                            if (!((Double) os[7] > 187.928)) {
                                                return Double.NaN;
                                            }
                                            Object node9 = os[7];
                                            if (node9 != null) {
                                                if ((Double) node9 <= 224.11) {
                                                    // First read of os[8] on this path, so a null os[8]
                                                    // gives 0.0 here. Above 229.662 ends at the shared
                                                    // 1.0.
                                                    Object node10 = os[8];
                                                    if (node10 == null) {
                                                        return 0.0;
                                                    }
                                                    if ((Double) node10 <= 229.662) {
                                                        Object node11 = os[10];
                                                        if (node11 != null && !((Double) node11 <= 190.76)) {
                                                            if ((Double) os[10] > 190.76) {
                                                                return 0.0;
                                                            }
                                                            return Double.NaN;
                                                        }
                                                    } else if (!((Double) os[8] > 229.662)) {
                                                        return Double.NaN;
                                                    }
                                                } else {
                                                    if (!((Double) os[7] > 224.11)) {
                                                        return Double.NaN;
                                                    }
                                                    Object node10 = os[11];
                                                    if (node10 == null) {
                                                        return 0.0;
                                                    }
                                                    // First read of os[11] on this path, so a null
                                                    // os[11] returned 0.0 just above; above 536.35 gives
                                                    // 2.0.
                                                    if (!((Double) node10 <= 536.35)) {
                                                        if ((Double) os[11] > 536.35) {
                                                            return 2.0;
                                                        }
                                                        return Double.NaN;
                                                    }
                                                    Object node11 = os[11];
                                                    if (node11 != null) {
                                                        if (!((Double) node11 <= 290.288)) {
                                                            if ((Double) os[11] > 290.288) {
                                                                return 0.0;
                                                            }
                                                            return Double.NaN;
                                                        }
                                                        Object node12 = os[0];
                                                        // os[0] is already non-null and ≤ 33.0 here. So 4.0
                                                        // or less gives 2.0, and (4.0, 33.0] ends at the
                                                        // shared 1.0.
                                                        if (node12 == null || (Double) node12 <= 4.0) {
                                                            return 2.0;
                                                        }
                                                        if (!((Double) os[0] > 4.0)) {
                                                            return Double.NaN;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else if (!((Double) os[2] > 11.05)) {
                                return Double.NaN;
                            }
                        } else if (!((Double) os[6] > 54.55)) {
                            return Double.NaN;
                        }
                    }
                }
                // Shared leaf for the whole os[3] ≤ 8.66667 subtree. Any path there that ends
                // without its own return lands here. So 1.0 is what a value on the non-returning
                // side of a split produces, and also what a null yields at splits guarded by `!=
                // null`. This is the only 1.0 leaf written in this method.
                return 1.0;
            }
            // Reached when os[3] > 8.66667 or when it is NaN. Numbers above the threshold are
            // handed off whole, so the result is whatever that call returns; NaN fails this test
            // too and gets NaN.
            if ((Double) os[3] > 8.66667) {
                return scoreTreeC(os);
            }
            return Double.NaN;
        }
        // Reached only when os[3] is null; no other feature is read in that case.
        return 0.0;
    }

    /**
     * Walks a fixed decision tree over the feature array and returns 1, 2 or 3. Entries are read
     * by position (indices 0, 2, 3, 4, 5, 6, 7, 8 and 11). Every non-null entry a path reaches is
     * cast to Double, so a boxed Integer, Float or String there throws ClassCastException. Index 4
     * is read on every call, so a null array throws NullPointerException and an array shorter than
     * 5 throws ArrayIndexOutOfBoundsException. Deeper paths read up to index 11, so whether a
     * shorter array throws depends on the values. The array is only read, never written.
     *
     * Simple DecisionTree implementation
     */
    public static int classifyLevel(Object[] features) {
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
                            prediction = predict5(features);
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
                                prediction = predict4(features);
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
                                        prediction = evaluateTree(features);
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
