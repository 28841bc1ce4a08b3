/*
 * Reads the elements of an XML manifest, with their attributes and nesting, from a pull parser
 * into a ParsedManifest for the manifest's base URI.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayDeque;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Builds a tree of ParsedManifest.Element from pull-parser events, keeping a stack of open
 * elements. Each start tag becomes a child of the element on top of the stack and is then pushed,
 * and each end tag pops. The first start tag becomes the root, and text and other events are
 * ignored.
 */
public final class ManifestElementParser {
    public final String baseUri;

    public ManifestElementParser(String baseUri) {
        this.baseUri = baseUri;
    }

    public ParsedManifest parse(XmlPullParser parser) throws XmlPullParserException, IOException {
        ArrayDeque<ParsedManifest.Element> open = new ArrayDeque<>();
        ParsedManifest.Element root = null;
        // The loop starts with parser.next(), so reading begins at the event after the parser's
        // current one; a document with no start tag gives a manifest with a null root.
        for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                ParsedManifest.Element element = new ParsedManifest.Element(parser.getName());
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    element.attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
                }
                if (open.isEmpty()) {
                    root = element;
                } else {
                    open.peek().children.add(element);
                }
                open.push(element);
            } else if (event == XmlPullParser.END_TAG) {
                open.pop();
            }
        }
        return new ParsedManifest(this.baseUri, root);
    }
}
