/*
 * Describes the VideoMetadata record to an index-based property layer. A static ClassDescriptor
 * lists the title, artist and artwork properties with their annotations and types, and this class
 * serves as the single accessor that reads and writes them by index. Index 0 is title, 1 is artist
 * and 2 is artwork, both in the descriptor and in both switch statements, so the three places must
 * change together.
 */
package unnamed;

import android.net.Uri;

import expo.modules.kotlin.records.Field;
import expo.modules.video.records.VideoMetadata;

public final class VideoMetadataModuleDefinition implements PropertyAccessor {
   public static final ClassDescriptor DEFINITION;

   static {
      // A single accessor instance serves all three properties
      VideoMetadataModuleDefinition accessor = new VideoMetadataModuleDefinition();
      EmptyArguments noArguments = EmptyArguments.INSTANCE;
      AnnotationDescriptor[] classAnnotations = new AnnotationDescriptor[]{new AnnotationDescriptor(RecordAnnotation.class, 23, noArguments)};
      TypeDescriptor stringType = TypeDescriptors.STRING;
      Visibility visibility = Visibility.PUBLIC;
      // The integer given to each property is the propIndex later passed to PropertyGet and
      // PropertySet. Title and artist share the string type, while artwork gets a Uri type
      // descriptor.
      PropertyDescriptor[] properties = new PropertyDescriptor[]{
         new PropertyDescriptor("title", visibility, new AnnotationDescriptor[]{new AnnotationDescriptor(Field.class, 23, noArguments)}, stringType, 0, accessor),
         new PropertyDescriptor("artist", visibility, new AnnotationDescriptor[]{new AnnotationDescriptor(Field.class, 23, noArguments)}, stringType, 1, accessor),
         new PropertyDescriptor("artwork", visibility, new AnnotationDescriptor[]{new AnnotationDescriptor(Field.class, 23, noArguments)}, TypeDescriptors.of(Uri.class, true, null), 2, accessor)
      };
      DEFINITION = new ClassDescriptor(VideoMetadata.class, classAnnotations, properties, EmptyArrays.INTERFACES);
   }

   /**
    * Casts thisRef to VideoMetadata and returns that property's getter value, so any other
    * receiver type fails with ClassCastException.
    */
   @Override
   public Object __pika$PropertyGet(Object thisRef, int propIndex) {
      switch (propIndex) {
         case 0: {
            VideoMetadata parameter = (VideoMetadata)thisRef;
            return parameter.getTitle();
         }
         case 1: {
            VideoMetadata parameter = (VideoMetadata)thisRef;
            return parameter.getArtist();
         }
         case 2: {
            VideoMetadata parameter = (VideoMetadata)thisRef;
            return parameter.getArtwork();
         }
         default:
            // Unknown indexes go to Failures.unexpectedIndex, and null is returned only if that call
            // returns normally.
            Failures.unexpectedIndex(String.valueOf(propIndex));
            return null;
      }
   }

   /**
    * Mirrors PropertyGet. Value is cast to the property's declared type, so a non-String title or
    * non-Uri artwork fails before its setter runs, while null passes the cast and reaches the
    * setter.
    */
   @Override
   public void __pika$PropertySet(Object thisRef, int propIndex, Object value) {
      switch (propIndex) {
         case 0: {
            VideoMetadata metadata = (VideoMetadata)thisRef;
            String title = (String)value;
            metadata.setTitle(title);
            break;
         }
         case 1: {
            VideoMetadata metadata = (VideoMetadata)thisRef;
            String artist = (String)value;
            metadata.setArtist(artist);
            break;
         }
         case 2: {
            VideoMetadata metadata = (VideoMetadata)thisRef;
            Uri artwork = (Uri)value;
            metadata.setArtwork(artwork);
            break;
         }
         default:
            Failures.unexpectedIndex(String.valueOf(propIndex));
            break;
      }
   }
}
