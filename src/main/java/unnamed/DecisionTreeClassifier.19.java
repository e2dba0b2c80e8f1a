package unnamed;

public class DecisionTreeClassifier {

    /**
     * Walks one decision tree over the feature vector {@code os}; each {@code nodeN} holds the
     * feature tested at depth N. A missing feature usually yields 0.0, and a NaN feature yields NaN.
     */
    public static double evaluateTree(Object[] os) {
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
                                return evaluateFeature4High(os);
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
                                return evaluateFeature8High(os);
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
                return evaluateFeature3High(os);
            }
            return Double.NaN;
        }
        // Reached only when os[3] is null; no other feature is read in that case.
        return 0.0;
    }
}
