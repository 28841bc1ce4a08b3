/*
 * A declared type parameter with its upper bounds (TypeRef objects); TypeParameterType is its
 * concrete form.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractTypeParameter extends TypeVariable {
    public final List upperBounds = new ArrayList();

    public List getUpperBounds() {
        return upperBounds;
    }
}
