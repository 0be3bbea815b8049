package yj.aq.dcc;

/**
 * Loads the native library "dcc", which holds the natives of the classes that call it.
 */
public class Loader {
    static {
        System.loadLibrary("dcc");
    }

    public static native void registerNativesForClass(int index, Class<?> clazz);
}
