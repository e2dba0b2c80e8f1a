package unnamed;

/**
 * Holds no fields and no state between calls; predict3 reads only the array passed to it and never
 * writes to it.
 */
public class DecisionTreeClassifier {

    /**
     * Walks one decision tree over the feature vector. A missing feature
     * resolves to a fixed leaf; a NaN feature yields NaN.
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

}
