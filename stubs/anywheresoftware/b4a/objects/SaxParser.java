// Stand-in for the B4A runtime (anywheresoftware.b4a): the members that this project's files call, written from those callers.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.collections.List;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

import java.io.Reader;

import javax.xml.parsers.SAXParserFactory;

/** Raises _StartElement and _EndElement (with the element's text); Parents holds the open elements above. */
public class SaxParser {
    public final List Parents = new List();
    private BA ba;

    public void Initialize(BA ba) {
        this.ba = ba;
        Parents.Initialize();
    }

    public void Parse2(Reader reader, String eventName) throws Exception {
        String event = eventName.toLowerCase(BA.cul);
        Parents.Initialize();
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.newSAXParser().parse(new InputSource(reader), new DefaultHandler() {
            private StringBuilderWrapper text = new StringBuilderWrapper();

            @Override
            public void startElement(String uri, String localName, String qName, Attributes attributes) {
                text = new StringBuilderWrapper();
                ba.raiseEvent(null, event + "_startelement", uri, localName, attributes);
                Parents.Add(localName);
            }

            @Override
            public void characters(char[] ch, int start, int length) {
                text.Append(new String(ch, start, length));
            }

            @Override
            public void endElement(String uri, String localName, String qName) {
                Parents.getObject().remove(Parents.getSize() - 1);
                ba.raiseEvent(null, event + "_endelement", uri, localName, text);
                text = new StringBuilderWrapper();
            }
        });
    }
}
