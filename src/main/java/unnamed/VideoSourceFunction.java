/*
 * Maps its argument according to type: 0 and 1 pass a String to VideoSource.b and VideoSource.a
 * respectively, and any other type returns its ResultValue argument.
 */
package unnamed;

import expo.modules.video.records.VideoSource;

import kotlin.jvm.functions.Function1;

public final class VideoSourceFunction implements Function1 {
    public final int type;

    public VideoSourceFunction(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return VideoSource.b((String) obj);
            case 1:
                return VideoSource.a((String) obj);
            default: {
                // Returns the value unchanged.
                ResultValue result = (ResultValue) obj;
                // getClass throws a NullPointerException on a null argument.
                result.getClass();
                return result;
            }
        }
    }
}
