/*
 * Maps fixed skeleton names for four kinds of date and time format to patterns for a locale. The
 * patterns come from ICU's DateTimePatternGenerator. Each getNL method passes its own name array
 * to getFormats, which pairs every name with its pattern in array order, so the first element is
 * the kind's default. Nothing is cached: every call asks ICU again and builds a new list.
 */
package com.ralnoro.text;

import com.ibm.icu.text.DateTimePatternGenerator;
import com.ibm.icu.util.ULocale;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

/**
 * The named date and time formats and their patterns for a locale.
 * <p>
 * Each name is an ICU skeleton, and its pattern for a locale is the best pattern that ICU's
 * locale data gives for that skeleton. The first format of each list is its default.
 */
public final class NLFormats
{

	/**
	 * Names of the short date formats.
	 */
	private static final String[] SHORT_DATE_NAMES = { "yMd", "yMMdd" };

	/**
	 * Names of the long date formats.
	 */
	private static final String[] LONG_DATE_NAMES = { "yMMMMd", "yMMMMEEEEd" };

	/**
	 * Names of the date and time formats.
	 */
	private static final String[] DATE_TIME_NAMES = { "yMdjm", "yMMMdjms" };

	/**
	 * Names of the time formats.
	 */
	private static final String[] TIME_NAMES = { "jm", "jms" };

	/**
	 * Constructor.
	 */
	private NLFormats()
	{
	}

	/**
	 * A named format and its pattern for one locale.
	 */
	public static final class FormatPattern implements Serializable
	{

		/**
		 * Generated serialVersionUID.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * The format name.
		 */
		public final String name;

		/**
		 * The date/time pattern for the locale.
		 */
		public final String pattern;

		/**
		 * Constructor.
		 *
		 * @param name
		 *            The format name.
		 * @param pattern
		 *            The date/time pattern.
		 */
		private FormatPattern( final String name, final String pattern )
		{
			// Both fields are final and set only here, so a FormatPattern does not change after it
			// is built.
			this.name = name;
			this.pattern = pattern;
		}

	}

	/**
	 * Get the short date formats.
	 *
	 * @param locale
	 *            A <code>Locale</code> object.
	 * @return The formats, the default first.
	 */
	public static Collection<FormatPattern> getNLShortDateFormats( final Locale locale )
	{
		// The result holds "yMd" first, which is therefore the default short date.
		return getFormats( SHORT_DATE_NAMES, locale );
	}

	/**
	 * Get the long date formats.
	 *
	 * @param locale
	 *            A <code>Locale</code> object.
	 * @return The formats, the default first.
	 */
	public static Collection<FormatPattern> getNLLongDateFormats( final Locale locale )
	{
		// The result holds "yMMMMd" first, and the tests fall back to its pattern.
		return getFormats( LONG_DATE_NAMES, locale );
	}

	/**
	 * Get the date and time formats.
	 *
	 * @param locale
	 *            A <code>Locale</code> object.
	 * @return The formats, the default first.
	 */
	public static Collection<FormatPattern> getNLDateTimeFormats( final Locale locale )
	{
		// The "j" in these skeletons asks for the locale's own hour cycle, giving 12-hour clock
		// with AM/PM for en_US and 24-hour for de_DE.
		return getFormats( DATE_TIME_NAMES, locale );
	}

	/**
	 * Get the time formats.
	 *
	 * @param locale
	 *            A <code>Locale</code> object.
	 * @return The formats, the default first.
	 */
	public static Collection<FormatPattern> getNLTimeFormats( final Locale locale )
	{
		// The first element, "jm", is hours and minutes, and "jms" adds seconds.
		return getFormats( TIME_NAMES, locale );
	}

	/**
	 * Get the pattern of a named format.
	 *
	 * @param key
	 *            The format name.
	 * @param locale
	 *            A <code>Locale</code> object.
	 * @return The date/time pattern for the specified locale.
	 */
	public static String getPattern( final String key, final Locale locale )
	{
		// A generator is created for every call, and getBestPattern picks the closest pattern that
		// the locale's data has for the skeleton. For example, "yMd" for en_US formats the test
		// date as 12/15/2026, and for de_DE as 15.12.2026.
		return DateTimePatternGenerator.getInstance( ULocale.forLocale( locale ) ).getBestPattern( key );
	}

	/**
	 * Build the formats of the given names for a locale.
	 *
	 * @param names
	 *            The format names, the default first.
	 * @param locale
	 *            A <code>Locale</code> object.
	 * @return The formats in the order of their names.
	 */
	private static Collection<FormatPattern> getFormats( final String[] names, final Locale locale )
	{
		// ArrayList keeps insertion order, which keeps the default first.
		final Collection<FormatPattern> formats = new ArrayList<FormatPattern>();
		for ( final String name : names )
		{
			// Each name is resolved against the same locale, so every pattern in one list belongs
			// to that locale.
			formats.add( new FormatPattern( name, getPattern( name, locale ) ) );
		}
		return formats;
	}

}
