// Stand-in for the B4A runtime's SaxParser: raises prefix_startelement and prefix_endelement for each element,
// with Parents holding the names of the open elements above it.
package anywheresoftware.b4a.objects;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.io.InputStream;
import java.util.ArrayDeque;

import javax.xml.parsers.SAXParserFactory;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class SaxParser {
	public List Parents;
	private BA ba;

	public static class AttributesWrapper extends ObjectWrapper<Attributes> {
	}

	public void Initialize(BA ba) {
		this.ba = ba;
		Parents = new List();
		Parents.Initialize();
	}

	public void Parse(InputStream input, String eventPrefix) throws Exception {
		final String prefix = eventPrefix.toLowerCase(BA.cul);
		final ArrayDeque<StringBuilder> texts = new ArrayDeque<StringBuilder>();
		SAXParserFactory factory = SAXParserFactory.newInstance();
		factory.setNamespaceAware(true);
		factory.newSAXParser().parse(input, new DefaultHandler() {
			@Override
			public void startElement(String uri, String localName, String qName, Attributes attributes) {
				AttributesWrapper attrs = new AttributesWrapper();
				attrs.setObject(attributes);
				ba.raiseEvent(SaxParser.this, prefix + "_startelement", uri, localName, attrs);
				Parents.Add(localName);
				texts.push(new StringBuilder());
			}

			@Override
			public void characters(char[] ch, int start, int length) {
				texts.peek().append(ch, start, length);
			}

			@Override
			public void endElement(String uri, String localName, String qName) {
				Parents.getObject().remove(Parents.getObject().size() - 1);
				StringBuilderWrapper text = new StringBuilderWrapper();
				text.setObject(texts.pop());
				ba.raiseEvent(SaxParser.this, prefix + "_endelement", uri, localName, text);
			}
		});
	}
}
