/*
 * Parses one fixed date and prints it in the short date, long date, date-and-time and time formats
 * for en_US and de_DE. It then prints a negative dollar amount and a title string from the
 * resource bundle. Each format object is fetched by key from its class's getInstance. That object,
 * the date and the locale are then handed to PreferredFormat, so the choice of format and the
 * choice of locale stay separate.
 */
import com.ralnoro.framework.personalization.CurrencyDisplay;
import com.ralnoro.framework.personalization.CurrencyNumberFormat;
import com.ralnoro.framework.personalization.LongDateFormat;
import com.ralnoro.framework.personalization.PreferredFormat;
import com.ralnoro.framework.personalization.ShortDateFormat;
import com.ralnoro.framework.personalization.TimeDateFormat;
import com.ralnoro.framework.personalization.TimeFormat;
import com.ralnoro.framework.personalization.i18n.RB;

import java.util.Date;
import java.util.Locale;

/**
 * Formats one fixed date and one amount with the library's preferred formats.
 */
public class Example
{

	/**
	 * Prints the formatted values.
	 *
	 * @param args
	 *            Not used.
	 * @throws Exception
	 *             if the date can't be parsed
	 */
	public static void main( final String[] args ) throws Exception
	{
		// The text must match the pattern exactly, and a mismatch propagates as the exception that
		// main declares.
		final Date date = PreferredFormat.parseDate( "2026-12-15 15:09:30", "yyyy-MM-dd HH:mm:ss" );
		for ( final Locale locale : new Locale[] { Locale.US, Locale.GERMANY } )
		{
			// The keys are skeleton names from the NLFormats lists, and null is passed for the
			// short date so that its default is taken.
			System.out.println( locale + ": "
					+ PreferredFormat.getShortDate( ShortDateFormat.getInstance( null ), date, locale ) + " | "
					+ PreferredFormat.getLongDate( LongDateFormat.getInstance( "yMMMMEEEEd" ), date, locale ) + " | "
					+ PreferredFormat.getTimeDate( TimeDateFormat.getInstance( "yMdjm" ), date, locale ) + " | "
					+ PreferredFormat.getTime( TimeFormat.getInstance( "jm" ), date, locale ) );
		}
		// With the parenthesis style and the symbol display, -12.5 prints as "($12.50)".
		System.out.println( PreferredFormat.getCurrencyValue( CurrencyNumberFormat.PARENTHESIS,
				CurrencyDisplay.SYMBOL, -12.5, "USD", Locale.US ) );
		// The two parts join into the key "ShortDateFormat.title", which is read for the default
		// locale.
		System.out.println( RB.getStringResource( "ShortDateFormat", ".title" ) );
	}

}
