/*
 * Gives one shared TimeFormat per key string and builds it on first request. Each instance is
 * checked against the en_US list of time formats from NLFormats.
 */
package com.ralnoro.framework.personalization;

import com.ralnoro.text.NLFormats;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The time format.
 */
public class TimeFormat extends AbstractDateTimeFormat
{

	/**
	 * Generated serialVersionUID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Cache.
	 */
	private static Map<String,TimeFormat> cache = new HashMap<String,TimeFormat>();

	/**
	 * Constructor.
	 *
	 * @param key
	 *            The key of the specific format.
	 */
	private TimeFormat( final String key )
	{
		// Validation uses the US time list, independent of the locale used when formatting.
		super( NLFormats.getNLTimeFormats( Locale.US ) );
		// The key is set only after the superclass has received the list of formats.
		setKey( key );
	}

	/**
	 * Returns an instance of TimeFormat.
	 * <p>
	 * If the key is not null, is not blank and exists in the
	 * validation collection, then the key is specific. Otherwise, warning would
	 * be logged and the default key was used for the format.
	 *
	 * @param key
	 *            The key of the specific format.
	 * @return TimeFormat instance.
	 */
	public static synchronized TimeFormat getInstance( final String key )
	{
		// Synchronized so only one instance is built per key; null and unknown keys get entries
		// that resolve to the default.
		TimeFormat value = cache.get( key );
		// HashMap accepts a null key, so null is cached like any other string. Blank and unknown
		// keys each get their own entry, and no entry is ever removed.
		if ( null == value )
		{
			// The instance is created and stored within the same synchronized call.
			value = new TimeFormat( key );
			cache.put( key, value );
		}
		// Repeated calls with an equal key return the same object.
		return value;
	}

}
