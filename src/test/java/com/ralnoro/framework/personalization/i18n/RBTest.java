/*
 * Checks string lookup and message formatting through RB against the AppResources bundles, in the
 * default locale and in French.
 */
package com.ralnoro.framework.personalization.i18n;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import java.util.MissingResourceException;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Tests of the AppResources strings through RB.
 */
public class RBTest
{

	/**
	 * The calls without a locale take the default one, which must not be French here.
	 */
	@BeforeClass
	public static void setDefaultLocale()
	{
		// This changes the default for the whole JVM, including tests that run later.
		Locale.setDefault( Locale.US );
	}

	/**
	 * Strings by joined and by whole key, and a message with an argument.
	 */
	@Test
	public void looksUpAndFormatsStrings()
	{
		// The two parts are joined into "ShortDateFormat.title" before the lookup.
		assertEquals( "Short date", RB.getStringResource( "ShortDateFormat", ".title" ) );
		assertEquals( "Time", RB.get( "TimeFormat.title" ) );
		// The argument fills the message's placeholder after the prefix "Example: ".
		assertEquals( "Example: 12/15/2026", RB.formatString( "PreferredFormat.example", "12/15/2026" ) );
	}

	/**
	 * The given locale's bundle answers before the default one.
	 */
	@Test
	public void takesTheStringsOfTheGivenLocale()
	{
		assertEquals( "Date courte", RB.getString( "ShortDateFormat.title", Locale.FRENCH ) );
		// The French message puts a space before the colon, so its pattern differs from the
		// English one as well as its words.
		assertEquals( "Exemple : 1", RB.formatString( "PreferredFormat.example", Locale.FRENCH, 1 ) );
	}

	/**
	 * A missing key throws as ResourceBundle does.
	 */
	@Test( expected = MissingResourceException.class )
	public void throwsForAMissingKey()
	{
		// The key exists in no bundle, so even the base bundle's lookup fails.
		RB.get( "NoSuchKey" );
	}

}
