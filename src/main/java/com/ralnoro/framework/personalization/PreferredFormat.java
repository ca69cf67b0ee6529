package com.ralnoro.framework.personalization;

import com.ibm.icu.text.DateFormat;
import com.ibm.icu.text.SimpleDateFormat;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Collections;
import java.util.Currency;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * PreferredFormat class.
 */
public class PreferredFormat
{

	/**
	 * Constructor.
	 */
	private PreferredFormat()
	{
	}

	/**
	 * Holds at most 100 formatters; inserting the 101st evicts the earliest inserted one, since
	 * this LinkedHashMap keeps insertion order.
	 */
	private static Map dateFormatMap = Collections
			.synchronizedMap( new LinkedHashMap()
	{
		// anonymous inner class
		private static final long serialVersionUID = 1L;

		@Override
		protected boolean removeEldestEntry( final Map.Entry eldest )
		{
			return size() > 100;
		}

	} );

	public static String getShortDate(
			final ShortDateFormat sdf,
			final Date date,
			final Locale locale )
	{
		return getDateFormat( sdf, locale ).format( date );
	}

	public static String getTimeDate(
			final TimeDateFormat tdf,
			final Date date,
			final Locale locale )
	{
		return getDateFormat( tdf, locale ).format( date );
	}

	public static String getTime(
			final TimeFormat tf,
			final Date date,
			final Locale locale )
	{
		return getDateFormat( tf, locale ).format( date );
	}

	public static String getLongDate(
			final LongDateFormat ldf,
			final Date date,
			final Locale locale )
	{
		return getDateFormat( ldf, locale ).format( date );
	}

	/**
	 * To get currency value for given locale prefered style.
	 *
	 * @param cnf
	 *            Negative currency format Style.
	 * @param cd
	 *            Specific ISO Code Symbol Style.
	 * @param value
	 *            Given Value.
	 * @param isoCurrencyCode
	 *            Given Currency code.
	 * @param locale
	 *            Locale.
	 * @return String - Formated currency value.
	 */
	public static String getCurrencyValue(
			final CurrencyNumberFormat cnf,
			final CurrencyDisplay cd,
			final double value,
			final String isoCurrencyCode,
			final Locale locale )
	{
		// -1 keeps the locale's default number of fraction digits.
		return getCurrencyValue( cnf, cd, value, isoCurrencyCode, locale, -1 );
	}

	/**
	 * To get currency value for given locale prefered style.
	 *
	 * @param cnf
	 *            Negative currency format Style.
	 * @param cd
	 *            Specific ISO Code Symbol Style.
	 * @param value
	 *            Given Value.
	 * @param isoCurrencyCode
	 *            Given Currency code.
	 * @param locale
	 *            Locale.
	 * @param decimals
	 *            number of decimal places to display
	 * @return String - Formated currency value.
	 */
	public static String getCurrencyValue(
			final CurrencyNumberFormat cnf,
			final CurrencyDisplay cd,
			final double value,
			final String isoCurrencyCode,
			final Locale locale,
			final int decimals )
	{
		String retval = null;
		final DecimalFormat df = (DecimalFormat) NumberFormat
				.getCurrencyInstance( locale );
		// Setting the maximum also lowers a larger minimum, so 0 gives no decimals; e.g. 3 turns
		// 1.5 into "$1.500" in en_US.
		if ( decimals >= 0 )
		{
			df.setMaximumFractionDigits( decimals );
			if ( decimals > 0 )
			{
				df.setMinimumFractionDigits( decimals );
			}
		}
		final DecimalFormatSymbols dfs = df.getDecimalFormatSymbols();
		// Throws IllegalArgumentException for a code that is not a supported ISO 4217 code.
		final Currency currency = Currency.getInstance( isoCurrencyCode );
		// Any other display value leaves the locale's own currency symbol in place.
		if ( cd.equals( CurrencyDisplay.SYMBOL ) )
		{
			dfs.setCurrencySymbol( currency
					.getSymbol( locale ) );
			// The symbols object is a copy, so it must be set back for the new symbol to take
			// effect.
			df.setDecimalFormatSymbols( dfs );
		}
		else if ( cd.equals( CurrencyDisplay.ISOCODE ) )
		{
			dfs.setCurrencySymbol( currency
					.getCurrencyCode() );
			df.setDecimalFormatSymbols( dfs );
		}
		// Negatives are formatted as positive and then wrapped, so the locale's own negative
		// pattern is never used; e.g. -12.5 in en_US gives "($12.50)" or "-$12.50".
		if ( value < 0 )
		{
			if ( cnf.equals( CurrencyNumberFormat.PARENTHESIS ) )
			{
				retval = "(" + df.format( Math.abs( value ) ) + ")";
			}
			else
			{
				retval = "-" + df.format( Math.abs( value ) );
			}
		}
		else
		{
			retval = df.format( value );
		}
		return retval;
	}

	private static DateFormat getDateFormat(
			final AbstractDateTimeFormat dateTimeFormat,
			final Locale locale )
	{
		final String pattern = dateTimeFormat.getPattern( locale );
		// Formatters are locale specific, so the cache key includes the locale
		final String cacheKey = pattern + '|' + locale;
		// The get and put are separate calls, so two threads may both build a formatter for one
		// key; the later put wins.
		DateFormat df = (DateFormat)dateFormatMap.get( cacheKey );
		if ( null == df )
		{
			df = new SimpleDateFormat( pattern, locale );
			dateFormatMap.put( cacheKey, df );
		}
		// A formatter is not thread-safe, so each caller gets its own copy of the cached one.
		return (DateFormat)df.clone();
	}

	/**
	 * To check if date is valid or not.
	 *
	 * @param newDateString
	 *            String - Date.
	 * @param dateFormat
	 *            String - Date format.
	 * @return Date - Date object.
	 * @throws ParseException
	 *             Parsing exception.
	 * @deprecated Please use {@code parseDate()}.
	 */
	@Deprecated
	public static Date isDateValid( final String newDateString, final String dateFormat ) throws ParseException
	{
		// Parses with the default locale and a new parser each call; throws ParseException if no
		// date can be read from the start of the string.
		final DateFormat parser = new SimpleDateFormat( dateFormat );
		return parser.parse( newDateString );
	}

	/**
	 * parse the date using the given format.
	 *
	 * @param newDateString
	 *            String - Date.
	 * @param dateFormat
	 *            String - Date format.
	 * @return Date - Date object.
	 * @throws ParseException
	 *             Parsing exception.
	 */
	public static Date parseDate( final String newDateString, final String dateFormat ) throws ParseException
	{
		final DateFormat parser = new SimpleDateFormat( dateFormat );
		return parser.parse( newDateString );
	}

}
