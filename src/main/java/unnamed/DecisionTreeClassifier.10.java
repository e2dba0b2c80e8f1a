package unnamed;

/**
 * Stateless decision tree. Every feature that a path reads must be null or a Double, because each
 * (double) cast unboxes a Double and any other boxed type throws ClassCastException. f[5] is
 * always read, so the array needs at least 6 elements, and the deepest paths read up to f[11].
 * Results are 0.0, 1.0, NaN, or whatever a delegate returns.
 */
public class DecisionTreeClassifier {

    /**
     * Decision tree over the feature vector f. Returns NaN where a feature compares
     * neither below nor above a split threshold.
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
                                return classifyHighFeature3(f);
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
                return classify7(f);
            }
            // Only a NaN f[5] or a NaN f[0] reaches this return.
            return Double.NaN;
        }
        return 0.0;
    }
}
