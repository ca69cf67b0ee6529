/*
 * Checks PreferredFormat end to end against literal output for en_US and de_DE. It covers the four
 * date and time kinds, fallback of bad keys to the first format, and one cached format used from
 * several threads. It also covers currency negatives, displays and decimals, rejection of an
 * unknown currency code, and date parsing. The expected strings depend on ICU and JDK locale data
 * and on the default time zone, which DATE shares with the formatters.
 */
package com.ralnoro.framework.personalization;

import static org.junit.Assert.assertEquals;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

/**
 * Tests of the preferred date, time and currency formats.
 */
public class PreferredFormatTest
{

	/**
	 * 2026-12-15 15:09:30 in the default time zone, which the formatters use too.
	 */
	private static final Date DATE = new GregorianCalendar( 2026, Calendar.DECEMBER, 15, 15, 9, 30 ).getTime();

	/**
	 * ICU's space before AM and PM in en_US.
	 */
	private static final String NNBSP = "\u202F";

	/**
	 * Each of the four kinds formats with its key's pattern for en_US and de_DE.
	 */
	@Test
	public void formatsTheFourKindsInTwoLocales()
	{
		// The same key gives month-first order for the US and day-first order with dots for
		// Germany.
		assertEquals( "12/15/2026", PreferredFormat.getShortDate( ShortDateFormat.getInstance( "yMd" ), DATE, Locale.US ) );
		assertEquals( "15.12.2026", PreferredFormat.getShortDate( ShortDateFormat.getInstance( "yMd" ), DATE, Locale.GERMANY ) );
		assertEquals( "December 15, 2026", PreferredFormat.getLongDate( LongDateFormat.getInstance( "yMMMMd" ), DATE, Locale.US ) );
		assertEquals( "15. Dezember 2026", PreferredFormat.getLongDate( LongDateFormat.getInstance( "yMMMMd" ), DATE, Locale.GERMANY ) );
		// The skeleton "yMdjm" gives comma-joined date and time, with a 12-hour clock only for the
		// US.
		assertEquals( "12/15/2026, 3:09" + NNBSP + "PM", PreferredFormat.getTimeDate( TimeDateFormat.getInstance( "yMdjm" ), DATE, Locale.US ) );
		assertEquals( "15.12.2026, 15:09", PreferredFormat.getTimeDate( TimeDateFormat.getInstance( "yMdjm" ), DATE, Locale.GERMANY ) );
		// The key "jms" adds seconds to the US time, while "jm" for Germany gives 15:09 with no
		// AM/PM.
		assertEquals( "3:09:30" + NNBSP + "PM", PreferredFormat.getTime( TimeFormat.getInstance( "jms" ), DATE, Locale.US ) );
		assertEquals( "15:09", PreferredFormat.getTime( TimeFormat.getInstance( "jm" ), DATE, Locale.GERMANY ) );
	}

	/**
	 * A null, blank or unknown key takes the first format of its list.
	 */
	@Test
	public void nullBlankOrUnknownKeyFallsBackToTheFirstFormat()
	{
		// "yMMMMd" is the first long date name, so its pattern is the fallback that the next lines
		// expect.
		final String longDefault = LongDateFormat.getInstance( "yMMMMd" ).getPattern( Locale.US );
		assertEquals( longDefault, LongDateFormat.getInstance( null ).getPattern( Locale.US ) );
		assertEquals( longDefault, LongDateFormat.getInstance( "  " ).getPattern( Locale.US ) );
		// An unknown key still formats, using the default long pattern.
		assertEquals( "December 15, 2026", PreferredFormat.getLongDate( LongDateFormat.getInstance( "nope" ), DATE, Locale.US ) );
	}

