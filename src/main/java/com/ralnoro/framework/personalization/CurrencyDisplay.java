package com.ralnoro.framework.personalization;

/**
 * What stands for the currency in a currency amount.
 */
public enum CurrencyDisplay
{

	/**
	 * The currency's symbol for the locale, e.g. "$" or "€".
	 */
	SYMBOL,

	/**
	 * The currency's ISO 4217 code, e.g. "USD".
	 */
	ISOCODE,

	/**
	 * The locale's own currency symbol, whatever the currency.
	 */
	LOCALE

}
