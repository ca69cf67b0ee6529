/*
 * Static lookup of localized text keyed by string, all going through one shared RB instance built
 * over the "AppResources" resource. Plain lookups come in three interchangeable names
 * (getStringResource, getString, get), each with and without an explicit Locale. The formatString
 * overloads fetch the text the same way and then use it as a MessageFormat pattern filled from the
 * given arguments. getResources hands out the underlying ResourceBundle for callers that need it
 * directly.
 */
package com.ralnoro.framework.personalization.i18n;

import com.ralnoro.framework.commons.i18n.RBBase;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase
{
	protected RB( String res )
	{
		super( res );
	}

	/**
	 * Created once at class load; every static method below routes through this instance, so the
	 * resource name here decides where all lookups read from.
	 */
	private static RB rb = new RB( "AppResources" );

	/**
	 * The two key parts are joined by plain concatenation with no separator, so classKey "Login."
	 * and subKey "title" look up "Login.title"; the caller supplies any delimiter.
	 */
	public static String getStringResource( String classKey, String subKey )
	{
		return rb._getStringResource( classKey + subKey );
	}

	public static String getStringResource( String classKey, String subKey, Locale locale )
	{
		return rb._getStringResource( classKey + subKey, locale );
	}

	public static String getStringResource( String key )
	{
		return rb._getStringResource( key );
	}

	// getString() and get() analogous to getStringResource()
	public static String getString( String key )
	{
		return rb._getStringResource( key );
	}

	public static String get( String key )
	{
		return rb._getStringResource( key );
	}

	public static String getStringResource( String key, Locale locale )
	{
		return rb._getStringResource( key, locale );
	}

	// getString() and get() analogous to getStringResource()
	public static String getString( String key, Locale locale )
	{
		return rb._getStringResource( key, locale );
	}

	public static String get( String key, Locale locale )
	{
		return rb._getStringResource( key, locale );
	}

	/**
	 * The looked-up text is the MessageFormat pattern, so placeholders {0}, {1} in it take args in
	 * array order, and single quotes in the text act as MessageFormat quoting.
	 */
	public static String formatString( String key, Locale locale, Object[] args )
	{
		return MessageFormat.format( rb._getStringResource( key, locale ), args );
	}

	/**
	 * Fixed-count overloads only pack their arguments into an array in the given order and
	 * delegate, so they behave exactly like the array form.
	 */
	public static String formatString( String key, Locale locale, Object arg0 )
	{
		return formatString( key, locale, new Object[] { arg0 } );
	}

	public static String formatString( String key, Locale locale, Object arg0, Object arg1 )
	{
		return formatString( key, locale, new Object[] { arg0, arg1 } );
	}

	public static String formatString( String key, Locale locale, Object arg0, Object arg1, Object arg2 )
	{
		return formatString( key, locale, new Object[] { arg0, arg1, arg2 } );
	}

	public static String formatString( String key, Locale locale, Object arg0, Object arg1, Object arg2, Object arg3 )
	{
		return formatString( key, locale, new Object[] { arg0, arg1, arg2, arg3 } );
	}

	public static String formatString( String key, Locale locale, Object arg0, Object arg1, Object arg2, Object arg3, Object arg4 )
	{
		return formatString( key, locale, new Object[] { arg0, arg1, arg2, arg3, arg4 } );
	}

	/**
	 * Same as the locale form above except the lookup is made without a Locale argument.
	 */
	public static String formatString( String key, Object[] args )
	{
		return MessageFormat.format( rb._getStringResource( key ), args );
	}

	public static String formatString( String key, Object arg0 )
	{
		return formatString( key, new Object[] { arg0 } );
	}

	public static String formatString( String key, Object arg0, Object arg1 )
	{
		return formatString( key, new Object[] { arg0, arg1 } );
	}

	public static String formatString( String key, Object arg0, Object arg1, Object arg2 )
	{
		return formatString( key, new Object[] { arg0, arg1, arg2 } );
	}

	public static String formatString( String key, Object arg0, Object arg1, Object arg2, Object arg3 )
	{
		return formatString( key, new Object[] { arg0, arg1, arg2, arg3 } );
	}

	public static String formatString( String key, Object arg0, Object arg1, Object arg2, Object arg3, Object arg4 )
	{
		return formatString( key, new Object[] { arg0, arg1, arg2, arg3, arg4 } );
	}

	public static ResourceBundle getResources()
	{
		return rb._getResources();
	}

	public static ResourceBundle getResources( Locale locale )
	{
		return rb._getResources( locale );
	}
}
