/*
 * Holds the base name of one resource bundle and gives subclasses string lookups on it, either for
 * the default locale or for a given one. Every lookup goes through getBundle again, so no bundle
 * is kept in this class. Caching and locale fallback are left to ResourceBundle.
 */
package com.ralnoro.framework.commons.i18n;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Base class for access to one resource bundle.
 */
public abstract class RBBase
{

	/**
	 * The base name of the resource bundle.
	 */
	private final String res;

	/**
	 * Protected constructor.
	 *
	 * @param res
	 *            The base name of the resource bundle.
	 */
	protected RBBase( final String res )
	{
		// The name is kept as given, and a bad name shows up only at the first lookup.
		this.res = res;
	}

	/**
	 * Get a string of the bundle for the default locale.
	 *
	 * @param key
	 *            The key of the string.
	 * @return The string.
	 * @throws java.util.MissingResourceException
	 *             if the bundle or the key is not found
	 */
	protected String _getStringResource( final String key )
	{
		// Lookup is a two-step chain: the bundle is found first, then the key, and either step can
		// throw MissingResourceException.
		return _getResources().getString( key );
	}

	/**
	 * Get a string of the bundle for the specified locale.
	 *
	 * @param key
	 *            The key of the string.
	 * @param locale
	 *            A <code>Locale</code> object.
	 * @return The string.
	 * @throws java.util.MissingResourceException
	 *             if the bundle or the key is not found
	 */
	protected String _getStringResource( final String key, final Locale locale )
	{
		// Keys missing from the locale's bundle are still found in a parent bundle such as the
		// base one.
		return _getResources( locale ).getString( key );
	}

	/**
	 * Get the bundle for the default locale.
	 *
	 * @return The resource bundle.
	 */
	protected ResourceBundle _getResources()
	{
		// This uses the default locale at the moment of the call, so a later Locale.setDefault
		// changes the result.
		return ResourceBundle.getBundle( res );
	}

	/**
	 * Get the bundle for the specified locale.
	 *
	 * @param locale
	 *            A <code>Locale</code> object.
	 * @return The resource bundle.
	 */
	protected ResourceBundle _getResources( final Locale locale )
	{
		// If no bundle exists for the locale, getBundle tries the default locale and then the base
		// bundle before throwing.
		return ResourceBundle.getBundle( res, locale );
	}

}
