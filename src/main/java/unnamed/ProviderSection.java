/*
 * Plain holder for a section's name, url, label and item list, with no equality or validation of
 * its own.
 */
package unnamed;

import java.util.List;

public final class ProviderSection {
	public final String name;
	public final String url;
	public final String label;
	public final List items;

	public ProviderSection(String name, String url, String label, List items) {
		this.name = name;
		this.url = url;
		this.label = label;
		this.items = items;
	}
}
