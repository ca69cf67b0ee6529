package com.ralnoro.framework.personalization;

import com.ralnoro.text.NLFormats;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The time date format.
 */
public class TimeDateFormat extends AbstractDateTimeFormat
{

	/**
	 * Generated serialVersionUID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Cache.
	 */
	private static Map<String,TimeDateFormat> cache = new HashMap<String,TimeDateFormat>();

	/**
	 * Constructor.
	 *
	 * @param key
	 *            The key of the specific format.
	 */
	private TimeDateFormat( final String key )
	{
		// Validation uses the US date-time list, independent of the locale used when formatting.
		super( NLFormats.getNLDateTimeFormats( Locale.US ) );
		setKey( key );
	}

	/**
	 * Returns an instance of TimeDateFormat.
	 * <p>
	 * If the key is not null, is not blank and exists in the
	 * validation collection, then the key is specific. Otherwise, warning would
	 * be logged and the default key was used for the format.
	 *
	 * @param key
	 *            The key of the specific format.
	 * @return TimeDateFormat instance.
	 */
	public static synchronized TimeDateFormat getInstance( final String key )
	{
		// Synchronized so only one instance is built per key; null and unknown keys get entries
		// that resolve to the default.
		TimeDateFormat value = cache.get( key );
		if ( null == value )
		{
			value = new TimeDateFormat( key );
			cache.put( key, value );
		}
		return value;
	}

}
