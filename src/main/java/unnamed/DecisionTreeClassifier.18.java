package unnamed;

public class DecisionTreeClassifier {

  // Walks one decision tree over the feature vector: missing features fall to the
  // "0.0" side, and a NaN feature that fails both comparisons yields NaN.
  public static double predict7(Object[] features) {
    // The only results are 0.0, 1.0 and NaN, and callers must test the last with Double.isNaN
    // because NaN never equals itself. The array must be non-null, and each element read must be
    // null or a Double; any other boxed type, such as an Integer, throws ClassCastException at its
    // cast. Indices 0, 2, 3, 4, 6, 7, 8, 9 and 11 are read, never 1, 5 or 10. An array shorter
    // than 12 works only on paths that never reach index 11. Several elements are read more than
    // once, so the array should not change during a call.
    Object level0 = features[2];
    // Null, and any value at or below 2.3, ends at 0.0 at the bottom, including exactly 2.3. A NaN
    // passes this negated test because NaN <= 2.3 is false. Examples: 2.0 gives 0.0, NaN gives
    // NaN, and 3.0 goes on.
    if (level0 != null && !((Double) level0 <= 2.3)) {
      // For any non-NaN value this just repeats the test above and always holds. It is there so
      // that NaN, which fails both <= and >, reaches the NaN return instead of a leaf. Every split
      // below pairs a negated <= test with a > test in the same way.
      if ((Double) features[2] > 2.3) {
        Object level1 = features[4];
        // A missing features[4] yields 1.0. A present value at or below 10.1 instead descends to
        // the features[3] splits, so null is not handled like a small value here.
        if (level1 != null) {
          if (!((Double) level1 <= 10.1)) {
            if ((Double) features[4] > 10.1) {
              return 0.0;
            }
            return Double.NaN;
          }
          Object level2 = features[3];
          // Null handling differs from node to node. Here a missing features[3] is 0.0, while a
          // present value at or below 4.2 descends further.
          if (level2 == null) {
            return 0.0;
          }
          if ((Double) level2 <= 4.2) {
            Object level3 = features[3];
            if (level3 == null) {
              return 0.0;
            }
            // Nested splits on the same feature narrow its interval. This branch covers
            // features[3] <= 2.8, and the else branch covers 2.8 < x <= 4.2.
            if ((Double) level3 <= 2.8) {
              Object level4 = features[2];
              // Together with the root split, features[2] in (2.3, 2.65] falls through to 1.0, and
              // above 2.65 it gives 0.0. Example: features[2] = 2.5, features[4] = 8.0 and
              // features[3] = 2.0 give 1.0; the same inputs with features[2] = 3.0 give 0.0.
              if (level4 != null && !((Double) level4 <= 2.65)) {
                if ((Double) features[2] > 2.65) {
                  return 0.0;
                }
                return Double.NaN;
              }
            } else {
              if (!((Double) features[3] > 2.8)) {
                return Double.NaN;
              }
              Object level4 = features[2];
              if (level4 == null) {
                return 0.0;
              }
              if ((Double) level4 <= 3.55) {
                Object level5 = features[8];
                if (level5 == null) {
                  return 0.0;
                }
                if ((Double) level5 <= 111.849) {
                  Object level6 = features[6];
                  if (level6 == null) {
                    return 0.0;
                  }
                  if ((Double) level6 <= 2.4) {
                    Object level7 = features[6];
                    if (level7 != null) {
                      // Inside the features[6] <= 2.4 branch, only values at or below 0.0
                      // continue, and anything in (0.0, 2.4] is 0.0.
                      if (!((Double) level7 <= 0.0)) {
                        if ((Double) features[6] > 0.0) {
                          return 0.0;
                        }
                        return Double.NaN;
                      }
                      Object level8 = features[7];
                      if (level8 != null) {
                        if ((Double) level8 <= 49.1875) {
                          Object level9 = features[4];
                          if (level9 != null && !((Double) level9 <= 4.9)) {
                            if (!((Double) features[4] > 4.9)) {
                              return Double.NaN;
                            }
                            Object level10 = features[9];
                            // Reaching here means features[4] > 4.9. In that case a null
                            // features[9], or one at or below 69.65, falls through to 1.0, and one
                            // above it gives 0.0.
                            if (level10 != null && !((Double) level10 <= 69.65)) {
                              if ((Double) features[9] > 69.65) {
                                return 0.0;
                              }
                              return Double.NaN;
                            }
                          }
                        } else {
                          if (!((Double) features[7] > 49.1875)) {
                            return Double.NaN;
                          }
                          Object level9 = features[8];
                          // In this two-step form, null or a value at or below 68.56 is a 0.0
                          // leaf. The next test is reached only by values above 68.56 or NaN, and
                          // it returns NaN for NaN alone.
                          if (level9 == null || (Double) level9 <= 68.56) {
                            return 0.0;
                          }
                          if (!((Double) features[8] > 68.56)) {
                            return Double.NaN;
                          }
                          Object level10 = features[2];
                          if (level10 == null || (Double) level10 <= 3.35) {
                            return 0.0;
                          }
                          if (!((Double) features[2] > 3.35)) {
                            return Double.NaN;
                          }
                        }
                      }
                    }
                  } else {
                    if (!((Double) features[6] > 2.4)) {
                      return Double.NaN;
                    }
                    Object level7 = features[7];
                    // Here features[6] > 2.4 is already known. A missing features[7], or one at or
                    // below 38.3275, is 0.0.
                    if (level7 == null || (Double) level7 <= 38.3275) {
                      return 0.0;
                    }
                    if (!((Double) features[7] > 38.3275)) {
                      return Double.NaN;
                    }
                    Object level8 = features[3];
                    if (level8 != null) {
                      // features[3] already lies in (2.8, 4.2] at this point, so this 0.0 leaf
                      // covers only (4.0, 4.2].
                      if (!((Double) level8 <= 4.0)) {
                        if ((Double) features[3] > 4.0) {
                          return 0.0;
                        }
                        return Double.NaN;
                      }
                      Object level9 = features[3];
                      if (level9 != null) {
                        // This splits the rest into (2.8, 3.53333] and (3.53333, 4.0]. The upper
                        // part returns nothing and falls through to 1.0.
                        if ((Double) level9 <= 3.53333) {
                          Object level10 = features[7];
                          if (level10 != null) {
                            if (!((Double) level10 <= 63.29)) {
                              if ((Double) features[7] > 63.29) {
                                return 0.0;
                              }
                              return Double.NaN;
                            }
                            Object level11 = features[6];
                            // With features[6] > 2.4 known, a value in (2.4, 3.5] or null falls
                            // through to 1.0. Values in (3.5, 4.2] give 0.0 and values above 4.2
                            // give 1.0.
                            if (level11 != null && !((Double) level11 <= 3.5)) {
                              if (!((Double) features[6] > 3.5)) {
                                return Double.NaN;
                              }
                              Object level12 = features[6];
                              if (level12 == null || (Double) level12 <= 4.2) {
                                return 0.0;
                              }
                              if (!((Double) features[6] > 4.2)) {
                                return Double.NaN;
                              }
                            }
                          }
                        } else if (!((Double) features[3] > 3.53333)) {
                          return Double.NaN;
                        }
                      }
                    }
                  }
                } else {
                  if (!((Double) features[8] > 111.849)) {
                    return Double.NaN;
                  }
                  Object level6 = features[2];
                  if (level6 == null || (Double) level6 <= 2.6) {
                    return 0.0;
                  }
                  if (!((Double) features[2] > 2.6)) {
                    return Double.NaN;
                  }
                }
              } else {
                if (!((Double) features[2] > 3.55)) {
                  return Double.NaN;
                }
                Object level5 = features[3];
                if (level5 == null) {
                  return 0.0;
                }
                // In this branch features[2] > 3.55 and features[3] is in (2.8, 4.2]. A
                // features[3] above 4.06667 is a 0.0 leaf.
                if (!((Double) level5 <= 4.06667)) {
                  if ((Double) features[3] > 4.06667) {
                    return 0.0;
                  }
                  return Double.NaN;
                }
                Object level6 = features[4];
                if (level6 == null) {
                  return 0.0;
                }
                if ((Double) level6 <= 5.0) {
                  Object level7 = features[4];
                  if (level7 == null) {
                    return 0.0;
                  }
                  if ((Double) level7 <= 4.5) {
                    Object level8 = features[9];
                    if (level8 == null) {
                      return 0.0;
                    }
                    if ((Double) level8 <= 170.29) {
                      Object level9 = features[2];
                      // Here features[2] > 3.55 already holds. Up to 4.5 gives 0.0, (4.5, 5.1]
                      // falls through to 1.0, and above 5.1 gives 0.0. Example: features[2] = 4.8
                      // gives 1.0 here.
                      if (level9 == null || (Double) level9 <= 4.5) {
                        return 0.0;
                      }
                      if (!((Double) features[2] > 4.5)) {
                        return Double.NaN;
                      }
                      Object level10 = features[2];
                      if (level10 != null && !((Double) level10 <= 5.1)) {
                        if ((Double) features[2] > 5.1) {
                          return 0.0;
                        }
                        return Double.NaN;
                      }
                    } else if (!((Double) features[9] > 170.29)) {
                      return Double.NaN;
                    }
                  } else {
                    if (!((Double) features[4] > 4.5)) {
                      return Double.NaN;
                    }
                    Object level8 = features[3];
                    // features[3] is already in (2.8, 4.06667]. Only the narrow band (3.2,
                    // 3.26667] goes on to the features[6] test; the rest of that interval is 0.0.
                    if (level8 == null || (Double) level8 <= 3.2) {
                      return 0.0;
                    }
                    if (!((Double) features[3] > 3.2)) {
                      return Double.NaN;
                    }
                    Object level9 = features[3];
                    if (level9 == null) {
                      return 0.0;
                    }
                    if (!((Double) level9 <= 3.26667)) {
                      if ((Double) features[3] > 3.26667) {
                        return 0.0;
                      }
                      return Double.NaN;
                    }
                    Object level10 = features[6];
                    // A features[6] that is null or at most 0.05 falls through to 1.0, and above
                    // 0.05 it is 0.0.
                    if (level10 != null && !((Double) level10 <= 0.05)) {
                      if ((Double) features[6] > 0.05) {
                        return 0.0;
                      }
                      return Double.NaN;
                    }
                  }
                } else {
                  if (!((Double) features[4] > 5.0)) {
                    return Double.NaN;
                  }
                  Object level7 = features[9];
                  // With features[4] > 5.0 known, a null features[9], or one at or below 63.05,
                  // skips this subtree and yields 1.0.
                  if (level7 != null && !((Double) level7 <= 63.05)) {
                    if (!((Double) features[9] > 63.05)) {
                      return Double.NaN;
                    }
                    Object level8 = features[2];
                    if (level8 == null || (Double) level8 <= 3.7) {
                      return 0.0;
                    }
                    if (!((Double) features[2] > 3.7)) {
                      return Double.NaN;
                    }
                    Object level9 = features[4];
                    if (level9 != null && !((Double) level9 <= 5.2)) {
                      if (!((Double) features[4] > 5.2)) {
                        return Double.NaN;
                      }
                      Object level10 = features[4];
                      if (level10 == null) {
                        return 0.0;
                      }
                      // features[4] here lies in (5.2, 6.0] or above 6.0. Only the lower band
                      // tests features[9], and the upper band falls through to 1.0.
                      if ((Double) level10 <= 6.0) {
                        Object level11 = features[9];
                        if (level11 != null && !((Double) level11 <= 68.65)) {
                          if (!((Double) features[9] > 68.65)) {
                            return Double.NaN;
                          }
                          Object level12 = features[2];
                          if (level12 != null && !((Double) level12 <= 3.85)) {
                            if ((Double) features[2] > 3.85) {
                              return 0.0;
                            }
                            return Double.NaN;
                          }
                        }
                      } else if (!((Double) features[4] > 6.0)) {
                        return Double.NaN;
                      }
                    }
                  }
                }
              }
            }
          } else {
            if (!((Double) features[3] > 4.2)) {
              return Double.NaN;
            }
            Object level3 = features[9];
            if (level3 == null) {
              return 0.0;
            }
            // This branch holds features[3] > 4.2. With features[9] at most 55.56, a features[6]
            // above 4.85 falls through to 1.0, and null or a smaller value is 0.0.
            if ((Double) level3 <= 55.56) {
              Object level4 = features[6];
              if (level4 == null || (Double) level4 <= 4.85) {
                return 0.0;
              }
              if (!((Double) features[6] > 4.85)) {
                return Double.NaN;
              }
            } else {
              if (!((Double) features[9] > 55.56)) {
                return Double.NaN;
              }
              Object level4 = features[4];
              // A missing features[4] at this depth skips the subtree and yields 1.0.
              if (level4 != null) {
                if ((Double) level4 <= 6.9) {
                  Object level5 = features[11];
                  if (level5 != null) {
                    if ((Double) level5 <= 100.96) {
                      Object level6 = features[2];
                      if (level6 == null) {
                        return 0.0;
                      }
                      if ((Double) level6 <= 3.45) {
                        Object level7 = features[3];
                        if (level7 != null) {
                          if (!((Double) level7 <= 4.33333)) {
                            if ((Double) features[3] > 4.33333) {
                              return 0.0;
                            }
                            return Double.NaN;
                          }
                          Object level8 = features[6];
                          if (level8 == null) {
                            return 0.0;
                          }
                          if ((Double) level8 <= 1.45) {
                            Object level9 = features[2];
                            if (level9 == null) {
                              return 0.0;
                            }
                            if (!((Double) level9 <= 3.2)) {
                              if ((Double) features[2] > 3.2) {
                                return 0.0;
                              }
                              return Double.NaN;
                            }
                            Object level10 = features[0];
                            // The deepest test on this path: features[0] at or below 33.0 (or
                            // null) is 0.0, and above it is 1.0.
                            if (level10 == null || (Double) level10 <= 33.0) {
                              return 0.0;
                            }
                            if (!((Double) features[0] > 33.0)) {
                              return Double.NaN;
                            }
                          } else if (!((Double) features[6] > 1.45)) {
                            return Double.NaN;
                          }
                        }
                      } else if (!((Double) features[2] > 3.45)) {
                        return Double.NaN;
                      }
                    } else {
                      if (!((Double) features[11] > 100.96)) {
                        return Double.NaN;
                      }
                      Object level6 = features[9];
                      if (level6 != null && !((Double) level6 <= 134.61)) {
                        if ((Double) features[9] > 134.61) {
                          return 0.0;
                        }
                        return Double.NaN;
                      }
                    }
                  }
                } else {
                  if (!((Double) features[4] > 6.9)) {
                    return Double.NaN;
                  }
                  Object level5 = features[11];
                  if (level5 != null) {
                    if ((Double) level5 <= 132.55) {
                      Object level6 = features[0];
                      if (level6 != null) {
                        // The features[0] splits below carve the range into up to 1.0, (1.0, 6.0],
                        // (6.0, 10.0], (10.0, 96.0] and above 96.0, each with its own subtree.
                        if ((Double) level6 <= 6.0) {
                          Object level7 = features[9];
                          if (level7 == null) {
                            return 0.0;
                          }
                          if ((Double) level7 <= 81.29) {
                            Object level8 = features[8];
                            if (level8 == null) {
                              return 0.0;
                            }
                            if (!((Double) level8 <= 82.96)) {
                              if ((Double) features[8] > 82.96) {
                                return 0.0;
                              }
                              return Double.NaN;
                            }
                            Object level9 = features[6];
                            if (level9 == null || (Double) level9 <= 1.8) {
                              return 0.0;
                            }
                            if (!((Double) features[6] > 1.8)) {
                              return Double.NaN;
                            }
                            Object level10 = features[8];
                            if (level10 == null || (Double) level10 <= 67.04) {
                              return 0.0;
                            }
                            if (!((Double) features[8] > 67.04)) {
                              return Double.NaN;
                            }
                          } else {
                            if (!((Double) features[9] > 81.29)) {
                              return Double.NaN;
                            }
                            Object level8 = features[0];
                            if (level8 != null) {
                              if ((Double) level8 <= 1.0) {
                                Object level9 = features[2];
                                // features[0] <= 1.0 and features[9] > 81.29 here. features[2]
                                // above 13.7 is 0.0, and anything else falls through to 1.0.
                                if (level9 != null && !((Double) level9 <= 13.7)) {
                                  if ((Double) features[2] > 13.7) {
                                    return 0.0;
                                  }
                                  return Double.NaN;
                                }
                              } else {
                                if (!((Double) features[0] > 1.0)) {
                                  return Double.NaN;
                                }
                                Object level9 = features[8];
                                if (level9 == null) {
                                  return 0.0;
                                }
                                if ((Double) level9 <= 190.329) {
                                  Object level10 = features[6];
                                  if (level10 == null) {
                                    return 0.0;
                                  }
                                  if ((Double) level10 <= 2.9) {
                                    Object level11 = features[7];
                                    if (level11 == null) {
                                      return 0.0;
                                    }
                                    // A features[7] above 135.747 is a 0.0 leaf before any
                                    // features[2] test is made.
                                    if (!((Double) level11 <= 135.747)) {
                                      if ((Double) features[7] > 135.747) {
                                        return 0.0;
                                      }
                                      return Double.NaN;
                                    }
                                    Object level12 = features[2];
                                    if (level12 == null) {
                                      return 0.0;
                                    }
                                    if ((Double) level12 <= 7.15) {
                                      Object level13 = features[9];
                                      if (level13 == null) {
                                        return 0.0;
                                      }
                                      if ((Double) level13 <= 143.2) {
                                        Object level14 = features[2];
                                        if (level14 != null && !((Double) level14 <= 3.6)) {
                                          if ((Double) features[2] > 3.6) {
                                            return 0.0;
                                          }
                                          return Double.NaN;
                                        }
                                      } else {
                                        if (!((Double) features[9] > 143.2)) {
                                          return Double.NaN;
                                        }
                                        Object level14 = features[6];
                                        if (level14 != null && !((Double) level14 <= 0.05)) {
                                          if (!((Double) features[6] > 0.05)) {
                                            return Double.NaN;
                                          }
                                          Object level15 = features[7];
                                          if (level15 != null && !((Double) level15 <= 117.56)) {
                                            if ((Double) features[7] > 117.56) {
                                              return 0.0;
                                            }
                                            return Double.NaN;
                                          }
                                        }
                                      }
                                    } else if (!((Double) features[2] > 7.15)) {
                                      return Double.NaN;
                                    }
                                  } else {
                                    if (!((Double) features[6] > 2.9)) {
                                      return Double.NaN;
                                    }
                                    Object level11 = features[6];
                                    if (level11 != null && !((Double) level11 <= 5.0)) {
                                      if ((Double) features[6] > 5.0) {
                                        return 0.0;
                                      }
                                      return Double.NaN;
                                    }
                                  }
                                } else if (!((Double) features[8] > 190.329)) {
                                  return Double.NaN;
                                }
                              }
                            }
                          }
                        } else {
                          if (!((Double) features[0] > 6.0)) {
                            return Double.NaN;
                          }
                          Object level7 = features[0];
                          // features[0] already exceeds 6.0, so this 0.0 leaf covers (6.0, 10.0].
                          // The null test repeats the one made on the same element at the
                          // enclosing split.
                          if (level7 == null || (Double) level7 <= 10.0) {
                            return 0.0;
                          }
                          if (!((Double) features[0] > 10.0)) {
                            return Double.NaN;
                          }
                          Object level8 = features[8];
                          if (level8 == null || (Double) level8 <= 84.5156) {
                            return 0.0;
                          }
                          if (!((Double) features[8] > 84.5156)) {
                            return Double.NaN;
                          }
                          Object level9 = features[0];
                          if (level9 != null) {
                            if ((Double) level9 <= 96.0) {
                              Object level10 = features[3];
                              // With features[0] in (10.0, 96.0], a features[3] at or below
                              // 5.26667 is 0.0.
                              if (level10 == null || (Double) level10 <= 5.26667) {
                                return 0.0;
                              }
                              if (!((Double) features[3] > 5.26667)) {
                                return Double.NaN;
                              }
                              Object level11 = features[4];
                              if (level11 != null && !((Double) level11 <= 8.9)) {
                                if (!((Double) features[4] > 8.9)) {
                                  return Double.NaN;
                                }
                                Object level12 = features[4];
                                // features[4] here is above 8.9, so (8.9, 9.8] is 0.0 and above
                                // 9.8 falls through to 1.0.
                                if (level12 == null || (Double) level12 <= 9.8) {
                                  return 0.0;
                                }
                                if (!((Double) features[4] > 9.8)) {
                                  return Double.NaN;
                                }
                              }
                            } else {
                              if (!((Double) features[0] > 96.0)) {
                                return Double.NaN;
                              }
                              Object level10 = features[4];
                              if (level10 != null && !((Double) level10 <= 8.3)) {
                                if (!((Double) features[4] > 8.3)) {
                                  return Double.NaN;
                                }
                                Object level11 = features[2];
                                if (level11 != null) {
                                  if ((Double) level11 <= 5.05) {
                                    Object level12 = features[2];
                                    if (level12 == null) {
                                      return 0.0;
                                    }
                                    if ((Double) level12 <= 4.75) {
                                      Object level13 = features[6];
                                      if (level13 == null || (Double) level13 <= 1.95) {
                                        return 0.0;
                                      }
                                      if (!((Double) features[6] > 1.95)) {
                                        return Double.NaN;
                                      }
                                    } else if (!((Double) features[2] > 4.75)) {
                                      return Double.NaN;
                                    }
                                  } else {
                                    if (!((Double) features[2] > 5.05)) {
                                      return Double.NaN;
                                    }
                                    Object level12 = features[3];
                                    // features[2] exceeds 5.05 here. A features[3] at or below
                                    // 8.53333 is 0.0, and above it the features[8] test at 170.24
                                    // decides.
                                    if (level12 == null || (Double) level12 <= 8.53333) {
                                      return 0.0;
                                    }
                                    if (!((Double) features[3] > 8.53333)) {
                                      return Double.NaN;
                                    }
                                    Object level13 = features[8];
                                    if (level13 != null && !((Double) level13 <= 170.24)) {
                                      if ((Double) features[8] > 170.24) {
                                        return 0.0;
                                      }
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
                      if (!((Double) features[11] > 132.55)) {
                        return Double.NaN;
                      }
                      Object level6 = features[7];
                      if (level6 != null) {
                        // This branch holds features[11] > 132.55. A features[7] above 75.1 is
                        // 0.0; otherwise features[6] above 6.75 gives 1.0 and anything lower gives
                        // 0.0.
                        if (!((Double) level6 <= 75.1)) {
                          if ((Double) features[7] > 75.1) {
                            return 0.0;
                          }
                          return Double.NaN;
                        }
                        Object level7 = features[6];
                        if (level7 == null || (Double) level7 <= 6.75) {
                          return 0.0;
                        }
                        if (!((Double) features[6] > 6.75)) {
                          return Double.NaN;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // Every path under the features[2] > 2.3 split that returns nothing earlier ends here, so
        // 1.0 is the leaf for all the fall-throughs below. For example, a missing features[4]
        // skips its whole subtree and yields 1.0.
        return 1.0;
      }
      return Double.NaN;
    }
    return 0.0;
  }
}
