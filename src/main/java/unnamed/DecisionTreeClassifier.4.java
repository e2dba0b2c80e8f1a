package unnamed;

/**
 * The whole tree is written out as nested threshold tests on fixed feature indices. A leaf is
 * either an explicit return or the final 1.0, so moving a brace changes which leaf a path reaches.
 */
public class DecisionTreeClassifier {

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
}
