/*
 * Looks up Apache Kafka adapter text in one named resource bundle, either for the default locale
 * or for a locale the caller passes. The format variants fetch the pattern first and run it
 * through MessageFormat only when at least one parameter is given.
 */
package oracle.cloud.adapter.kafka.apache.l10n;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.cloud.adapter.kafka.common.l10n.KafkaCloudText;

public class ApacheKafkaCloudText extends KafkaCloudText {
    public static final String APACHE_KAFKA_CLOUD_ADAPTER_BUNDLE = "oracle.tip.tools.adapters.cloud.kafka.apache.l10n.ApacheKafkaCloudBundle";
    public static final String CONNECTION_ERROR_MESSAGE = "connection.error.message";

	public ApacheKafkaCloudText() {
		super();
	}

	public static ResourceBundle getBundle() {
		return ResourceBundle.getBundle(APACHE_KAFKA_CLOUD_ADAPTER_BUNDLE);
	}

	public static ResourceBundle getBundle(Locale locale) {
		return ResourceBundle.getBundle(APACHE_KAFKA_CLOUD_ADAPTER_BUNDLE, locale);
	}

	public static String getString(String key) {
		if (getBundle() == null)
			return key; // This is to provide fallback, so we don't get
						// pervasive exceptions.
		else
			return getBundle().getString(key);

	}

	public static String getString(Locale locale, String key) {
		if (getBundle(locale) == null)
			return key; // This is to provide fallback, so we don't get
						// pervasive exceptions.
		else
			return getBundle(locale).getString(key);

	}

	/**
	 * Without params the raw pattern comes back unchanged, braces included; with params, a pattern
	 * "Topic {0} failed" and the argument "orders" give "Topic orders failed".
	 */
	public static String getString(String key, Object... params) {
		// for places where, localized string is not needed
		String pattern = getString(key);
		if (params != null && params.length > 0) {
			pattern = java.text.MessageFormat.format(pattern, params);
		}
		return pattern;

	}

	/**
	 * Same as the default-locale variant above, but resolves the pattern from the bundle for the
	 * given locale.
	 */
	public static String get(Locale locale, String key, Object... params) {
		String pattern = getString(locale, key);
		if (params != null && params.length > 0) {
			pattern = java.text.MessageFormat.format(pattern, params);
		}
		return pattern;

	}
}
