// Stand-in for the AIR runtime's Java API (the host program, not rebuilt): an ActionScript value.
package com.adobe.fre;

public class FREObject {
	private final Object value;

	private FREObject(Object value) {
		this.value = value;
	}

	/**
	 * This stub builds values on any thread, while AIR's newObject throws FREWrongThreadException
	 * off the runtime's thread.
	 */
	public static FREObject newObject(int value) {
		return new FREObject(value);
	}

	public static FREObject newObject(boolean value) {
		return new FREObject(value);
	}

	public static FREObject newObject(String value) {
		return new FREObject(value);
	}

	private <T> T as(Class<T> type) throws FRETypeMismatchException {
		if (!type.isInstance(value)) {
			throw new FRETypeMismatchException();
		}
		return type.cast(value);
	}

	public int getAsInt() throws FRETypeMismatchException {
		return as(Integer.class);
	}

	public boolean getAsBool() throws FRETypeMismatchException {
		return as(Boolean.class);
	}

	public String getAsString() throws FRETypeMismatchException {
		return as(String.class);
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
