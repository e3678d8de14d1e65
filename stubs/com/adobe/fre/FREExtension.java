// Stand-in for the AIR runtime's Java API (the host program, not rebuilt): the class that AIR starts.
package com.adobe.fre;

public interface FREExtension {
	void initialize();

	FREContext createContext(String contextType);

	void dispose();
}
