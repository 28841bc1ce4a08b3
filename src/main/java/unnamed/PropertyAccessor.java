/*
 * Reads and writes the properties of a record by the index its descriptor gave each property.
 */
package unnamed;

public interface PropertyAccessor {
    Object __pika$PropertyGet(Object thisRef, int propIndex);

    void __pika$PropertySet(Object thisRef, int propIndex, Object value);
}