	/**
	 * Threads that share one key and locale each get their own date back.
	 */
	@Test
	public void formatsOneKeyOnManyThreadsAtOnce() throws InterruptedException
	{
		// The counter is atomic so that all four threads can add to it without losing counts.
		final AtomicInteger wrong = new AtomicInteger();
		final Thread[] threads = new Thread[ 4 ];
		for ( int i = 0; i < threads.length; i++ )
		{
			// The month argument is zero-based. For example, i = 0 gives 1 January 2020 and i = 3
			// gives 4 April 2023.
			final Date date = new GregorianCalendar( 2020 + i, i, 1 + i ).getTime();
			// For i = 3 the expected string is "4/4/2023", matching the month and day built from
			// the same i.
			final String expected = ( 1 + i ) + "/" + ( 1 + i ) + "/" + ( 2020 + i );
			threads[ i ] = new Thread( () -> {
				for ( int n = 0; n < 20000; n++ )
				{
					// All threads share the cached "yMd" instance, so a format state shared
					// between them would yield another thread's date here.
					if ( !expected.equals( PreferredFormat.getShortDate( ShortDateFormat.getInstance( "yMd" ), date, Locale.US ) ) )
					{
						wrong.incrementAndGet();
					}
				}
			} );
			threads[ i ].start();
		}
		for ( final Thread thread : threads )
		{
			thread.join();
		}
		// Over 4 × 20000 calls, a single mismatch fails the test.
		assertEquals( 0, wrong.get() );
	}

	/**
	 * Negatives in both styles, and the three displays of the currency.
	 */
	@Test
	public void formatsCurrencyInBothNegativeStylesAndThreeDisplays()
	{
		// The parenthesis style wraps the whole amount, symbol included, instead of using a minus
		// sign.
		assertEquals( "($12.50)", PreferredFormat.getCurrencyValue( CurrencyNumberFormat.PARENTHESIS, CurrencyDisplay.SYMBOL, -12.5, "USD", Locale.US ) );
		assertEquals( "-$12.50", PreferredFormat.getCurrencyValue( CurrencyNumberFormat.MINUS, CurrencyDisplay.SYMBOL, -12.5, "USD", Locale.US ) );
		// With the ISO code display, "USD" stands directly before the digits, with no space.
		assertEquals( "USD1,234.50", PreferredFormat.getCurrencyValue( CurrencyNumberFormat.MINUS, CurrencyDisplay.ISOCODE, 1234.5, "USD", Locale.US ) );
		// With the LOCALE display, the US symbol "$" is shown for a euro amount, and the number
		// itself is unchanged.
		assertEquals( "$1,234.50", PreferredFormat.getCurrencyValue( CurrencyNumberFormat.MINUS, CurrencyDisplay.LOCALE, 1234.5, "EUR", Locale.US ) );
		// The German locale puts the euro sign after the number, with a no-break space, and keeps
		// that inside the parentheses.
		assertEquals( "(1.234,50\u00A0\u20AC)", PreferredFormat.getCurrencyValue( CurrencyNumberFormat.PARENTHESIS, CurrencyDisplay.SYMBOL, -1234.5, "EUR", Locale.GERMANY ) );
	}

	/**
	 * The number of decimals given overrides the locale's.
	 */
	@Test
	public void formatsCurrencyWithTheGivenDecimals()
	{
		// With zero decimals, 1234.56 rounds to 1235.
		assertEquals( "$1,235", PreferredFormat.getCurrencyValue( CurrencyNumberFormat.MINUS, CurrencyDisplay.SYMBOL, 1234.56, "USD", Locale.US, 0 ) );
		// Three decimals pad 1.5 to 1.500, beyond the two that USD normally has.
		assertEquals( "$1.500", PreferredFormat.getCurrencyValue( CurrencyNumberFormat.MINUS, CurrencyDisplay.SYMBOL, 1.5, "USD", Locale.US, 3 ) );
	}

	/**
	 * A code that is not ISO 4217 is rejected.
	 */
	@Test( expected = IllegalArgumentException.class )
	public void rejectsAnUnknownCurrencyCode()
	{
		// "ZZZZ" has four letters, so it cannot be an ISO 4217 code.
		PreferredFormat.getCurrencyValue( CurrencyNumberFormat.MINUS, CurrencyDisplay.SYMBOL, 1, "ZZZZ", Locale.US );
	}

	/**
	 * A date is read with the pattern, and text that is no date throws ParseException.
	 */
	@Test
	public void parsesADateOrThrowsParseException() throws ParseException
	{
		// The equality holds only if parseDate reads the text in the default time zone, as
		// GregorianCalendar does.
		assertEquals( new GregorianCalendar( 2026, Calendar.MARCH, 7 ).getTime(), PreferredFormat.parseDate( "2026-03-07", "yyyy-MM-dd" ) );
		try
		{
			PreferredFormat.parseDate( "March", "yyyy-MM-dd" );
			// AssertionError is not a ParseException, so the catch below lets it fail the test.
			throw new AssertionError( "no ParseException" );
		}
		catch ( final ParseException e )
		{
			// expected
		}
	}

}
