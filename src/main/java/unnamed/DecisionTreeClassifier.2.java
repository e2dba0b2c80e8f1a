package unnamed;

public class DecisionTreeClassifier {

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
                return classifyFeature6Above(os);
            }
            return Double.NaN;
        }
        // A null os[6] yields 1.0 without reading any other element. In that case an array of
        // seven elements is enough.
        return 1.0;
    }
}
