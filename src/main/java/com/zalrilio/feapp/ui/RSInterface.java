package com.zalrilio.feapp.ui;

/**
 * Resource handler for locale specific Strings.
 * NOT for anything else!!! 
 */
public interface RSInterface
{
		/**
		 * RS implements this by passing null arguments, so any placeholders from %1 to %4 remain
		 * unchanged in the returned text.
		 */
		public String t(String key);

	/**
	 * Returns local specific value based on key including optional
	 * variables %1, %2, %3, %4.
	 */
	public String t(String key, String arg1, String arg2, String arg3, String arg4);

	/**
	 * Returns local specific value based on key including optional
	 * variables %1, %2, %3.
	 */
	public String t(String key, String arg1, String arg2, String arg3);

	/**
	 * Returns local specific value based on key including optional
	 * variables %1, %2.
	 */
	public String t(String key, String arg1, String arg2);

	/**
	 * Returns local specific value based on key including optional
	 * variable %1.
	 */
	public String t(String key, String arg1);
}
