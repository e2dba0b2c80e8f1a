package unnamed;

/**
 * Holds no fields, only static tree code, so each call depends on nothing but its argument and
 * whatever classify4 does.
 */
public class DecisionTreeClassifier {

	/**
	 * Walks a fixed decision tree over the feature array and returns class 0., 1. or 2. Rows with
	 * i[6] above 7.25 are handed to classify4. Every feature that is read must be null or a
	 * Double. The (double) cast unboxes through Double, so an Integer or other boxed type throws
	 * ClassCastException instead of converting. Index 1 is never read here, but index 11 is, so an
	 * array shorter than 12 entries can throw ArrayIndexOutOfBoundsException on the paths that
	 * reach it.
	 */
	public static double classify2(Object[] i) {
		// A null feature never throws: each node maps null straight to a fixed class. That class
		// is not always 0 (later nodes return 1. and 2. for null), so changing the default at one
		// node changes only that node.
		if (i[6] == null)
		{
			return 0.;
		}
		else if ((double) i[6] <= 7.25)
		{
		    // column 9 numeric
		    if (i[9] == null)
		    {
			    return 0.;
		    }
		    else if ((double) i[9] <= 492.56)
		    {
		      // column 4 numeric
		    	if (i[4] == null)
		    	{
		    		return 0.;
		    	}
		    	else if ((double) i[4] <= 29.3)
		    	{
		    		if (i[10] == null)
		    		{
		    			return 0.;
		    		}
		    		else if ((double) i[10] <= 232.64)
		    		{
		    			if (i[11] == null)
		    			{
		    				return 0.;
		    			}
		    			else if ((double) i[11] <= 154.21)
		    			{
		    				if (i[8] == null)
		    				{
		    					return 0.;
		    				}
		    				else if ((double) i[8] <= 86.9956)
		    				{
		    					// Second split on i[8] inside the first. This branch covers i[8]
		    					// at or below 67.0933, and its sibling covers (67.0933, 86.9956].
		    					if (i[8] == null)
		    					{
		    						return 0.;
		    					}
		    					else if ((double) i[8] <= 67.0933)
		    					{
		    						if (i[7] == null)
		    						{
		    							return 0.;
		    						}
		    						else if ((double) i[7] <= 93.96)
		    						{
		    							return 0.;
		    						}
		    						else if ((double) i[7] > 93.96)
		    						{
		    							// i[6] is already known to be at most 7.25 here, and this
		    							// split narrows it to at most 3.65 versus (3.65, 7.25].
		    							// Example: i[6]=5.0, i[9]=100, i[4]=20, i[10]=100,
		    							// i[11]=100, i[8]=50, i[7]=100 takes the left branch at
		    							// every earlier node, then i[7] > 93.96 leads here, and
		    							// 5.0 > 3.65 returns 2.
		    							if (i[6] == null)
		    							{
		    								return 0.;
		    							}
		    							else if ((double) i[6] <= 3.65)
		    							{
		    								return 0.;
		    							}
		    							else if ((double) i[6] > 3.65)
		    							{
		    								return 2.;
		    							}
		    						}
		    					}
		    					else if ((double) i[8] > 67.0933)
		    					{
		    						return 0.;
		    					}
		    				}
		    				else if ((double) i[8] > 86.9956)
		    				{
		    					if (i[3] == null)
		    					{
		    						return 0.;
		    					}
		    					else if ((double) i[3] <= 11.2)
		    					{
		    						if (i[0] == null)
		    						{
		    							return 0.;
		    						}
		    						else if ((double) i[0] <= 9.0)
		    						{
		    							// Within the range i[0] <= 9.0, this level splits again at
		    							// 1.0.
		    							if (i[0] == null)
		    							{
		    								return 0.;
		    							}
		    							else if ((double) i[0] <= 1.0)
		    							{
		    								if (i[6] == null)
		    								{
		    									return 0.;
		    								}
		    								else if ((double) i[6] <= 4.45)
		    								{
		    									if (i[10] == null)
		    									{
		    										return 0.;
		    									}
		    									else if ((double) i[10] <= 133.09)
		    									{
		    										return 0.;
		    									}
		    									else if ((double) i[10] > 133.09)
		    									{
		    										if (i[3] == null)
		    										{
		    											return 1.;
		    										}
		    										else if ((double) i[3] <= 9.4)
		    										{
		    											return 1.;
		    										}
		    										else if ((double) i[3] > 9.4)
		    										{
		    											if (i[11] == null)
		    											{
		    												return 1.;
		    											}
		    											else if ((double) i[11] <= 83.89)
		    											{
		    												return 1.;
		    											}
		    											else if ((double) i[11] > 83.89)
		    											{
		    												return 0.;
		    											}
		    										}
		    									}
		    								}
		    								else if ((double) i[6] > 4.45)
		    								{
		    									if (i[6] == null)
		    									{
		    										return 0.;
		    									}
		    									else if ((double) i[6] <= 5.7)
		    									{
		    										if (i[3] == null)
		    										{
		    											return 1.;
		    										}
		    										else if ((double) i[3] <= 8.8)
		    										{
		    											return 1.;
		    										}
		    										else if ((double) i[3] > 8.8)
		    										{
		    											if (i[4] == null)
		    											{
		    												return 0.;
		    											}
		    											else if ((double) i[4] <= 9.3)
		    											{
		    												return 0.;
		    											}
		    											else if ((double) i[4] > 9.3)
		    											{
		    												if (i[5] == null)
		    												{
		    													return 0.;
		    												}
		    												else if ((double) i[5] <= 2.6)
		    												{
		    													return 0.;
		    												}
		    												else if ((double) i[5] > 2.6)
		    												{
		    													if (i[3] == null)
		    													{
		    														return 0.;
		    													}
		    													else if ((double) i[3] <= 9.2)
		    													{
		    														return 0.;
		    													}
		    													else if ((double) i[3] > 9.2)
		    													{
		    														if (i[3] == null)
		    														{
		    															return 1.;
		    														}
		    														else if ((double) i[3] <= 10.2)
		    														{
		    															return 1.;
		    														}
		    														else if ((double) i[3] > 10.2)
		    														{
		    															if (i[10] == null)
		    															{
		    																return 1.;
		    															}
		    															else if ((double) i[10] <= 73.496)
		    															{
		    																return 1.;
		    															}
		    															else if ((double) i[10] > 73.496)
		    															{
		    																return 0.;
		    															}
		    														}
		    													}
		    												}
		    											}
		    										}
		    									}
		    									else if ((double) i[6] > 5.7)
		    									{
		    										if (i[2] == null)
		    										{
		    											return 0.;
		    										}
		    										else if ((double) i[2] <= 9.75)
		    										{
		    											return 0.;
		    										}
		    										else if ((double) i[2] > 9.75)
		    										{
		    											if (i[5] == null)
		    											{
		    												return 0.;
		    											}
		    											else if ((double) i[5] <= 7.3)
		    											{
		    												return 0.;
		    											}
		    											else if ((double) i[5] > 7.3)
		    											{
		    												return 1.;
		    											}
		    										}
		    									}
		    								}
		    							}
		    							else if ((double) i[0] > 1.0)
		    							{
		    								if (i[10] == null)
		    								{
		    									return 0.;
		    								}
		    								else if ((double) i[10] <= 179.24)
		    								{
		    									if (i[5] == null)
		    									{
		    										return 1.;
		    									}
		    									else if ((double) i[5] <= 0.6)
		    									{
		    										return 1.;
		    									}
		    									else if ((double) i[5] > 0.6)
		    									{
		    										if (i[7] == null)
		    										{
		    											return 0.;
		    										}
		    										else if ((double) i[7] <= 216.548)
		    										{
		    											if (i[0] == null)
		    											{
		    												return 1.;
		    											}
		    											else if ((double) i[0] <= 3.0)
		    											{
		    												return 1.;
		    											}
		    											else if ((double) i[0] > 3.0)
		    											{
		    												if (i[4] == null)
		    												{
		    													return 0.;
		    												}
		    												else if ((double) i[4] <= 10.8)
		    												{
		    													// Together with the enclosing i[4] <= 10.8 test,
		    													// this leaves a narrow band (10.7, 10.8] that
		    													// returns 1. while values just above 10.8 return 0.
		    													if (i[4] == null)
		    													{
		    														return 0.;
		    													}
		    													else if ((double) i[4] <= 10.7)
		    													{
		    														if (i[6] == null)
		    														{
		    															return 1.;
		    														}
		    														else if ((double) i[6] <= 3.4)
		    														{
		    															if (i[7] == null)
		    															{
		    																return 1.;
		    															}
		    															else if ((double) i[7] <= 127.44)
		    															{
		    																if (i[7] == null)
		    																{
		    																	return 0.;
		    																}
		    																else if ((double) i[7] <= 103.65)
		    																{
		    																	if (i[9] == null)
		    																	{
		    																		return 1.;
		    																	}
		    																	else if ((double) i[9] <= 88.56)
		    																	{
		    																		return 1.;
		    																	}
		    																	else if ((double) i[9] > 88.56)
		    																	{
		    																		return 0.;
		    																	}
		    																}
		    																else if ((double) i[7] > 103.65)
		    																{
		    																	return 1.;
		    																}
		    															}
		    															else if ((double) i[7] > 127.44)
		    															{
		    																if (i[10] == null)
		    																{
		    																	return 1.;
		    																}
		    																else if ((double) i[10] <= 5.81)
		    																{
		    																	return 1.;
		    																}
		    																else if ((double) i[10] > 5.81)
		    																{
		    																	return 0.;
		    																}
		    															}
		    														}
		    														else if ((double) i[6] > 3.4)
		    														{
		    															return 0.;
		    														}
		    													}
		    													else if ((double) i[4] > 10.7)
		    													{
		    														return 1.;
		    													}
		    												}
		    												else if ((double) i[4] > 10.8)
		    												{
		    													return 0.;
		    												}
		    											}
		    										}
		    										else if ((double) i[7] > 216.548)
		    										{
		    											return 0.;
		    										}
		    									}
		    								}
		    								else if ((double) i[10] > 179.24)
		    								{
		    									return 1.;
		    								}
		    							}
		    						}
		    						else if ((double) i[0] > 9.0)
		    						{
		    							if (i[10] == null)
		    							{
		    								return 0.;
		    							}
		    							else if ((double) i[10] <= 11.64)
		    							{
		    								if (i[5] == null)
		    								{
		    									return 0.;
		    								}
		    								else if ((double) i[5] <= 1.2)
		    								{
		    									if (i[4] == null)
		    									{
		    										return 1.;
		    									}
		    									else if ((double) i[4] <= 4.3)
		    									{
		    										return 1.;
		    									}
		    									else if ((double) i[4] > 4.3)
		    									{
		    										if (i[10] == null)
		    										{
		    											return 0.;
		    										}
		    										else if ((double) i[10] <= 9.8)
		    										{
		    											return 0.;
		    										}
		    										else if ((double) i[10] > 9.8)
		    										{
		    											if (i[7] == null)
		    											{
		    												return 0.;
		    											}
		    											else if ((double) i[7] <= 128.327)
		    											{
		    												return 0.;
		    											}
		    											else if ((double) i[7] > 128.327)
		    											{
		    												return 1.;
		    											}
		    										}
		    									}
		    								}
		    								else if ((double) i[5] > 1.2)
		    								{
		    									return 1.;
		    								}
		    							}
		    							else if ((double) i[10] > 11.64)
		    							{
		    								return 0.;
		    							}
		    						}
		    					}
		    					else if ((double) i[3] > 11.2)
		    					{
		    						return 0.;
		    					}
		    				}
		    			}
		    			else if ((double) i[11] > 154.21)
		    			{
		    				if (i[0] == null)
		    				{
		    					return 1.;
		    				}
		    				else if ((double) i[0] <= 6.0)
		    				{
		    					if (i[9] == null)
		    					{
		    						return 1.;
		    					}
		    					else if ((double) i[9] <= 129.6)
		    					{
		    						return 1.;
		    					}
		    					else if ((double) i[9] > 129.6)
		    					{
		    						if (i[10] == null)
		    						{
		    							return 0.;
		    						}
		    						else if ((double) i[10] <= 55.05)
		    						{
		    							return 0.;
		    						}
		    						else if ((double) i[10] > 55.05)
		    						{
		    							if (i[5] == null)
		    							{
		    								return 1.;
		    							}
		    							else if ((double) i[5] <= 5.3)
		    							{
		    								if (i[9] == null)
		    								{
		    									return 1.;
		    								}
		    								else if ((double) i[9] <= 437.64)
		    								{
		    									return 1.;
		    								}
		    								else if ((double) i[9] > 437.64)
		    								{
		    									return 0.;
		    								}
		    							}
		    							else if ((double) i[5] > 5.3)
		    							{
		    								return 0.;
		    							}
		    						}
		    					}
		    				}
		    				else if ((double) i[0] > 6.0)
		    				{
		    					return 0.;
		    				}
		    			}
		    		}
		    		else if ((double) i[10] > 232.64)
		    		{
		    			// On this side of i[10] > 232.64, i[4] at or below 17.8 always gives 0.
		    			// Above that, a null i[8] gives 2., the same as a small i[8].
		    			if (i[4] == null)
		    			{
		    				return 0.;
		    			}
		    			else if ((double) i[4] <= 17.8)
		    			{
		    				return 0.;
		    			}
		    			else if ((double) i[4] > 17.8)
		    			{
		    				if (i[8] == null)
		    				{
		    					return 2.;
		    				}
		    				else if ((double) i[8] <= 241.982)
		    				{
		    					return 2.;
		    				}
		    				else if ((double) i[8] > 241.982)
		    				{
		    					return 0.;
		    				}
		    			}
		    		}
		    	}
		    	else if ((double) i[4] > 29.3)
		    	{
		    		if (i[0] == null)
		    		{
		    			return 1.;
		    		}
		    		else if ((double) i[0] <= 33.0)
		    		{
		    			if (i[5] == null)
		    			{
		    				return 1.;
		    			}
		    			else if ((double) i[5] <= 4.8)
		    			{
		    				return 1.;
		    			}
		    			else if ((double) i[5] > 4.8)
		    			{
		    				// i[0] is known to be at most 33.0 here, and this split separates
		    				// values at or below 0.0 from the rest.
		    				if (i[0] == null)
		    				{
		    					return 0.;
		    				}
		    				else if ((double) i[0] <= 0.0)
		    				{
		    					if (i[4] == null)
		    					{
		    						return 1.;
		    					}
		    					else if ((double) i[4] <= 29.8)
		    					{
		    						return 1.;
		    					}
		    					else if ((double) i[4] > 29.8)
		    					{
		    						return 0.;
		    					}
		    				}
		    				else if ((double) i[0] > 0.0)
		    				{
		    					return 1.;
		    				}
		    			}
		    		}
		    		else if ((double) i[0] > 33.0)
		    		{
		    			return 0.;
		    		}
		    	}
		    }
		    else if ((double) i[9] > 492.56)
		    {
		      // column 7 numeric
		    	if (i[7] == null)
		    	{
		    		return 0.;
		    	}
		    	else if ((double) i[7] <= 651.888)
		    	{
		    		if (i[8] == null)
		    		{
		    			return 0.;
		    		}
		    		else if ((double) i[8] <= 761.022)
		    		{
		    			if (i[10] == null)
		    			{
		    				return 1.;
		    			}
		    			else if ((double) i[10] <= 7.56)
		    			{
		    				return 1.;
		    			}
		    			else if ((double) i[10] > 7.56)
		    			{
		    				if (i[7] == null)
		    				{
		    					return 0.;
		    				}
		    				else if ((double) i[7] <= 337.848)
		    				{
		    					if (i[5] == null)
		    					{
		    						return 1.;
		    					}
		    					else if ((double) i[5] <= 2.1)
		    					{
		    						return 1.;
		    					}
		    					else if ((double) i[5] > 2.1)
		    					{
		    						if (i[0] == null)
		    						{
		    							return 0.;
		    						}
		    						else if ((double) i[0] <= 33.0)
		    						{
		    							return 0.;
		    						}
		    						else if ((double) i[0] > 33.0)
		    						{
		    							return 1.;
		    						}
		    					}
		    				}
		    				else if ((double) i[7] > 337.848)
		    				{
		    					if (i[2] == null)
		    					{
		    						return 0.;
		    					}
		    					else if ((double) i[2] <= 25.3)
		    					{
		    						if (i[10] == null)
		    						{
		    							return 0.;
		    						}
		    						else if ((double) i[10] <= 107.89)
		    						{
		    							if (i[2] == null)
		    							{
		    								return 0.;
		    							}
		    							else if ((double) i[2] <= 18.05)
		    							{
		    								return 0.;
		    							}
		    							else if ((double) i[2] > 18.05)
		    							{
		    								if (i[11] == null)
		    								{
		    									return 2.;
		    								}
		    								else if ((double) i[11] <= 24.49)
		    								{
		    									return 2.;
		    								}
		    								else if ((double) i[11] > 24.49)
		    								{
		    									if (i[5] == null)
		    									{
		    										return 2.;
		    									}
		    									else if ((double) i[5] <= 2.2)
		    									{
		    										return 2.;
		    									}
		    									else if ((double) i[5] > 2.2)
		    									{
		    										return 0.;
		    									}
		    								}
		    							}
		    						}
		    						else if ((double) i[10] > 107.89)
		    						{
		    							if (i[6] == null)
		    							{
		    								return 2.;
		    							}
		    							else if ((double) i[6] <= 6.15)
		    							{
		    								return 2.;
		    							}
		    							else if ((double) i[6] > 6.15)
		    							{
		    								return 0.;
		    							}
		    						}
		    					}
		    					else if ((double) i[2] > 25.3)
		    					{
		    						if (i[6] == null)
		    						{
		    							return 0.;
		    						}
		    						else if ((double) i[6] <= 3.6)
		    						{
		    							if (i[10] == null)
		    							{
		    								return 0.;
		    							}
		    							else if ((double) i[10] <= 65.29)
		    							{
		    								return 0.;
		    							}
		    							else if ((double) i[10] > 65.29)
		    							{
		    								if (i[7] == null)
		    								{
		    									return 0.;
		    								}
		    								else if ((double) i[7] <= 516.648)
		    								{
		    									return 0.;
		    								}
		    								else if ((double) i[7] > 516.648)
		    								{
		    									return 1.;
		    								}
		    							}
		    						}
		    						else if ((double) i[6] > 3.6)
		    						{
		    							return 0.;
		    						}
		    					}
		    				}
		    			}
		    		}
		    		else if ((double) i[8] > 761.022)
		    		{
		    			if (i[2] == null)
		    			{
		    				return 1.;
		    			}
		    			else if ((double) i[2] <= 26.7)
		    			{
		    				return 1.;
		    			}
		    			else if ((double) i[2] > 26.7)
		    			{
		    				return 0.;
		    			}
		    		}
		    	}
		    	else if ((double) i[7] > 651.888)
		    	{
		    		if (i[6] == null)
		    		{
		    			return 0.;
		    		}
		    		else if ((double) i[6] <= 6.85)
		    		{
		    			return 0.;
		    		}
		    		else if ((double) i[6] > 6.85)
		    		{
		    			if (i[5] == null)
		    			{
		    				return 2.;
		    			}
		    			else if ((double) i[5] <= 3.6)
		    			{
		    				return 2.;
		    			}
		    			else if ((double) i[5] > 3.6)
		    			{
		    				return 0.;
		    			}
		    		}
		    	}
		    }
		}
		else if ((double) i[6] > 7.25)
		{
		    // The result of classify4 is returned unchanged, including any NaN it may produce.
		    double predicted = classify4(i);
		    return predicted;
		}
		
		// Reached when a tested feature is a Double NaN. Both x <= t and x > t are false for NaN,
		// so no else-if matches and control falls out of every nested block. The method then
		// reports NaN instead of a class, and callers that compare the result with 0., 1. or 2.
		// must handle that case.
		return Double.NaN;
	}
}
