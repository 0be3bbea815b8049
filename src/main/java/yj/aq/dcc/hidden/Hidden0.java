/*
 * Declares five static native methods that each take a Class and have their bodies supplied by
 * native code. They carry JDK-internal annotations that tell the JVM to leave their frames out of
 * stack traces.
 */
package yj.aq.dcc.hidden;

import java.lang.invoke.LambdaForm$Hidden;

import jdk.internal.vm.annotation.Hidden;

public class Hidden0 {
    @Hidden
    @LambdaForm$Hidden
    public static native void special_clinit_2_20(final Class<?> clazz);

    @Hidden
    @LambdaForm$Hidden
    public static native void special_clinit_0_20(final Class<?> clazz);

    @Hidden
    @LambdaForm$Hidden
    public static native void special_clinit_4_240(final Class<?> clazz);

    @Hidden
    @LambdaForm$Hidden
    public static native void special_clinit_3_20(final Class<?> clazz);

    @Hidden
    @LambdaForm$Hidden
    public static native void special_clinit_1_30(final Class<?> clazz);
}
