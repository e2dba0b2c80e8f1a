package unnamed;

/**
 * Each method walks one fixed tree of threshold splits over an array of boxed Doubles and returns
 * a class value as a double. Every element read must be null or a Double, because casting any
 * other box, such as an Integer, throws ClassCastException. Trees B and C read index 11, so their
 * arrays need at least 12 elements.
 */
public class DecisionTreeClassifier {

    /**
     * Tree A reads only indices 0, 2 and 4 and returns 0.0, 2.0 or NaN. Example: values[0] = 2.0
     * and values[4] = 50.0 give 2.0. values[0] = 2.0, values[4] = 40.0 and values[2] = 25.0 give
     * 0.0.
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
     * to scoreTree. A null values[7] gives 0.0 and a NaN gives NaN.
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
            return scoreTree(values);
        }
        return Double.NaN;
    }

}
