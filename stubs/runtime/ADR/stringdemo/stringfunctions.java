// Stand-in for the string functions library, under the names main calls.
package ADR.stringdemo;

public class stringfunctions {
	/** The part of text from the 1-based start of that length; a negative length takes the rest. */
	public String _mid(String text, int start, int length) {
		return length < 0 ? text.substring(start - 1) : text.substring(start - 1, start - 1 + length);
	}

	/** The 0-based index of search in text, -1 if absent. */
	public int _instr(String text, String search) {
		return text.indexOf(search);
	}

	/** The length of text. */
	public long _len(String text) {
		return text.length();
	}
}
