package unnamed;

public class DecisionTreeClassifier {

    // Walks a fixed decision tree over the feature array and returns the predicted class.
    // A missing feature takes a fixed branch; a NaN feature makes the result NaN.
    public static double classify(Object[] features) {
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
}
