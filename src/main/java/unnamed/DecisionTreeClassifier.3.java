package unnamed;

/**
 * Holds one hard-coded decision tree. Every leaf in this tree is 0.0 or 1.0. Only the top split on
 * f[2] can pass the array on to classifySecondary.
 */
public class DecisionTreeClassifier {

  /**
   * Walks one decision tree over the feature array. A missing feature takes the
   * tree's default branch; a NaN feature at a split yields NaN.
   */
  public static double predict(Object[] f) {
    // Each element must be null or a Double. Casting an Object to double is a cast to Double and
    // then an unboxing, so an Integer or String element throws ClassCastException. The array
    // itself must be non-null, and f[2] is always read. Deeper paths read indices up to f[11], so
    // a short array throws ArrayIndexOutOfBoundsException only when the path taken reaches a
    // missing index. f is only read, never written.
    Object v;
    // A null f[2] returns 1.0 at once, so classifySecondary is never reached for it.
    if ((v = f[2]) == null) return 1.0;
    // Every split sends a value equal to its threshold to the left branch, so an f[2] of exactly
    // 6.65 stays in this tree. Any comparison with NaN is false. A NaN therefore fails both the <=
    // test and the matching > test and falls through to the NaN return at the end of that block.
    if ((double) v <= 6.65) {
      // The leaf returned for a null feature is chosen per node and differs between nodes. The
      // result for a missing feature therefore depends on where the path first reads it.
      if ((v = f[7]) == null) return 0.0;
      if ((double) v <= 41.14) {
        // A feature can be split again further down, and the two thresholds then bound an
        // interval. For example, f[7] = 40.0 passes 41.14, fails 39.3475, and returns 0.0 on the
        // f[7] > 39.3475 side.
        if ((v = f[7]) == null) return 0.0;
        if ((double) v <= 39.3475) {
          if ((v = f[4]) == null) return 0.0;
          if ((double) v <= 0.2) {
            if ((v = f[0]) == null) return 1.0;
            if ((double) v <= 6.0) {
              if ((v = f[5]) == null) return 0.0;
              if ((double) v <= 4.8) {
                if ((v = f[10]) == null) return 0.0;
                if ((double) v <= 88.64) {
                  if ((v = f[3]) == null) return 1.0;
                  if ((double) v <= 2.66667) {
                    if ((v = f[4]) == null) return 1.0;
                    // This splits f[4] again inside f[4] <= 0.2. Values up to 0.0, including -0.0,
                    // go left. Values in (0.0, 0.2] go to the f[4] > 0.0 branch, which splits once
                    // more at 0.1. For example, 0.15 fails here, fails 0.1, and then continues on
                    // f[11].
                    if ((double) v <= 0.0) {
                      if ((v = f[6]) == null) return 0.0;
                      if ((double) v <= 2.1) {
                        if ((v = f[5]) == null) return 1.0;
                        if ((double) v <= 2.5) {
                          if ((v = f[5]) == null) return 0.0;
                          if ((double) v <= 1.6) return 0.0;
                          // The right-hand test reads f[5] again rather than v. Since f is not
                          // written, it sees the same value, and the test is false only for NaN.
                          // Every "feature > threshold" test in this method follows that pattern.
                          if ((double) f[5] > 1.6) {
                            if ((v = f[3]) == null) return 1.0;
                            if ((double) v <= 1.86667) {
                              if ((v = f[2]) == null) return 1.0;
                              if ((double) v <= 2.0) return 1.0;
                              if ((double) f[2] > 2.0) return 0.0;
                              // This is reached only when f[2] was NaN at the split above. Each
                              // trailing NaN return in this method likewise follows a split whose
                              // feature was NaN.
                              return Double.NaN;
                            }
                            if ((double) f[3] > 1.86667) return 0.0;
                            return Double.NaN;
                          }
                          return Double.NaN;
                        }
                        if ((double) f[5] > 2.5) return 0.0;
                        return Double.NaN;
                      }
                      if ((double) f[6] > 2.1) {
                        if ((v = f[5]) == null) return 1.0;
                        if ((double) v <= 1.8) {
                          if ((v = f[0]) == null) return 1.0;
                          if ((double) v <= 1.0) return 1.0;
                          if ((double) f[0] > 1.0) {
                            if ((v = f[3]) == null) return 0.0;
                            if ((double) v <= 1.13333) return 0.0;
                            if ((double) f[3] > 1.13333) return 1.0;
                            return Double.NaN;
                          }
                          return Double.NaN;
                        }
                        if ((double) f[5] > 1.8) {
                          if ((v = f[10]) == null) return 0.0;
                          if ((double) v <= 65.01) {
                            if ((v = f[11]) == null) return 1.0;
                            if ((double) v <= 43.46) {
                              if ((v = f[7]) == null) return 1.0;
                              if ((double) v <= 34.1275) return 1.0;
                              if ((double) f[7] > 34.1275) return 0.0;
                              return Double.NaN;
                            }
                            if ((double) f[11] > 43.46) {
                              if ((v = f[0]) == null) return 0.0;
                              if ((double) v <= 1.0) {
                                if ((v = f[11]) == null) return 0.0;
                                if ((double) v <= 45.3275) return 0.0;
                                if ((double) f[11] > 45.3275) {
                                  if ((v = f[11]) == null) return 1.0;
                                  if ((double) v <= 78.61) {
                                    if ((v = f[7]) == null) return 0.0;
                                    if ((double) v <= 23.69) {
                                      if ((v = f[3]) == null) return 1.0;
                                      if ((double) v <= 1.13333) {
                                        if ((v = f[6]) == null) return 0.0;
                                        if ((double) v <= 3.1) return 0.0;
                                        if ((double) f[6] > 3.1) return 1.0;
                                        return Double.NaN;
                                      }
                                      if ((double) f[3] > 1.13333) return 0.0;
                                      return Double.NaN;
                                    }
                                    if ((double) f[7] > 23.69) {
                                      if ((v = f[2]) == null) return 1.0;
                                      if ((double) v <= 1.6) return 1.0;
                                      if ((double) f[2] > 1.6) {
                                        if ((v = f[7]) == null) return 0.0;
                                        if ((double) v <= 35.8275) return 0.0;
                                        if ((double) f[7] > 35.8275) return 1.0;
                                        return Double.NaN;
                                      }
                                      return Double.NaN;
                                    }
                                    return Double.NaN;
                                  }
                                  if ((double) f[11] > 78.61) return 0.0;
                                  return Double.NaN;
                                }
                                return Double.NaN;
                              }
                              if ((double) f[0] > 1.0) {
                                if ((v = f[6]) == null) return 1.0;
                                if ((double) v <= 3.8) {
                                  if ((v = f[6]) == null) return 0.0;
                                  if ((double) v <= 3.35) return 0.0;
                                  if ((double) f[6] > 3.35) return 1.0;
                                  return Double.NaN;
                                }
                                if ((double) f[6] > 3.8) return 0.0;
                                return Double.NaN;
                              }
                              return Double.NaN;
                            }
                            return Double.NaN;
                          }
                          if ((double) f[10] > 65.01) {
                            if ((v = f[2]) == null) return 1.0;
                            if ((double) v <= 1.0) {
                              if ((v = f[11]) == null) return 1.0;
                              if ((double) v <= 79.26) return 1.0;
                              if ((double) f[11] > 79.26) return 0.0;
                              return Double.NaN;
                            }
                            if ((double) f[2] > 1.0) return 1.0;
                            return Double.NaN;
                          }
                          return Double.NaN;
                        }
                        return Double.NaN;
                      }
                      return Double.NaN;
                    }
                    if ((double) f[4] > 0.0) {
                      if ((v = f[4]) == null) return 0.0;
                      if ((double) v <= 0.1) return 0.0;
                      if ((double) f[4] > 0.1) {
                        if ((v = f[11]) == null) return 1.0;
                        if ((double) v <= 72.95) {
                          if ((v = f[2]) == null) return 1.0;
                          if ((double) v <= 2.2) {
                            if ((v = f[0]) == null) return 0.0;
                            if ((double) v <= 4.0) {
                              if ((v = f[0]) == null) return 1.0;
                              if ((double) v <= 1.0) {
                                if ((v = f[6]) == null) return 1.0;
                                if ((double) v <= 2.0) return 1.0;
                                if ((double) f[6] > 2.0) {
                                  if ((v = f[6]) == null) return 0.0;
                                  if ((double) v <= 4.8) return 0.0;
                                  if ((double) f[6] > 4.8) return 1.0;
                                  return Double.NaN;
                                }
                                return Double.NaN;
                              }
                              if ((double) f[0] > 1.0) return 0.0;
                              return Double.NaN;
                            }
                            if ((double) f[0] > 4.0) {
                              if ((v = f[6]) == null) return 0.0;
                              if ((double) v <= 1.25) return 0.0;
                              if ((double) f[6] > 1.25) return 1.0;
                              return Double.NaN;
                            }
                            return Double.NaN;
                          }
                          if ((double) f[2] > 2.2) return 0.0;
                          return Double.NaN;
                        }
                        if ((double) f[11] > 72.95) return 0.0;
                        return Double.NaN;
                      }
                      return Double.NaN;
                    }
                    return Double.NaN;
                  }
                  if ((double) f[3] > 2.66667) return 0.0;
                  return Double.NaN;
                }
                if ((double) f[10] > 88.64) return 0.0;
                return Double.NaN;
              }
              if ((double) f[5] > 4.8) {
                if ((v = f[0]) == null) return 1.0;
                if ((double) v <= 4.0) {
                  if ((v = f[0]) == null) return 1.0;
                  if ((double) v <= 1.0) return 1.0;
                  if ((double) f[0] > 1.0) return 0.0;
                  return Double.NaN;
                }
                if ((double) f[0] > 4.0) {
                  if ((v = f[10]) == null) return 1.0;
                  if ((double) v <= 92.41) return 1.0;
                  if ((double) f[10] > 92.41) return 0.0;
                  return Double.NaN;
                }
                return Double.NaN;
              }
              return Double.NaN;
            }
            if ((double) f[0] > 6.0) {
              if ((v = f[5]) == null) return 0.0;
              if ((double) v <= 5.5) {
                if ((v = f[4]) == null) return 0.0;
                if ((double) v <= 0.1) {
                  if ((v = f[6]) == null) return 0.0;
                  if ((double) v <= 6.2) {
                    if ((v = f[6]) == null) return 0.0;
                    if ((double) v <= 5.25) {
                      if ((v = f[4]) == null) return 0.0;
                      if ((double) v <= 0.0) {
                        if ((v = f[2]) == null) return 0.0;
                        if ((double) v <= 0.2) {
                          if ((v = f[10]) == null) return 0.0;
                          if ((double) v <= 76.49) return 0.0;
                          if ((double) f[10] > 76.49) return 1.0;
                          return Double.NaN;
                        }
                        if ((double) f[2] > 0.2) {
                          if ((v = f[3]) == null) return 1.0;
                          if ((double) v <= 1.33333) {
                            if ((v = f[10]) == null) return 0.0;
                            if ((double) v <= 69.69) {
                              if ((v = f[11]) == null) return 0.0;
                              if ((double) v <= 64.16) {
                                if ((v = f[5]) == null) return 1.0;
                                if ((double) v <= 3.0) {
                                  if ((v = f[0]) == null) return 1.0;
                                  // Within f[0] > 6.0, this test bounds f[0] to (6.0, 10.0]. For
                                  // example, f[0] = 8.0 returns 1.0 here.
                                  if ((double) v <= 10.0) return 1.0;
                                  if ((double) f[0] > 10.0) {
                                    if ((v = f[3]) == null) return 1.0;
                                    if ((double) v <= 0.6) {
                                      if ((v = f[3]) == null) return 0.0;
                                      if ((double) v <= 0.266667) return 0.0;
                                      if ((double) f[3] > 0.266667) return 1.0;
                                      return Double.NaN;
                                    }
                                    if ((double) f[3] > 0.6) {
                                      if ((v = f[3]) == null) return 0.0;
                                      if ((double) v <= 1.2) return 0.0;
                                      if ((double) f[3] > 1.2) return 1.0;
                                      return Double.NaN;
                                    }
                                    return Double.NaN;
                                  }
                                  return Double.NaN;
                                }
                                if ((double) f[5] > 3.0) {
                                  if ((v = f[11]) == null) return 1.0;
                                  if ((double) v <= 37.5475) return 1.0;
                                  if ((double) f[11] > 37.5475) return 0.0;
                                  return Double.NaN;
                                }
                                return Double.NaN;
                              }
                              if ((double) f[11] > 64.16) return 1.0;
                              return Double.NaN;
                            }
                            if ((double) f[10] > 69.69) return 1.0;
                            return Double.NaN;
                          }
                          if ((double) f[3] > 1.33333) {
                            if ((v = f[6]) == null) return 0.0;
                            if ((double) v <= 3.75) {
                              if ((v = f[7]) == null) return 0.0;
                              if ((double) v <= 22.7875) return 0.0;
                              if ((double) f[7] > 22.7875) {
                                if ((v = f[5]) == null) return 1.0;
                                if ((double) v <= 2.4) return 1.0;
                                if ((double) f[5] > 2.4) return 0.0;
                                return Double.NaN;
                              }
                              return Double.NaN;
                            }
                            if ((double) f[6] > 3.75) return 1.0;
                            return Double.NaN;
                          }
                          return Double.NaN;
                        }
                        return Double.NaN;
                      }
                      if ((double) f[4] > 0.0) {
                        if ((v = f[6]) == null) return 1.0;
                        if ((double) v <= 2.8) {
                          if ((v = f[5]) == null) return 1.0;
                          if ((double) v <= 3.8) return 1.0;
                          if ((double) f[5] > 3.8) return 0.0;
                          return Double.NaN;
                        }
                        if ((double) f[6] > 2.8) return 0.0;
                        return Double.NaN;
                      }
                      return Double.NaN;
                    }
                    if ((double) f[6] > 5.25) return 0.0;
                    return Double.NaN;
                  }
                  if ((double) f[6] > 6.2) return 1.0;
                  return Double.NaN;
                }
                if ((double) f[4] > 0.1) {
                  if ((v = f[3]) == null) return 0.0;
                  if ((double) v <= 2.2) {
                    if ((v = f[10]) == null) return 0.0;
                    if ((double) v <= 15.24) return 0.0;
                    if ((double) f[10] > 15.24) {
                      if ((v = f[10]) == null) return 1.0;
                      if ((double) v <= 59.01) return 1.0;
                      if ((double) f[10] > 59.01) {
                        if ((v = f[10]) == null) return 0.0;
                        if ((double) v <= 78.29) return 0.0;
                        if ((double) f[10] > 78.29) {
                          if ((v = f[6]) == null) return 0.0;
                          if ((double) v <= 3.2) return 0.0;
                          if ((double) f[6] > 3.2) return 1.0;
                          return Double.NaN;
                        }
                        return Double.NaN;
                      }
                      return Double.NaN;
                    }
                    return Double.NaN;
                  }
                  if ((double) f[3] > 2.2) return 1.0;
                  return Double.NaN;
                }
                return Double.NaN;
              }
              if ((double) f[5] > 5.5) return 0.0;
              return Double.NaN;
            }
            return Double.NaN;
          }
          if ((double) f[4] > 0.2) {
            if ((v = f[3]) == null) return 1.0;
            if ((double) v <= 0.2) return 1.0;
            if ((double) f[3] > 0.2) return 0.0;
            return Double.NaN;
          }
          return Double.NaN;
        }
        if ((double) f[7] > 39.3475) return 0.0;
        return Double.NaN;
      }
      // This handles f[7] above 41.14, still with f[2] <= 6.65. Worked path: f[2] = 3.0, f[7] =
      // 50.0, f[10] = 95.0, f[6] = 2.0. That goes right at 91.41 and left at 2.4, and f[7] 50.0 <=
      // 93.84 returns 0.0.
      if ((double) f[7] > 41.14) {
        if ((v = f[10]) == null) return 1.0;
        if ((double) v <= 91.41) {
          if ((v = f[8]) == null) return 1.0;
          if ((double) v <= 80.24) {
            if ((v = f[10]) == null) return 1.0;
            if ((double) v <= 8.04) return 1.0;
            if ((double) f[10] > 8.04) {
              if ((v = f[5]) == null) return 0.0;
              if ((double) v <= 1.5) {
                if ((v = f[0]) == null) return 0.0;
                if ((double) v <= 33.0) return 0.0;
                if ((double) f[0] > 33.0) {
                  if ((v = f[2]) == null) return 1.0;
                  if ((double) v <= 4.3) return 1.0;
                  if ((double) f[2] > 4.3) return 0.0;
                  return Double.NaN;
                }
                return Double.NaN;
              }
              if ((double) f[5] > 1.5) {
                if ((v = f[5]) == null) return 1.0;
                if ((double) v <= 1.8) return 1.0;
                if ((double) f[5] > 1.8) {
                  if ((v = f[4]) == null) return 1.0;
                  if ((double) v <= 0.1) {
                    if ((v = f[4]) == null) return 1.0;
                    if ((double) v <= 0.0) {
                      if ((v = f[6]) == null) return 1.0;
                      if ((double) v <= 5.25) {
                        if ((v = f[11]) == null) return 1.0;
                        if ((double) v <= 79.09) return 1.0;
                        if ((double) f[11] > 79.09) return 0.0;
                        return Double.NaN;
                      }
                      if ((double) f[6] > 5.25) return 1.0;
                      return Double.NaN;
                    }
                    if ((double) f[4] > 0.0) {
                      if ((v = f[0]) == null) return 1.0;
                      if ((double) v <= 1.0) return 1.0;
                      if ((double) f[0] > 1.0) {
                        if ((v = f[7]) == null) return 1.0;
                        if ((double) v <= 76.21) {
                          if ((v = f[5]) == null) return 0.0;
                          if ((double) v <= 2.6) return 0.0;
                          if ((double) f[5] > 2.6) return 1.0;
                          return Double.NaN;
                        }
                        if ((double) f[7] > 76.21) return 0.0;
                        return Double.NaN;
                      }
                      return Double.NaN;
                    }
                    return Double.NaN;
                  }
                  if ((double) f[4] > 0.1) {
                    if ((v = f[5]) == null) return 1.0;
                    if ((double) v <= 4.1) {
                      if ((v = f[11]) == null) return 0.0;
                      if ((double) v <= 47.91) return 0.0;
                      if ((double) f[11] > 47.91) {
                        if ((v = f[7]) == null) return 0.0;
                        if ((double) v <= 62.1275) {
                          if ((v = f[3]) == null) return 1.0;
                          if ((double) v <= 3.06667) return 1.0;
                          if ((double) f[3] > 3.06667) return 0.0;
                          return Double.NaN;
                        }
                        if ((double) f[7] > 62.1275) return 1.0;
                        return Double.NaN;
                      }
                      return Double.NaN;
                    }
                    if ((double) f[5] > 4.1) return 0.0;
                    return Double.NaN;
                  }
                  return Double.NaN;
                }
                return Double.NaN;
              }
              return Double.NaN;
            }
            return Double.NaN;
          }
          if ((double) f[8] > 80.24) {
            // f[8] is split four times on this side. After 80.24 and 106.222, the lower part
            // splits at 82.8 and 84.6667 and the upper part at 157.262 and 475.44. For example,
            // f[8] = 83.0 lies in (82.8, 84.6667] and returns 1.0. f[8] = 500.0 passes 106.222,
            // 157.262 and 475.44 and also returns 1.0.
            if ((v = f[8]) == null) return 0.0;
            if ((double) v <= 106.222) {
              if ((v = f[8]) == null) return 0.0;
              if ((double) v <= 82.8) return 0.0;
              if ((double) f[8] > 82.8) {
                if ((v = f[8]) == null) return 1.0;
                if ((double) v <= 84.6667) return 1.0;
                if ((double) f[8] > 84.6667) return 0.0;
                return Double.NaN;
              }
              return Double.NaN;
            }
            if ((double) f[8] > 106.222) {
              if ((v = f[8]) == null) return 1.0;
              if ((double) v <= 157.262) {
                if ((v = f[0]) == null) return 1.0;
                // Within f[8] in (106.222, 157.262], the f[0] split at 33.0 changes the cut on
                // f[3]. The f[3] threshold is 6.4 on the lower side and 4.93333 on the upper side,
                // and the leaves are swapped between them.
                if ((double) v <= 33.0) {
                  if ((v = f[3]) == null) return 1.0;
                  if ((double) v <= 6.4) return 1.0;
                  if ((double) f[3] > 6.4) return 0.0;
                  return Double.NaN;
                }
                if ((double) f[0] > 33.0) {
                  if ((v = f[3]) == null) return 0.0;
                  if ((double) v <= 4.93333) return 0.0;
                  if ((double) f[3] > 4.93333) return 1.0;
                  return Double.NaN;
                }
                return Double.NaN;
              }
              if ((double) f[8] > 157.262) {
                if ((v = f[8]) == null) return 0.0;
                if ((double) v <= 475.44) return 0.0;
                if ((double) f[8] > 475.44) return 1.0;
                return Double.NaN;
              }
              return Double.NaN;
            }
            return Double.NaN;
          }
          return Double.NaN;
        }
        if ((double) f[10] > 91.41) {
          if ((v = f[6]) == null) return 0.0;
          if ((double) v <= 2.4) {
            if ((v = f[7]) == null) return 0.0;
            if ((double) v <= 93.84) return 0.0;
            if ((double) f[7] > 93.84) return 1.0;
            return Double.NaN;
          }
          if ((double) f[6] > 2.4) {
            if ((v = f[5]) == null) return 1.0;
            if ((double) v <= 5.7) {
              if ((v = f[11]) == null) return 1.0;
              if ((double) v <= 96.1275) return 1.0;
              if ((double) f[11] > 96.1275) return 0.0;
              return Double.NaN;
            }
            if ((double) f[5] > 5.7) return 0.0;
            return Double.NaN;
          }
          return Double.NaN;
        }
        return Double.NaN;
      }
      return Double.NaN;
    }
    // Only an f[2] above 6.65 leaves this tree. The whole array goes to classifySecondary, and its
    // result is returned unchanged.
    if ((double) f[2] > 6.65) return classifySecondary(f);
    // Only an f[2] that is NaN reaches this line.
    return Double.NaN;
  }
}
