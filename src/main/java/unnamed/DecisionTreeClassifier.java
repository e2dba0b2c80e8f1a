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

}
