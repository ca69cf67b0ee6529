package com.ralnoro.framework.personalization;

/**
 * The style of negative currency amounts.
 */
public enum CurrencyNumberFormat
{

	/**
	 * Negative amounts in parentheses, e.g. "($12.50)".
	 */
	PARENTHESIS,

	/**
	 * Negative amounts with a leading minus sign, e.g. "-$12.50".
	 */
	MINUS

}
