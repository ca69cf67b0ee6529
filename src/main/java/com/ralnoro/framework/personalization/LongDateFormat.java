package com.ralnoro.framework.personalization;

import com.ralnoro.text.NLFormats;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The long date format.
 */
public class LongDateFormat extends AbstractDateTimeFormat
{

	/**
	 * Generated serialVersionUID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Cache.
	 */
	private static Map<String,LongDateFormat> cache = new HashMap<String,LongDateFormat>();

	/**
	 * Constructor.
	 *
	 * @param key
	 *            The key of the specific format.
	 */
	private LongDateFormat( final String key )
	{
		// Keys are always checked against the US list, whatever locale is later used for
		// formatting.
		super( NLFormats.getNLLongDateFormats( Locale.US ) );
		setKey( key );
	}

	/**
	 * Returns an instance of LongDateFormat.
	 * <p>
	 * If the key is not null, is not blank and exists in the
	 * validation collection, then the key is specific. Otherwise, warning would
	 * be logged and the default key was used for the format.
	 *
	 * @param key
	 *            The key of the specific format.
	 * @return LongDateFormat instance.
	 */
	public static synchronized LongDateFormat getInstance( final String key )
	{
		// Null and unknown keys are cached under their own entries too, each holding the default
		// key.
		LongDateFormat value = cache.get( key );
		if ( null == value )
		{
			value = new LongDateFormat( key );
			cache.put( key, value );
		}
		return value;
	}

}
