/*
 * Property types shared by descriptors. DEFAULT leaves the type to the value itself: any object,
 * null allowed.
 */
package unnamed;

public final class PropertyKinds {
    public static final TypeDescriptor DEFAULT = TypeDescriptors.of(Object.class, true, null);

    private PropertyKinds() {
    }
}
