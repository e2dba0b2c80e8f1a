package unnamed;

public class DecisionTreeClassifier{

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
}
