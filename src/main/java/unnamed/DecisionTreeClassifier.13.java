package unnamed;

/**
 * One branch of a decision tree classifier: classify5 walks a fixed set of
 * feature thresholds and returns a score (0.0 or 1.0, NaN where a feature
 * compares neither below nor above a threshold). A missing feature scores 0.0.
 */
public class DecisionTreeClassifier {

	/**
	 * Walks thresholds on i[0] and i[2] through i[11]. Each element read must be null or a Double,
	 * because every comparison casts and unboxes; any other type throws ClassCastException. An
	 * array too short for an index the path reads throws ArrayIndexOutOfBoundsException. A NaN
	 * value fails both x <= t and x > t, so the second test at a split catches it and returns NaN.
	 * The score is 1.0 only when the path falls through every nested block to the end.
	 */
	public static double classify5(Object[] i) {
		// A null i[4] skips the whole tree and scores 0.0 at the final return.
		if (i[4] != null) {
			if ((Double) i[4] <= 8.1) {
				if (i[7] == null) {
					return 0.0;
				}
				if ((Double) i[7] <= 38.6875) {
					if (i[3] == null) {
						return 0.0;
					}
					if (!((Double) i[3] <= 2.93333)) {
						if ((Double) i[3] > 2.93333) {
							return 0.0;
						}
						return Double.NaN;
					}
					if (i[3] == null) {
						return 0.0;
					}
					if ((Double) i[3] <= 2.86667) {
						if (i[6] == null || (Double) i[6] <= 3.15) {
							return 0.0;
						}
						if (!((Double) i[6] > 3.15)) {
							return Double.NaN;
						}
						if (i[7] == null) {
							return 0.0;
						}
						if ((Double) i[7] <= 26.76) {
							// In this guard form, a null i[2] or one at or below 1.8 falls through
							// toward 1.0. Only values above 1.8 score 0.0.
							if (i[2] != null && !((Double) i[2] <= 1.8)) {
								if ((Double) i[2] > 1.8) {
									return 0.0;
								}
								return Double.NaN;
							}
						} else {
							if (!((Double) i[7] > 26.76)) {
								return Double.NaN;
							}
							if (i[6] == null) {
								return 0.0;
							}
							if ((Double) i[6] <= 5.25) {
								if (i[6] == null) {
									return 0.0;
								}
								// This sits inside i[6] <= 5.25, so 5.15 < i[6] <= 5.25 (e.g. 5.2)
								// falls through to 1.0 without reading i[10].
								if ((Double) i[6] <= 5.15) {
									if (i[10] == null) {
										return 0.0;
									}
									if (!((Double) i[10] <= 41.69)) {
										if ((Double) i[10] > 41.69) {
											return 0.0;
										}
										return Double.NaN;
									}
									// Reaching 1.0 here needs 31.94 < i[7] <= 38.6875, with the
									// upper bound set by the split on i[7] above.
									if (i[7] == null || (Double) i[7] <= 31.94) {
										return 0.0;
									}
									if (!((Double) i[7] > 31.94)) {
										return Double.NaN;
									}
								} else if (!((Double) i[6] > 5.15)) {
									return Double.NaN;
								}
							} else {
								if (!((Double) i[6] > 5.25)) {
									return Double.NaN;
								}
								// i[10] must exceed 188.64 to continue. Null counts as 0.0 here.
								if (i[10] == null || (Double) i[10] <= 188.64) {
									return 0.0;
								}
								if (!((Double) i[10] > 188.64)) {
									return Double.NaN;
								}
								if (i[2] != null && !((Double) i[2] <= 1.95)) {
									if ((Double) i[2] > 1.95) {
										return 0.0;
									}
									return Double.NaN;
								}
							}
						}
					} else {
						// This is the band 2.86667 < i[3] <= 2.93333, because higher values
						// already scored 0.0.
						if (!((Double) i[3] > 2.86667)) {
							return Double.NaN;
						}
						// A null i[6] skips this block and the path reaches 1.0. For example,
						// i[4]=5.0, i[7]=30.0, i[3]=2.9, i[6]=null scores 1.0.
						if (i[6] != null) {
							if (!((Double) i[6] <= 5.45)) {
								if ((Double) i[6] > 5.45) {
									return 0.0;
								}
								return Double.NaN;
							}
							// With i[6] <= 5.45, i[5] must exceed 2.0 to reach 1.0. i[5]=2.0 or a
							// null i[5] scores 0.0.
							if (i[5] == null || (Double) i[5] <= 2.0) {
								return 0.0;
							}
							if (!((Double) i[5] > 2.0)) {
								return Double.NaN;
							}
						}
					}
				} else {
					// From here on i[7] is above 38.6875.
					if (!((Double) i[7] > 38.6875)) {
						return Double.NaN;
					}
					if (i[0] == null) {
						return 0.0;
					}
					if ((Double) i[0] <= 4.0) {
						if (i[11] == null || (Double) i[11] <= 73.11) {
							return 0.0;
						}
						if (!((Double) i[11] > 73.11)) {
							return Double.NaN;
						}
						if (i[8] == null) {
							return 0.0;
						}
						if ((Double) i[8] <= 105.04) {
							if (i[5] == null) {
								return 0.0;
							}
							if ((Double) i[5] <= 3.0) {
								if (i[10] == null) {
									return 0.0;
								}
								if ((Double) i[10] <= 42.24) {
									if (i[3] == null || (Double) i[3] <= 4.2) {
										return 0.0;
									}
									if (!((Double) i[3] > 4.2)) {
										return Double.NaN;
									}
									if (i[7] == null) {
										return 0.0;
									}
									if (!((Double) i[7] <= 66.16)) {
										if ((Double) i[7] > 66.16) {
											return 0.0;
										}
										return Double.NaN;
									}
									if (i[9] == null || (Double) i[9] <= 63.05) {
										return 0.0;
									}
									if (!((Double) i[9] > 63.05)) {
										return Double.NaN;
									}
									if (i[11] != null && !((Double) i[11] <= 79.1475)) {
										if (!((Double) i[11] > 79.1475)) {
											return Double.NaN;
										}
										if (i[2] != null && !((Double) i[2] <= 3.3)) {
											if ((Double) i[2] > 3.3) {
												return 0.0;
											}
											return Double.NaN;
										}
									}
								} else {
									if (!((Double) i[10] > 42.24)) {
										return Double.NaN;
									}
									if (i[2] != null && !((Double) i[2] <= 2.55)) {
										if (!((Double) i[2] > 2.55)) {
											return Double.NaN;
										}
										if (i[9] == null || (Double) i[9] <= 72.45) {
											return 0.0;
										}
										if (!((Double) i[9] > 72.45)) {
											return Double.NaN;
										}
									}
								}
							} else {
								if (!((Double) i[5] > 3.0)) {
									return Double.NaN;
								}
								if (i[6] == null) {
									return 0.0;
								}
								// i[6] in (3.9, 3.95] passes the else-if below without returning
								// and scores 1.0.
								if ((Double) i[6] <= 3.95) {
									if (i[6] == null) {
										return 0.0;
									}
									if ((Double) i[6] <= 3.9) {
										if (i[11] == null) {
											return 0.0;
										}
										if (!((Double) i[11] <= 93.2475)) {
											if ((Double) i[11] > 93.2475) {
												return 0.0;
											}
											return Double.NaN;
										}
										if (i[3] == null || (Double) i[3] <= 3.66667) {
											return 0.0;
										}
										if (!((Double) i[3] > 3.66667)) {
											return Double.NaN;
										}
										if (i[5] == null) {
											return 0.0;
										}
										if ((Double) i[5] <= 5.4) {
											if (i[8] != null && !((Double) i[8] <= 58.0267)) {
												if ((Double) i[8] > 58.0267) {
													return 0.0;
												}
												return Double.NaN;
											}
										} else if (!((Double) i[5] > 5.4)) {
											return Double.NaN;
										}
									} else if (!((Double) i[6] > 3.9)) {
										return Double.NaN;
									}
								} else {
									if (!((Double) i[6] > 3.95)) {
										return Double.NaN;
									}
									// Inside i[6] > 3.95, only values above 5.8 continue. 3.95 <
									// i[6] <= 5.8 scores 0.0.
									if (i[6] == null || (Double) i[6] <= 5.8) {
										return 0.0;
									}
									if (!((Double) i[6] > 5.8)) {
										return Double.NaN;
									}
									if (i[9] == null) {
										return 0.0;
									}
									if (!((Double) i[9] <= 104.04)) {
										if ((Double) i[9] > 104.04) {
											return 0.0;
										}
										return Double.NaN;
									}
									if (i[11] == null) {
										return 0.0;
									}
									if ((Double) i[11] <= 81.3875) {
										if (i[10] == null) {
											return 0.0;
										}
										if ((Double) i[10] <= 82.29) {
											if (i[10] != null && !((Double) i[10] <= 36.49)) {
												if (!((Double) i[10] > 36.49)) {
													return Double.NaN;
												}
												if (i[11] != null && !((Double) i[11] <= 73.94)) {
													if ((Double) i[11] > 73.94) {
														return 0.0;
													}
													return Double.NaN;
												}
											}
										} else if (!((Double) i[10] > 82.29)) {
											return Double.NaN;
										}
									} else {
										if (!((Double) i[11] > 81.3875)) {
											return Double.NaN;
										}
										if (i[4] == null) {
											return 0.0;
										}
										if (!((Double) i[4] <= 3.0)) {
											if ((Double) i[4] > 3.0) {
												return 0.0;
											}
											return Double.NaN;
										}
										if (i[11] == null) {
											return 0.0;
										}
										if (!((Double) i[11] <= 117.45)) {
											if ((Double) i[11] > 117.45) {
												return 0.0;
											}
											return Double.NaN;
										}
										// Together with the bound on i[11] just above, 1.0 here
										// needs 97.1475 < i[11] <= 117.45 and i[4] <= 3.0. For
										// example, i[11]=100.0 passes.
										if (i[11] == null || (Double) i[11] <= 97.1475) {
											return 0.0;
										}
										if (!((Double) i[11] > 97.1475)) {
											return Double.NaN;
										}
									}
								}
							}
						} else {
							if (!((Double) i[8] > 105.04)) {
								return Double.NaN;
							}
							if (i[0] == null) {
								return 0.0;
							}
							// Only i[0] <= 0.0 continues. This sits under i[0] <= 4.0, so 0 < i[0]
							// <= 4.0 scores 0.0 once i[8] > 105.04.
							if (!((Double) i[0] <= 0.0)) {
								if ((Double) i[0] > 0.0) {
									return 0.0;
								}
								return Double.NaN;
							}
							// A null i[8], or one in (105.04, 107.849], skips this block and
							// scores 1.0.
							if (i[8] != null && !((Double) i[8] <= 107.849)) {
								if (!((Double) i[8] > 107.849)) {
									return Double.NaN;
								}
								if (i[3] == null || (Double) i[3] <= 5.2) {
									return 0.0;
								}
								if (!((Double) i[3] > 5.2)) {
									return Double.NaN;
								}
								if (i[2] != null && !((Double) i[2] <= 4.35)) {
									if (!((Double) i[2] > 4.35)) {
										return Double.NaN;
									}
									if (i[11] == null) {
										return 0.0;
									}
									if (!((Double) i[11] <= 120.61)) {
										if ((Double) i[11] > 120.61) {
											return 0.0;
										}
										return Double.NaN;
									}
									if (i[4] != null && !((Double) i[4] <= 3.7)) {
										if (!((Double) i[4] > 3.7)) {
											return Double.NaN;
										}
										if (i[3] == null) {
											return 0.0;
										}
										if (!((Double) i[3] <= 6.6)) {
											if ((Double) i[3] > 6.6) {
												return 0.0;
											}
											return Double.NaN;
										}
										if (i[7] != null) {
											if (!((Double) i[7] <= 124.147)) {
												if ((Double) i[7] > 124.147) {
													return 0.0;
												}
												return Double.NaN;
											}
											if (i[8] == null || (Double) i[8] <= 112.56) {
												return 0.0;
											}
											if (!((Double) i[8] > 112.56)) {
												return Double.NaN;
											}
											if (i[4] == null) {
												return 0.0;
											}
											if ((Double) i[4] <= 6.7) {
												if (i[4] != null && !((Double) i[4] <= 4.8)) {
													if ((Double) i[4] > 4.8) {
														return 0.0;
													}
													return Double.NaN;
												}
											} else if (!((Double) i[4] > 6.7)) {
												return Double.NaN;
											}
										}
									}
								}
							}
						}
					} else {
						// From here on i[0] is above 4.0.
						if (!((Double) i[0] > 4.0)) {
							return Double.NaN;
						}
						if (i[4] == null) {
							return 0.0;
						}
						if ((Double) i[4] <= 3.2) {
							if (i[9] != null) {
								if ((Double) i[9] <= 47.41) {
									if (i[11] == null || (Double) i[11] <= 50.8275) {
										return 0.0;
									}
									if (!((Double) i[11] > 50.8275)) {
										return Double.NaN;
									}
								} else {
									if (!((Double) i[9] > 47.41)) {
										return Double.NaN;
									}
									if (i[4] == null || (Double) i[4] <= 3.1) {
										return 0.0;
									}
									if (!((Double) i[4] > 3.1)) {
										return Double.NaN;
									}
									if (i[2] != null && !((Double) i[2] <= 3.85)) {
										if ((Double) i[2] > 3.85) {
											return 0.0;
										}
										return Double.NaN;
									}
								}
							}
						} else {
							if (!((Double) i[4] > 3.2)) {
								return Double.NaN;
							}
							// Inside i[4] > 3.2, only values above 3.8 continue. For example,
							// i[4]=3.5 scores 0.0.
							if (i[4] == null || (Double) i[4] <= 3.8) {
								return 0.0;
							}
							if (!((Double) i[4] > 3.8)) {
								return Double.NaN;
							}
							if (i[9] == null) {
								return 0.0;
							}
							if (!((Double) i[9] <= 181.0)) {
								if ((Double) i[9] > 181.0) {
									return 0.0;
								}
								return Double.NaN;
							}
							if (i[11] == null) {
								return 0.0;
							}
							if ((Double) i[11] <= 18.9475) {
								if (i[8] == null || (Double) i[8] <= 106.533) {
									return 0.0;
								}
								if (!((Double) i[8] > 106.533)) {
									return Double.NaN;
								}
								if (i[2] != null && !((Double) i[2] <= 5.7)) {
									if ((Double) i[2] > 5.7) {
										return 0.0;
									}
									return Double.NaN;
								}
							} else {
								if (!((Double) i[11] > 18.9475)) {
									return Double.NaN;
								}
								if (i[11] == null) {
									return 0.0;
								}
								// This is the narrow band 18.9475 < i[11] <= 19.3475. A null i[3],
								// or one at or below 3.6, falls through to 1.0.
								if ((Double) i[11] <= 19.3475) {
									if (i[3] != null && !((Double) i[3] <= 3.6)) {
										if (!((Double) i[3] > 3.6)) {
											return Double.NaN;
										}
										if (i[8] == null || (Double) i[8] <= 119.6) {
											return 0.0;
										}
										if (!((Double) i[8] > 119.6)) {
											return Double.NaN;
										}
									}
								} else {
									if (!((Double) i[11] > 19.3475)) {
										return Double.NaN;
									}
									if (i[7] == null) {
										return 0.0;
									}
									if ((Double) i[7] <= 55.44) {
										if (i[11] == null) {
											return 0.0;
										}
										if (!((Double) i[11] <= 82.19)) {
											if ((Double) i[11] > 82.19) {
												return 0.0;
											}
											return Double.NaN;
										}
										if (i[2] == null) {
											return 0.0;
										}
										if ((Double) i[2] <= 3.35) {
											if (i[11] != null && !((Double) i[11] <= 21.7875)) {
												if (!((Double) i[11] > 21.7875)) {
													return Double.NaN;
												}
												if (i[7] == null || (Double) i[7] <= 48.35) {
													return 0.0;
												}
												if (!((Double) i[7] > 48.35)) {
													return Double.NaN;
												}
												if (i[9] != null && !((Double) i[9] <= 62.44)) {
													if (!((Double) i[9] > 62.44)) {
														return Double.NaN;
													}
													if (i[6] == null || (Double) i[6] <= 4.6) {
														return 0.0;
													}
													if (!((Double) i[6] > 4.6)) {
														return Double.NaN;
													}
												}
											}
										} else {
											if (!((Double) i[2] > 3.35)) {
												return Double.NaN;
											}
											if (i[7] != null && !((Double) i[7] <= 42.54)) {
												if (!((Double) i[7] > 42.54)) {
													return Double.NaN;
												}
												if (i[9] == null || (Double) i[9] <= 57.29) {
													return 0.0;
												}
												if (!((Double) i[9] > 57.29)) {
													return Double.NaN;
												}
												if (i[5] == null) {
													return 0.0;
												}
												if ((Double) i[5] <= 2.6) {
													if (i[7] != null && !((Double) i[7] <= 48.19)) {
														if ((Double) i[7] > 48.19) {
															return 0.0;
														}
														return Double.NaN;
													}
												} else if (!((Double) i[5] > 2.6)) {
													return Double.NaN;
												}
											}
										}
									} else {
										if (!((Double) i[7] > 55.44)) {
											return Double.NaN;
										}
										if (i[6] == null || (Double) i[6] <= 2.05) {
											return 0.0;
										}
										if (!((Double) i[6] > 2.05)) {
											return Double.NaN;
										}
										if (i[7] == null || (Double) i[7] <= 69.56) {
											return 0.0;
										}
										if (!((Double) i[7] > 69.56)) {
											return Double.NaN;
										}
										if (i[2] == null) {
											return 0.0;
										}
										if (!((Double) i[2] <= 4.85)) {
											if ((Double) i[2] > 4.85) {
												return 0.0;
											}
											return Double.NaN;
										}
										if (i[11] == null || (Double) i[11] <= 40.56) {
											return 0.0;
										}
										if (!((Double) i[11] > 40.56)) {
											return Double.NaN;
										}
										if (i[4] == null) {
											return 0.0;
										}
										if ((Double) i[4] <= 6.8) {
											if (i[4] == null) {
												return 0.0;
											}
											if ((Double) i[4] <= 5.9) {
												if (i[8] != null && !((Double) i[8] <= 55.36)) {
													if (!((Double) i[8] > 55.36)) {
														return Double.NaN;
													}
													if (i[9] == null || (Double) i[9] <= 114.16) {
														return 0.0;
													}
													if (!((Double) i[9] > 114.16)) {
														return Double.NaN;
													}
													if (i[9] != null && !((Double) i[9] <= 125.84)) {
														if (!((Double) i[9] > 125.84)) {
															return Double.NaN;
														}
														if (i[5] != null && !((Double) i[5] <= 2.8)) {
															if ((Double) i[5] > 2.8) {
																return 0.0;
															}
															return Double.NaN;
														}
													}
												}
											} else {
												if (!((Double) i[4] > 5.9)) {
													return Double.NaN;
												}
												if (i[7] != null) {
													if (!((Double) i[7] <= 79.7275)) {
														if ((Double) i[7] > 79.7275) {
															return 0.0;
														}
														return Double.NaN;
													}
													if (i[5] != null && !((Double) i[5] <= 6.3)) {
														if (!((Double) i[5] > 6.3)) {
															return Double.NaN;
														}
														if (i[2] != null && !((Double) i[2] <= 3.05)) {
															if ((Double) i[2] > 3.05) {
																return 0.0;
															}
															return Double.NaN;
														}
													}
												}
											}
										} else {
											if (!((Double) i[4] > 6.8)) {
												return Double.NaN;
											}
											if (i[6] != null) {
												if (!((Double) i[6] <= 3.45)) {
													if ((Double) i[6] > 3.45) {
														return 0.0;
													}
													return Double.NaN;
												}
												if (i[2] == null || (Double) i[2] <= 4.15) {
													return 0.0;
												}
												if (!((Double) i[2] > 4.15)) {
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
				// Reached only when no nested branch returned. Each split on the path either sent
				// the value down a non-returning side or, at a null-guarded node, met a null.
				return 1.0;
			}
			// i[4] above 8.1 scores 0.0. A NaN i[4] falls to the NaN return.
			if ((Double) i[4] > 8.1) {
				return 0.0;
			}
			return Double.NaN;
		}
		return 0.0;
	}
}
