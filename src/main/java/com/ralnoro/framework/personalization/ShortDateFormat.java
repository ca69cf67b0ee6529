package com.ralnoro.framework.personalization;

import com.ralnoro.text.NLFormats;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The short date format.
 */
public class ShortDateFormat extends AbstractDateTimeFormat
{

	/**
	 * Generated serialVersionUID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Cache.
	 */
	private static Map<String,ShortDateFormat> cache = new HashMap<String,ShortDateFormat>();

	/**
	 * Constructor.
	 *
	 * @param key
	 *            The key of the specific format.
	 */
	private ShortDateFormat( final String key )
	{
		// Keys are validated against the US short-date list regardless of the locale later passed
		// to getPattern.
		super( NLFormats.getNLShortDateFormats( Locale.US ) );
		setKey( key );
	}

	/**
	 * Returns an instance of ShortDateFormat.
	 * <p>
	 * If the key is not null, is not blank and exists in the
	 * validation collection, then the key is specific. Otherwise, warning would
	 * be logged and the default key was used for the format.
	 *
	 * @param key
	 *            The key of the specific format.
	 * @return ShortDateFormat instance.
	 */
	public static synchronized ShortDateFormat getInstance( final String key )
	{
		// Each distinct key string, including null or unrecognized ones, gets its own cached
		// instance; unrecognized ones hold the default key.
		ShortDateFormat value = cache.get( key );
		if ( null == value )
		{
			value = new ShortDateFormat( key );
			cache.put( key, value );
		}
		return value;
	}

}
