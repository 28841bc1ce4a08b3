/*
 * An XML manifest as parsed: the base URI it was loaded from and its root element. Each element
 * keeps its name, its attributes and its child elements in document order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ParsedManifest {
    public final String baseUri;
    public final Element root;

    public ParsedManifest(String baseUri, Element root) {
        this.baseUri = baseUri;
        this.root = root;
    }

    public static final class Element {
        public final String name;
        public final Map<String, String> attributes = new LinkedHashMap<>();
        public final List<Element> children = new ArrayList<>();

        public Element(String name) {
            this.name = name;
        }
    }
}
