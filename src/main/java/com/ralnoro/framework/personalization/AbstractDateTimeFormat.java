package com.ralnoro.framework.personalization;

import com.ralnoro.text.NLFormats;

import java.io.Serializable;
import java.util.Collection;
import java.util.Locale;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Base class for common date and time formats.
 *
 */
public abstract class AbstractDateTimeFormat implements Serializable
{

	/**
	 * Generated serialVersionUID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Log instance.
	 */
	private static final Logger LOGGER = LogManager.getLogger( AbstractDateTimeFormat.class );

	/**
	 * Format key set.
	 */
	private String key;

	/**
	 * Validation collection.
	 */
	private final Collection<NLFormats.FormatPattern> validationCollection;

	/**
	 * Protected constructor of date-time format instance.
	 *
	 * @param formats
	 *            Collection of {@link NLFormats.FormatPattern} instances.
	 * @throws IllegalArgumentException
	 *             if {@code formats} is {@code null} or empty
	 */
	protected AbstractDateTimeFormat( final Collection<NLFormats.FormatPattern> formats )
	{
		// An empty collection is rejected because setKey falls back to its first element.
		if ( ( null == formats ) || formats.isEmpty() )
		{
			throw new IllegalArgumentException( "Collection must be non-null "
					+ "and contain entries." );
		}
		// The caller's collection is kept by reference, so later changes to it change which keys
		// validate.
		this.validationCollection = formats;
	}

	/**
	 * Specify the key of the specific format.
	 * <p>
	 * If the key is not null, is not blank and exists in the
	 * validation collection, then the key is specific. Otherwise, warning would
	 * be logged and the default key was used for the format.
	 *
	 * @param key
	 *            The format key.
	 */
	protected void setKey( final String key )
	{
		String validatedKey = null;
		// Null, empty and whitespace-only keys skip the search and go straight to the default.
		if ( ( null != key ) && ( key.trim().length() > 0 ) )
		{
			for ( final NLFormats.FormatPattern format : validationCollection )
			{
				// Matching is exact and case-sensitive against the pattern name.
				if ( key.equals( format.name ) )
				{
					validatedKey = format.name;
				}
			}
		}
		// The default is the first element in the collection's iteration order; the constructor
		// guarantees there is one.
		if ( null == validatedKey )
		{
			//Using the default instead.
			validatedKey = validationCollection.iterator().next().name;
			if ( LOGGER.isEnabled( Level.WARN ) )
			{
				LOGGER.warn( "Unrecognized key pattern, '"
						+ key + "' used for format. The default, '"
						+ validatedKey + "' is being used." );
			}
		}
		this.key = validatedKey;
	}

	/**
	 * Get the name of the key for the current format.
	 * 
	 * @return The key.
	 */
	protected String getKey()
	{
		return key;
	}

	/**
	 * Get the pattern for the format.
	 *
	 * @param locale
	 * 		A <code>Locale</code> object.
	 * @return
	 * 		The date/time format pattern for the specified locale.
	 */
	public String getPattern( final Locale locale )
	{
		return NLFormats.getPattern( key, locale );
	}

	/**
	 * Get the label for the format.
	 *
	 * @param locale
	 *            A <code>Locale</code> object.
	 * @return The date/time format label name for the specified locale.
	 * @see #getPattern(Locale)
	 * @deprecated There is nothing in this class that discerns the label name from its corresponding
     *              pattern.  Please use {@code getPattern()} to obtain the date/time pattern for the
     *              specified locale.
	 */
	@Deprecated
	public String getLabel( final Locale locale )
	{
		// Returns the same string as getPattern; there is no separate label.
		return getPattern( locale );
	}

}
