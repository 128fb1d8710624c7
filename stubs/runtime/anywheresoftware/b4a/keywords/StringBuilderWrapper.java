// Stand-in for the B4A runtime: the text of an element that SaxParser hands to parser_endelement.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.ObjectWrapper;

public class StringBuilderWrapper extends ObjectWrapper<StringBuilder> {
	public String ToString() {
		return getObject().toString();
	}
}
