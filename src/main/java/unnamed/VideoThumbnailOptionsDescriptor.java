/*
 * Describes VideoThumbnailOptions as a record. The static block builds one ClassDescriptor with a
 * RecordAnnotation on the class, a single ConstructorSpec, and two public properties, maxWidth and
 * maxHeight, each carrying a Field annotation. Each PropertyDescriptor receives an index, 0 or 1,
 * together with this accessor, and that index picks the branch in the getter and setter below, so
 * the two must stay in step.
 */
package unnamed;

import expo.modules.kotlin.records.Field;
import expo.modules.video.records.VideoThumbnailOptions;

public final class VideoThumbnailOptionsDescriptor implements PropertyAccessor {
    public static final ClassDescriptor descriptor;

    static {
        VideoThumbnailOptionsDescriptor videoThumbnailOptionsDescriptor = new VideoThumbnailOptionsDescriptor();
        PropertyDescriptor[] properties = new PropertyDescriptor[2];
        EmptyArguments noArgs = EmptyArguments.INSTANCE;
        AnnotationDescriptor[] classAnnotations = new AnnotationDescriptor[]{new AnnotationDescriptor(RecordAnnotation.class, 23, noArgs)};
        AnnotationDescriptor[] widthAnnotations = new AnnotationDescriptor[]{new AnnotationDescriptor(Field.class, 23, noArgs)};
        properties[0] = new PropertyDescriptor("maxWidth", Visibility.PUBLIC, widthAnnotations, PropertyKinds.DEFAULT, 0, videoThumbnailOptionsDescriptor);
        properties[1] = new PropertyDescriptor("maxHeight", Visibility.PUBLIC, new AnnotationDescriptor[]{new AnnotationDescriptor(Field.class, 23, noArgs)}, PropertyKinds.DEFAULT, 1, videoThumbnailOptionsDescriptor);
        descriptor = new ClassDescriptor(VideoThumbnailOptions.class, classAnnotations, properties, new ConstructorSpec[]{new ConstructorSpec()});
    }

    @Override
    public final Object __pika$PropertyGet(Object obj, int i) {
        // Any index other than 0 or 1 goes to Failures.unexpectedIndex, and the getter then
        // returns null; obj.getClass() makes a null record fail with NullPointerException.
        if (i == 0) {
            obj.getClass();
            return ((VideoThumbnailOptions) obj).getMaxWidth();
        } else if (i != 1) {
            Failures.unexpectedIndex(String.valueOf(i));
            return null;
        } else {
            obj.getClass();
            return ((VideoThumbnailOptions) obj).getMaxHeight();
        }
    }

    @Override
    public final void __pika$PropertySet(Object obj, int i, Object obj2) {
        // The value is cast to Integer, so null is accepted but any other type throws
        // ClassCastException.
        if (i == 0) {
            ((VideoThumbnailOptions) obj).maxWidth = (Integer) obj2;
        } else if (i != 1) {
            Failures.unexpectedIndex(String.valueOf(i));
        } else {
            ((VideoThumbnailOptions) obj).maxHeight = (Integer) obj2;
        }
    }
}
