package unnamed;

/**
 * A fixed decision tree over one feature array. Every split value is a literal in the branches
 * below, so editing a threshold changes predictions directly. No state is kept between calls.
 */
public class DecisionTreeClassifier {

    /**
     * Reads elements 0, 2, 3, 4, 5, 6, 7, 8, 10 and 11 of os, so the array needs at least 12
     * elements or an ArrayIndexOutOfBoundsException is thrown. A null array throws
     * NullPointerException. Every element read on the path taken must be null or a Double, or the
     * cast throws ClassCastException. This method itself never reads indices 1 and 9. Its own
     * leaves are 0.0, 1.0 or 2.0, and NaN when a compared value is NaN. Two subranges are handed
     * to classify2 and classify6, and whatever those return is passed back unchanged.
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
                            // Its label comes from classify2 and is returned unchanged, so NaN or
                            // any other value it produces passes straight through.
                            return classify2(os);
                        } else {
                            return Double.NaN;
                        }
                    } else {
                        return Double.NaN;
                    }
                } else if ((Double) os[3] > 0.0) {
                    // Every row with os[5] at most 9.0 and os[3] > 0.0 is decided by classify6.
                    // Its result is returned unchanged.
                    return classify6(os);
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

}
