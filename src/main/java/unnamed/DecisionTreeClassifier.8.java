package unnamed;

// Decision trees over a feature vector; each returns a class label, or NaN where a value fits no branch
public class DecisionTreeClassifier {

	/**
	 * Needs at least 12 elements, as i[11] is read. Each non-null value must be a Double: the
	 * (double) cast unboxes and throws ClassCastException for any other type, such as Integer.
	 * Returns 0, 1 or 2.
	 */
	public static double classifyPrimary(Object[] i) {
		Object v;
		v = i[10];
		// A missing value stops the walk and returns the fixed label chosen for this node; both
		// branches are never tried.
		if (v == null) return 1;
		else if ((double)v <= 217.64) {
			v = i[5];
			if (v == null) return 1;
			else if ((double)v <= 3.4) {
				v = i[10];
				if (v == null) return 1;
				else if ((double)v <= 95.05) {
					v = i[5];
					if (v == null) return 1;
					else if ((double)v <= 2.7) {
						v = i[2];
						if (v == null) return 1;
						else if ((double)v <= 0.7) {
							return 1;
						}
						else if ((double)v > 0.7) {
							v = i[5];
							if (v == null) return 1;
							else if ((double)v <= 1.9) {
								v = i[10];
								if (v == null) return 0;
								else if ((double)v <= 20.16) {
									return 0;
								}
								else if ((double)v > 20.16) {
									return 1;
								}
							}
							else if ((double)v > 1.9) {
								return 0;
							}
						}
					}
					else if ((double)v > 2.7) {
						return 1;
					}
				}
				else if ((double)v > 95.05) {
					return 2;
				}
			}
			else if ((double)v > 3.4) {
				v = i[11];
				if (v == null) return 1;
				else if ((double)v <= 530.628) {
					v = i[2];
					if (v == null) return 1;
					else if ((double)v <= 0.2) {
						v = i[11];
						if (v == null) return 1;
						else if ((double)v <= 150.99) {
							return 1;
						}
						else if ((double)v > 150.99) {
							v = i[6];
							if (v == null) return 0;
							else if ((double)v <= 8.4) {
								return 0;
							}
							else if ((double)v > 8.4) {
								v = i[10];
								if (v == null) return 0;
								else if ((double)v <= 63.65) {
									return 0;
								}
								else if ((double)v > 63.65) {
									// Re-reading i[10] narrows its range: here it already lies in
									// (63.65, 217.64], so 159.64 splits that interval. For
									// example, 100 gives 1 and 200 gives 0.
									v = i[10];
									if (v == null) return 1;
									else if ((double)v <= 159.64) {
										return 1;
									}
									else if ((double)v > 159.64) {
										return 0;
									}
								}
							}
						}
					}
					else if ((double)v > 0.2) {
						v = i[7];
						if (v == null) return 0;
						else if ((double)v <= 12.4875) {
							v = i[2];
							if (v == null) return 0;
							else if ((double)v <= 0.65) {
								v = i[2];
								if (v == null) return 0;
								else if ((double)v <= 0.45) {
									return 0;
								}
								else if ((double)v > 0.45) {
									return 1;
								}
							}
							else if ((double)v > 0.65) {
								return 0;
							}
						}
						else if ((double)v > 12.4875) {
							v = i[7];
							if (v == null) return 1;
							else if ((double)v <= 19.8875) {
								v = i[6];
								if (v == null) return 0;
								else if ((double)v <= 6.85) {
									return 0;
								}
								else if ((double)v > 6.85) {
									v = i[11];
									if (v == null) return 1;
									else if ((double)v <= 202.688) {
										return 1;
									}
									else if ((double)v > 202.688) {
										return 0;
									}
								}
							}
							else if ((double)v > 19.8875) {
								v = i[11];
								if (v == null) return 0;
								else if ((double)v <= 152.74) {
									v = i[11];
									if (v == null) return 1;
									else if ((double)v <= 97.2275) {
										v = i[2];
										if (v == null) return 0;
										else if ((double)v <= 2.5) {
											return 0;
										}
										else if ((double)v > 2.5) {
											return 1;
										}
									}
									else if ((double)v > 97.2275) {
										return 0;
									}
								}
								else if ((double)v > 152.74) {
									v = i[7];
									if (v == null) return 1;
									else if ((double)v <= 52.3475) {
										return 1;
									}
									else if ((double)v > 52.3475) {
										return 0;
									}
								}
							}
						}
					}
				}
				else if ((double)v > 530.628) {
					return 0;
				}
			}
		}
		else if ((double)v > 217.64) {
			v = i[11];
			if (v == null) return 2;
			else if ((double)v <= 175.928) {
				return 2;
			}
			else if ((double)v > 175.928) {
				v = i[2];
				if (v == null) return 0;
				else if ((double)v <= 0.2) {
					return 0;
				}
				else if ((double)v > 0.2) {
					return 1;
				}
			}
		}
		// Reached only when a tested value is NaN, since both <= and > are false for NaN; a null
		// never gets here.
		return Double.NaN;
	}


	/**
	 * Reads only i[10] and i[5], so 11 elements are enough; the same Double and null rules as
	 * classifyPrimary apply.
	 */
	public static double classifySecondary(Object[] i) {
		Object v;
		v = i[10];
		if (v == null) return 0;
		else if ((double)v <= 69.09) {
			return 0;
		}
		else if ((double)v > 69.09) {
			v = i[5];
			if (v == null) return 1;
			else if ((double)v <= 5.5) {
				return 1;
			}
			else if ((double)v > 5.5) {
				return 0;
			}
		}
		// As in classifyPrimary, only a NaN input reaches this line.
		return Double.NaN;
	}

}
