package unnamed;

/**
 * Holds one fixed decision tree as a single static method with no state, so concurrent calls share
 * nothing but the array passed in.
 */
public class DecisionTreeClassifier {

    // Decision tree over the feature vector; feature 9 above 781.84 is scored by scoreTreeA.
    public static double classify3(Object[] features) {
      // The array must have at least 12 slots, because index 11 is read, and null throws a
      // NullPointerException here. Each slot read must be null or a Double. An Integer or other
      // boxed type throws ClassCastException at the cast below. The result is a class label 0, 1
      // or 2 as a double, NaN, or whatever scoreTreeA returns.
      Object value = features[9];
      // A null feature 9 skips the whole tree and falls through to the final return 0.
      if (value != null) {
        // Every split is inclusive on the left, so a value exactly at the threshold (781.84 here)
        // takes the <= branch.
        if ((Double)value <= 781.84) {
          Object value1 = features[2];
          if (value1 == null) {
            return 0;
          }
          if ((Double)value1 <= 16) {
            Object value2 = features[9];
            if (value2 == null) {
              return 0;
            }
            // Feature 9 is re-tested further down: here it is narrowed to at most 51.36 inside the
            // at-most-781.84 branch.
            if ((Double)value2 <= 51.36) {
              Object value3 = features[4];
              if (value3 == null) {
                return 0;
              }
              if ((Double)value3 <= 9.8) {
                Object value4 = features[7];
                if (value4 == null) {
                  return 0;
                }
                // Worked example: features 9=40, 2=10, 4=9, 7=400 go <=781.84, <=16, <=51.36,
                // <=9.8, then 400 > 354.71, so the result is 1.
                if ((Double)value4 <= 354.71) {
                  return 0;
                } else if ((Double)features[7] > 354.71) {
                  return 1;
                }
                // Reached only for a NaN value, since both <= and > are false for NaN. A NaN
                // feature therefore yields a NaN result instead of a class. Every Double.NaN
                // return below works the same way.
                return Double.NaN;
              } else if ((Double)features[4] > 9.8) {
                Object value4 = features[4];
                if (value4 == null) {
                  return 0;
                }
                // Feature 4 is in (9.8, 17.5] on this branch.
                if ((Double)value4 <= 17.5) {
                  Object value5 = features[0];
                  if (value5 == null) {
                    return 2;
                  }
                  // Feature 0 equal to 1 stays on the left and continues to the feature 4 test.
                  if ((Double)value5 <= 1) {
                    Object value6 = features[4];
                    if (value6 == null) {
                      return 2;
                    }
                    // Feature 4 in (9.8, 13.9] gives 2. Values in (13.9, 17.5] are settled by
                    // feature 9, already at most 51.36 here, split at 43.84.
                    if ((Double)value6 <= 13.9) {
                      return 2;
                    } else if ((Double)features[4] > 13.9) {
                      Object value7 = features[9];
                      if (value7 == null) {
                        return 0;
                      }
                      if ((Double)value7 <= 43.84) {
                        return 0;
                      } else if ((Double)features[9] > 43.84) {
                        return 2;
                      }
                      return Double.NaN;
                    }
                    return Double.NaN;
                  } else if ((Double)features[0] > 1) {
                    return 0;
                  }
                  return Double.NaN;
                } else if ((Double)features[4] > 17.5) {
                  return 2;
                }
                return Double.NaN;
              }
              return Double.NaN;
            } else if ((Double)features[9] > 51.36) {
              Object value3 = features[9];
              if (value3 == null) {
                return 0;
              }
              // Feature 9 is in (51.36, 456.05] on this branch.
              if ((Double)value3 <= 456.05) {
                Object value4 = features[5];
                if (value4 == null) {
                  return 0;
                }
                if ((Double)value4 <= 13.1) {
                  Object value5 = features[11];
                  if (value5 == null) {
                    return 0;
                  }
                  if ((Double)value5 <= 94.95) {
                    Object value6 = features[10];
                    if (value6 == null) {
                      return 2;
                    }
                    if ((Double)value6 <= 51.76) {
                      return 2;
                    } else if ((Double)features[10] > 51.76) {
                      Object value7 = features[7];
                      if (value7 == null) {
                        return 0;
                      }
                      if ((Double)value7 <= 95.26) {
                        return 0;
                      } else if ((Double)features[7] > 95.26) {
                        Object value8 = features[7];
                        if (value8 == null) {
                          return 1;
                        }
                        // Feature 7 is already above 95.26 here, so this branch covers (95.26,
                        // 207.89].
                        if ((Double)value8 <= 207.89) {
                          Object value9 = features[7];
                          if (value9 == null) {
                            return 0;
                          }
                          // Narrows feature 7 further to (95.26, 116.147]. Values up to 207.89
                          // above that return 1.
                          if ((Double)value9 <= 116.147) {
                            Object value10 = features[6];
                            if (value10 == null) {
                              return 1;
                            }
                            if ((Double)value10 <= 10.35) {
                              Object value11 = features[11];
                              if (value11 == null) {
                                return 0;
                              }
                              if ((Double)value11 <= 80.4275) {
                                return 0;
                              } else if ((Double)features[11] > 80.4275) {
                                return 1;
                              }
                              return Double.NaN;
                            } else if ((Double)features[6] > 10.35) {
                              return 0;
                            }
                            return Double.NaN;
                          } else if ((Double)features[7] > 116.147) {
                            return 1;
                          }
                          return Double.NaN;
                        } else if ((Double)features[7] > 207.89) {
                          return 0;
                        }
                        return Double.NaN;
                      }
                      return Double.NaN;
                    }
                    return Double.NaN;
                  } else if ((Double)features[11] > 94.95) {
                    Object value6 = features[6];
                    if (value6 == null) {
                      return 0;
                    }
                    if ((Double)value6 <= 11.7) {
                      Object value7 = features[6];
                      if (value7 == null) {
                        return 0;
                      }
                      if ((Double)value7 <= 10.6) {
                        Object value8 = features[7];
                        if (value8 == null) {
                          return 0;
                        }
                        if ((Double)value8 <= 135.04) {
                          Object value9 = features[11];
                          if (value9 == null) {
                            return 0;
                          }
                          if ((Double)value9 <= 284.81) {
                            Object value10 = features[9];
                            if (value10 == null) {
                              return 0;
                            }
                            // Feature 9 is in (51.36, 97.21] when this returns 0.
                            if ((Double)value10 <= 97.21) {
                              return 0;
                            } else if ((Double)features[9] > 97.21) {
                              Object value11 = features[11];
                              if (value11 == null) {
                                return 1;
                              }
                              if ((Double)value11 <= 113.728) {
                                Object value12 = features[5];
                                if (value12 == null) {
                                  return 1;
                                }
                                if ((Double)value12 <= 10.1) {
                                  Object value13 = features[8];
                                  if (value13 == null) {
                                    return 1;
                                  }
                                  if ((Double)value13 <= 116.196) {
                                    return 1;
                                  } else if ((Double)features[8] > 116.196) {
                                    Object value14 = features[6];
                                    if (value14 == null) {
                                      return 1;
                                    }
                                    if ((Double)value14 <= 8.25) {
                                      return 1;
                                    } else if ((Double)features[6] > 8.25) {
                                      return 0;
                                    }
                                    return Double.NaN;
                                  }
                                  return Double.NaN;
                                } else if ((Double)features[5] > 10.1) {
                                  return 0;
                                }
                                return Double.NaN;
                              } else if ((Double)features[11] > 113.728) {
                                Object value12 = features[10];
                                if (value12 == null) {
                                  return 1;
                                }
                                if ((Double)value12 <= 62.6) {
                                  return 1;
                                } else if ((Double)features[10] > 62.6) {
                                  return 0;
                                }
                                return Double.NaN;
                              }
                              return Double.NaN;
                            }
                            return Double.NaN;
                          } else if ((Double)features[11] > 284.81) {
                            return 1;
                          }
                          return Double.NaN;
                        } else if ((Double)features[7] > 135.04) {
                          return 0;
                        }
                        return Double.NaN;
                      } else if ((Double)features[6] > 10.6) {
                        return 0;
                      }
                      return Double.NaN;
                    } else if ((Double)features[6] > 11.7) {
                      Object value7 = features[4];
                      if (value7 == null) {
                        return 0;
                      }
                      if ((Double)value7 <= 8.1) {
                        Object value8 = features[9];
                        if (value8 == null) {
                          return 1;
                        }
                        // Feature 9 split at 68, inside the (51.36, 456.05] range set above.
                        if ((Double)value8 <= 68) {
                          Object value9 = features[3];
                          if (value9 == null) {
                            return 2;
                          }
                          if ((Double)value9 <= 9.53333) {
                            return 2;
                          } else if ((Double)features[3] > 9.53333) {
                            return 1;
                          }
                          return Double.NaN;
                        } else if ((Double)features[9] > 68) {
                          Object value9 = features[7];
                          if (value9 == null) {
                            return 0;
                          }
                          if ((Double)value9 <= 147.188) {
                            return 0;
                          } else if ((Double)features[7] > 147.188) {
                            Object value10 = features[3];
                            if (value10 == null) {
                              return 2;
                            }
                            if ((Double)value10 <= 11.4) {
                              return 2;
                            } else if ((Double)features[3] > 11.4) {
                              return 0;
                            }
                            return Double.NaN;
                          }
                          return Double.NaN;
                        }
                        return Double.NaN;
                      } else if ((Double)features[4] > 8.1) {
                        Object value8 = features[7];
                        if (value8 == null) {
                          return 0;
                        }
                        if ((Double)value8 <= 246.827) {
                          Object value9 = features[2];
                          if (value9 == null) {
                            return 0;
                          }
                          if ((Double)value9 <= 8.4) {
                            Object value10 = features[11];
                            if (value10 == null) {
                              return 0;
                            }
                            if ((Double)value10 <= 124.647) {
                              return 0;
                            } else if ((Double)features[11] > 124.647) {
                              // Feature 11 is already above 124.647 here, so this covers (124.647,
                              // 303.96].
                              Object value11 = features[11];
                              if (value11 == null) {
                                return 1;
                              }
                              if ((Double)value11 <= 303.96) {
                                Object value12 = features[6];
                                if (value12 == null) {
                                  return 0;
                                }
                                if ((Double)value12 <= 12.25) {
                                  return 0;
                                } else if ((Double)features[6] > 12.25) {
                                  return 1;
                                }
                                return Double.NaN;
                              } else if ((Double)features[11] > 303.96) {
                                return 0;
                              }
                              return Double.NaN;
                            }
                            return Double.NaN;
                          } else if ((Double)features[2] > 8.4) {
                            return 0;
                          }
                          return Double.NaN;
                        } else if ((Double)features[7] > 246.827) {
                          Object value9 = features[3];
                          if (value9 == null) {
                            return 2;
                          }
                          if ((Double)value9 <= 11.1333) {
                            return 2;
                          } else if ((Double)features[3] > 11.1333) {
                            Object value10 = features[2];
                            if (value10 == null) {
                              return 1;
                            }
                            if ((Double)value10 <= 10.7) {
                              Object value11 = features[2];
                              if (value11 == null) {
                                return 0;
                              }
                              // Feature 2 at most 9 inside the at-most-10.7 branch, itself inside
                              // the at-most-16 root split. The band (9, 10.7] returns 1.
                              if ((Double)value11 <= 9) {
                                return 0;
                              } else if ((Double)features[2] > 9) {
                                return 1;
                              }
                              return Double.NaN;
                            } else if ((Double)features[2] > 10.7) {
                              return 0;
                            }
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
                  return Double.NaN;
                } else if ((Double)features[5] > 13.1) {
                  Object value5 = features[7];
                  if (value5 == null) {
                    return 0;
                  }
                  if ((Double)value5 <= 162.09) {
                    Object value6 = features[11];
                    if (value6 == null) {
                      return 2;
                    }
                    if ((Double)value6 <= 88.89) {
                      Object value7 = features[4];
                      if (value7 == null) {
                        return 0;
                      }
                      if ((Double)value7 <= 13.3) {
                        Object value8 = features[0];
                        if (value8 == null) {
                          return 0;
                        }
                        if ((Double)value8 <= 6) {
                          return 0;
                        } else if ((Double)features[0] > 6) {
                          return 2;
                        }
                        return Double.NaN;
                      } else if ((Double)features[4] > 13.3) {
                        return 2;
                      }
                      return Double.NaN;
                    } else if ((Double)features[11] > 88.89) {
                      Object value7 = features[0];
                      if (value7 == null) {
                        return 0;
                      }
                      if ((Double)value7 <= 0) {
                        Object value8 = features[11];
                        if (value8 == null) {
                          return 0;
                        }
                        if ((Double)value8 <= 396.34) {
                          Object value9 = features[10];
                          if (value9 == null) {
                            return 0;
                          }
                          if ((Double)value9 <= 407.36) {
                            Object value10 = features[4];
                            if (value10 == null) {
                              return 0;
                            }
                            if ((Double)value10 <= 10.6) {
                              return 0;
                            } else if ((Double)features[4] > 10.6) {
                              Object value11 = features[11];
                              if (value11 == null) {
                                return 0;
                              }
                              if ((Double)value11 <= 130.29) {
                                Object value12 = features[5];
                                if (value12 == null) {
                                  return 0;
                                }
                                if ((Double)value12 <= 17.2) {
                                  Object value13 = features[9];
                                  if (value13 == null) {
                                    return 2;
                                  }
                                  if ((Double)value13 <= 71.85) {
                                    Object value14 = features[6];
                                    if (value14 == null) {
                                      return 2;
                                    }
                                    if ((Double)value14 <= 12.8) {
                                      return 2;
                                    } else if ((Double)features[6] > 12.8) {
                                      return 0;
                                    }
                                    return Double.NaN;
                                  } else if ((Double)features[9] > 71.85) {
                                    return 0;
                                  }
                                  return Double.NaN;
                                } else if ((Double)features[5] > 17.2) {
                                  Object value13 = features[5];
                                  if (value13 == null) {
                                    return 2;
                                  }
                                  // Feature 5 is already above 17.2, so (17.2, 21.2] gives 2 and
                                  // anything above 21.2 gives 0.
                                  if ((Double)value13 <= 21.2) {
                                    return 2;
                                  } else if ((Double)features[5] > 21.2) {
                                    return 0;
                                  }
                                  return Double.NaN;
                                }
                                return Double.NaN;
                              } else if ((Double)features[11] > 130.29) {
                                return 0;
                              }
                              return Double.NaN;
                            }
                            return Double.NaN;
                          } else if ((Double)features[10] > 407.36) {
                            Object value10 = features[3];
                            if (value10 == null) {
                              return 2;
                            }
                            if ((Double)value10 <= 12.2667) {
                              Object value11 = features[2];
                              if (value11 == null) {
                                return 0;
                              }
                              if ((Double)value11 <= 10.35) {
                                Object value12 = features[3];
                                if (value12 == null) {
                                  return 2;
                                }
                                if ((Double)value12 <= 8.93333) {
                                  return 2;
                                } else if ((Double)features[3] > 8.93333) {
                                  return 0;
                                }
                                return Double.NaN;
                              } else if ((Double)features[2] > 10.35) {
                                return 2;
                              }
                              return Double.NaN;
                            } else if ((Double)features[3] > 12.2667) {
                              return 0;
                            }
                            return Double.NaN;
                          }
                          return Double.NaN;
                        } else if ((Double)features[11] > 396.34) {
                          return 0;
                        }
                        return Double.NaN;
                      } else if ((Double)features[0] > 0) {
                        Object value8 = features[8];
                        if (value8 == null) {
                          return 0;
                        }
                        if ((Double)value8 <= 161.182) {
                          Object value9 = features[0];
                          if (value9 == null) {
                            return 0;
                          }
                          // Feature 0 is positive here, so this splits (0, 11] from values above
                          // 11.
                          if ((Double)value9 <= 11) {
                            return 0;
                          } else if ((Double)features[0] > 11) {
                            return 2;
                          }
                          return Double.NaN;
                        } else if ((Double)features[8] > 161.182) {
                          Object value9 = features[7];
                          if (value9 == null) {
                            return 1;
                          }
                          if ((Double)value9 <= 142.25) {
                            return 1;
                          } else if ((Double)features[7] > 142.25) {
                            return 2;
                          }
                          return Double.NaN;
                        }
                        return Double.NaN;
                      }
                      return Double.NaN;
                    }
                    return Double.NaN;
                  } else if ((Double)features[7] > 162.09) {
                    Object value6 = features[11];
                    if (value6 == null) {
                      return 0;
                    }
                    if ((Double)value6 <= 699.528) {
                      Object value7 = features[4];
                      if (value7 == null) {
                        return 0;
                      }
                      if ((Double)value7 <= 13.2) {
                        Object value8 = features[10];
                        if (value8 == null) {
                          return 1;
                        }
                        if ((Double)value8 <= 373.44) {
                          Object value9 = features[6];
                          if (value9 == null) {
                            return 0;
                          }
                          if ((Double)value9 <= 12.75) {
                            return 0;
                          } else if ((Double)features[6] > 12.75) {
                            Object value10 = features[2];
                            if (value10 == null) {
                              return 1;
                            }
                            if ((Double)value10 <= 14.5) {
                              Object value11 = features[4];
                              if (value11 == null) {
                                return 1;
                              }
                              if ((Double)value11 <= 12.5) {
                                return 1;
                              } else if ((Double)features[4] > 12.5) {
                                return 0;
                              }
                              return Double.NaN;
                            } else if ((Double)features[2] > 14.5) {
                              return 0;
                            }
                            return Double.NaN;
                          }
                          return Double.NaN;
                        } else if ((Double)features[10] > 373.44) {
                          Object value9 = features[4];
                          if (value9 == null) {
                            return 2;
                          }
                          if ((Double)value9 <= 7.5) {
                            return 2;
                          } else if ((Double)features[4] > 7.5) {
                            return 0;
                          }
                          return Double.NaN;
                        }
                        return Double.NaN;
                      } else if ((Double)features[4] > 13.2) {
                        return 0;
                      }
                      return Double.NaN;
                    } else if ((Double)features[11] > 699.528) {
                      Object value7 = features[10];
                      if (value7 == null) {
                        return 0;
                      }
                      if ((Double)value7 <= 479.84) {
                        return 0;
                      } else if ((Double)features[10] > 479.84) {
                        return 1;
                      }
                      return Double.NaN;
                    }
                    return Double.NaN;
                  }
                  return Double.NaN;
                }
                return Double.NaN;
              } else if ((Double)features[9] > 456.05) {
                Object value4 = features[7];
                if (value4 == null) {
                  return 2;
                }
                if ((Double)value4 <= 466.36) {
                  Object value5 = features[6];
                  if (value5 == null) {
                    return 2;
                  }
                  if ((Double)value5 <= 15.95) {
                    Object value6 = features[10];
                    if (value6 == null) {
                      return 0;
                    }
                    if ((Double)value6 <= 135.56) {
                      return 0;
                    } else if ((Double)features[10] > 135.56) {
                      return 2;
                    }
                    return Double.NaN;
                  } else if ((Double)features[6] > 15.95) {
                    Object value6 = features[6];
                    if (value6 == null) {
                      return 1;
                    }
                    // Feature 6 is in (15.95, 21.4] here. Above 21.4 always gives 2 regardless of
                    // feature 10.
                    if ((Double)value6 <= 21.4) {
                      Object value7 = features[10];
                      if (value7 == null) {
                        return 1;
                      }
                      if ((Double)value7 <= 495.25) {
                        return 1;
                      } else if ((Double)features[10] > 495.25) {
                        return 0;
                      }
                      return Double.NaN;
                    } else if ((Double)features[6] > 21.4) {
                      return 2;
                    }
                    return Double.NaN;
                  }
                  return Double.NaN;
                } else if ((Double)features[7] > 466.36) {
                  return 0;
                }
                return Double.NaN;
              }
              return Double.NaN;
            }
            return Double.NaN;
          } else if ((Double)features[2] > 16) {
            Object value2 = features[11];
            if (value2 == null) {
              return 0;
            }
            if ((Double)value2 <= 191.247) {
              Object value3 = features[8];
              if (value3 == null) {
                return 0;
              }
              // A feature 8 exactly at 877.849 stays on this side.
              if ((Double)value3 <= 877.849) {
                Object value4 = features[6];
                if (value4 == null) {
                  return 0;
                }
                if ((Double)value4 <= 29.1) {
                  return 0;
                } else if ((Double)features[6] > 29.1) {
                  Object value5 = features[2];
                  if (value5 == null) {
                    return 0;
                  }
                  if ((Double)value5 <= 54.65) {
                    return 0;
                  } else if ((Double)features[2] > 54.65) {
                    return 1;
                  }
                  return Double.NaN;
                }
                return Double.NaN;
              } else if ((Double)features[8] > 877.849) {
                Object value4 = features[0];
                if (value4 == null) {
                  return 0;
                }
                if ((Double)value4 <= 5) {
                  Object value5 = features[4];
                  if (value5 == null) {
                    return 0;
                  }
                  if ((Double)value5 <= 41) {
                    return 0;
                  } else if ((Double)features[4] > 41) {
                    return 2;
                  }
                  return Double.NaN;
                } else if ((Double)features[0] > 5) {
                  return 2;
                }
                return Double.NaN;
              }
              return Double.NaN;
            } else if ((Double)features[11] > 191.247) {
              Object value3 = features[6];
              if (value3 == null) {
                return 1;
              }
              if ((Double)value3 <= 11.1) {
                Object value4 = features[7];
                if (value4 == null) {
                  return 0;
                }
                if ((Double)value4 <= 281.547) {
                  return 0;
                } else if ((Double)features[7] > 281.547) {
                  Object value5 = features[2];
                  if (value5 == null) {
                    return 1;
                  }
                  if ((Double)value5 <= 32.95) {
                    Object value6 = features[4];
                    if (value6 == null) {
                      return 0;
                    }
                    if ((Double)value6 <= 11) {
                      return 0;
                    } else if ((Double)features[4] > 11) {
                      return 1;
                    }
                    return Double.NaN;
                  } else if ((Double)features[2] > 32.95) {
                    return 0;
                  }
                  return Double.NaN;
                }
                return Double.NaN;
              } else if ((Double)features[6] > 11.1) {
                Object value4 = features[7];
                if (value4 == null) {
                  return 0;
                }
                if ((Double)value4 <= 557.747) {
                  Object value5 = features[4];
                  if (value5 == null) {
                    return 0;
                  }
                  if ((Double)value5 <= 17.8) {
                    return 0;
                  } else if ((Double)features[4] > 17.8) {
                    Object value6 = features[11];
                    if (value6 == null) {
                      return 0;
                    }
                    if ((Double)value6 <= 244.99) {
                      Object value7 = features[2];
                      if (value7 == null) {
                        return 1;
                      }
                      if ((Double)value7 <= 18.3) {
                        Object value8 = features[3];
                        if (value8 == null) {
                          return 0;
                        }
                        if ((Double)value8 <= 18.2) {
                          return 0;
                        } else if ((Double)features[3] > 18.2) {
                          return 1;
                        }
                        return Double.NaN;
                      } else if ((Double)features[2] > 18.3) {
                        return 0;
                      }
                      return Double.NaN;
                    } else if ((Double)features[11] > 244.99) {
                      Object value7 = features[11];
                      if (value7 == null) {
                        return 1;
                      }
                      // Feature 11 is in (244.99, 351.85] on this branch, since the outer test
                      // already put it above 244.99.
                      if ((Double)value7 <= 351.85) {
                        Object value8 = features[10];
                        if (value8 == null) {
                          return 1;
                        }
                        if ((Double)value8 <= 473.81) {
                          Object value9 = features[7];
                          if (value9 == null) {
                            return 1;
                          }
                          if ((Double)value9 <= 494.45) {
                            Object value10 = features[5];
                            if (value10 == null) {
                              return 0;
                            }
                            if ((Double)value10 <= 15.1) {
                              return 0;
                            } else if ((Double)features[5] > 15.1) {
                              Object value11 = features[8];
                              if (value11 == null) {
                                return 1;
                              }
                              if ((Double)value11 <= 256.462) {
                                Object value12 = features[2];
                                if (value12 == null) {
                                  return 1;
                                }
                                if ((Double)value12 <= 24.35) {
                                  return 1;
                                } else if ((Double)features[2] > 24.35) {
                                  return 0;
                                }
                                return Double.NaN;
                              } else if ((Double)features[8] > 256.462) {
                                return 1;
                              }
                              return Double.NaN;
                            }
                            return Double.NaN;
                          } else if ((Double)features[7] > 494.45) {
                            return 0;
                          }
                          return Double.NaN;
                        } else if ((Double)features[10] > 473.81) {
                          return 0;
                        }
                        return Double.NaN;
                      } else if ((Double)features[11] > 351.85) {
                        Object value8 = features[0];
                        if (value8 == null) {
                          return 0;
                        }
                        // Feature 11 is above 351.85 here. Feature 0 equal to 9 gives 0, and only
                        // values above 9 consult feature 2.
                        if ((Double)value8 <= 9) {
                          return 0;
                        } else if ((Double)features[0] > 9) {
                          Object value9 = features[2];
                          if (value9 == null) {
                            return 0;
                          }
                          if ((Double)value9 <= 19.6) {
                            return 0;
                          } else if ((Double)features[2] > 19.6) {
                            return 1;
                          }
                          return Double.NaN;
                        }
                        return Double.NaN;
                      }
                      return Double.NaN;
                    }
                    return Double.NaN;
                  }
                  return Double.NaN;
                } else if ((Double)features[7] > 557.747) {
                  Object value5 = features[4];
                  if (value5 == null) {
                    return 0;
                  }
                  // Feature 7 is above 557.747 here. Feature 4 up to 67.5 inclusive gives 0.
                  if ((Double)value5 <= 67.5) {
                    return 0;
                  } else if ((Double)features[4] > 67.5) {
                    return 2;
                  }
                  return Double.NaN;
                }
                return Double.NaN;
              }
              return Double.NaN;
            }
            return Double.NaN;
          }
          return Double.NaN;
        } else if ((Double)features[9] > 781.84) {
          // Nothing here checks or clamps that result, so callers see its value unchanged, even
          // outside 0 to 2.
          return scoreTreeA(features);
        }
        return Double.NaN;
      }
      // Reached only when feature 9 is null. A missing root feature is scored as class 0.
      return 0;
    }
}
