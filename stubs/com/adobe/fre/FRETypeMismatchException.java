// Stand-in for the AIR runtime's Java API (the host program, not rebuilt): a read of the wrong type.
package com.adobe.fre;

public class FRETypeMismatchException extends Exception {
}
